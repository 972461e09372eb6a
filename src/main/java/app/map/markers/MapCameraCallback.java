/*
 * Map callback that, depending on which constructor built it, either recomputes a
 * DirectionOverlay's point spacing from the current zoom or moves the camera.
 */
package app.map.markers;

import app.coroutines5.ActivityCoroutine;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;
import org.mibevel.lib.view.map.MibevelMapView;

/**
 * kind 0 updates a DirectionOverlay's step; kind 1 moves the camera to a LatLng. The MibevelMapView
 * argument is not kept.
 */
public final class MapCameraCallback
implements o0_2 {
    /**
     * 0 from the overlay constructor and 1 from the LatLng constructor; it picks the branch taken
     * in a.
     */
    public final int kind;
    public final Object payload;
    public final boolean animate;

    public MapCameraCallback(MibevelMapView mibevelMapView, LatLng latLng, boolean animate) {
        this.kind = 1;
        this.payload = latLng;
        this.animate = animate;
    }

    public MapCameraCallback(DirectionOverlay directionOverlay, boolean animate) {
        this.kind = 0;
        this.payload = directionOverlay;
        this.animate = animate;
    }

    @Override
    public final void a(z_2 map) {
        switch (this.kind) {
            case 0: {
                DirectionOverlay directionOverlay = (DirectionOverlay) this.payload;
                map.getClass();
                // The camera zoom, turned into an int by yb.a_2.D, selects the spacing, and the
                // overlay's point count divided by two plus one caps it.
                int zoom = yb.a_2.D(map.d.d().zoom);
                int maxStep = directionOverlay.getPoints().size() / 2 + 1;
                int step;
                // coarser spacing at lower zoom levels
                switch (zoom) {
                    case 9:
                        step = 960;
                        break;
                    case 10:
                        step = 640;
                        break;
                    case 11:
                        step = 320;
                        break;
                    case 12:
                        step = 160;
                        break;
                    case 13:
                        step = 80;
                        break;
                    case 14:
                        step = 40;
                        break;
                    case 15:
                        step = 20;
                        break;
                    case 16:
                        step = 10;
                        break;
                    case 17:
                        step = 5;
                        break;
                    // Zoom above 17 gets the finest spacing of 2, while zoom below 9 falls back to
                    // the cap itself.
                    default:
                        if (zoom > 17) {
                            step = 2;
                            break;
                        }
                        step = maxStep;
                        break;
                }
                // With 100 points maxStep is 51, so zoom 12 (160) is capped to 51 while zoom 15
                // keeps 20.
                if (step > maxStep) {
                    step = maxStep;
                }
                // The refresh coroutine is launched only when the spacing changes, unless animate
                // forces it even for an unchanged step.
                if (step != directionOverlay.step || this.animate) {
                    directionOverlay.step = step;
                    ic.d0_2.D(ic.d0_2.e(), ic.n0_2.a, null, new ActivityCoroutine(12, directionOverlay, null), 2);
                }
                return;
            }
        }
        // Kind 1 path. The map must be a MapLibreMap at run time, or the cast throws
        // ClassCastException.
        MibevelMapView.updateCameraTarget((org.maplibre.android.maps.MapLibreMap) map, (LatLng) this.payload, this.animate);
    }
}
