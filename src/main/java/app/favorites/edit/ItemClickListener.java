/*
 * Click listener that passes its Waypoint to the owning PlanningItemViewHolder's callbacks through
 * onWaypointClick; both switch branches make the same call, so mode does not change the result.
 */
package app.favorites.edit;

import android.view.View;

import app.route.Waypoint;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final PlanningItemViewHolder owner;
    public final Waypoint item;

    public ItemClickListener(PlanningItemViewHolder planningItemViewHolder, Waypoint point, int i) {
        this.mode = i;
        this.owner = planningItemViewHolder;
        this.item = point;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Waypoint item = this.item;
                owner.callbacks.onWaypointClick(item);
                return;

            default:
                Waypoint item2 = this.item;
                owner.callbacks.onWaypointClick(item2);
        }
    }
}
