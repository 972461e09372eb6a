/*
 * Waits half a second, then, unless the matching tooltip is already showing, builds a hint balloon
 * above a view and stores it on the activity so later runs see it. Action 0 anchors at the start
 * button; every other action anchors at the map's warnings button, each balloon getting a click
 * listener with the user preferences and its own number.
 */
package app.routing

import android.view.View
import com.skydoves.balloon.BalloonAlign
import app.dialogs.BalloonTooltips
import app.persistence.UserPrefs
import kotlinx.coroutines.delay
import org.mibevel.R
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity

/**
 * Shows a delayed tooltip on the way details screen; [action] selects which one.
 */
internal class WayPlanningTooltipJob(
    private val activity: WayPlanningAndDetailsActivity,
    private val controller: UserPrefs,
    private val action: Int
) {

    /**
     * Must be called from a coroutine; the showing check runs after the delay, so it sees the
     * state at that later moment.
     */
    suspend fun run() {
        when (action) {
            0 -> {
                delay(500)
                if (activity.routeTooltip?.isShowing != true) {
                    val anchor = activity.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetStartButton
                    activity.routeTooltip = BalloonTooltips.makeHintBalloon(activity, activity, anchor, R.string.TooltipWayDetailsPlayButton, BalloonAlign.TOP).apply {
                        setOnBalloonClickListener(TooltipClickListener(controller, 0))
                    }
                }
            }
            else -> {
                delay(500)
                if (activity.detailsWarningTooltip?.isShowing != true) {
                    val anchor = activity.binding.mapView.mapViewControl.bottomButtonsLayout?.findViewById<View>(R.id.map_control_warnings_button)
                    // Skipped when the warnings button is missing or not visible; an old tooltip
                    // that is not showing is dismissed before being replaced.
                    if (anchor != null && anchor.visibility == View.VISIBLE) {
                        activity.detailsWarningTooltip?.dismiss()
                        activity.detailsWarningTooltip =
                            BalloonTooltips.makeHintBalloon(activity, activity, anchor, R.string.WayWarningTooltipText, BalloonAlign.TOP).apply {
                                setOnBalloonClickListener(TooltipClickListener(controller, 2))
                            }
                    }
                }
            }
        }
    }

}
