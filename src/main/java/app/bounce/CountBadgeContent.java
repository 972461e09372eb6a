/*
 * Captures the arguments of one count-badge draw and replays them when called with a Composer and
 * an Integer, forwarding everything to d1_2.c. The Integer argument is only cast-checked, so a
 * value of another type throws ClassCastException. Its value is never read.
 */
package app.bounce;

import androidx.glance.appwidget.protobuf.d1_2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.state.ScopeDispatcher;

public final class CountBadgeContent implements Function2 {
    public final long backgroundColor;
    public final int changed;
    public final long color;
    public final int count;
    public final boolean enabled;
    public final int flags;
    public final Modifier modifier;

    public CountBadgeContent(int count, Modifier modifier, long color, long backgroundColor, boolean enabled, int flags, int changed) {
        this.count = count;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on are built from the field named flags with bit 1 set. The
        // field named changed travels unmodified as the last argument, which is the reverse of how
        // ActionContent uses its two fields.
        int changedFlags = ScopeDispatcher.updateChangedFlags(this.flags | 1);
        d1_2.c(this.count, this.modifier, this.color, this.backgroundColor, this.enabled, composer, changedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
