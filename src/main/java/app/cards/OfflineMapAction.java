/*
 * Replays CardsKt.Caption with a captured text, Modifier and colour-like long, plus the changed
 * and default masks, when invoked with a Composer.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class OfflineMapAction implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public OfflineMapAction(String str, Modifier modifier2, long j, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier2;
        this.$color = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the changed mask sets its lowest bit, so 4 becomes 5. The default mask
        // passes through untouched.
        CardsKt.Caption(this.$text, this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
