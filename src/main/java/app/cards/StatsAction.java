package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.purchase2.StyleConfig;

import androidx.compose.ui.Modifier;

/**
 * Captures a Modifier, a float, a callback, a StyleConfig and a colour-like long. It replays them
 * as a CardsKt.ItemCard call when a Composer invokes it.
 */
public final class StatsAction implements Function2 {
    public final long $color;
    public final Function0 $action;
    public final StyleConfig $data;
    public final Modifier $icon;
    public final float $label;
    public final int $$changed;

    public StatsAction(Modifier modifier2, float f, Function0 function0, StyleConfig styleConfig, long j, int i) {
        this.$icon = modifier2;
        this.$label = f;
        this.$action = function0;
        this.$data = styleConfig;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed mask has its lowest bit set before updateChangedFlags runs, so 0
        // becomes 1. No default mask is passed to ItemCard.
        CardsKt.ItemCard(this.$icon, this.$label, this.$action, this.$data, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
