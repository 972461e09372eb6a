// App members written from their one caller (ContinuationTask's checkWaypoints, which nothing calls yet): the planning
// screen's track selection parts. The list adapter is the planning list's (planningElementListAdapter) and the route
// found for the planned selections is the route the planning shows (WayPlanningViewModel.route). No file in the tree
// shows the rest for this version of the screen: the selection state is fresh and the map draws nothing for a track
// selection (as MibevelMapView.clearRouteOverlays/selectRoute).
package org.mibevel.lib.ui.way

import androidx.recyclerview.widget.RecyclerView
import app.route.RouteSelection
import app.routing.WayPlanningViewModel
import app.ui.Dispatcher
import org.mibevel.lib.view.map.MibevelMapView

val WayPlanningAndDetailsActivity.dragIndexState: Dispatcher get() = Dispatcher()

/** The planning list's adapter. */
fun WayPlanningAndDetailsActivity.waypointAdapter(): RecyclerView.Adapter<*> = planningElementListAdapter

fun MibevelMapView.clearRouteOverlays(selection: RouteSelection) = MibevelMapView.clearRouteOverlays(selection)

fun MibevelMapView.drawPlanningPath(selection: RouteSelection, force: Boolean) {}

fun MibevelMapView.showRouteMarkers(selection: RouteSelection, isLast: Boolean, state: Dispatcher) {}

/** The route the planning shows for its selections, null while none is shown. */
fun WayPlanningViewModel.findRoute(selections: List<RouteSelection>): Any? = route.value
