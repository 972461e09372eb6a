/*
 * Shows route warnings on a map as symbol features and turns a tap on one into a single marker
 * with a title and snippet. addFeatures converts WayWarningData into GeoJSON features and posts
 * them as a SourceUpdate. While no map is known it instead queues a RouteOverlayCallback, which
 * stores the map and calls addFeatures again. onMapClick reads back the properties written by
 * addFeatures, zooms the details screen to the warning's section, and swaps in a new selected
 * marker. reset undoes the tap state. The map, selectedMarker and markerSelected fields carry
 * state between these calls.
 */
package app.map.markers;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import app.common.RouteUtils;
import app.common.ThemeResolver;
import app.common.WayAttributeType;
import app.common.WaySurfaceData;
import app.common.WaySurfaceEstimationData;
import app.common.WaySurfaceIndexRange;
import app.common.WayWarningData;
import app.common.WayWarningType;
import app.coroutines.MapStyleCallback;
import app.energy.WayProperties;
import app.route.RouteLeg;
import app.route.Way2;
import app.routing.MapActionDispatcher;
import app.routing.WaypointListener;
import app.ui.screens.MapActivity;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.annotations.Marker;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.z_2;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import org.mibevel.R;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.view.map.MibevelMapView;

public final class WarningMarkerOverlay {
    /**
     * A 64 by 64 pixel box at the origin, the size used when rendering the invisible marker icon
     * on a tap.
     */
    public static final Rect ICON_BOUNDS;
    public final MapActivity mapContext;
    public final MibevelMapView mapView;
    public final List sourceIds;
    public final MarkerDeselectListener deselectListener;
    /**
     * Null until a RouteOverlayCallback sets it; addFeatures and reset both branch on it.
     */
    public z_2 map;
    /**
     * Marker shown for the last tapped warning; the next tap passes it to map.q before adding a
     * new one.
     */
    public Marker selectedMarker;
    public WaypointListener infoCallback;
    /**
     * Set by a tap that hits a feature; cleared by a tap that hits none and by the deselect
     * listener.
     */
    public boolean markerSelected;

    static {
        Rect rect = new Rect(0, 0, 64, 64);
        ICON_BOUNDS = rect;
    }

    public WarningMarkerOverlay(MapActivity mapActivity, MibevelMapView mibevelMapView) {
        this.mapContext = mapActivity;
        this.mapView = mibevelMapView;
        this.sourceIds = e8.u_2.O(new String[]{"warning-marker-source-ferry", "warning-marker-source-steps",
                "warning-marker-source-bike-pushing", "warning-marker-source-uneven-ground"});
        this.deselectListener = new MarkerDeselectListener(this);
        // Registers a MapReadyCallback of kind 1 on the map view at construction; reset registers
        // kind 0 instead.
        MapReadyCallback callback = new MapReadyCallback(this, 1);
        mibevelMapView.getMapView().a(callback);
    }

