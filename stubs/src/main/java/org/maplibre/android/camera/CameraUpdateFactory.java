// Stand-in: MapLibre Android CameraUpdateFactory.
package org.maplibre.android.camera;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomBy(double amount) { return new yd.e_2(2, amount); }

    public static CameraUpdate zoomTo(double zoom) { return new yd.e_2(3, zoom); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return map -> position; }
}
