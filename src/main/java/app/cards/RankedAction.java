/*
 * Replays CardsKt.PurchasableItemCard for one OfflineMapsPurchaseItem. It carries a Modifier, a
 * float, a click callback, a long and a nullable Boolean, and runs the call whenever a Composer
 * invokes it.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.purchase2.OfflineMapsPurchaseItem;

import androidx.compose.ui.Modifier;

public final class RankedAction implements Function2 {
    public final int $$changed;
    public final Function0 $action;
    /**
     * A boxed Boolean, so it may be null, and it is passed to the card as is.
     */
    public final Boolean $content;
    public final long $data;
    public final OfflineMapsPurchaseItem $this_DraggingList;
    public final Modifier $type;
    public final float $typeList;
    public final int $$default;

    /**
     * The last two ints are the changed and default bit masks used in the call below.
     */
    public RankedAction(Modifier modifier2, float f, Function0 function0, OfflineMapsPurchaseItem offlineMapsPurchaseItem, long j, Boolean bool, int i, int i2) {
        this.$type = modifier2;
        this.$typeList = f;
        this.$action = function0;
        this.$this_DraggingList = offlineMapsPurchaseItem;
        this.$data = j;
        this.$content = bool;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask has bit 0 forced on (for example, 2 becomes 3) before
        // updateChangedFlags runs. The default mask is forwarded as given.
        CardsKt.PurchasableItemCard(this.$type, this.$typeList, this.$action, this.$this_DraggingList, this.$data, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
