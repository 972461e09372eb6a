// Restart lambda of CardsKt.LabelValue (no class of this name in the tree; written as its siblings in app/cards, e.g. OfflineMapAction):
// re-invokes LabelValue with the captured arguments when its scope recomposes.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.cards.CardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallbackWrapper implements Function2 {
    public final Modifier $modifier;
    public final String $value;
    public final String $unit;
    public final int $$changed;
    public final int $kind;

    /** kind 13: the restart of LabelValue, the only kind this file is built with. */
    public ActionCallbackWrapper(Modifier modifier, String value, String unit, int changed, int kind) {
        this.$modifier = modifier;
        this.$value = value;
        this.$unit = unit;
        this.$$changed = changed;
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardsKt.LabelValue(this.$modifier, this.$value, this.$unit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
