/*
 * Replays a BadgeIcon call with the captured modifier, color, count and size. The stored changed
 * mask gets bit 0 set and is converted by updateChangedFlags, and the defaults mask is passed on
 * unchanged.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedForwardLambda implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final long color;
    public final int count;
    public final int size;
    public final int changed;
    public final int defaults;

    public SizedForwardLambda(Modifier modifier, long color, int count, int size, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.count = count;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        // For example, a stored mask of 0 reaches updateChangedFlags as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContestComposablesKt.BadgeIcon(modifier, color, count, size, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
