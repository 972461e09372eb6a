/*
 * Lets the user reorder waypoints by dragging rows of the planning list. g records where a drag
 * started and where it is now, and moves only the adapter row. a then applies the net move to the
 * planning view model's waypoint list, reindexes it, posts it, and resets the recorded positions.
 */
package app.routing;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.k0_2;

import java.util.Collections;
import java.util.List;

import app.logging.AppLogger;

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class WaypointReorderCallback extends k0_2 {
    public final WayPlanningAndDetailsActivity activity;
    /**
     * -1 means no drag is recorded. fromPosition keeps the first source of a drag, while
     * toPosition follows every move.
     */
    public int fromPosition = -1;
    public int toPosition = -1;

    public WaypointReorderCallback(WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity) {
        this.activity = wayPlanningAndDetailsActivity;
    }

    @Override
    public void a(RecyclerView recyclerView, ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);
        int from = this.fromPosition;
        // Nothing is applied when either position is unset or when the row ends where it started.
        if (!(from == -1 || this.toPosition == -1 || from == this.toPosition)) {
            WayPlanningViewModel planningViewModel = this.activity.getPlanningViewModel();
            int source = this.fromPosition;
            int target = this.toPosition;
            MutableLiveData waypoints = planningViewModel.waypoints;
            List list;
            if (!(source == target || (list = (List) waypoints.getValue()) == null)) {
                int size = list.size();
                if (source >= size || target >= size) {
                    AppLogger.logger.error("Index is wrong. Tried to move from " + source + " to " + target + " but size is " + size);
                } else {
                    // Adjacent swaps carry the item one step at a time, which equals removing it
                    // at source and inserting it at target. Example: in [A,B,C,D], moving 0 to 3
                    // gives [B,C,D,A], and moving 3 to 1 gives [A,D,B,C].
                    if (source < target) {
                        int position = source;
                        while (position < target) {
                            int next = position + 1;
                            Collections.swap(list, position, next);
                            position = next;
                        }
                    } else {
                        while (source - 1 >= target) {
                            Collections.swap(list, source, source - 1);
                            source--;
                        }
                    }
                    // The list is changed in place, so indexes are rebuilt before it is posted,
                    // and isReselecting is set to true after the post.
                    WayPlanningViewModel.reindexWaypoints(list);
                    waypoints.postValue(list);
                    planningViewModel.isReselecting = true;
                }
            }
        }
        // The reset runs on every path, including the error path, so the next drag starts from -1.
        this.fromPosition = -1;
        this.toPosition = -1;
    }

    @Override
    public int d(RecyclerView recyclerView, ViewHolder viewHolder) {
        return 196611;
    }

    @Override
    public void g(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        if (this.fromPosition == -1) {
            this.fromPosition = adapterPosition;
        }
        this.toPosition = adapterPosition2;
        this.activity.getPlanningElementListAdapter().notifyItemMoved(adapterPosition, adapterPosition2);
    }

    @Override
    public void i(ViewHolder viewHolder) {
    }
}
