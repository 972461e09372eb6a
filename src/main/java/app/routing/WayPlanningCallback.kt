/*
 * Reacts to values pushed by the planning and details view models of
 * WayPlanningAndDetailsActivity, with the integer type picking which reaction runs on the
 * activity. Values come in as the untyped argument: a routing mode, a calculated route, an
 * alternative path, way properties, a description, a waypoint list or Boolean flags. Each reaction
 * updates the map view, the top planning sheet, the bottom details sheet and view model live data.
 * Several one-shot flags on the activity are read and then cleared here, so whichever event comes
 * first after a flag is set consumes it. Every path that does not throw returns Unit.
 */
package app.routing

import account.UserAccount
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import helpers.refreshWarnings
import helpers.restoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.map.callbacks.StyleLoadedCallback as MapViewTask
import org.mibevel.R
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import org.mibevel.lib.view.map.MibevelMapView
import app.energy.WayProperties
import app.route.UploadState
import app.route.Way2
import app.route.WaySource
import app.route.Waypoint
import sheets.behaviorOf
import app.common.WaySurfaceType
import app.common.WayWarningData
import app.common.WayWarningType

/** Observer callbacks of [WayPlanningAndDetailsActivity], selected by [type]. */
class WayPlanningCallback(
    @JvmField val activity: WayPlanningAndDetailsActivity,
    @JvmField val type: Int,
) : (Any?) -> Any? {
    /**
     * The argument is cast to the type each branch expects, so a value of another type throws
     * ClassCastException at that cast. Any type other than 0 to 12 falls to the else branch, which
     * treats the argument as a Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> with(activity) {
                // Type 0 ignores its argument and only recalculates in roundtrip mode, so in
                // start-target mode the event has no effect.
                if (planningViewModel.routeMode.value == RoutingMode.ROUNDTRIP_ROUTING) {
                    recalculateRoute()
                }
            }

            1 -> with(activity) {
                // A null mode ends the branch and nothing is changed.
                val routingMode = arg as RoutingMode? ?: return@with
                // isTopSheetEnabled acts as a one-shot skip: when it is set, this mode change only
                // clears it and none of the reset below runs, so the next mode change does the
                // full reset.
                if (isTopSheetEnabled) {
                    isTopSheetEnabled = false
                } else {
                    // Clears the bookmark flag, the warnings button, the selected marker, the
                    // current way and the save result, so the new mode starts with no route or
                    // details shown.
                    detailsViewModel.isBookmarkedLive.value = false
                    requireMapView().mapViewControl.setWarningsButtonVisibility(false)
                    clearSelectedMarker(null)
                    detailsViewModel.wayLiveData.value = null
                    detailsViewModel.saveResult.value = null
                    val mapView = requireMapView()
                    // Only the current roundtrip's overlays are cleared; with no current roundtrip
                    // nothing is removed here.
                    planningViewModel.currentRoundtrip?.let { roundtrip ->
                        MibevelMapView.clearRouteOverlays(roundtrip)
                    }
                    mapView.clearViaPath()
                    // Resets lastAltPathHash to null, as branch 3 does when it gets no alternative
                    // path.
                    mapView.lastAltPathHash = null
                    // Passes MapViewTask objects with modes 2 and 1 to mapView.a; branch 3 makes
                    // the same mode 2 call when it has no alternative path, and branch 2 the mode
                    // 1 call when it has no route.
                    mapView.mapView.a(MapViewTask(mapView, 2))
                    mapView.mapView.a(MapViewTask(mapView, 1))
                    mapView.setProgressVisible(false)
                    poiManager?.selectedMarker?.b()
                    markerController?.clear()
                    setupMapClickListener()
                    when (routingMode) {
                        RoutingMode.START_TARGET_ROUTING -> {
                            // Locking planning and cancelling roundtripJob keeps a roundtrip
                            // calculation started before the switch from running on in
                            // start-target mode.
                            planningViewModel.isLocked = true
                            planningViewModel.roundtripJob?.cancel()
                            val selectedWayItem = planningViewModel.dialogEvents.value
                            // A pending dialog event is posted again so its observers see it in
                            // the new mode; without one, the waypoint markers are redrawn from the
                            // current list, passing -1 as the first argument, and the map is
                            // refreshed.
                            if (selectedWayItem != null) {
                                planningViewModel.waypoints.value?.let { waypoints ->
                                    scrollToFirstMatchingTarget(waypoints)
                                }
                                planningViewModel.dialogEvents.postValue(selectedWayItem)
                            } else {
                                planningViewModel.waypoints.value?.let { waypoints ->
                                    scrollToFirstMatchingTarget(waypoints)
                                    // map casts every element to Waypoint, so any other element
                                    // type throws here, whereas branches 2 and 7 use
                                    // filterIsInstance, which drops such elements.
                                    val wpList = waypoints.map { it as Waypoint }
                                    requireMapView().updateWaypointMarkers(-1, wpList)
                                }
                                refreshMapIfOnline()
                            }
                        }

                        RoutingMode.ROUNDTRIP_ROUTING -> {
                            // Marking the route stale and cancelling routeJob stops a start-target
                            // calculation that was still running. A selected waypoint is posted
                            // again so its observers react; with none the roundtrip is
                            // recalculated.
                            planningViewModel.isRouteStale = true
                            planningViewModel.routeJob?.cancel()
                            val range = planningViewModel.selectedWaypoint.value
                            if (range != null) {
                                planningViewModel.selectedWaypoint.postValue(range)
                            } else {
                                recalculateRoute()
                            }
                        }
                    }
                    // Padding is updated for the new mode after either mode branch, but only on
                    // the full-reset path.
                    scheduleMapPaddingUpdate(routingMode)
                }
            }

            2 -> with(activity) {
                // Type 2 receives the calculated route, or null when there is no route.
                val routeChart = arg as Way2?
                setupMapClickListener()
                if (planningViewModel.routeMode.value == RoutingMode.ROUNDTRIP_ROUTING) {
                    updateMapPaddingForTopSheet(RoutingMode.ROUNDTRIP_ROUTING)
                }
                // With no route, the route is removed from the map, warnings are hidden, waypoint
                // markers are redrawn, the details sheet is hidden unless the activity started on
                // the DETAILS page, and routing is marked inactive.
                if (routeChart == null) {
                    val mapView = binding.mapView
                    mapView.mapView.a(MapViewTask(mapView, 1))
                    mapView.mapViewControl.setWarningsButtonVisibility(false)
                    planningViewModel.waypoints.value?.let { waypoints ->
                        mapView.updateWaypointMarkers(-1, waypoints.filterIsInstance<Waypoint>())
                    }
                    if (startingMode != WayPlanningPage.DETAILS) {
                        // These casts throw IllegalArgumentException when the sheet is missing, is
                        // not a CoordinatorLayout child, or has no MibevelSheetBehavior; the same
                        // pattern is repeated for every sheet lookup in this file.
                        val layoutParams =
                            binding.wayDetailsBottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams
                                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                        val behavior =
                            layoutParams.behavior as? MibevelSheetBehavior
                                ?: throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
                        // Hideable is set before the hidden state is requested, and dragging is
                        // turned off while the sheet is hidden.
                        behavior.hideable = true
                        behavior.draggable = false
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    planningViewModel.isRoutingActive = false
                } else {
                    // A route whose wayType equals the CALCULATED_MATCHED code is stored in
                    // matchingState and stamped as a new bookmark-sourced way owned by the current
                    // user, carrying the matching profile, environment, traffic flow, surface and
                    // special usage.
                    if (routeChart.wayType == UploadState.CALCULATED_MATCHED.code()) {
                        val viewModel = planningViewModel
                        val matchingState = viewModel.matchingState
                        val context = viewModel.context
                        matchingState.way = routeChart
                        // matchedSegments is parsed as a JSON int array, so "[3,7]" gives [3, 7];
                        // malformed JSON or a JSON null gives an empty array instead of failing.
                        matchingState.segmentIds = try {
                            Gson().fromJson(routeChart.matchedSegments, IntArray::class.java) ?: IntArray(0)
                        } catch (e: JsonSyntaxException) {
                            IntArray(0)
                        }
                        // Whole seconds since the epoch: 5123 ms gives 5. The same value is used
                        // for both lastModified and created.
                        val now = System.currentTimeMillis() / 1000
                        matchingState.way?.let { way ->
                            way.lastModified = now
                            way.created = now
                            way.syncState = 0
                            way.shareState = 0
                            way.userId = UserAccount.getUserId(context)
                        }
                        matchingState.way?.source = WaySource.BOOKMARKS.code()
                        matchingState.way?.applyRoutingProfile(matchingState.routingProfile)
                        matchingState.way?.environment = matchingState.environment
                        matchingState.way?.middleTrafficFlow = matchingState.middleTrafficFlow
                        matchingState.way?.surface = matchingState.surface
                        matchingState.way?.specialUsage = matchingState.specialUsage
                    }
                    // When the activity opened on the DETAILS page, details load in a coroutine
                    // without blocking this branch. Then, in start-target mode with a single
                    // roundtrip, the route becomes a roundtrip waypoint; otherwise the first-time
                    // setup below runs.
                    if (startingMode == WayPlanningPage.DETAILS) {
                        lifecycleScope.launch {
                            loadWayDetails(routeChart)
                        }
                        if (planningViewModel.routeMode.value == RoutingMode.START_TARGET_ROUTING &&
                            planningViewModel.isSingleRoundtripOnly()
                        ) {
                            planningViewModel.addRoundtripWaypoint(routeChart)
                        } else if (!hasSavedState) {
                            // Setting hasSavedState first makes later routes skip this setup,
                            // which collapses the top sheet, installs the map and warning info
                            // callbacks and sets the route source.
                            hasSavedState = true
                            val layoutParams =
                                binding.wayPlanningTopSheet?.layoutParams as? CoordinatorLayout.LayoutParams
                                    ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                            val behavior =
                                layoutParams.behavior as? MibevelSheetBehavior
                                    ?: throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            requireMapView().mapView.a(WayPlanningMapCallback(this, 0))
                            warningMarkerOverlay?.infoCallback = WaypointListener(this, 2)
                            val viewModel = planningViewModel
                            // setRouteSource runs in the view model's scope on the main
                            // dispatcher, so it is tied to the view model and not to the activity
                            // lifecycle that runs loadWayDetails above.
                            viewModel.viewModelScope.launch(Dispatchers.Main) {
                                viewModel.setRouteSource(routeChart)
                            }
                        }
                    }
                    val layoutParams =
                        binding.wayDetailsBottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams
                            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                    val behavior =
                        layoutParams.behavior as? MibevelSheetBehavior
                            ?: throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
                    // Each non-null route makes the details sheet visible: when it is hidden, or
                    // settling while still hideable, it becomes non-hideable, draggable, anchored
                    // at detailsSheetAnchor() and half-expanded.
                    if (behavior.state == BottomSheetBehavior.STATE_HIDDEN ||
                        (behavior.state == BottomSheetBehavior.STATE_SETTLING && behavior.hideable)
                    ) {
                        behavior.hideable = false
                        behavior.draggable = true
                        behavior.setAnchor(detailsSheetAnchor())
                        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                    // Offset above the grabber spacing: a current offset of 600 with a 24 px
                    // spacing adds 576 to bottomPadding, while zero or less leaves the camera
                    // padding unchanged.
                    val offset =
                        behavior.currentOffset - binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabberSpacing.measuredHeight
                    if (offset > 0) {
                        updateCameraPadding(bottomOffset = bottomPadding + offset)
                    }
                    // ddd is true while the sheet is dragging or settling; showRoute then gets a
                    // 250 ms animation duration, and null otherwise.
                    val ddd =
                        behavior.state == BottomSheetBehavior.STATE_DRAGGING ||
                                behavior.state == BottomSheetBehavior.STATE_SETTLING
                    // reportDetected is false when isBottomSheetEnabled is set, or when a map
                    // update is pending with more than two waypoints: pending with 3 waypoints
                    // gives false, pending with 2 gives true. The pending flag is then cleared, so
                    // it affects only this route.
                    val reportDetected = !isBottomSheetEnabled &&
                            !(hasPendingMapUpdate && (planningViewModel.waypoints.value?.size ?: 0) > 2)
                    hasPendingMapUpdate = false
                    val animDur = if (ddd) 250L else null
                    val roundtrip = planningViewModel.currentRoundtrip
                    binding.mapView.showRoute(
                        routeChart, reportDetected, animDur,
                        isAlternative = false, roundtripIndex = roundtrip?.index
                    )
                    binding.mapView.setProgressVisible(false)
                    binding.wayDetailsBottomSheetContentView.wayDetailsWayinfoPagerView.setupPager(
                        routeChart.isRecorded
                    )
                    // A route with blank instructions clears the bookmark flag.
                    if ((detailsViewModel.isBookmarkedLive.value == true) &&
                        routeChart.instructions.isBlank()
                    ) {
                        detailsViewModel.isBookmarkedLive.postValue(false)
                    }
                    if (isRestoring) {
                        // restoreState runs only when both flags are exactly false; a null value
                        // in either skips it.
                        if ((detailsViewModel.isBookmarkedLive.value == false) &&
                            (detailsViewModel.isSharingLive.value == false)
                        ) {
                            restoreState(this)
                        }
                    }
                }
                // Cleared after every route event, null or not, so the first route event after the
                // flag is set consumes it.
                if (isBottomSheetEnabled) isBottomSheetEnabled = false
            }

            3 -> with(activity) {
                // Type 3 draws the alternative path; null instead clears the stored hash and
                // repeats the mode 2 call from branch 1.
                val data = arg as Way2?
                if (data != null) {
                    binding.mapView.drawAltPaths(data, false)
                } else {
                    val mapView = binding.mapView
                    mapView.lastAltPathHash = null
                    mapView.mapView.a(MapViewTask(mapView, 2))
                }
            }

            4 -> with(activity) {
                // Type 4 applies way properties; the steps below run only for non-null properties,
                // the rest of the branch runs in both cases.
                val props = arg as WayProperties?
                if (props != null) {
                    val warnings = props.warnings
                    // Null warnings disable the warnings button. An empty list disables it too but
                    // still calls refreshWarnings.
                    if (warnings != null) {
                        requireMapView().setWarningsEnabled(warnings.isNotEmpty())
                        refreshWarnings(this)
                    } else {
                        requireMapView().setWarningsEnabled(false)
                    }
                    props.surfaceEstimation?.let {
                        val sfList = it.surfaceList
                        // isDeletingLive turns true unless the surface list is empty or holds just
                        // one UNKNOWN entry: [UNKNOWN] gives false, [UNKNOWN, UNKNOWN] gives true.
                        // errorMessage takes the first surface type only while it is still null,
                        // so the first value stays.
                        if (sfList.isNotEmpty() &&
                            (sfList.size != 1 || sfList.first().surfaceType != WaySurfaceType.UNKNOWN)
                        ) {
                            detailsViewModel.isDeletingLive.value = true
                            if (detailsViewModel.errorMessage.value == null) {
                                detailsViewModel.errorMessage.value =
                                    sfList.first().surfaceType
                            }
                        } else {
                            detailsViewModel.isDeletingLive.value = false
                        }
                        binding.wayDetailsBottomSheet.invalidate()
                    } ?: run {
                        detailsViewModel.isDeletingLive.value = false
                    }
                    // The info pager is rebuilt only when the way's recorded mode differs from the
                    // adapter's; a missing adapter counts as not recorded.
                    detailsViewModel.wayLiveData.value?.let { pWay ->
                        val pagerView =
                            binding.wayDetailsBottomSheetContentView.wayDetailsWayinfoPagerView
                        val enabled = pWay.isRecorded
                        val currentEnabledState = pagerView.pagerAdapter?.isRecordedMode ?: false
                        if (enabled != currentEnabledState) {
                            pagerView.setupPager(pWay.isRecorded)
                        }
                        pagerView.setWayProperties(props)
                    }
                    binding.wayDetailsBottomSheetContentView.wayDetailsWaychartPagerView.setWayProperties(
                        props
                    )
                    if (isRestoring) {
                        // While restoring, layout listener mode 2 is attached to the details
                        // sheet, so it runs on a later layout pass.
                        binding.wayDetailsBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
                            WayPlanningLayoutListener(this, 2)
                        )
                    }
                }
                // Runs whether or not properties were given.
                binding.invalidateAll()
                // One-shot: the first properties event after isPlanningSheetActive is set loads
                // the way and requests location permission.
                if (isPlanningSheetActive) {
                    isPlanningSheetActive = false
                    detailsViewModel.loadWay()
                    requestLocationPermission()
                }
                // One-shot: a pending route start collapses the details sheet, requests the start
                // and launches startRouting in the activity's lifecycle scope.
                if (hasPendingRouteStart) {
                    hasPendingRouteStart = false
                    val layoutParams =
                        binding.wayDetailsBottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams
                            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                    val behavior =
                        layoutParams.behavior as? MibevelSheetBehavior
                            ?: throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    requestRouteStart()
                    lifecycleScope.launch {
                        startRouting()
                    }
                }
            }

            5 -> with(activity) {
                val desc = arg as String?
                val contentView = binding.wayDetailsBottomSheetContentView
                val textView = contentView.wayDetailsBottomSheetWayDescription
                // The description is written only while the field has no focus, so text the user
                // is editing is not overwritten.
                if (!textView.hasFocus()) {
                    textView.setText(vd.b_2.l(desc!!))
                }
            }

            6 -> with(activity) {
                // Type 6: false launches clearDetailsUi; true does nothing.
                val isLightMode = arg as Boolean
                if (!isLightMode) {
                    lifecycleScope.launch {
                        clearDetailsUi()
                    }
                }
            }

            7 -> with(activity) {
                // Type 7 receives the planning list; the whole branch is skipped unless the top
                // sheet is expanded.
                val items = arg as List<Any>
                if (isTopSheetExpanded()) {
                    planningElementListAdapter.submitList(items)
                    planningElementListAdapter.notifyDataSetChanged()
                    scrollToFirstMatchingTarget(items)
                    setupMapClickListener()
                    binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.waypointRecyclerView.post(
                        PlanningActionRunnable(this, 2)
                    )
                    val topSheetScrollView =
                        binding.wayPlanningTopSheetContentView.topSheetScrollView
                    // A half-expanded top sheet whose scroll view can still scroll down (direction
                    // 1) is moved to expanded.
                    val canScrollDown = topSheetScrollView.canScrollVertically(1)
                    val topSheetBehavior = behaviorOf(binding.wayPlanningTopSheet)
                    val collapsedState =
                        (topSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED && canScrollDown)
                    if (collapsedState) {
                        topSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val topSheetState = topSheetBehavior.state
                    val topSheetHeight = binding.wayPlanningTopSheet.measuredHeight
                    // When the expanded top sheet collides with the sheets at its measured height,
                    // the details sheet is moved down unless it is hidden or settling.
                    if (topSheetState == BottomSheetBehavior.STATE_EXPANDED &&
                        isCollisionWithSheets(topSheetHeight)
                    ) {
                        val bottomSheetBehavior = behaviorOf(binding.wayDetailsBottomSheet)
                        val bStateState = bottomSheetBehavior.state
                        if (bStateState != BottomSheetBehavior.STATE_HIDDEN &&
                            bStateState != BottomSheetBehavior.STATE_SETTLING
                        ) {
                            // Not bookmarked: an expanded sheet, or one half-expanded at the chart
                            // anchor, moves to the meta data anchor at half-expanded; any other
                            // state collapses. A null or true bookmark value collapses the sheet.
                            if (detailsViewModel.isBookmarkedLive.value == false) {
                                val dragState = bottomSheetBehavior.state
                                if ((dragState == BottomSheetBehavior.STATE_EXPANDED) ||
                                    (dragState == BottomSheetBehavior.STATE_HALF_EXPANDED &&
                                            (bottomSheetBehavior.currentAnchor == "bottom_sheet_chart_anchor"))
                                ) {
                                    bottomSheetBehavior.setAnchor("bottom_sheet_meta_data_anchor")
                                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                                } else {
                                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                }
                            } else {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }
                    }
                    // Markers come from the list only when routing is inactive and no way is
                    // loaded, so markers of a shown route are not replaced; only Waypoint elements
                    // are kept.
                    if (!(planningViewModel.isRoutingActive) && (detailsViewModel.wayLiveData.value == null)) {
                        val wpList = items.filterIsInstance<Waypoint>()
                        requireMapView().updateWaypointMarkers(-1, wpList)
                    }
                    refreshMapIfOnline()
                }
            }

            8 -> with(activity) {
                // Type 8 only refreshes the map, and only while the top sheet is expanded.
                if (isTopSheetExpanded()) {
                    refreshMapIfOnline()
                }
            }

            9 -> with(activity) {
                val isDark = arg as Boolean
                // Type 9: true attaches layout listener mode 5 to the root view for a later layout
                // pass; false does nothing.
                if (isDark) {
                    binding.root.viewTreeObserver?.addOnGlobalLayoutListener(
                        WayPlanningLayoutListener(this, 5)
                    )
                }
            }

            10 -> with(activity) {
                val isCalculated = arg as Boolean
                // Type 10, when true, clears the saving flag, draws route markers once the way,
                // status and surface estimation are all present, then calculates the route; false
                // only refreshes the markers.
                if (isCalculated) {
                    if (detailsViewModel.isSavingLive.value == true) {
                        detailsViewModel.isSavingLive.value = false
                    }
                    detailsViewModel.wayLiveData.value?.let { way ->
                        detailsViewModel.status.value?.let { props ->
                            props.surfaceEstimation?.let { estimation ->
                                val ontEstimations = estimation.surfaceList
                                requireMapView().drawRouteMarkers(way, ontEstimations)
                            }
                        }
                    }
                    calculateRoute()
                } else {
                    requireMapView().refreshMarkers()
                }
            }

            11 -> with(activity) {
                val item = arg as WaySurfaceType?
                if (detailsViewModel.isSharingLive.value == true) {
                    if (item != null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            updateSelectedElement(item)
                        }
                    } else {
                        requireMapView().refreshMarkers()
                    }
                }
            }

            12 -> with(activity) {
                val isDark = arg as Boolean
                // Type 12 copies the Boolean straight into isReportingLive.
                detailsViewModel.isReportingLive.value = isDark
            }

            else -> with(activity) {
                val isDark = arg as Boolean

                // The last branch redraws warning markers and does nothing while sharing is true.
                // Markers are refreshed and the overlay reset first, so a false argument leaves
                // warnings cleared and the button untinted.
                if (detailsViewModel.isSharingLive.value != true) {
                    requireMapView().refreshMarkers()
                    warningMarkerOverlay?.reset()
                    if (isDark) {
                        // Showing warnings switches reporting off if it was on.
                        if (detailsViewModel.isReportingLive.value == true) {
                            detailsViewModel.isReportingLive.value = false
                        }
                        binding.detailsViewModel?.status?.value?.let { props ->
                            props.warnings?.let { warnings ->
                                if (warnings.isNotEmpty()) {
                                    // This return leaves invoke itself, so without a current way
                                    // the tinting below is also skipped.
                                    val pWay = binding.detailsViewModel?.wayLiveData?.value ?: return Unit
                                    warningMarkerOverlay?.let { overlay ->
                                        val ferryList = mutableListOf<WayWarningData>()
                                        val stepsList = mutableListOf<WayWarningData>()
                                        val ungroundList =
                                            mutableListOf<WayWarningData>()
                                        val bikePushingList =
                                            mutableListOf<WayWarningData>()
                                        // Warnings are split by type into four lists; a warning of
                                        // any other type matches no case and is not drawn.
                                        for (warning in warnings) {
                                            when (warning.warningType) {
                                                WayWarningType.BIKE_PUSHING -> bikePushingList.add(warning)
                                                WayWarningType.STEPS -> stepsList.add(warning)
                                                WayWarningType.FERRY -> ferryList.add(warning)
                                                WayWarningType.UNEVEN_GROUND -> ungroundList.add(
                                                    warning
                                                )
                                            }
                                        }
                                        // Each group gets its own source, layer and icon names and
                                        // drawable, and is passed on even when its list is empty.
                                        overlay.addFeatures(
                                            ferryList,
                                            "warning-marker-source-ferry",
                                            "warning-marker-layer-ferry",
                                            "warning-marker-icon-ferry",
                                            R.drawable.ic_warnings_ferry,
                                            pWay,
                                            props
                                        )
                                        overlay.addFeatures(
                                            stepsList,
                                            "warning-marker-source-steps",
                                            "warning-marker-layer-steps",
                                            "warning-marker-icon-steps",
                                            R.drawable.ic_warnings_steps,
                                            pWay,
                                            props
                                        )
                                        overlay.addFeatures(
                                            ungroundList,
                                            "warning-marker-source-uneven-ground",
                                            "warning-marker-layer-uneven-ground",
                                            "warning-marker-icon-uneven-ground",
                                            R.drawable.ic_warnings_uneven_ground,
                                            pWay,
                                            props
                                        )
                                        overlay.addFeatures(
                                            bikePushingList,
                                            "warning-marker-source-bike-pushing",
                                            "warning-marker-layer-bike-pushing",
                                            "warning-marker-icon-bike-pushing",
                                            R.drawable.ic_warnings_bike_pushing,
                                            pWay,
                                            props
                                        )
                                    }
                                }
                                // Tinting is switched on whenever the warnings list exists, even
                                // an empty one; null status or null warnings leave the tint
                                // unchanged.
                                requireMapView().mapViewControl.setWarningsButtonTinting(true)
                            }
                        }
                    } else {
                        requireMapView().mapViewControl.setWarningsButtonTinting(false)
                    }
                }
            }
        }
        return Unit
    }
}
