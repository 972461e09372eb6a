/*
 * Captures the arguments of one drawLabeledIcon call, namely the modifier, label, value, icon,
 * optional count, highlight flag, color and size, and replays that call with them when it is
 * invoked with a Composer. The defaults mask is passed on unchanged.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailForwardLambda implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final Object icon;
    public final Integer count;
    public final boolean highlighted;
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    public DetailForwardLambda(Modifier modifier, String label, String value, Object icon, Integer count, boolean highlighted, long color, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.count = count;
        this.highlighted = highlighted;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        // As in the other replay lambdas, bit 0 is added to the stored changed mask before
        // updateChangedFlags converts it; a stored 0 becomes 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeLabelsKt.drawLabeledIcon(modifier, label, value, icon, count, highlighted, color, size, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
