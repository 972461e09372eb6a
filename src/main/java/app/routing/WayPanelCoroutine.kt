package app.routing

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.skydoves.balloon.BalloonAlign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.mibevel.R
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import app.dialogs.BalloonTooltips
import app.persistence.UserPrefs

/**
 * Re-enables map interaction after one second.
 */
@Suppress("MagicNumber")
suspend fun CoroutineScope.resetMapInteractionAfterDelay(activity: WayPlanningAndDetailsActivity) {
    // If the scope is cancelled during this wait, the assignment never runs and map interaction
    // stays disabled.
    delay(1_000)
    activity.mapInteractionDisabled = false
}

/**
 * Collects the restoring state of the planning view model.
 */
suspend fun CoroutineScope.collectRestoringState(activity: WayPlanningAndDetailsActivity) {
    activity.planningViewModel.isRestoring.collect { _: Boolean ->
    }
}

/**
 * Collects the state of the way details view model and shows it in the activity.
 */
suspend fun CoroutineScope.collectDetailsState(activity: WayPlanningAndDetailsActivity) {
    activity.detailsViewModel.detailsState.collect { dState ->
        activity.showWayDetails(dState)
    }
}

/**
 * Passes the current way properties to the way details chart after a short delay,
 * if the chart is visible.
 */
@Suppress("MagicNumber")
suspend fun CoroutineScope.showWayDetailsProperties(
    activity: WayPlanningAndDetailsActivity,
) {
    delay(100)
    // Returns without touching the chart when no way properties have been loaded yet.
    val properties = activity.detailsViewModel.wayProperties.value ?: return
    // If the chart pager is not visible, the properties are dropped, not kept for later.
    activity.binding.wayDetailsBottomSheetContentView
        .wayDetailsWaychartPagerView
        .takeIf { it.isVisible }
        ?.setWayProperties(properties)
}

/**
 * Handles the expansion of the WayDetails bottom sheet after a slight delay.
 */
@Suppress("MagicNumber")
suspend fun CoroutineScope.expandWayDetailsSheet(activity: WayPlanningAndDetailsActivity) {
    // Cancellation during this wait leaves the sheet in its current state.
    delay(500)
    val detailSheetView: View? = activity.binding.wayDetailsBottomSheet
    val layoutParams = detailSheetView?.layoutParams

    // A null sheet view also ends here, because its null layoutParams fails the type check.
    if (layoutParams is CoordinatorLayout.LayoutParams) {
        val behavior = layoutParams.behavior
        if (behavior is MibevelSheetBehavior<*>) {
            // 3: expanded
            behavior.state = 3
        } else {
            throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
        }
    } else {
        throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
    }
}

/**
 * Shows the way planning sheet tooltip after a short delay, if it is enabled
 * and the sheet is neither expanded nor hidden.
 */
@Suppress("MagicNumber")
suspend fun CoroutineScope.showWayPlanningTooltip(activity: WayPlanningAndDetailsActivity) {
    delay(500)

    val prefs = UserPrefs.holder.k(activity)

    val wayPlanningSheetView: View? = activity.binding.wayPlanningTopSheet
    val layoutParams = wayPlanningSheetView?.layoutParams

    val showTooltip: Boolean
    // A missing top sheet view also throws here instead of just skipping the tooltip.
    if (layoutParams is CoordinatorLayout.LayoutParams) {
        val sheetBehaviour = layoutParams.behavior
        if (sheetBehaviour is MibevelSheetBehavior<*>) {
            // The preference defaults to true when it is absent, so the tooltip is offered until
            // it is stored as false.
            val currentSheetState = sheetBehaviour.state

            // 3: expanded, 5: hidden
            showTooltip =
                prefs.sharedPreferences.getBoolean("pref_tooltip_way_planning_sheet", true) &&
                    currentSheetState != 5 &&
                    currentSheetState != 3
        } else {
            throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
        }
    } else {
        throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
    }

    if (showTooltip) {
        val anchor = activity.binding.wayPlanningTopSheetContentView.topSheetGrabber
        // The balloon is only stored in pendingTooltip, so any earlier value there is replaced.
        activity.pendingTooltip =
            BalloonTooltips
                .create(
                    tourActivity = activity,
                    lifecycleOwner = activity,
                    anchor = anchor,
                    labelRes = R.string.TooltipWayPlanningSheet,
                    align = BalloonAlign.BOTTOM,
                    offsetDp = 96,
                ).apply {
                    setOnBalloonClickListener {
                        prefs.incrementWayPlanningSheetTooltipCount()
                    }
                }
    }
}
