/*
 * Map style callback: method a receives the style and acts on it according to kind. Kind 0 adds a
 * marker for a WaypointSelectFromMapActivity. Kind 1 launches a MapCoroutineTask for a
 * DirectionOverlay. Kind 2 places a via marker at a given LatLng on a MapActivity and moves the
 * camera there. Kind 3 rebuilds the planning-path image, source and layer for a MibevelMapView,
 * and any other kind stores a marker on a UserReportActivity. The meaning of target, state and
 * payload depends on kind, and each branch casts them, so a mismatch throws ClassCastException.
 */
package app.waypoint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import app.bootstrap.MapCoroutineTask;
import app.common.RouteUtils;
import app.common.ThemeResolver;
import app.map.markers.BasicMarkerOptions;
import app.map.markers.DirectionOverlay;
import app.ui.screens.MapActivity;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.FeatureCollection;
import org.mibevel.R;
import org.mibevel.lib.ui.userreport.UserReportActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;
import org.mibevel.lib.view.map.MibevelMapView;

// Style callback shared by several map screens; kind selects the screen's action.
public final class WaypointMapCallback implements org.maplibre.android.maps.s0_2 {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object payload;

    public WaypointMapCallback(Object target, int kind, Object state, Object payload) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final void a(t0_2 style) {
        int kind = this.kind;
        Object payload = this.payload;
        Object state = this.state;
        Object target = this.target;
        // Each branch first calls style.getClass(), which throws NullPointerException for a null
        // style before any map change is made.
        switch (kind) {
            case 0:
                {
                    WaypointSelectFromMapActivity activity = (WaypointSelectFromMapActivity) target;
                    org.maplibre.android.maps.z_2 map = (org.maplibre.android.maps.z_2) state;
                    BasicMarkerOptions marker = (BasicMarkerOptions) payload;
                    int flags = WaypointSelectFromMapActivity.$stable;
                    style.getClass();
                    // The new marker is stored on the activity as its marker and also passed
                    // to map.s.
                    activity.setMarker(map.k.a(marker, map));
                    map.s(activity.getMarker());
                    return;
                }
            case 1:
                {
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) target;
                    DirectionOverlay overlay = (DirectionOverlay) state;
                    FeatureCollection collection = (FeatureCollection) payload;
                    style.getClass();
                    // A coroutine scope is built from the stored context, and a MapCoroutineTask
                    // holding the overlay, style and feature collection is started through
                    // ic.d0_2.D with nc.m_2.a. Method a returns without waiting for that task.
                    kotlinx.coroutines.CoroutineScope dispatcher = ic.d0_2.c(context);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherType = ic.n0_2.a;
                    ic.d0_2.D(dispatcher, nc.m_2.a, null,
                            new MapCoroutineTask(overlay, style, collection, null, 2), 2);
                    return;
                }
            case 2:
                {
                    MapActivity activity = (MapActivity) target;
                    org.maplibre.android.maps.z_2 map = (org.maplibre.android.maps.z_2) state;
                    LatLng latLng = (LatLng) payload;
                    style.getClass();
                    activity.clearSelectedMarker((org.maplibre.android.maps.MapLibreMap) map);
                    wd.f_2 holder = wd.f_2.i(activity);
                    RouteUtils routeUtils = ThemeResolver.routeUtils;
                    // ThemeResolver.routeUtils gets the plain activity first, then the activity
                    // wrapped in the routing list icon theme overlay. Keep this order ahead of
                    // resourceToBitmap, which builds the via icon.
                    ThemeResolver.init(activity);
                    int themeId = ThemeResolver.getRoutingRequestListIconThemeOverlayId();
                    ThemeResolver.init(new androidx.appcompat.view.ContextThemeWrapper(activity, themeId));
                    Bitmap bitmap = ThemeResolver.iconToBitmap(R.drawable.ic_dp_via);
                    // If iconToBitmap returns null, no marker is added and the camera does not
                    // move, although clearSelectedMarker has already run by then.
                    if (bitmap != null) {
                        wd.e_2 icon = holder.f(bitmap);
                        wd.c_2 markerOptions = new BasicMarkerOptions();
                        // The options carry the payload LatLng in field a and the icon from
                        // holder.f in field d. map.k.a builds the marker from these options, it is
                        // stored as the selected marker, it is passed to map.s, and the camera
                        // then moves to that same LatLng.
                        markerOptions.a = latLng;
                        markerOptions.d = icon;
                        activity.setSelectedMarker(map.k.a(markerOptions, map));
                        map.s(activity.getSelectedMarker());
                        activity.requireMapView().moveCamera(latLng, true);
                    }
                    return;
                }
            case 3:
                {
                    View view = (MibevelMapView) target;
                    ArrayList features = (ArrayList) state;
                    SymbolLayer layer = (SymbolLayer) payload;
                    int flags = MibevelMapView.DEFAULT_VALUE;
                    style.getClass();
                    // When style.g returns null for the marker id, a 20 by 20 via bitmap is drawn
                    // under the ViaPath map theme. If that bitmap is not null, it is passed to
                    // style.a under that id; when style.g returns something else, this step is
                    // skipped.
                    if (style.g("mibevel-map-view-planning-path-marker-id") == null) {
                        RouteUtils routeUtils = ThemeResolver.routeUtils;
                        Context context = view.getContext();
                        ThemeResolver.init(new androidx.appcompat.view.ContextThemeWrapper(context, R.style.Theme_Mibevel_Map_ViaPath));
                        Bitmap bitmap = ThemeResolver.iconToBitmapSized(R.drawable.ic_dp_via, new Rect(0, 0, 20, 20));
                        if (bitmap != null) {
                            style.a("mibevel-map-view-planning-path-marker-id", bitmap);
                        }
                    }
                    // The layer id and source id go to style.m and style.o first. After that, a
                    // GeoJsonSource with the same source id is built from the whole features list,
                    // and an empty list gives a collection with no features.
                    style.m("mibevel-map-view-planning-path-layer-id");
                    style.o("mibevel-map-view-planning-path-source-id");
                    style.e(new GeoJsonSource("mibevel-map-view-planning-path-source-id",
                            FeatureCollection.fromFeatures(features)));
                    style.d(layer, "org.maplibre.annotations.points");
                    return;
                }
            default:
                {
                    // For the default kind, the marker built by map.k.a from the payload options
                    // is stored on the UserReportActivity. Unlike kinds 0 and 2, this marker is
                    // not passed to map.s.
                    UserReportActivity activity = (UserReportActivity) target;
                    org.maplibre.android.maps.z_2 map = (org.maplibre.android.maps.z_2) state;
                    wd.c_2 markerOptions = (wd.c_2) payload;
                    int requestCode = UserReportActivity.DEFAULT_REQUEST_CODE;
                    style.getClass();
                    activity.setSelectedMarker(map.k.a(markerOptions, map));
                    return;
                }
        }
    }
}
