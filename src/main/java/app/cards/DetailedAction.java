/*
 * Captures the arguments of CardsKt.ItemList: a list, a callback, a Modifier, a boolean, a float,
 * a colour-like long and a title string. It replays them when invoked with a Composer.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DetailedAction implements Function2 {
    public final long $color;
    public final Function1 $action;
    public final Modifier $modifier;
    public final float $fraction;
    public final List $icon;
    public final String $this_DraggingList;
    public final boolean $$changed1;
    public final int $$default;
    public final int $$changed;

    public DetailedAction(List list, Function1 function1, Modifier modifier2, boolean z, float f, long j, String str, int i, int i2) {
        this.$icon = list;
        this.$action = function1;
        this.$modifier = modifier2;
        this.$$changed1 = z;
        this.$fraction = f;
        this.$color = j;
        this.$this_DraggingList = str;
        // The stored changed and default bit masks are forwarded to ItemList so it can tell which
        // arguments were supplied.
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the stored flags sets their lowest bit before updateChangedFlags runs. For
        // example, 6 becomes 7 and 7 stays 7. The default mask goes through unchanged.
        CardsKt.ItemList(this.$icon, this.$action, this.$modifier, this.$$changed1, this.$fraction, this.$color, this.$this_DraggingList, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
