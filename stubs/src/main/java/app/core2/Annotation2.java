// Stand-in: MapLibre Android annotations.Annotation under the app's name (R8 members: d = snippet, f = title, h = info window shown, b() = hide it, c() = update).
package app.core2;

import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.z_2;

public abstract class Annotation2 {
    public long id = -1;
    public z_2 map;
    public m0_2 mapView;
    public String d;
    public String f;
    public boolean h;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public void b() { h = false; }

    public abstract void setIcon(Icon icon);

    /** setIcon */
    public void d(Icon icon) { setIcon(icon); }

    public void c() {
        if (map != null) map.v(this);
    }
}
