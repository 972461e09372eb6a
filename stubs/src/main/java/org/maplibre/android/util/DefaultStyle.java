// Stand-in: MapLibre Android DefaultStyle (plain value).
package org.maplibre.android.util;

import android.os.Parcel;

public class DefaultStyle {
    public final String url, name;
    public final int version;

    public DefaultStyle(Parcel in) {
        url = in.readString();
        name = in.readString();
        version = in.readInt();
    }
}
