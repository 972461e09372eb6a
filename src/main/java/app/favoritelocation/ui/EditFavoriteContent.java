/*
 * Two composable slot bodies for the edit-favorites screen, chosen by kind: kind 0 shows the
 * activity's add button inside a box scope, and any other kind shows the favorites content with
 * the given modifier. Both hand the drawing back to the activity and only add the composer's skip
 * logic.
 */
package app.favoritelocation.ui;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;


import androidx.compose.ui.Modifier;

import org.mibevel.lib.ui.favorites.EditFavoriteActivity;

import app.state.ComposerImpl;

public final class EditFavoriteContent implements Function3 {
    public final int kind;
    public final EditFavoriteActivity activity;

    public EditFavoriteContent(EditFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch(this.kind) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) first;
                ComposerImpl composer = ComposerImpl.of(second);
                int flags = ((Integer) third).intValue();
                int defaultIndex = EditFavoriteActivity.$stable;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    this.activity.showAddFab(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Modifier padding = (Modifier) first;
                ComposerImpl composer = ComposerImpl.of(second);
                int flags = ((Integer) third).intValue();
                int defaultIndex = EditFavoriteActivity.$stable;
                padding.getClass();
                // If the caller gave no change bits for the modifier, they are computed here: 4
                // when it changed, 2 when not.
                if((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }

                if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // flags & 14 keeps only the bits describing the modifier argument, so with
                    // flags 5 the activity receives 4.
                    this.activity.showFavoritesContent(padding, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
