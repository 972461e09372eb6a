/*
 * Forwards a Composer to one of two ExtrasDetailsActivity methods for a
 * PremiumSubscriptionPurchaseItem. Kind 0 calls SubscriptionOptions, and any other kind calls
 * SubscriptionDetails.
 */
package app.extras;

import app.purchase2.PremiumSubscriptionPurchaseItem;

import androidx.compose.runtime.Composer;
import app.state.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasHeaderContent implements Function2 {
    public final int kind;
    public final ExtrasDetailsActivity activity;
    public final PremiumSubscriptionPurchaseItem item;
    /**
     * Sent to the child call through t_2.G with bit 0 forced on. For example, a stored 4 goes in
     * as 5 and a stored 5 stays 5.
     */
    public final int flags;

    /**
     * flags comes third and kind last, the reverse of the field order, so swapping them changes
     * which method runs.
     */
    public ExtrasHeaderContent(ExtrasDetailsActivity extrasDetailsActivity, PremiumSubscriptionPurchaseItem premiumSubscriptionPurchaseItem, int i, int i2) {
        this.kind = i2;
        this.activity = extrasDetailsActivity;
        this.item = premiumSubscriptionPurchaseItem;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.SubscriptionOptions(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
            default:
                int i2 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.SubscriptionDetails(this.item, composer, t_2.G(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
