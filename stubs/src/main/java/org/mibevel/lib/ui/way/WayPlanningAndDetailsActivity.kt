// Stand-in for the way planning and details screen (another issue's screen): a plain activity with the members its callers name.
package org.mibevel.lib.ui.way

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.flow.MutableStateFlow

class WayPlanningAndDetailsActivity : FragmentActivity() {
    class DetailsState {
        @JvmField val isMapInteractive = MutableStateFlow(true)
        @JvmField val showPlanningTitle = MutableStateFlow(true)
        @JvmField val pinNavigationMode = MutableStateFlow(false)
    }

    class Views(@JvmField var wayDetailsBottomSheet: View? = null)

    @JvmField val viewModel = DetailsState()
    @JvmField val binding = Views()
    @JvmField var defaultSnapTarget: Int = DEFAULT_STATE
    @JvmField var balloon: Balloon? = null

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun invokeBackPressed(activity: WayPlanningAndDetailsActivity) = activity.onBackPressedDispatcher.onBackPressed()
    }
}
