// Stand-in: MapLibre Android annotations.BaseMarkerOptions under the app's name (real field names over wd.c_2; what callers set under the R8 names is copied over before the marker is built).
package app.core2;

import android.os.Parcelable;
import org.maplibre.android.geometry.LatLng;

public abstract class MapMarkerOptions extends wd.c_2 implements Parcelable {
    public LatLng position;
    public Icon icon;
    public String title;
    public String description;

    @Override
    protected void sync() {
        if (position == null) position = a;
        if (icon == null) icon = d;
        if (title == null) title = c;
        if (description == null) description = b;
    }
}
