/*
 * Replays a VerticalSpacer call with the captured size, passing the stored changed mask with bit 0
 * set through updateChangedFlags and the stored defaults mask unchanged.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatArgLambda implements Function2<Object, Object, Unit> {
    public final float size;
    public final int changed;
    public final int defaults;

    public FloatArgLambda(float size, int changed, int defaults) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeLabelsKt.VerticalSpacer(size, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
