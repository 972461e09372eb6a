/*
 * Runs one of several map actions once a MapLibre map is ready, choosing the action by the integer
 * kind fixed at construction. Each branch casts the untyped owner and payload to the types its
 * kind expects, so a caller must pair the kind with matching objects, or the cast throws
 * ClassCastException only when the map becomes ready. Some branches work directly on the camera,
 * markers, rendered features or offline-tile layers of the activity or fragment they were given.
 * Others only build a Reply or WaypointMapCallback with their own selector and pass it to the
 * map's j method. The roles of owner and payload swap between kinds, so each branch's casts show
 * which object plays which role.
 */
package app.routing

import app.routing.StyleCallback as Reply
import android.content.Context
import android.view.ContextThemeWrapper
import collections.ListUtils
import app.common.CoordinateParser
import app.common.PermissionUtils
import app.common.ThemeResolver
import app.contest2.ContestLeaderboardEntry
import app.contest2.ContestStatus
import app.goalset2.GoalSetDetailFragment
import app.logging.AppLogger
import app.map.camera.NavigationMapController
import app.map.markers.BasicMarkerOptions
import app.map.markers.GoalMarkerData
import app.map.markers.MediaSource
import app.mibevel.dispatch.Dispatcher
import app.offlinemaps2.TileState
import app.poi.PoiTypeImageHelper
import app.route.PositionType
import app.route.RoutePoint
import app.route.Waypoint
import app.ui.screens.MapActivity
import app.ui.screens.OfflineMapFragment
import app.waypoint.LocationUpdateListener
import app.waypoint.MultiCallbackAdapter
import app.waypoint.WaypointMapCallback
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import contest.ui.ContestRankingDialog
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.GoalSetResponse
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback
import org.maplibre.geojson.FeatureCollection
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.offlinemaps.model.GridTileSet
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.userreport.UserReportActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity
import org.mibevel.lib.view.map.MibevelMapView

/**
 * Map-ready callback whose action on the map is selected by [kind].
 */
class MapActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any
) : OnMapReadyCallback {

    /**
     * Builds a kind-6 dispatcher with the activity as owner and the tile list as payload, the same
     * order that branch 6 casts them in.
     */
    constructor(tiles: List<*>, activity: OfflineMapsDownloadActivity) : this(6, activity, tiles)

    /**
     * Runs when the map is ready. Any kind outside 0 to 12, including negative values, falls
     * through to the last branch and is read as a user-report action.
     */
    override fun onMapReady(map: MapLibreMap) {
        // Kind 0 expects owner as WayPlanningAndDetailsActivity and payload as a list of
        // RoutePoint.
        when (kind) {
            // Center the map on the first route point, zooming in to at least 14
            0 -> {
                val activity = owner as WayPlanningAndDetailsActivity
                val points = payload as List<*>
                val currentZoom = map.d.d().zoom
                // The zoom only ever rises to 14 here. At zoom 11 the camera moves to the first
                // point at 14; at zoom 16 it moves there and keeps 16.
                if (currentZoom < 14.0) {
                    val point = (ListUtils.first(points) as RoutePoint).latLng
                    activity.requireMapView().moveCamera(point, 14.0, true, null)
                } else {
                    activity.requireMapView().moveCamera(
                        (ListUtils.first(points) as RoutePoint).latLng, currentZoom, true, null
                    )
                }
            }

            // Waypoint selection on the map
            1 -> {
                val gateway = owner as MultiCallbackAdapter
                val activity = payload as WaypointSelectFromMapActivity
                // The adapter is installed on the map before any camera move or marker is added,
                // so it is already in place for the moves that follow.
                map.k.c.c = gateway
                activity.requireMapView().mapViewControl.mode = 1000

                val initialWaypoint = activity.waypoint
                // Records whether the camera was already centred on the initial waypoint. This
                // stops the selected-waypoint logic below from moving the camera a second time.
                var mapPositionSet = false

                // Center on initial waypoint if valid
                if (initialWaypoint != null && CoordinateParser.isValidLatLng(
                        initialWaypoint.latitude, initialWaypoint.longitude
                    )
                ) {
                    val latLng = LatLng(initialWaypoint.latitude, initialWaypoint.longitude)
                    mapPositionSet = true
                    // Only a POI-type waypoint is also marked as the selected location; other
                    // valid types just centre the camera at zoom 13.
                    if (initialWaypoint.type == PositionType.POI) {
                        activity.selectLocation(latLng)
                    }
                    activity.requireMapView().moveCamera(latLng, 13.0, true, null)
                }

                // Add waypoint markers and center on them
                var waypointsAdded = false
                if (activity.intent.hasExtra("selectedWaypoints")) {
                    val selectedWaypoints =
                        activity.intent.getParcelableArrayListExtra<Waypoint>("selectedWaypoints")
                    if (!selectedWaypoints.isNullOrEmpty()) {
                        // A missing extra yields -1, and a stored 0 or negative id is also turned
                        // into -1 before it reaches showWaypoints.
                        val iconResId = activity.intent.getIntExtra("goalSetImageRes", -1)
                        activity.requireMapView().showWaypoints(
                            if (iconResId > 0) iconResId else -1, selectedWaypoints
                        )

                        // Camera logic: only if initial waypoint didn't already center
                        if (!mapPositionSet) {
                            // A single waypoint is centred at zoom 13 without checking its
                            // coordinates. Lists of two or more go through the bounds path, which
                            // skips invalid coordinates.
                            if (selectedWaypoints.size == 1) {
                                val wp = ListUtils.first(selectedWaypoints) as Waypoint
                                activity.requireMapView().moveCamera(
                                    LatLng(wp.latitude, wp.longitude), 13.0, true, null
                                )
                                waypointsAdded = true
                            } else if (selectedWaypoints.isNotEmpty()) {
                                val pathBuilder = LatLngBounds.Builder()
                                var includedCount = 0
                                for (wp in selectedWaypoints) {
                                    if (CoordinateParser.isValidLatLng(wp.latitude, wp.longitude)) {
                                        pathBuilder.include(LatLng(wp.latitude, wp.longitude))
                                        includedCount++
                                    }
                                }
                                // Bounds are only fitted when at least two waypoints have valid
                                // coordinates. For example, with three waypoints of which one is
                                // invalid, two are included and the map zooms to them. With one
                                // valid waypoint out of several, the camera does not move and
                                // waypointsAdded stays false.
                                if (includedCount >= 2) {
                                    val mapView = activity.requireMapView()
                                    val bounds = pathBuilder.build()
                                    val padding = mapView.defaultCameraPadding
                                    mapView.zoomToBounds(bounds, padding, padding, padding, padding)
                                    waypointsAdded = true
                                }
                            }
                        }
                    }
                }

                // Request the last known location
                val listener = LocationUpdateListener()
                // The listener receives the activity and both camera flags, so the last-location
                // result can take into account whether the view was already positioned.
                listener.pendingTask = activity
                listener.cancelled = waypointsAdded
                listener.running = mapPositionSet
                // Without fine-location permission no location request is made. The flags set on
                // the listener above then go unused, and only a log line is written.
                if (PermissionUtils.hasPermission(
                        activity, "android.permission.ACCESS_FINE_LOCATION"
                    )
                ) {
                    val lastLocationClient =
                        LocationServices.getFusedLocationProviderClient(activity as Context)

                    // One Dispatcher is registered for both success and failure, so the listener
                    // is notified whichever way the lastLocation task ends.
                    val dispatcher = Dispatcher(listener)
                    lastLocationClient.lastLocation
                        .addOnSuccessListener(dispatcher)
                        .addOnFailureListener(dispatcher)
                } else {
                    AppLogger.log("Location permission is missing!")
                }
            }

            // Kind 2 expects owner as WaypointSelectFromMapActivity and payload as
            // BasicMarkerOptions, the reverse of kind 1's owner and payload order. It hands them
            // to a WaypointMapCallback with selector 0.
            2 -> {
                val activity = owner as WaypointSelectFromMapActivity
                val resolutionType = payload as BasicMarkerOptions
                map.j(WaypointMapCallback(activity, 0, map, resolutionType))
            }

            // Map click on the contest heatmap
            3 -> {
                // Kind 3 expects the clicked LatLng as owner and the heatmap activity as payload.
                val latLng = owner as LatLng
                val activity = payload as ContestNativeGlobalHeatmapActivity
                val point = map.c.f(latLng)
                val features = map.queryRenderedFeatures(point, activity.clusterLayerId)
                // The cluster layer is checked first. Only when the click hit no cluster are
                // marker-layer features searched for a contest.
                if (features.isEmpty()) {
                    val hits = map.queryRenderedFeatures(point, activity.markerLayerId)
                    for (hit in hits) {
                        val uid = hit.getNumberProperty("Uid")
                        if (uid != null) {
                            // A hit's Uid is matched against each marker's uid2 after converting
                            // it to Int. Hits with no Uid, or no matching marker, are skipped.
                            val existing =
                                activity.markers.firstOrNull { (it as app.contest2.TopLevelContest).uid2 == uid.toInt() }
                            if (existing != null) {
                                val contest = ContestLeaderboardEntry(activity, existing as app.contest2.TopLevelContest)
                                val rankingType = ContestRankingType()
                                rankingType.setSort(activity.sortType.rawValue)
                                rankingType.setLevel(activity.rankingLevel.rawValue)
                                // A finished contest changes the time-period hint, which also
                                // depends on whether the current sort type is proportional.
                                val isFinished =
                                    contest.status == ContestStatus.NOT_ACTIVE_ALREADY_FINISHED
                                val rankingDialog = ContestRankingDialog(
                                    activity, rankingType, null, false, false, true
                                )
                                rankingDialog.loadRanking(contest, null)
                                rankingDialog.setTimePeriod(contest.topLevelEntry)
                                rankingDialog.setTimePeriodHint(
                                    isFinished, activity.sortType.isProportional
                                )
                                rankingDialog.show()
                                // Only the first matching hit opens a dialog; any other matching
                                // features under the same point are ignored.
                                break
                            }
                        }
                    }
                } else {
                    // Zoom in on the clicked point, keeping tilt, bearing and padding
                    val cameraPosition = map.d.d()
                    // The camera zooms in by two levels on the clicked point. For example, a
                    // cluster clicked at zoom 5 animates to zoom 7 over 1500 ms, with the same
                    // tilt, bearing and padding.
                    val targetPosition = CameraPosition(
                        latLng, cameraPosition.zoom + 2,
                        cameraPosition.tilt, cameraPosition.bearing,
                        cameraPosition.padding
                    )
                    map.c(z8.g_2.z(targetPosition), 1500, null) // 1.5 sec
                }
            }

            // Move the camera to the position at zoom 16
            4 -> {
                // Kind 4 expects owner as the target LatLng and payload as the
                // NavigationMapController.
                val latLng = owner as LatLng
                val tracker = payload as NavigationMapController
                map.k(z8.g_2.z(CameraPosition(latLng, 16.0, -1.0, -1.0, null)))
                // The controller's last location is set to the same point before refreshCamera
                // runs, so the refresh works from the position just moved to.
                tracker.lastLocation = latLng
                tracker.refreshCamera()
            }

            // Update goal markers on the map
            5 -> {
                // Kind 5 expects owner as GoalSetDetailFragment and payload as GoalSetResponse. If
                // the goal set has no goals, the markers are left untouched and only the final
                // Reply is sent.
                val fragment = owner as GoalSetDetailFragment
                val goalSet = payload as GoalSetResponse
                val goals = goalSet.getGoals()
                if (goals != null) {
                    val iconResId = goalSet.getLogo()
                    val goalMarkerOptions = ArrayList<GoalMarkerData>()
                    // Both corners start at opposite extremes. In the loop, boundsPoint1 keeps the
                    // running maximum and boundsPoint2 the running minimum of the two values read
                    // from each goal position.
                    val boundsPoint1 = LatLng(-90.0, -180.0)
                    val boundsPoint2 = LatLng(90.0, 180.0)
                    val ctx = fragment.context

                    val markerIcon: wd.e_2?
                    val doneMarkerIcon: wd.e_2?
                    val unknownMarkerIcon: wd.e_2?
                    if (ctx != null) {
                        // The icon theme overlay is applied only when the view model reports that
                        // the user is the owner; otherwise the plain context is used.
                        val themedCtx = if (fragment.viewModel.isOwner()) {
                            ContextThemeWrapper(ctx, R.style.ThemeOverlay_Mibevel_Icons_CyvoNex)
                        } else {
                            ctx
                        }
                        val poiResId = PoiTypeImageHelper.getPoiIcon(1, iconResId)
                        // A non-positive POI icon id falls back to the bike pin.
                        val iconRes = if (poiResId > 0) poiResId else R.drawable.ic_poi_bike
                        // ThemeResolver is initialised with the themed context before any of the
                        // three bitmaps is created from it.
                        ThemeResolver.init(themedCtx)
                        val mainIconBitmap = ThemeResolver.iconToBitmapSized(
                            iconRes, ThemeResolver.smallIconRect
                        )
                        markerIcon = mainIconBitmap?.let { wd.f_2.i(ctx).f(it) }
                        // Done marker icon from the checkmark overlay
                        val largeRect = ThemeResolver.largeIconRect
                        val checkmarkBitmap = ThemeResolver.iconToBitmapSized(
                            R.drawable.ic_pin_checkmark_overlay, largeRect
                        )
                        doneMarkerIcon =
                            checkmarkBitmap?.let { wd.f_2.i(ctx).f(it) }
                        // Unknown marker icon from the questionmark overlay
                        val questionmarkBitmap = ThemeResolver.iconToBitmapSized(
                            R.drawable.ic_pin_questionmark_overlay, largeRect
                        )
                        unknownMarkerIcon =
                            questionmarkBitmap?.let { wd.f_2.i(ctx).f(it) }
                    } else {
                        // With no context, every marker gets a null icon, but the markers are
                        // still built and added.
                        markerIcon = null
                        doneMarkerIcon = null
                        unknownMarkerIcon = null
                    }

                    for (goal in goals) {
                        // A goal missing either coordinate is skipped entirely. It gets no marker
                        // and does not widen the bounds.
                        val latitude = goal.getLatitude()?.toFloat() ?: continue
                        val longitude = goal.getLongitude()?.toFloat() ?: continue
                        val position = LatLng(latitude.toDouble(), longitude.toDouble())
                        val progress = goal.getProgress() ?: 0f
                        // A goal with progress above zero gets an extra marker placed before its
                        // regular one. Progress of 1.0 or more uses the done icon. Progress such
                        // as 0.5 uses the unknown icon and sets inProgress. A goal with progress 0
                        // or no progress gets only the regular marker.
                        if (progress > 0) {
                            // Add done marker or unknown marker depending on progress
                            val progressMarker = GoalMarkerData()
                            progressMarker.a = position
                            progressMarker.c = goal.getName()
                            progressMarker.b = goal.getDetailName()
                            progressMarker.uid = goal.getUid()
                            if (progress >= 1.0) {
                                progressMarker.d = doneMarkerIcon
                            } else {
                                progressMarker.d = unknownMarkerIcon
                                progressMarker.inProgress = true
                            }
                            goalMarkerOptions.add(progressMarker)
                        }
                        // Always add regular goal marker
                        val markerData = GoalMarkerData()
                        markerData.a = position
                        markerData.c = goal.getName()
                        markerData.b = goal.getDetailName()
                        markerData.d = markerIcon
                        markerData.uid = goal.getUid()
                        goalMarkerOptions.add(markerData)

                        boundsPoint1.d(Math.max(boundsPoint1.b(), position.b()))
                        boundsPoint1.e(Math.max(boundsPoint1.c(), position.c()))

                        boundsPoint2.d(Math.min(boundsPoint2.b(), position.b()))
                        boundsPoint2.e(Math.min(boundsPoint2.c(), position.c()))
                    }

                    // Remove old markers
                    val currentMarkers = fragment.markers
                    // The previous markers are removed before the new list is added, so redrawing
                    // the same goal set does not leave duplicates on the map.
                    if (currentMarkers != null) {
                        for (marker in currentMarkers) {
                            map.q(marker)
                        }
                    }
                    fragment.markers = ArrayList(map.a<org.maplibre.android.annotations.Marker>(goalMarkerOptions))

                    // Fit the map to the goals on first layout
                    if (fragment.isFirstLayout) {
                        // The flag is cleared before the fit is attempted, so the fit runs at most
                        // once even if building the bounds throws.
                        fragment.isFirstLayout = false
                        val padding = fragment.animationDurationMs
                        try {
                            val bounds = LatLngBounds.from(
                                boundsPoint1.b(), boundsPoint1.c(),
                                boundsPoint2.b(), boundsPoint2.c()
                            )
                            val behavior = BottomSheetBehavior.from(
                                fragment.dataBinding.goalSetDetailBottomSheet
                            )
                            // The bottom edge adds the sheet's peek height to the padding, so the
                            // goals are fitted into the area above the collapsed bottom sheet.
                            val bottomPadding = behavior.peekHeight + padding
                            fragment.dataBinding.goalSetDetailMapView.zoomToBounds(
                                bounds, padding, padding, padding, bottomPadding
                            )
                        } catch (_: IllegalArgumentException) {
                            // bounds not yet valid
                        }
                    }
                }
                // This runs after the goal branch whether or not the goal set had goals.
                map.j(Reply(1, map, fragment))
            }

            // Download metadata changed
            6 -> {
                // Kind 6 expects owner as OfflineMapsDownloadActivity and payload as the metadata
                // list, matching the secondary constructor.
                val details = payload as List<OfflineDownloadMetadata>
                val activity = owner as OfflineMapsDownloadActivity
                val detailMapIds = activity.detailMapIds
                // A LinkedHashSet drops duplicate tiles and keeps the order in which they were
                // listed.
                val results = LinkedHashSet<GridTileEntity>()
                // Only the second component of each metadata entry is used. Null entries are
                // skipped, and each remaining tile leaves the pending selection.
                for ((_, downloadType) in details) {
                    downloadType ?: continue
                    activity.selectedTiles.remove(downloadType)
                    val detailMapId = downloadType.toDetailMapId()
                    // The detail map id is recorded and a Reply with selector 2 is sent only the
                    // first time that id is seen, so a repeated tile does not trigger it again.
                    if (detailMapId !in detailMapIds) {
                        detailMapIds.add(detailMapId)
                        map.j(Reply(2, activity, downloadType))
                    }
                    results.add(downloadType)
                }

                // Remove tiles that are no longer listed
                val iterator = activity.downloadedTiles.iterator()
                // Tiles that were downloaded earlier but are missing from this list lose their
                // detail map id and both of their layers. For example, with downloaded {A, B} and
                // a new list {B, C}, A is removed and the set becomes {B, C} after the addAll
                // below.
                while (iterator.hasNext()) {
                    val tile = iterator.next()
                    if (!results.contains(tile)) {
                        iterator.remove()
                        detailMapIds.remove(tile.toDetailMapId())
                        val layerHandle = activity.tileLayerCache[tile]
                        if (layerHandle != null) {
                            activity.downloadLayer?.remove(layerHandle)
                        }
                        val labelHandles = activity.tileLayers[tile]
                        if (labelHandles != null) {
                            activity.deleteLayer?.remove(labelHandles)
                        }
                    }
                }
                // Adding the tiles only after the removal loop keeps newly listed tiles from being
                // checked against results and removed in the same pass.
                activity.downloadedTiles.addAll(results)
            }

            // Draw the tiles of a tile set as selected
            7 -> {
                // Kind 7 expects owner as GridTileSet and payload as the download activity.
                val tileSet = owner as GridTileSet
                val activity = payload as OfflineMapsDownloadActivity
                for (tile in tileSet.gridTiles) {
                    // The layer controller is read for each tile. If it is null, that tile is
                    // neither drawn nor cached.
                    val layerController = activity.downloadLayer
                    if (layerController != null) {
                        val layerHandle = layerController.create(
                            activity.createPolygons(tile, TileState.SELECTED)
                        )
                        // The cache entry for a tile is replaced by its newest layer handle, which
                        // is the handle branch 6 later uses to remove that tile's layer.
                        activity.tileLayerCache[tile] = layerHandle
                    }
                }
            }

            // Kind 8 passes the FeatureCollection and MediaSource on to a Reply with selector 5.
            8 -> {
                val feature = owner as FeatureCollection
                val sourceProvider = payload as MediaSource
                map.j(Reply(5, feature, sourceProvider))
            }

            // Kind 9 expects owner as MapActivity and payload as a LatLng, and passes them on to a
            // WaypointMapCallback with selector 2.
            9 -> {
                val activityRef = owner as MapActivity
                val location = payload as LatLng
                map.j(WaypointMapCallback(activityRef, 2, map, location))
            }

            // Kind 10 passes the MapActivity and its untyped entry list on to a Reply with
            // selector 7.
            10 -> {
                val activity = owner as MapActivity
                val entries = payload as List<*>
                map.j(Reply(7, activity, entries))
            }

            // Kind 11 passes the OfflineMapFragment and its layer entries on to a Reply with
            // selector 10.
            11 -> {
                val fragment = owner as OfflineMapFragment
                val layerEntries = payload as List<*>
                map.j(Reply(10, fragment, layerEntries))
            }

            // Kind 12 is the only branch that does not use the ready map; it sets the camera
            // position through the MibevelMapView it was given.
            12 -> {
                val view = owner as MibevelMapView
                val position = payload as CameraPosition
                view.setCameraPosition(position)
            }

            else -> {
                // This fallback expects owner as UserReportActivity and passes the payload on to a
                // WaypointMapCallback with selector 4.
                val activityRef = owner as UserReportActivity
                val location = payload as wd.c_2
                map.j(WaypointMapCallback(activityRef, 4, map, location))
            }
        }
    }
}
