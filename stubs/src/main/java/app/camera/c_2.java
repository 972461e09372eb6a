// Stand-in: MapLibre Android CameraUpdateFactory.CameraBoundsUpdate under the app's R8 name.
package app.camera;

public class c_2 extends yd.c_2 {
    public c_2(org.maplibre.android.geometry.LatLngBounds bounds, int left, int top, int right, int bottom) { super(bounds, left, top, right, bottom); }
}
