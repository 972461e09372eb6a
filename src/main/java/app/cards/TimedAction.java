package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Captures what CardsKt.TitledCard draws: a Modifier, a float, a click callback, a Painter, a
 * string and two longs. It replays them when invoked with a Composer.
 */
public final class TimedAction implements Function2 {
    public final long $color;
    public final Function0 $action;
    public final long $data;
    public final float $fraction;
    public final Modifier $icon;
    public final Painter $label;
    public final String $this_DraggingList;
    public final int $$changed;

    /**
     * The first long is stored as data and the second as the colour. Swapping them at a call site
     * would swap them in the card.
     */
    public TimedAction(Modifier modifier2, float f, Function0 function0, Painter cardIcon, String str, long j, long j2, int i) {
        this.$icon = modifier2;
        this.$fraction = f;
        this.$action = function0;
        this.$label = cardIcon;
        this.$this_DraggingList = str;
        this.$data = j;
        this.$color = j2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is OR-ed with 1 before updateChangedFlags, so 8 becomes 9. The two
        // longs go in data-then-colour order.
        CardsKt.TitledCard(this.$icon, this.$fraction, this.$action, this.$label, this.$this_DraggingList, this.$data, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
