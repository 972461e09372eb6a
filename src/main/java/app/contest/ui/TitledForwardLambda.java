/*
 * Replays a ProgressSettingItem call with the captured title, current value, value-change
 * callback, modifier, enabled flag, cc.a_2 range and finish callback. Only the Composer argument
 * is read.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledForwardLambda implements Function2<Object, Object, Unit> {
    public final String title;
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final cc.a_2 valueRange;
    public final Function0 onValueChangeFinished;

    public TitledForwardLambda(String title, float value, Function1 onValueChange, Modifier modifier, boolean enabled, cc.a_2 valueRange, Function0 onValueChangeFinished, int changed) {
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        // The mask is built from 1 alone, so ProgressSettingItem receives no per-argument change
        // bits from the original call and no defaults mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeLabelsKt.ProgressSettingItem(title, value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
