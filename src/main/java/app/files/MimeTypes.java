/*
 * Static list of the five geo file formats and their MIME types, filled once when the class loads;
 * fit and ovl both map to application/octet-stream.
 */
package app.files;

import java.util.ArrayList;

public abstract class MimeTypes {

    public static final ArrayList<MimeType> mimeTypes = new ArrayList<>();

    static {
        mimeTypes.add(new MimeType("gpx", "application/gpx+xml"));
        mimeTypes.add(new MimeType("fit", "application/octet-stream"));
        mimeTypes.add(new MimeType("kml", "application/vnd.google-earth.kml+xml"));
        mimeTypes.add(new MimeType("ovl", "application/octet-stream"));
        mimeTypes.add(new MimeType("tcx", "application/tcx+xml"));
    }
}
