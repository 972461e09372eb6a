/*
 * Adapts a FilteredWaysFragment composable to the two-argument Composer callback form, so the
 * fragment's filter bar or action buttons can be run again with the same arguments. The captured
 * icon size and flags are passed back into the host on each call, and kind picks the host method.
 */
package app.sorting;

import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilterChipContent implements Function2 {
    public final int kind;
    public final FilteredWaysFragment host;
    public final float iconSize;
    public final int flags;

    public FilterChipContent(FilteredWaysFragment host, float iconSize, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.iconSize = iconSize;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 re-runs FilterBar; kind 1 and any other value re-run WaysActionButtons.
        switch (this.kind) {
            case 0:
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags are reused with their lowest bit forced on, so a flags value of
                // 4 is passed on as updateChangedFlags(5).
                int updateChangedFlags = ScopeDispatcher.updateChangedFlags(this.flags | 1);
                this.host.FilterBar(this.iconSize, it, updateChangedFlags);
                break;
            case 1:
                Composer intValue = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ScopeDispatcher.updateChangedFlags(this.flags | 1);
                this.host.WaysActionButtons(this.iconSize, intValue, updateChangedFlags2);
                break;
            default:
                Composer intValue2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ScopeDispatcher.updateChangedFlags(this.flags | 1);
                this.host.WaysActionButtons(this.iconSize, intValue2, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
