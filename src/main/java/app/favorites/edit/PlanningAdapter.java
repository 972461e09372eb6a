/*
 * Lists the route-planning items, both waypoints and way selections, diffed with DIFF_CALLBACK,
 * and binds each row with PlanningItemViewHolder. Every bind also passes the item count and the
 * index of the first RouteSelection, which the holder uses to choose start, via and target icons.
 * Each holder receives the same WaypointListener.
 */
package app.favorites.edit;

import app.navigation.DiffCallback;
import app.route.RouteSelection;
import app.routing.RouteItem;
import app.routing.WaypointListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.u0_2;

import java.util.Iterator;
import java.util.List;

import org.mibevel.lib.databinding.ListItemPlanningElementBinding;

public final class PlanningAdapter extends u0_2 {

    @NonNull
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(2);

    @NonNull
    public final WaypointListener callbacks;

    public PlanningAdapter(@NonNull WaypointListener callbacks) {
        super(DIFF_CALLBACK);
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        PlanningItemViewHolder holder = (PlanningItemViewHolder) viewHolder;
        // Items come from the list in this.a.f. A null item leaves the row as it was.
        RouteItem item = (RouteItem) this.a.f.get(position);
        if (item != null) {
            int itemCount = getItemCount();
            List list = this.a.f;
            Iterator it = list.iterator();
            // index of the first way element, -1 if there is none
            int viaIndex = 0;
            // The scan starts from the first item on every bind. For example, [Waypoint, Waypoint,
            // RouteSelection, Waypoint] yields 2, and a list with no RouteSelection falls through
            // to -1.
            while (true) {
                if (it.hasNext()) {
                    if ((((RouteItem) it.next()) instanceof RouteSelection)) {
                        break;
                    } else {
                        viaIndex++;
                    }
                } else {
                    viaIndex = -1;
                    break;
                }
            }
            holder.bind(item, itemCount, viaIndex);
        }
    }

    @Override
    @NonNull
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemPlanningElementBinding binding = ListItemPlanningElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlanningItemViewHolder(binding, this.callbacks);
    }
}
