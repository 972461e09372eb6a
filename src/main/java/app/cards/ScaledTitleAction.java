package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays CardsKt.SkeletonList with a captured float and string when invoked with a Composer. The
 * flags are fixed at updateChangedFlags(1).
 */
public final class ScaledTitleAction implements Function2 {
    public final float $fraction;
    public final String $this_DraggingList;

    /**
     * The int parameter is not stored, so it has no effect.
     */
    public ScaledTitleAction(float f, String str, int i) {
        this.$fraction = f;
        this.$this_DraggingList = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The string is forwarded even when null. TitledAction swaps null for the empty string
        // instead.
        CardsKt.SkeletonList(this.$fraction, this.$this_DraggingList, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