    /**
     * Each WayWarningData in markers becomes a point feature carrying title, snippet, index range
     * and position. properties is read only for uneven-ground warnings whose reason is SURFACE.
     */
    public final void addFeatures(java.util.List markers, String sourceId, String layerId, String imageId, int drawableRes, Way2 route, WayProperties properties) {
        z_2 currentMap = this.map;
        if (currentMap != null) {
            ArrayList<Feature> features = new ArrayList<>();
            for (WayWarningData warning : (java.util.List<WayWarningData>) markers) {
                LatLng position = warning.startPoint;
                int fromIndex = warning.fromIndex;
                WayWarningType type = warning.warningType;
                // Point.fromLngLat takes longitude first, so position.c() gives the longitude and
                // b() the latitude, matching the marker-pos properties below.
                Feature feature = Feature.fromGeometry(Point.fromLngLat(position.c(), position.b()));
                MapActivity context = this.mapContext;
                String title;
                if (warning.reason == WayAttributeType.SURFACE && type == WayWarningType.UNEVEN_GROUND) {
                    // prefer the title of the surface estimation covering the warning's start index
                    title = null;
                    WaySurfaceEstimationData surfaceData = properties.surfaceData;
                    if (surfaceData != null) {
                        // The labelled break stops at the first estimation with a range holding
                        // fromIndex between its first and last index, both included. With no match
                        // or no surface data, the warning type's own name is used.
                        search:
                        for (WaySurfaceData estimation : (List<WaySurfaceData>) (List) surfaceData.surfaceList) {
                            Iterator rangeIterator = estimation.indexList.iterator();
                            while (rangeIterator.hasNext()) {
                                WaySurfaceIndexRange range = (WaySurfaceIndexRange) rangeIterator.next();
                                kotlin.ranges.IntRange indexRange = e8.u_2.c0(range.fromIndex, range.toIndex);
                                if (indexRange.getFirst() <= fromIndex && fromIndex <= indexRange.getLast()) {
                                    title = estimation.surfaceType.getLocalizedName(context);
                                    break search;
                                }
                            }
                        }
                    }
                    if (title == null) {
                        title = type.localizedName(context);
                    }
                } else {
                    title = type.localizedName(context);
                }
                // A distance of 750 goes to formatAltitude unchanged, and 2500 goes to
                // formatDistance as 2.5 with half-even rounding. A zero, negative or NaN distance
                // gives an empty snippet.
                double distance = warning.distanceInMeters;
                String snippet = distance > 0.0 && distance < 1000.0
                        ? RouteUtils.getDatabase(context).formatAltitude(distance, 0, true, true)
                        : distance >= 1000.0
                                ? RouteUtils.getDatabase(context).formatDistance(distance / 1000, 2, true, RoundingMode.HALF_EVEN)
                                : "";
                // These property names are shared with onMapClick, which reads each one back and
                // returns false if any is missing.
                feature.addStringProperty("title", title);
                feature.addStringProperty("snippet", snippet);
                feature.addNumberProperty("fromIndex", fromIndex);
                feature.addNumberProperty("toIndex", warning.toIndex);
                feature.addNumberProperty("marker-pos-lat", position.b());
                feature.addNumberProperty("marker-pos-lng", position.c());
                features.add(feature);
            }
            FeatureCollection collection = FeatureCollection.fromFeatures(features);
            currentMap.j(new SourceUpdate(this, imageId, drawableRes, sourceId, collection, layerId));
            return;
        }
        // The markers list is copied, so later changes to the caller's list do not alter the
        // queued call.
        this.mapView.getMapView().a(new RouteOverlayCallback(this, new ArrayList(markers), sourceId, layerId, imageId, drawableRes, route, properties));
    }

