/*
 * Runs after a map style loads and wires that style into one of three hosts. For a MapActivity or
 * an OfflineMapFragment it optionally localizes labels, turns on the direction overlay, sets up
 * path layers and refreshes the camera, then updates state specific to that host. For a
 * MibevelMapView it activates the location component once, switches its visibility to match
 * enabled, and then refreshes the camera.
 */
package app.ui.screens;

import app.map.camera.NavigationMapController;
import app.map.markers.PoiManager;
import app.util.AppUtils;
import org.mibevel.lib.view.map.MibevelMapView;

/**
 * Style-loaded callback shared by three targets. Type 0 is a MapActivity, type 1 an
 * OfflineMapFragment, and anything else a MibevelMapView. target is cast to match, so a mismatched
 * type throws ClassCastException.
 */
public final class MapViewStyleCallback implements org.maplibre.android.maps.s0_2 {
    public final int type;
    /**
     * Cast to MapLibreMap for path layer setup in types 0 and 1. In the default branch, its j
     * field supplies the location component.
     */
    public final org.maplibre.android.maps.z_2 mapStyle;
    public final Object target;
    /**
     * For types 0 and 1 this decides whether labels are localized; in the default branch it
     * decides whether the location component is shown.
     */
    public final boolean enabled;

    public MapViewStyleCallback(final boolean enabled, final Object target, final org.maplibre.android.maps.z_2 mapStyle, final int type) {
        this.type = type;
        this.enabled = enabled;
        this.target = target;
        this.mapStyle = mapStyle;
    }

    /**
     * Fixes type to 2, which falls into the default branch. Its parameters come in a different
     * order from the four-argument constructor.
     */
    public MapViewStyleCallback(org.maplibre.android.maps.z_2 mapStyle, MibevelMapView target, boolean enabled) {
        this.type = 2;
        this.mapStyle = mapStyle;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void a(final org.maplibre.android.maps.t0_2 style) {
        final int type = this.type;
        final org.maplibre.android.maps.t0_2 styleLayerSetter = style;
        final boolean enabled = this.enabled;
        final Object target = this.target;
        final org.maplibre.android.maps.z_2 mapLibreMap = this.mapStyle;
        switch (type) {
        case 0: {
            final MapActivity activity = (MapActivity) target;
            // Localize the map labels.
            if (enabled) {
                AppUtils.localizeMapLabels(styleLayerSetter);
            }

            activity.requireMapView().setDirectionOverlayEnabled(true);
            
            // Runs against the style just loaded, so the path layers are set up again on every
            // style load this callback receives.
            activity.requireMapView().setupPathLayers((org.maplibre.android.maps.MapLibreMap) mapLibreMap, (org.maplibre.android.maps.Style) styleLayerSetter);

            // Refresh the map view.
            final NavigationMapController autoMapController = activity.requireMapView().getAutoMapController();
            // The controller may be null; the camera is only refreshed when one exists.
            if (autoMapController != null) {
                autoMapController.refreshCamera();
            }
            // Only the activity host updates location tracking and reports changed map content
            // after the refresh.
            activity.updateLocationTracking();

            activity.onMapContentChanged();

            break;
        }
        case 1: {
            final OfflineMapFragment fragment = (OfflineMapFragment) target;
            // Localize the map labels.
            if (enabled) {
                AppUtils.localizeMapLabels(styleLayerSetter);
            }

            fragment.getMibevelMapView().setDirectionOverlayEnabled(true);
            
            fragment.getMibevelMapView().setupPathLayers((org.maplibre.android.maps.MapLibreMap) mapLibreMap, (org.maplibre.android.maps.Style) styleLayerSetter);

            // Refresh the map view.
            final NavigationMapController autoMapController = fragment.getMibevelMapView().getAutoMapController();
            if (autoMapController != null) {
                autoMapController.refreshCamera();
            }
            // The fragment's POIs are reloaded only when its positionOverlay is non-null.
            PoiManager poiManager = fragment.positionOverlay;
            if (poiManager != null) {
                poiManager.reloadPois();
            }
            break;
        }
        default: {
            final MibevelMapView mapView = (MibevelMapView) target;

            // First, activate the location component if not yet done.
            final org.maplibre.android.location.t_2 locationComponent = mapLibreMap.j;
            // Activation runs only while n is false, so repeated style loads do not activate the
            // component twice.
            if (!locationComponent.n) {
                mapView.activateLocationComponent((org.maplibre.android.maps.Style) styleLayerSetter);
            }

            // Switch the visibility of the location component.
            if (enabled) {
                locationComponent.b();
                // p records the current visibility, and the switch runs only when it differs from
                // enabled. Example: enabled true with p already true leaves everything unchanged.
                if (!locationComponent.p) {

                    locationComponent.b();
                    locationComponent.p = true;

                    locationComponent.e();

                    locationComponent.j.l = true;
                }
            } else {
                locationComponent.b();
                // Turning off mirrors turning on: p is cleared, i.f is set and i.i.e() called, f()
                // runs, and j.l is cleared.
                if (locationComponent.p) {
                    locationComponent.b();
                    locationComponent.p = false;

                    org.maplibre.android.location.y_2 locationEngine = locationComponent.i;
                    locationEngine.f = true;
                    locationEngine.i.e();

                    locationComponent.f();

                    locationComponent.j.l = false;
                }
            }

            // Refresh.
            final NavigationMapController autoMapController = mapView.getAutoMapController();
            // The camera refresh comes last, after the location component state is settled.
            if (autoMapController != null) {
                autoMapController.refreshCamera();
            }
            break;
        }
        }
    }
}
