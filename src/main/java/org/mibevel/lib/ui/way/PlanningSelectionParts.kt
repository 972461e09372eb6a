// App members written from their one caller (ContinuationTask's checkWaypoints, which nothing calls yet): the planning
// screen's track selection parts of another version of the way planning screen (its drag selection state, its waypoint
// list adapter, the route overlays and markers of a selected track, the route found for the planned selections). No
// file in the tree shows them: the selection state is fresh, there is no list adapter to tell, the map draws nothing
// for a selection and no route is found.
package org.mibevel.lib.ui.way

import androidx.recyclerview.widget.RecyclerView
import app.route.RouteSelection
import app.routing.WayPlanningViewModel
import app.ui.Dispatcher
import org.mibevel.lib.view.map.MibevelMapView

val WayPlanningAndDetailsActivity.dragIndexState: Dispatcher get() = Dispatcher()

/** The planning list's adapter: this version of the screen has none, so the notice goes nowhere. */
fun WayPlanningAndDetailsActivity.waypointAdapter(): RecyclerView.Adapter<*> = NoAdapter

private object NoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun getItemCount(): Int = 0
}

fun MibevelMapView.clearRouteOverlays(selection: RouteSelection) {}

fun MibevelMapView.drawPlanningPath(selection: RouteSelection, force: Boolean) {}

fun MibevelMapView.showRouteMarkers(selection: RouteSelection, isLast: Boolean, state: Dispatcher) {}

fun WayPlanningViewModel.findRoute(selections: List<RouteSelection>): Any? = null
