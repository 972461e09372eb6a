// Restart lambda of CardsKt.SkeletonCard (no class of this name in the tree; written as its siblings in app/cards, e.g. OfflineMapAction):
// re-invokes SkeletonCard with the captured arguments when its scope recomposes.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.cards.CardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonCardRestart implements Function2 {
    public final Modifier $modifier;
    public final float $cardWidth;
    public final long $color;
    public final int $$changed;

    public SkeletonCardRestart(Modifier modifier, float cardWidth, long color, int changed) {
        this.$modifier = modifier;
        this.$cardWidth = cardWidth;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardsKt.SkeletonCard(this.$modifier, this.$cardWidth, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
