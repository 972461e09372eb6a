// Restart lambda of CardsKt.HeatmapCard (no class of this name in the tree; written as its siblings in app/cards, e.g. OfflineMapAction):
// re-invokes HeatmapCard with the captured arguments when its scope recomposes.
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.cards.CardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeatmapCardRestart implements Function2 {
    public final Modifier $modifier;
    public final float $cardWidth;
    public final Function0 $onClick;
    public final Painter $heatmap;
    public final int $$changed;

    public HeatmapCardRestart(Modifier modifier, float cardWidth, Function0 onClick, Painter heatmap, int changed) {
        this.$modifier = modifier;
        this.$cardWidth = cardWidth;
        this.$onClick = onClick;
        this.$heatmap = heatmap;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardsKt.HeatmapCard(this.$modifier, this.$cardWidth, this.$onClick, this.$heatmap, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
