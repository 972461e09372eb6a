/*
 * Renders CardsKt.ContentList from captured values as a three-argument lambda. The first argument
 * must be an AnimatedVisibilityScope, the second a Composer and the third a Number.
 */
package app.cards;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class ListedAction implements Function3 {
    public final long $$changed;
    public final Function1 $action;
    public final List $content;
    public final float $fraction;
    public final String $this_DraggingList;

    public ListedAction(List list, float f, Function1 function1, long j, String str) {
        this.$content = list;
        this.$fraction = f;
        this.$action = function1;
        this.$$changed = j;
        this.$this_DraggingList = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope is cast and so checked, but nothing else uses it.
        AnimatedVisibilityScope scaffoldScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        String str = (String) this.$this_DraggingList;
        // A null title becomes the empty string, so ContentList always gets a non-null String.
        if (str == null) {
            str = "";
        }
        // A literal 0 is passed as the flags, not a value derived through updateChangedFlags.
        CardsKt.ContentList(this.$content, this.$fraction, this.$action, this.$$changed, str, composer, 0);
        return Unit.INSTANCE;
    }
}
