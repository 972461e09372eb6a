/*
 * Click listener that passes its RouteItem to the owning PlanningItemViewHolder's callbacks
 * through onRouteItemClick. The mode value chooses a switch branch, but both branches make the
 * same call, so every mode gives the same result.
 */
package app.favorites.edit;

import android.view.View;

import app.routing.RouteItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PlanningItemViewHolder owner;
    public final RouteItem action;

    public ActionClickListener(PlanningItemViewHolder planningItemViewHolder, RouteItem routeItem, int i) {
        this.mode = i;
        this.owner = planningItemViewHolder;
        this.action = routeItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RouteItem action = this.action;
                owner.callbacks.onRouteItemClick(action);
                return;

            default:
                RouteItem action2 = this.action;
                owner.callbacks.onRouteItemClick(action2);
        }
    }
}
