/*
 * Captures a Modifier, a float, a callback, a Way2 and a Painter. It replays them as a
 * CardsKt.LastWayCard call whenever invoked with a Composer and an int.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.route.Way2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TypedAction implements Function2 {
    public final Function0 $action;
    public final Way2 $data;
    public final Modifier $icon;
    public final float $label;
    public final Painter $this_DraggingList;
    public final int $$changed;

    public TypedAction(Modifier modifier2, float f, Function0 function0, Way2 way2, Painter cardIcon, int i) {
        this.$icon = modifier2;
        this.$label = f;
        this.$action = function0;
        this.$data = way2;
        this.$this_DraggingList = cardIcon;
        // The changed bit mask that comes with the captured arguments.
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the changed mask is set before updateChangedFlags, so 2 becomes 3. The int
        // argument given to invoke is unboxed and then ignored.
        CardsKt.LastWayCard(this.$icon, this.$label, this.$action, this.$data, this.$this_DraggingList, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