    /**
     * Handles a tap using only the first feature that map.o returns for the point in layerId.
     * Returns true only when the warning marker is placed. Returns false when nothing was hit, no
     * infoCallback is set, or a stored property is missing.
     */
    public final boolean onMapClick(String layerId, z_2 map, PointF point) {
        Iterable features = map.o(point, layerId);
        features.getClass();
        Iterator iterator = features.iterator();
        if (!iterator.hasNext()) {
            this.markerSelected = false;
            return false;
        }
        Feature feature = (Feature) iterator.next();
        // Set before the property checks, so a hit on a feature with missing properties still
        // leaves the flag true.
        this.markerSelected = true;
        feature.getClass();
        if (!this.markerSelected) {
            return false;
        }
        WaypointListener listener = this.infoCallback;
        if (listener == null) {
            return false;
        }
        String title = feature.getStringProperty("title");
        if (title == null) {
            return false;
        }
        String snippet = feature.getStringProperty("snippet");
        if (snippet == null) {
            return false;
        }
        Number fromProperty = feature.getNumberProperty("fromIndex");
        if (fromProperty == null) {
            return false;
        }
        int fromIndex = fromProperty.intValue();
        Number toProperty = feature.getNumberProperty("toIndex");
        if (toProperty == null) {
            return false;
        }
        int toIndex = toProperty.intValue();
        Number latProperty = feature.getNumberProperty("marker-pos-lat");
        if (latProperty == null) {
            return false;
        }
        double latitude = latProperty.doubleValue();
        Number lngProperty = feature.getNumberProperty("marker-pos-lng");
        if (lngProperty == null) {
            return false;
        }
        double longitude = lngProperty.doubleValue();
        // A missing way, segment list, leg or valid index range skips only the zoom; the marker is
        // still shown.
        WayPlanningAndDetailsActivity detailsActivity = listener.activity;
        Way2 way2 = (Way2) detailsActivity.getDetailsViewModel().getWayLiveData().getValue();
        if (way2 != null) {
            List segments = way2.segments;
            if (segments != null) {
                RouteLeg leg = (RouteLeg) ib.m_2.v0(segments);
                if (leg != null) {
                    List points = leg.points;
                    // subList's end is exclusive, so toIndex + 1 keeps the end point: fromIndex 3
                    // and toIndex 7 give the five points 3 to 7.
                    if (points != null && toIndex < points.size() && fromIndex < toIndex) {
                        List section = points.subList(fromIndex, toIndex + 1);
                        detailsActivity.getMibevelMapView().zoomTo((List) e8.u_2.N(section));
                        detailsActivity.getMibevelMapView().getMapView().a(new MapActionDispatcher(0, detailsActivity, section));
                    }
                }
            }
        }
        MarkerDeselectListener markerDeselectListener = this.deselectListener;
        markerDeselectListener.getClass();
        // The deselect listener is added to the map view on every tap that reaches this point, and
        // reset takes it off again.
        this.mapView.getListeners().add(markerDeselectListener);
        RouteUtils routeUtils = ThemeResolver.routeUtils;
        MapActivity context = this.mapContext;
        // ThemeResolver is initialised with the activity before it renders the icon.
        ThemeResolver.init(context);
        Bitmap bitmap = ThemeResolver.iconToBitmapSized(R.drawable.ic_poi_invisible, ICON_BOUNDS);
        wd.c_2 options = new IconMarkerOptions(null, null);
        options.a = new LatLng(latitude, longitude);
        options.c = title;
        options.b = snippet;
        // Without a bitmap the options keep no icon of their own.
        if (bitmap != null) {
            options.d = wd.f_2.i(context).f(bitmap);
        }
        Marker previousMarker = this.selectedMarker;
        if (previousMarker != null) {
            map.q(previousMarker);
        }
        this.selectedMarker = map.k.a(options, map);
        map.s(this.selectedMarker);
        return true;
    }

    /**
     * Drops the deselect listener. With a map, it takes the selected marker out of the map's k.e
     * list, calling its b first when its h flag is set, hands the marker to map.q, and posts a
     * MapStyleCallback of kind 3 through map.j. Without a map it registers a MapReadyCallback of
     * kind 0 instead.
     */
    public final void reset() {
        MarkerDeselectListener markerDeselectListener = this.deselectListener;
        markerDeselectListener.getClass();
        MibevelMapView mibevelMapView = this.mapView;
        mibevelMapView.getListeners().remove(markerDeselectListener);
        z_2 currentMap = this.map;
        if (currentMap != null) {
            Marker marker = this.selectedMarker;
            if (marker != null) {
                ArrayList selectedMarkers = currentMap.k.e;
                if (selectedMarkers.contains(marker)) {
                    if (marker.h) {
                        marker.b();
                    }
                    selectedMarkers.remove(marker);
                }
                currentMap.q(marker);
            }
            currentMap.j(new MapStyleCallback(this, 3));
        } else {
            MapReadyCallback callback = new MapReadyCallback(this, 0);
            mibevelMapView.getMapView().a(callback);
        }
    }
}
