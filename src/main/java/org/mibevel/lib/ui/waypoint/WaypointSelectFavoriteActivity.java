/*
 * Reuses the favourites screen of EditFavoriteActivity but replaces its floating action button.
 * AddFavoriteAction reads showAddFabState from the view model. When that is true it shows the
 * shownFabContent button, plus a pendingFabContent button while getPendingRefresh() holds; when it
 * is false it shows one hiddenFabContent button. Each button gets its own remembered
 * WaypointSelectFavoriteAction. onCreate queues false for both showAddFabState and the loading
 * flag.
 */
package org.mibevel.lib.ui.waypoint;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import compose.ComposeHelpers;

import app.ui.DividerComponent;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.favorites.EditFavoriteActivity;

import app.waypoint.ComposableSingletons;
import app.waypoint.WaypointSelectFavoriteAction;

public final class WaypointSelectFavoriteActivity extends EditFavoriteActivity {

    public static final int DEFAULT_FLAGS = 0;
    public static final int INIT_MARKER = 0;

    @Override
    public final void AddFavoriteAction(Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1538123054);
        // Only one argument, this activity, is tracked: 4 if it changed and 2 if not, merged with
        // the caller's flags.
        int i10 = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        // Skipping is allowed only when the masked flags equal 2, meaning the activity is
        // unchanged and bit 0 is clear; for example, i = 0 with an unchanged activity gives 2 & 3
        // = 2.
        if (composerImpl.shouldExecute((i10 & 3) != 2, i10 & 1)) {
            // observeAsState yields FALSE until the LiveData holds a value, so the hidden-state
            // button is shown first.
            boolean booleanValue = (Boolean) ComposeHelpers.observeAsState(getViewModel().showAddFabState, Boolean.FALSE, composerImpl, 48).getValue();
            Object empty = Composer.Companion.getEmpty();
            if (booleanValue) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // branches drops the other branch's remembered handler instead of reusing it.
                composerImpl.startReplaceGroup(-782017302);
                boolean changed = composerImpl.changedInstance(this);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new WaypointSelectFavoriteAction(this, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                DividerComponent.ActionButton((Function0) rememberedValue, null, false, null, null, ComposableSingletons.shownFabContent, composerImpl, 1572864, 62);
                if (this.getPendingRefresh()) {
                    composerImpl.startReplaceGroup(-781678379);
                    boolean changed2 = composerImpl.changedInstance(this);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new WaypointSelectFavoriteAction(this, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    DividerComponent.ActionButton((Function0) rememberedValue2, null, false, null, null, ComposableSingletons.pendingFabContent, composerImpl, 1572864, 62);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group with its own key stands in for the absent pending button, so
                    // the group structure still differs from the shown case.
                    composerImpl.startReplaceGroup(-783053260);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-781283625);
                boolean changed3 = composerImpl.changedInstance(this);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new WaypointSelectFavoriteAction(this, 2);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                DividerComponent.ActionButton((Function0) rememberedValue3, null, false, null, null, ComposableSingletons.hiddenFabContent, composerImpl, 1572864, 62);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // When the runtime recomposes this scope alone, it calls this method again with the
            // caller's flags OR'd with 1, passed through t_2.G.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) (rc, rf) -> { AddFavoriteAction((androidx.compose.runtime.Composer) rc, app.state.t_2.G(i | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // postValue delivers on the main thread later, so both values take effect after onCreate
        // returns rather than at once.
        getViewModel().showAddFabState.postValue(Boolean.FALSE);
        // picking: a tapped favourite is handed back as the waypoint (FavoriteEditAction), not opened for editing
        getViewModel().getLoading().postValue(Boolean.FALSE);
    }
}
