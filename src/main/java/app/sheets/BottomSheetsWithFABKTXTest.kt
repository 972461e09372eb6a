// App helpers written from their caller (WayPlanningClickListener 18 and its default, which end playback and recording):
// the planning screen's two sheets shown again, or both hidden.
package app.sheets

import app.views.sheetBehavior
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity

object BottomSheetsWithFABKTXTest {
    @JvmStatic
    fun showSheets(activity: WayPlanningAndDetailsActivity) {
        activity.binding.wayPlanningTopSheet.sheetBehavior().state = 4
        activity.binding.wayDetailsBottomSheet.sheetBehavior().state = 4
    }

    @JvmStatic
    fun hideSheets(activity: WayPlanningAndDetailsActivity) {
        for (sheet in listOf(activity.binding.wayPlanningTopSheet, activity.binding.wayDetailsBottomSheet)) {
            sheet.sheetBehavior().hideable = true
            sheet.sheetBehavior().state = 5
        }
    }
}
