/*
 * Sets up the layout-dependent parts of the way planning screen, one step per kind, each run from
 * a global layout callback so that measured view heights are available. Kind 3 runs first on the
 * root view: it wires radio groups, the waypoint list, LiveData observers and click listeners. It
 * then registers kinds 0 and 1 to configure the top planning sheet and the bottom details sheet on
 * their own next layout pass. Kinds 2, 4 and the fallback branch re-run anchor, camera padding and
 * collision adjustments. Every branch first removes this listener from an observer so that the
 * step does not repeat on later layout passes.
 */
package app.routing

import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.log.ErrorHandler
import app.route.RoutingProfile
import app.views.sheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior

/**
 * Holds the activity whose binding, view models and sheet state every branch reads and writes;
 * kind selects the branch in onGlobalLayout.
 */
class WayPlanningLayoutListener(private val activity: WayPlanningAndDetailsActivity, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    // Each kind performs one layout-dependent setup step of the planning and details sheets.
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                with(activity.binding.wayPlanningTopSheet.viewTreeObserver) {
                    removeOnGlobalLayoutListener(this@WayPlanningLayoutListener)
                }
                // Setup stops after reporting through ErrorHandler.fail when the top sheet is not
                // inside a CoordinatorLayout or lacks a MibevelSheetBehavior.
                val layoutParams = activity.binding.wayPlanningTopSheet.layoutParams
                if (layoutParams !is CoordinatorLayout.LayoutParams) return ErrorHandler.fail(
                    "The view is not a child of CoordinatorLayout"
                )
                val behavior = layoutParams.behavior
                if (behavior !is MibevelSheetBehavior) return ErrorHandler.fail("The view is not associated with MibevelSheetBehavior")
                with(behavior) {
                    // The peek height is only correct after measurement: for example, a grabber of
                    // 24, spacing of 8 and topPadding of 48 give 80.
                    peekHeight = with(activity.binding.wayPlanningTopSheetContentView) {
                        topSheetGrabber.measuredHeight +
                            wayPlanningTopSheetGrabberSpacing.measuredHeight
                    } + activity.topPadding
                    // A saved state or anchor takes priority; the starting mode picks the state
                    // only when nothing was restored.
                    if (!activity.applySheetStateOrAnchor(
                            activity.binding.wayPlanningTopSheet,
                            activity.topSheetState,
                            activity.topSheetAnchorKeyState,
                        )
                    ) state = when (activity.startingMode) {
                        StartingMode.MAP -> 4
                        StartingMode.DETAILS -> 5
                        StartingMode.PLANNING -> 3
                    }
                    // This is evaluated after either path, so a restored state also decides
                    // whether the sheet can be hidden.
                    hideable = state == 5
                    callbacks.add(activity.planningSheetCallback)
                }
                activity.apply {
                    // A null mode falls back to START_TARGET_ROUTING when sizing the map padding.
                    updateMapPaddingForTopSheet(planningViewModel.isSavingLive.value ?: RoutingMode.START_TARGET_ROUTING)
                    when (startingMode) {
                        // The MAP mode shows no way at first; the other two modes show it in a
                        // lifecycle-bound coroutine that also adjusts the map viewport height.
                        StartingMode.PLANNING, StartingMode.DETAILS -> lifecycleScope.launch {
                            showCurrentWay(isAdjustingMapViewportHeight = true)
                        }
                        else -> Unit
                    }
                    // Each mode change updates which sheet layout is visible and rebuilds the
                    // options menu.
                    planningViewModel.isSavingLive.observe(this) { mode ->
                        mode.let { updateSheetLayoutVisibility(it) }
                            .apply { invalidateOptionsMenu() }
                    }
                    // When the top sheet is not expanded, this returns early, which also skips the
                    // map-ready callback and the info window callback below.
                    if (!isTopSheetExpanded()) return@apply
                    with(requireMapView()) {
                        // Once the map is ready, the current way is shown again and a camera idle
                        // listener is attached.
                        mapView.getMapAsync { map ->
                            showCurrentWay()
                            map.addOnCameraIdlelistener {
                                onCameraIdleListener()
                            }
                        }
                    }
                    // The callback is set only when an info window exists.
                    mapInfoWindow?.infoCallback = WaypointListener(this, 2)
                }
            }
            1 -> {
                activity.binding.wayDetailsBottomSheet.viewTreeObserver
                    ?.removeOnGlobalLayoutListener(this)
                activity.apply {
                    // Registers the details callback before the state is applied below, and sizes
                    // the peek from the grabber height plus the bottom padding.
                    val behavior = binding.wayDetailsBottomSheet.sheetBehavior()
                    val callbacks = behavior.callbacks
                    val callback = detailsSheetCallback
                    callbacks.add(callback)
                    behavior.peekHeight = detailsSheetGrabberHeight + bottomPadding
                    // The anchors depend on whether either bookmark or sharing LiveData currently
                    // holds true; null counts as false.
                    updateSheetAnchors(
                        detailsViewModel.isBookmarkedLive.value == true || detailsViewModel.isSharingLive.value == true,
                    )

                    if (!applySheetStateOrAnchor(
                            binding.wayDetailsBottomSheet,
                            bottomSheetState,
                            bottomSheetAnchorKeyState,
                        )
                    ) {
                        // Without a restored state, the MAP and PLANNING modes start with the
                        // details sheet hidden, while DETAILS pins it to the metadata anchor and
                        // forbids hiding.
                        when (startingMode) {
                            StartingMode.MAP, StartingMode.PLANNING -> {
                                behavior.hideable = true
                                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            StartingMode.DETAILS -> {
                                behavior.hideable = false
                                behavior.setAnchor(metaDataAnchorKey)
                            }
                        }
                    } else {
                        // In portrait, with a restored state, the bottom map buttons are pushed
                        // above the sheet, for example an offset of 300 plus a padding of 40 gives
                        // 340.
                        if (bottomSheetState != null) if (!isLandscape()) {
                            val cameraBottom = behavior.currentOffset + bottomPadding
                            requireMapView().mapViewControl
                                .bottomButtonsLayout?.setPadding(0, 0, 0, cameraBottom)
                        }
                        // A restored sheet stays hideable only if it was restored as hidden.
                        behavior.hideable = behavior.state == BottomSheetBehavior.STATE_HIDDEN
                    }
                    // The bottom buttons, the floating expand button (shown only when collapsed)
                    // and the bar background (gone only when hidden) all follow the final sheet
                    // state.
                    updateBottomButtonsVisibility(behavior.state)
                    binding.floatingExpandBottomSheetButton.apply {
                        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) show() else hide()
                    }
                    val statusViewVisibility = if (behavior.state == BottomSheetBehavior.STATE_HIDDEN)
                        View.GONE else View.VISIBLE
                    binding.bottomBarBackgroundView.visibility = statusViewVisibility
                }
            }
            2 -> {
                val binding = activity.binding
                binding.wayDetailsBottomSheet.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                with(activity.detailsViewModel) {
                    // Recomputes the details sheet anchors once its new layout is known, using the
                    // same bookmark or sharing condition as kind 1.
                    activity.updateSheetAnchors(
                        isBookmarkedLive.value == true || isSharingLive.value == true,
                    )
                }
            }
            3 -> {
                val binding = activity.binding
                binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                val startTargetButtonId = R.id.startTargetRoutingButton
                val roundtripButtonId = R.id.roundtripRoutingButton

                // Scrolls the top sheet content to a y value equal to the scroll view's own bottom
                // edge.
                with(binding.wayPlanningTopSheetContentView.topSheetScrollView) {
                    scrollTo(0, bottom)
                }
                with(binding.wayPlanningHeaderView.headerRadioGroup) {
                    // The listener is attached before check so that the initial selection goes
                    // through RoutingModeListener; a roundtrip mode selects the roundtrip button,
                    // and any other value, null included, selects start/target.
                    setOnCheckedChangeListener(RoutingModeListener(activity))

                    check(
                        if (activity.planningViewModel.isSavingLive.value == RoutingMode.ROUNDTRIP_ROUTING) roundtripButtonId
                        else startTargetButtonId
                    )
                }
                // Same order as above: the profile listener sees the restored button id.
                with(binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.routingProfileLayout.routingProfileRadioGroup) {
                    setOnCheckedChangeListener(RoutingRadioListener(activity, this, 1))
                    check(activity.routingRadioButtonId)
                }
                with(binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.waypointRecyclerView) {
                    // The list_item_divider drawable is handed to the decoration only when it
                    // resolves.
                    val divider = androidx.recyclerview.widget.y_2(activity)
                    ContextCompat.getDrawable(context, R.drawable.list_item_divider)?.let { divider.a = it }
                    addItemDecoration(divider)
                    adapter = activity.planningElementListAdapter
                    // Attaching the touch helper lets the waypoint rows be dragged or swiped
                    // through the activity's helper.
                    activity.itemTouchHelper.attachToRecyclerView(this)
                }
                // While deleting, the add and switch controls become INVISIBLE, so they keep their
                // space; a null value changes nothing.
                activity.planningViewModel.isDeletingLive.observe(activity) { isDeleting ->
                    isDeleting?.also {
                        if (it) {
                            binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                .addWaypointTextView.visibility = View.INVISIBLE

                            binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                .switchDirectionImageButton.visibility = View.INVISIBLE
                        } else {
                            binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                .addWaypointTextView.visibility = View.VISIBLE

                            binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                .switchDirectionImageButton.visibility = View.VISIBLE
                        }
                    }
                }
                // Only the three bicycle profiles show the add waypoint and switch direction
                // buttons; this observer and the delete observer both write
                // switchDirectionImageButton, so the latest emission wins.
                activity.planningViewModel.routingProfileLive.observe(activity) { routingProfile ->
                    routingProfile?.also {
                        when (it) {
                            RoutingProfile.BICYCLE,
                            RoutingProfile.ROAD_BICYCLE,
                            RoutingProfile.MOUNTAIN_BIKE
                                -> {
                                binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                    .addWaypointImageButton.visibility = View.VISIBLE

                                binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                    .switchDirectionImageButton.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                    .addWaypointImageButton.visibility = View.INVISIBLE

                                binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout
                                    .switchDirectionImageButton.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
                with(binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout) {
                    val addWaypointListener = WayPlanningClickListener(activity, 0)
                    addWaypointImageButton.setOnClickListener(addWaypointListener)
                    addWaypointTextView.setOnClickListener(addWaypointListener)
                    switchDirectionImageButton.setOnClickListener(
                        WayPlanningClickListener(activity, 1)
                    )
                }
                with(binding.wayPlanningTopSheetContentView.roundtripPlanningSheetLayout) {
                    with(roundtripRoutingProfileLayout.roundtripRoutingProfileRadioGroup) {
                        setOnCheckedChangeListener(
                            RoutingRadioListener(activity, this, 0)
                        )
                        check(activity.roundtripRoutingRadioButtonId)
                    }
                    // For the bicycle profiles, the selection layout is shown and the length
                    // layout follows the seek bar's enabled flag; other profiles hide the
                    // selection and always show the length.
                    activity.planningViewModel.roundtripProfileLive.observe(activity) { toolbarTitle ->
                        toolbarTitle?.also {
                            when (it) {
                                RoutingProfile.BICYCLE,
                                RoutingProfile.ROAD_BICYCLE,
                                RoutingProfile.MOUNTAIN_BIKE -> {
                                    roundtripSelectionLayout.root.visibility = View.VISIBLE
                                    if (roundtripLengthLayout.lengthSeekBar.isEnabled)
                                        roundtripLengthLayout.root.visibility = View.VISIBLE
                                    else roundtripLengthLayout.root.visibility = View.GONE
                                }
                                else -> {
                                    roundtripSelectionLayout.root.visibility = View.GONE
                                    roundtripLengthLayout.root.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Switch direction is made visible and enabled to match the value, and the
                    // selection layout follows the next button's enabled flag; three observers
                    // here write that layout's visibility, and the last to fire decides.
                    activity.planningViewModel.isSharingLive.observe(activity) { isWaypointEditable ->
                        isWaypointEditable?.also {
                            switchDirectionLayout.visibility = View.VISIBLE
                            if (it) switchDirectionImageView.isEnabled = true
                            else switchDirectionImageView.isEnabled = false
                            if (roundtripSelectionLayout.nextButton.isEnabled)
                                roundtripSelectionLayout.root.visibility = View.VISIBLE
                            else roundtripSelectionLayout.root.visibility = View.GONE
                        }
                    }
                    // The seek bar range is 0 to 295, and changes go to the activity's
                    // sheetStateListener.
                    with(roundtripLengthLayout.lengthSeekBar) {
                        max = 295
                        setOnSeekBarChangeListener(activity.sheetStateListener)
                    }
                    // True hides the profile choice and shows the selection step; false restores
                    // the profile choice and the length layout and hides the selection.
                    activity.planningViewModel.isReportingLive.observe(activity) { isSwitchDirectionEnabled ->
                        isSwitchDirectionEnabled?.also {
                            if (it) {
                                switchDirectionImageView.isEnabled = true
                                roundtripRoutingProfileLayout.roundtripRoutingProfileRadioGroup
                                    .visibility = View.GONE

                                roundtripSelectionLayout.root.visibility = View.VISIBLE
                            } else {
                                switchDirectionImageView.isEnabled = false
                                roundtripRoutingProfileLayout.roundtripRoutingProfileRadioGroup
                                    .visibility = View.VISIBLE
                                roundtripLengthLayout.root.visibility = View.VISIBLE

                                roundtripSelectionLayout.root.visibility = View.GONE
                            }
                        }
                    }
                    with(roundtripSelectionLayout) {
                        // Kinds 2 and 3 handle next and previous, and kind 4 handles the whole
                        // switch direction row.
                        nextButton.setOnClickListener(WayPlanningClickListener(activity, 2))
                        previousButton.setOnClickListener(WayPlanningClickListener(activity, 3))
                    }
                    switchDirectionLayout.setOnClickListener(WayPlanningClickListener(activity, 4))
                }
                // The sheet setups are deferred to each sheet's next layout pass, after all wiring
                // above is in place.
                binding.wayPlanningTopSheet.viewTreeObserver
                    ?.addOnGlobalLayoutListener(WayPlanningLayoutListener(activity, 0))
                binding.wayDetailsBottomSheet.viewTreeObserver
                    ?.addOnGlobalLayoutListener(WayPlanningLayoutListener(activity, 1))
                // Marks the screen as restoring once the deferred sheet setup is queued.
                activity.isRestoring = true
            }
            4 -> {
                with(activity.binding.wayDetailsBottomSheet.viewTreeObserver) {
                    removeOnGlobalLayoutListener(this@WayPlanningLayoutListener)
                }
                // Follows the same guard as kind 0, failing through ErrorHandler when the details
                // sheet lacks the expected parent or behavior.
                val layoutParams = activity.binding.wayDetailsBottomSheet.layoutParams
                if (layoutParams !is CoordinatorLayout.LayoutParams) return ErrorHandler.fail(
                    "The view is not a child of CoordinatorLayout"
                )
                val behavior = layoutParams.behavior
                if (behavior !is MibevelSheetBehavior) return ErrorHandler.fail("The view is not associated with MibevelSheetBehavior")
                with(behavior) {
                    refreshSlide()
                    // The camera padding is the sheet offset plus the spacing and grabber heights,
                    // for example 400 + 8 + 24 = 432; a sum of zero or less leaves the camera
                    // padding unchanged.
                    val bottomPadding = currentOffset +
                        activity.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabberSpacing.measuredHeight +
                        activity.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabber.measuredHeight
                    if (bottomPadding > 0) activity.updateCameraPadding(
                        bottomOffset = bottomPadding
                    )
                }
            }
            else -> {
                activity.binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                activity.apply {
                    // Refreshes the details sheet slide first; if the sheets do not collide,
                    // nothing else changes.
                    binding.wayDetailsBottomSheet.sheetBehavior().refreshSlide()
                    if (!isCollisionWithSheets()) return
                    // On a collision, the top sheet is collapsed unless it is already hidden or
                    // collapsed.
                    binding.wayPlanningTopSheet.sheetBehavior().let {
                        if (it.state != BottomSheetBehavior.STATE_HIDDEN &&
                            it.state != BottomSheetBehavior.STATE_COLLAPSED
                        ) it.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
    }
}
