/*
 * Lazy-list item content for waypoint search results. For the item at the given index it draws a
 * WaypointRow whose modifier is built by x.o_2.j from a WaypointSearchCallback of kind 0 for that
 * waypoint. The row color is the theme's primary color when preferCurrent is set, and textPrimary
 * otherwise.
 */
package app.waypoint;

import app.contest.ui.ComposeLabelsKt;
import app.route.Waypoint;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

import java.util.List;

public final class SearchResultsComposable implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final boolean preferCurrent;
    public final WaypointSearchActivity activity;
    public final androidx.compose.runtime.State state;

    public SearchResultsComposable(List items, boolean preferCurrent, WaypointSearchActivity activity, androidx.compose.runtime.State state) {
        this.items = items;
        this.preferCurrent = preferCurrent;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexValue).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty;
        // When bits 2 and 4 of changed are both clear, f on the item scope sets them: 4 when it
        // returns true, 2 when it returns false, merged with changed. Bits 16 and 32 are set the
        // same way by d on the index, giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty = ((f1.s_2.of(composer)).f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (f1.s_2.of(composer)).d(index) ? 32 : 16;
        }
        // Trace: changed 0 with both checks false gives dirty 2 | 16 = 18, and 18 & 0x93 is 18, so
        // valid is true. Only a dirty value with 0x80 set and bit 0 clear, such as 0x92, equals
        // 146 and makes valid false, and bit 0x80 comes only from changed.
        boolean valid = (dirty & 0x93) != 146;
        int bits = dirty & 1;
        f1.s_2 composerImpl = f1.s_2.of(composer);
        if (composerImpl.O(bits, valid)) {
            Waypoint waypoint = (Waypoint) items.get(index);
            composerImpl.Y(1139998625);
            long color;
            if (preferCurrent) {
                composerImpl.Y(1140089051);
                color = theme.AppTheme.colors(composerImpl).primary;
                composerImpl.p(false);
            } else {
                composerImpl.Y(1140212710);
                color = theme.AppTheme.colors(composerImpl).textPrimary;
                composerImpl.p(false);
            }
            WaypointSearchActivity activity = this.activity;
            boolean keyChanged = composerImpl.h(activity) | composerImpl.h(waypoint);
            androidx.compose.runtime.State state = this.state;
            boolean shouldRebuild = keyChanged | composerImpl.f(state);
            Object cached = composerImpl.L();
            // The callback is rebuilt when h reports true for the activity or the waypoint, f
            // reports true for the state, or L gave f1.m_2.a. All three checks always run, because
            // | on booleans does not short-circuit.
            if (shouldRebuild || cached == f1.m_2.a) {
                cached = new WaypointSearchCallback(activity, waypoint, state, 0);
                composerImpl.j0(cached);
            }
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) cached;
            ComposeLabelsKt.WaypointRow(waypoint,
                    x.o_2.j(androidx.compose.ui.Modifier.Companion, false, null, null, callback, 15),
                    color, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
