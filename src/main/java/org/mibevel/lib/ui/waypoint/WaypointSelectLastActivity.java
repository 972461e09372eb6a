/*
 * Shows the stored recent routes as a selectable list for the waypoint passed in the intent.
 * onCreate reads the "waypoint" extra; without it the error is logged and no content is set. With
 * it, the waypoint is kept in selectedWaypoint, locationState is filled from the UserPrefs recent
 * routes, and LastDestinationsContentLambda becomes the Compose content. LastWaypointContent
 * collects locationState and passes the list to showLocationList together with a remembered
 * SwitchCallback.
 */
package org.mibevel.lib.ui.waypoint;

import app.ui.SwitchCallback;

import android.os.Bundle;

import app.waypoint.LastDestinationsContentLambda;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;

import flows.StateFlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.route.Waypoint;

import app.persistence.UserPrefs;

import app.log.ErrorHandler;

import kotlin.jvm.functions.Function1;

import app.ui.screens.BaseActivity;

import androidx.activity.compose.ComponentActivityKt;

import locations.MathUtils;

public final class WaypointSelectLastActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * Set only in onCreate and only when the extra is present; otherwise it stays null.
     */
    public Waypoint selectedWaypoint;
    /**
     * Starts as an empty list, so the collected state has a value before onCreate replaces it.
     */
    public final MutableStateFlow locationState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public final void LastWaypointContent(PaddingValues paddingValues, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-858870472);
        int i10;
        if ((i & 6) == 0) {
            i10 = (composerImpl.changed(paddingValues) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // Skips only when paddingValues (2) and this (16) were both recorded unchanged and bit 0
        // is clear: 2 | 16 = 18, and 18 & 19 = 18.
        if (composerImpl.shouldExecute((i10 & 19) != 18, i10 & 1)) {
            State collectAsState = StateFlowCollector.collectAsState(this.locationState, composerImpl);
            // The callback is rebuilt when either the collected State object or the activity
            // instance changes.
            boolean changed = composerImpl.changed(collectAsState) | composerImpl.changedInstance(this);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchCallback(18, collectAsState, this);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // (i10 << 6) & 896 moves the paddingValues flag bits from 1–3 to 7–9, its position as
            // the third argument; an unchanged value (2) becomes 128.
            MathUtils.showLocationList(null, null, paddingValues, null, null, null, false, null, (Function1) rememberedValue, composerImpl, (i10 << 6) & 896, 507);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) (rc, rf) -> { LastWaypointContent(paddingValues, (androidx.compose.runtime.Composer) rc, app.state.t_2.G(i | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Waypoint waypoint = (Waypoint) getIntent().getParcelableExtra("waypoint");
        if (waypoint != null) {
            this.selectedWaypoint = waypoint;
            MutableStateFlow mutableStateFlow;
            Object value;
            // Replaces the current list with the stored recent routes.
            do {
                mutableStateFlow = this.locationState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, UserPrefs.Companion.getInstance(this).getRecentRoutes()));
            LastDestinationsContentLambda content = new LastDestinationsContentLambda(this, 0);
            ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-15998320, true, content));
            return;
        }
        ErrorHandler.logError("waypoint not set");
    }
}
