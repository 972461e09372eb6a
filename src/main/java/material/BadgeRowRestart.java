// Restart lambda of CardsKt.BadgeRow (no class of this name in the tree; written as its siblings in app/cards, e.g. OfflineMapAction):
// re-invokes BadgeRow with the captured arguments when its scope recomposes.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.cards.CardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeRowRestart implements Function2 {
    public final Modifier $modifier;
    public final boolean $bought;
    public final int $$changed;
    public final int $$default;

    public BadgeRowRestart(Modifier modifier, boolean bought, int changed, int defaults) {
        this.$modifier = modifier;
        this.$bought = bought;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardsKt.BadgeRow(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$bought);
        return Unit.INSTANCE;
    }
}
