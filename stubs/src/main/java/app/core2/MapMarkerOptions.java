// Stand-in: MapLibre Android annotations.BaseMarkerOptions under the app's name (real field names over wd.c_2).
package app.core2;

import android.os.Parcelable;
import org.maplibre.android.geometry.LatLng;

public abstract class MapMarkerOptions extends wd.c_2 implements Parcelable {
    public LatLng position;
    public Icon icon;
    public String title;
    public String description;
}
