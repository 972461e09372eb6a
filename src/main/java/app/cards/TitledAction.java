/*
 * Renders CardsKt.SkeletonList as a three-argument lambda from a captured string and float.
 */
package app.cards;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class TitledAction implements Function3 {
    public final float $action;
    public final String $this_DraggingList;

    public TitledAction(String str, float f) {
        this.$action = f;
        this.$this_DraggingList = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope and Composer are cast, so wrong argument types throw ClassCastException. The
        // scope itself is not used further.
        AnimatedVisibilityScope scaffoldScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        String str = (String) this.$this_DraggingList;
        // Null is replaced by the empty string before SkeletonList sees it. A literal 0 is passed
        // as the flags.
        if (str == null) {
            str = "";
        }
        CardsKt.SkeletonList(this.$action, str, composer, 0);
        return Unit.INSTANCE;
    }
}
