// Generated-form: data binding base class for layout activity_routing_request_select_waypoint_goal.
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract holder of the two views of activity_routing_request_select_waypoint_goal, a list and a
 * pull-to-refresh layout; a subclass finds both and passes them in, and the constructor only
 * stores them.
 */
public abstract class ActivityRoutingRequestSelectWaypointGoalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView routingRequestSelectWaypointGoalRecyclerView;

  @NonNull
  public final SwipeRefreshLayout routingRequestSelectWaypointGoalRefreshLayout;

  protected ActivityRoutingRequestSelectWaypointGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView routingRequestSelectWaypointGoalRecyclerView,
      SwipeRefreshLayout routingRequestSelectWaypointGoalRefreshLayout) {
    // ActivityRoutingRequestSelectWaypointGoalBindingImpl passes 0 observable fields, so the base
    // tracks none for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.routingRequestSelectWaypointGoalRecyclerView = routingRequestSelectWaypointGoalRecyclerView;
    this.routingRequestSelectWaypointGoalRefreshLayout = routingRequestSelectWaypointGoalRefreshLayout;
  }
}
