// Stand-in: MapLibre Android CameraUpdateFactory.ZoomUpdate under the app's name.
package camera;

public class CameraTypedUpdate extends yd.e_2 {
    public CameraTypedUpdate(int type, double value) { super(type, value); }
}
