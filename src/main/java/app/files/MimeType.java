/*
 * Pairs a file extension with the MIME type string used for it.
 */
package app.files;

public final class MimeType {

    public final String extension;
    public final String mimeType;

    public MimeType(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }
}
