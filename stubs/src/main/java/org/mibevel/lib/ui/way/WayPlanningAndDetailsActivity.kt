// Stand-in for the way planning and details screen (another issue's screen): a plain activity with the members its callers name.
package org.mibevel.lib.ui.way

import androidx.fragment.app.FragmentActivity

class WayPlanningAndDetailsActivity : FragmentActivity() {
    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun invokeBackPressed(activity: WayPlanningAndDetailsActivity) = activity.onBackPressedDispatcher.onBackPressed()
    }
}
