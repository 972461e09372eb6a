/*
 * Runs one of two setups when the callback a() fires. Mode 0 configures the map after a style has
 * loaded: optional label localization, the location component, three assignments on the map's k
 * object and a themed compass image. Any other mode only calls e() on highlightPathLayer.
 * StyleLoadedCallback mode 3 builds this class with mode 1, so that path takes the second branch.
 */
package app.map.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.r2_2;

import app.common.RouteUtils;
import app.common.ThemeResolver;
import handlers.CompassClickHandler;
import le.k_2;
import app.persistence.UserPrefs;
import app.util.AppUtils;

import java.util.Objects;

import org.maplibre.android.maps.s0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.maps.x0_2;
import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapStyleInitializer implements s0_2 {
    public final int mode;

    public MapStyleInitializer(MibevelMapView mibevelMapView, int mode) {
        this.mode = mode;
        this.mapView = mibevelMapView;
    }

    public final MibevelMapView mapView;

    @Override
    public final void a(t0_2 style) {
        switch (this.mode) {
            case 0:
                int defaultValue = MibevelMapView.DEFAULT_VALUE;
                style.getClass();
                // Labels are localized only when the user preference is on;
                // activateLocationComponent runs either way.
                if (UserPrefs.holder.get(this.mapView.getContext()).isMapLabelLocalizationEnabled()) {
                    AppUtils.localizeMapLabels(style);
                }
                this.mapView.activateLocationComponent(style);
                MibevelMapView mibevelMapView = this.mapView;
                // getMapLibreMap() is read once, and each of the three assignments below checks it
                // for null separately, so a null map skips all three.
                org.maplibre.android.maps.z_2 maplibre = mibevelMapView.getMapLibreMap();
                if (maplibre != null) {
                    CompassClickHandler compassClickHandler = new CompassClickHandler(27);
                    maplibre.k.g = compassClickHandler;
                }
                if (maplibre != null) {
                    maplibre.k.c.d = mibevelMapView;
                }
                if (maplibre != null) {
                    // requireNonNull throws if the view has no context, before anything is
                    // assigned to k.c.b.
                    r2_2 contextHelper = new r2_2(Objects.requireNonNull(this.mapView.getContext()));
                    maplibre.k.c.b = contextHelper;
                }
                RouteUtils routeUtils = ThemeResolver.routeUtils;
                Context requireContext = this.mapView.getContext();
                requireContext.getClass();
                ThemeResolver.init(requireContext);
                // With no drawable the compass image stays as it is; every link from the map
                // through b to uiSettings.d is null-checked.
                Drawable drawable = ThemeResolver.getDrawable(R.drawable.ic_compass);
                if (drawable != null) {
                    MibevelMapView mibevelMapView2 = this.mapView;
                    org.maplibre.android.maps.z_2 maplibre2 = mibevelMapView2.getMapLibreMap();
                    if (maplibre2 != null) {
                        x0_2 uiSettings = maplibre2.b;
                        if (uiSettings != null) {
                            he.a_2 compassView = uiSettings.d;
                            if (compassView != null) {
                                compassView.setCompassImage(drawable);
                            }
                        }
                    }
                }
                break;
            default:
                int defaultValue2 = MibevelMapView.DEFAULT_VALUE;
                style.getClass();
                k_2 routeLayerController = this.mapView.highlightPathLayer;
                if (routeLayerController != null) {
                    routeLayerController.e();
                }
                break;
        }
    }
}
