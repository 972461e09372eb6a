// Stand-in: MapLibre Android TileServerOptions (only the base URL is kept).
package org.maplibre.android.util;

import android.os.Parcel;

public class TileServerOptions {
    public final String baseURL;

    public TileServerOptions(Parcel in) { baseURL = in.readString(); }
}
