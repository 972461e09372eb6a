/*
 * A zero-argument action on a WaypointSelectFavoriteActivity, reached through the
 * EditFavoriteActivity type. It either starts the add-favourite flow or posts a Boolean to the
 * view model's showAddFabState.
 */
package app.waypoint;

import org.mibevel.lib.ui.favorites.EditFavoriteActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFavoriteActivity;

/**
 * Kind 0 starts adding a favourite, kind 1 posts FALSE to showAddFabState, and any other kind posts
 * TRUE.
 */
public final class WaypointSelectFavoriteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WaypointSelectFavoriteActivity activity;

    public WaypointSelectFavoriteAction(WaypointSelectFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        // Assigning the stored activity to an EditFavoriteActivity variable compiles only because
        // it is a subtype. startAddFavorite and getViewModel are therefore resolved on that type.
        EditFavoriteActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int initMarker = WaypointSelectFavoriteActivity.INIT_MARKER;
                    activity.startAddFavorite();
                    return unit;
                }
            case 1:
                {
                    int initMarker = WaypointSelectFavoriteActivity.INIT_MARKER;
                    activity.getViewModel().showAddFabState.postValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    int initMarker = WaypointSelectFavoriteActivity.INIT_MARKER;
                    // Every kind other than 0 and 1, such as 2 or -1, lands here.
                    activity.getViewModel().showAddFabState.postValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
