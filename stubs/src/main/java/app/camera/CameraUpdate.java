// Stand-in: MapLibre Android CameraUpdate under the app's package name.
package app.camera;

public interface CameraUpdate extends org.maplibre.android.camera.CameraUpdate {
}
