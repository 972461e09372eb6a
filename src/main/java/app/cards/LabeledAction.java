/*
 * Replays a CardsKt.ContentList call with a captured list, float, callback, long and string
 * whenever it is invoked with a Composer.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledAction implements Function2 {
    public final long $$changed;
    public final Function1 $action;
    public final List $content;
    public final float $fraction;
    public final String $this_DraggingList;

    public LabeledAction(List list, float f, Function1 function1, long j, String str, int i) {
        this.$content = list;
        this.$fraction = f;
        this.$action = function1;
        this.$$changed = j;
        this.$this_DraggingList = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is cast to Number and unboxed only. A non-Number argument throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike ListedAction, a null string is passed on as null here. The flags are always
        // updateChangedFlags(1).
        CardsKt.ContentList(this.$content, this.$fraction, this.$action, this.$$changed, (String) this.$this_DraggingList, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
