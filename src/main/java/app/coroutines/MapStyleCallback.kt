/*
 * Handles a map style callback for several screens, with caseIndex choosing both the owner's type
 * and what is done to the style. Case 0 hands the style to the heatmap activity so it can add its
 * contest layers. Case 1 configures the navigation controller's location component and frame-rate
 * cap from the current NavigationMode and follow state. Case 2 adds the offline-maps grid source
 * and layer and moves the camera to the selected continent. Case 3 empties the warning marker
 * GeoJSON sources. Higher cases remove the offline fill layer and source for a map activity or an
 * offline map fragment.
 */
package app.coroutines

import androidx.core.content.ContextCompat
import app.map.camera.NavigationMapController
import app.map.camera.NavigationMode
import app.map.markers.WarningMarkerOverlay
import app.ui.screens.MapActivity
import app.ui.screens.OfflineMapFragment
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.s0_2
import org.maplibre.android.maps.t0_2
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.sources.CustomGeometrySource
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.style.sources.d_2
import org.maplibre.geojson.FeatureCollection
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class MapStyleCallback(
    private val owner: Any,
    private val caseIndex: Int
) : s0_2 {

    /**
     * owner is cast to the type that matches caseIndex, so a mismatched pair throws
     * ClassCastException; cases 0 to 3 also throw on a null style.
     */
    override fun a(style: t0_2?) {
        when (caseIndex) {
            0 -> {
                val it = owner as ContestNativeGlobalHeatmapActivity
                it.addContestLayers(style!!)
                return
            }
            1 -> {
                val it = owner as NavigationMapController
                // Nothing happens unless style.f is true, and with a null locationComponent the
                // method returns without logging.
                if (style!!.f) {
                    val mibevelMapView = it.mapView
                    val locationComponent = mibevelMapView.locationComponent
                    if (locationComponent != null) {
                        // The mode settings run only when both locationComponent.n and
                        // locationComponent.p are true; otherwise the warning below is logged.
                        if (locationComponent.n) {
                            locationComponent.b()
                            if (locationComponent.p) {
                                // By mode: DRIVING passes 36 to h when following and 34 when not,
                                // and passes 8 to j. STANDING passes 36 or 32 to h, PAUSED passes
                                // 36 and FREE passes 8, and these three pass 4 to j. The frame
                                // rate is capped at 15, except in FREE, where the cap is 60.
                                when (it.mode) {
                                    NavigationMode.DRIVING -> {
                                        if (it.isFollowing) {
                                            it.applyCurrentZoom()
                                            locationComponent.h(36)
                                            locationComponent.b()
                                            // Following in DRIVING calls l with 0.0 and 1250L,
                                            // while the non-following branch passes defaultZoom in
                                            // place of 0.0.
                                            locationComponent.l(0.0, 1250L, null)
                                        } else {
                                            val map = it.zoomController
                                            if (map != null) {
                                                // Moves the map centre down by half the map height
                                                map.t(0, yb.a_2.E(map.c.c() / 2) + it.zoomLevelOffset, 0, 0)
                                            }
                                            locationComponent.h(34)
                                            val tilt = it.defaultZoom
                                            locationComponent.b()
                                            locationComponent.l(tilt, 1250L, null)
                                        }
                                        locationComponent.j(8)
                                        mibevelMapView.mapView.setMaximumFps(15)
                                        return
                                    }
                                    NavigationMode.STANDING -> {
                                        it.applyCurrentZoom()
                                        if (it.isFollowing) {
                                            locationComponent.h(36)
                                        } else {
                                            locationComponent.h(32)
                                        }
                                        locationComponent.j(4)
                                        mibevelMapView.mapView.setMaximumFps(15)
                                        return
                                    }
                                    NavigationMode.PAUSED -> {
                                        it.applyCurrentZoom()
                                        locationComponent.h(36)
                                        locationComponent.j(4)
                                        locationComponent.b()
                                        locationComponent.l(0.0, 1250L, null)
                                        mibevelMapView.mapView.setMaximumFps(15)
                                        return
                                    }
                                    NavigationMode.FREE -> {
                                        locationComponent.h(8)
                                        locationComponent.j(4)
                                        mibevelMapView.mapView.setMaximumFps(60)
                                        return
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                        // Reached when the component exists but n or p is false.
                        uj.a_2.a.l("Location component is not activated or enabled")
                    }
                }
                return
            }
            2 -> {
                val it = owner as OfflineMapsDownloadActivity
                val loadedStyle = style!!
                // The grid source is built with clip set to true and takes its data from
                // offlineMapsGridProvider.
                val customGeometryOptions = d_2(0)
                customGeometryOptions.put("clip", java.lang.Boolean.TRUE)
                val customGeometrySource = CustomGeometrySource("mibevel_offlinemaps_grid_source", customGeometryOptions, it.offlineMapsGridProvider)
                loadedStyle.e(customGeometrySource)
                // The layer names the source id used above, and the source is added to the style
                // before the layer.
                val lineLayer = LineLayer("mibevel_offlinemaps_grid_layer", "mibevel_offlinemaps_grid_source")
                // The grid colour comes from R.color.offlinemaps_grid and is passed through
                // yb.a_2.j before being set as line-color.
                val gridColor = yb.a_2.j(ContextCompat.getColor(it, R.color.offlinemaps_grid))
                lineLayer.d(qe.b_2("line-color", gridColor))
                loadedStyle.b(lineLayer)
                // Follow mode is turned off and zoom set to 2.0 first; a selected continent then
                // moves the camera target, and with no continent the target is left as it is.
                it.mapViewBinding.mibevelMapView.setFollowMode(false)
                it.mapViewBinding.mibevelMapView.setZoom(2.0)
                val selectedContinent = it.continent
                if (selectedContinent != null) {
                    val mibevelMapView = it.mapViewBinding.mibevelMapView
                    // The when covers all nine ContinentCode values without an else; for example,
                    // EUROPE targets 48.690833, 9.140555.
                    val continentCenter = when (selectedContinent) {
                        ContinentCode.AFRICA -> LatLng(2.07035, 17.05291)
                        ContinentCode.ASIA -> LatLng(51.725, 94.443611)
                        ContinentCode.AUSTRALIA -> LatLng(-24.994167, 134.866944)
                        ContinentCode.CANADA -> LatLng(60.47525, -103.455627)
                        ContinentCode.EUROPE -> LatLng(48.690833, 9.140555)
                        ContinentCode.MIDDLE_AMERICA -> LatLng(21.289442, -91.055649)
                        ContinentCode.NEW_ZEALAND -> LatLng(-41.0, 174.0)
                        ContinentCode.SOUTH_AMERICA -> LatLng(-19.172528, -61.014881)
                        ContinentCode.USA -> LatLng(37.09024, -95.712891)
                    }
                    mibevelMapView.setCameraTarget(continentCenter, true)
                }
                return
            }
            3 -> {
                val it = owner as WarningMarkerOverlay
                val loadedStyle = style!!
                // Every listed source id is looked up, and only sources that are GeoJsonSource get
                // an empty FeatureCollection; missing sources and other source types are skipped.
                val iterator = it.sourceIds.iterator()
                while (iterator.hasNext()) {
                    val source = loadedStyle.j(iterator.next() as String)
                    (source as? GeoJsonSource)?.b(FeatureCollection.fromFeatures(emptyList()))
                }
                return
            }
            4 -> {
                val it = owner as MapActivity
                // Removal needs both a style and a non-null mapStyleController, and the layer id
                // goes to m before the source id goes to o.
                if (style != null && it.mapStyleController != null) {
                    style.m("offline-fill-layer-id")
                    style.o("offline-fill-source-id")
                }
                return
            }
            else -> {
                val it = owner as OfflineMapFragment
                // Same removal as case 4, but it depends on cameraController instead of
                // mapStyleController.
                if (style != null) {
                    if (it.cameraController != null) {
                        style.m("offline-fill-layer-id")
                        style.o("offline-fill-source-id")
                    }
                }
                return
            }
        }
    }
}
