/*
 * Draws one section for a StyleConfig by dispatching on kind: 0 is StyleHeader, 1 StyleBody, 2
 * StyleDetails, 3 StyleActions, and any other value StyleCard. All are called on the captured
 * ExtrasDetailsActivity with the item, the Composer and adjusted flags.
 */
package app.extras;

import app.purchase2.StyleConfig;

import androidx.compose.runtime.Composer;
import app.state.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasSectionContent implements Function2 {
    public final int kind;
    public final ExtrasDetailsActivity activity;
    public final StyleConfig item;
    /**
     * Bit 0 is forced on before t_2.G. For example, a stored 0 goes in as 1, and a stored 3 stays
     * 3.
     */
    public final int flags;

    /**
     * flags is the third argument and kind the fourth. Swapping them silently changes which
     * section is drawn.
     */
    public ExtrasSectionContent(ExtrasDetailsActivity extrasDetailsActivity, StyleConfig styleConfig, int i, int i2) {
        this.kind = i2;
        this.activity = extrasDetailsActivity;
        this.item = styleConfig;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.StyleHeader(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                int i2 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.StyleBody(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                int i3 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.StyleDetails(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                int i4 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.StyleActions(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 4 and any value outside 0 to 3 end up here, so an unexpected kind draws
            // StyleCard rather than failing.
            default:
                int i5 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.StyleCard(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
