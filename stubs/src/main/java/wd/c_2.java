// Stand-in: MapLibre Android BaseMarkerOptions under its R8 name c_2: a = position, b = snippet, c = title, d = icon, a() = getMarker.
package wd;

import app.core2.Annotation2;
import org.maplibre.android.geometry.LatLng;

public abstract class c_2 {
    public LatLng a;
    public String b;
    public String c;
    public app.core2.Icon d;

    public abstract <M extends Annotation2> M toMarker();

    protected void sync() {}

    public <M extends Annotation2> M a() { sync(); return toMarker(); }
}
