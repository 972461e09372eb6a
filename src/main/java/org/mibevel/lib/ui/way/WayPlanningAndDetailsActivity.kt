// App class written from its callers: the way planning and details screen (another issue's screen); it opens and hands back the view models, the map view and the waypoint search launcher its callers use.
package org.mibevel.lib.ui.way

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.route.Waypoint
import app.routing.RouteItem
import app.routing.WayPlanningViewModel
import app.routing.WaysViewModel
import androidx.fragment.app.FragmentActivity
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.flow.MutableStateFlow
import org.mibevel.R
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity
import org.mibevel.lib.view.map.MibevelMapView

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

    val planningViewModel: WayPlanningViewModel by viewModels()
    val detailsViewModel: WaysViewModel by viewModels()
    val mibevelMapView: MibevelMapView by lazy { layoutInflater.inflate(R.layout.activity_way_planning_and_details, null).findViewById<MibevelMapView>(R.id.map_view)!! }

    @JvmField val waypointSearchLauncher: ActivityResultLauncher<RouteItem> = registerForActivityResult(object : ActivityResultContract<RouteItem, Intent?>() {
        override fun createIntent(context: Context, input: RouteItem) =
            Intent(context, WaypointSearchActivity::class.java).putExtra("waypoint", input as? Waypoint)
        override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == RESULT_OK) intent else null
    }) { result -> result?.getParcelableExtra<Waypoint>("waypoint")?.let { planningViewModel.replaceOrAddWaypoint(it, true) } }

    // The route is worked out again from the waypoints the planning holds.
    fun recalculateRoute() {
        planningViewModel.waypoints.value = planningViewModel.waypoints.value
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun invokeBackPressed(activity: WayPlanningAndDetailsActivity) = activity.onBackPressedDispatcher.onBackPressed()
    }
}
