// Stand-in: MapLibre Android LocationComponent (state of t_2).
package org.maplibre.android.location;

public class LocationComponent extends t_2 {
    public boolean isLocationComponentActivated() { return n; }

    public boolean isLocationComponentEnabled() { return p; }

    public int getCameraMode() { return c(); }

    public int getRenderMode() { return renderMode; }
}
