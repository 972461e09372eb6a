/*
 * Navigation callback for the edit-favorites screen: kind 0 opens the add-favorite flow through
 * startAddFavorite, and any other kind closes the activity.
 */
package app.favoritelocation.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.mibevel.lib.ui.favorites.EditFavoriteActivity;

public final class EditFavoriteNavigation implements Function0 {
    public final int kind;
    public final EditFavoriteActivity activity;

    public EditFavoriteNavigation(EditFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so each instance always does the same one of the two
        // actions.
        switch (kind) {
            case 0: {
                int defaultIndex = EditFavoriteActivity.$stable;

                activity.startAddFavorite();
                return Unit.INSTANCE;
            }
            default: {
                int defaultIndex = EditFavoriteActivity.$stable;

                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
