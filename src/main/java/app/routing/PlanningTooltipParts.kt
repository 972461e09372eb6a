// App members written from their callers (WayPlanningTooltipJob, WayPanelCoroutine): the tooltips' tap counters, which
// TooltipCounterAction keeps in the user preferences.
package app.routing

import android.content.SharedPreferences
import android.view.View
import app.persistence.UserPrefs

/** A tooltip's tap: TooltipCounterAction of the same kind (0 the start button's, 2 the warnings button's). */
class TooltipClickListener(prefs: UserPrefs, kind: Int) : (View) -> Unit {
    private val counter = TooltipCounterAction(prefs, kind)

    override fun invoke(view: View) {
        counter.invoke(view)
    }
}

val UserPrefs.sharedPreferences: SharedPreferences get() = prefs

/** The planning sheet's tooltip was tapped: it is not shown again (TooltipCounterAction 1). */
fun UserPrefs.incrementWayPlanningSheetTooltipCount() {
    TooltipCounterAction(this, 1).invoke(null)
}
