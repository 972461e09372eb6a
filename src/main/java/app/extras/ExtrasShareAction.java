/*
 * Purchase callbacks for a PremiumSubscriptionPurchaseItem on ExtrasDetailsActivity. Kind 0 starts
 * purchaseLauncher with the product id of the plan whose isSubscribed flag is set. Kinds 1, 2 and
 * any other value first write the yearly, half-yearly or monthly product id into the item's
 * selectedProductId, then call the view model's purchase. The item is changed in place, so the
 * selection stays on that shared object after the call.
 */
package app.extras;

import app.purchase2.PremiumSubscriptionPurchaseItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasShareAction implements Function0 {
    public final int kind;
    public final PremiumSubscriptionPurchaseItem item;
    public final ExtrasDetailsActivity activity;

    /**
     * kind is the last constructor argument and picks the branch in invoke.
     */
    public ExtrasShareAction(PremiumSubscriptionPurchaseItem premiumSubscriptionPurchaseItem, ExtrasDetailsActivity extrasDetailsActivity, int i) {
        this.kind = i;
        this.item = premiumSubscriptionPurchaseItem;
        this.activity = extrasDetailsActivity;
    }

    @Override
    public final Object invoke() {
        String selectedProductId;
        switch (this.kind) {
            case 0:
                int i = ExtrasDetailsActivity.STABILITY_FLAGS;
                // Flags are checked monthly, then half-yearly, then yearly, so the first true one
                // wins. For example, monthly false with half-yearly and yearly both true picks
                // halfYearlyProductId.
                if (this.item.isSubscribedMonthly) {
                    selectedProductId = this.item.monthlyProductId;
                } else if (this.item.isSubscribedHalfYearly) {
                    selectedProductId = this.item.halfYearlyProductId;
                } else if (this.item.isSubscribedYearly) {
                    selectedProductId = this.item.yearlyProductId;
                } else {
                    selectedProductId = null;
                }
                // With no flag set the id stays null, so nothing is launched. The item is never
                // changed on this path.
                if (selectedProductId != null) {
                    this.activity.purchaseLauncher.a(selectedProductId, null);
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = ExtrasDetailsActivity.STABILITY_FLAGS;
                PremiumSubscriptionPurchaseItem premiumSubscriptionPurchaseItem = this.item;
                // The assignment comes before purchase so that the item passed on already carries
                // the yearly id.
                premiumSubscriptionPurchaseItem.selectedProductId = premiumSubscriptionPurchaseItem.yearlyProductId;
                this.activity.getViewModel().purchase(this.activity, this.item);
                return Unit.INSTANCE;
            case 2:
                int i3 = ExtrasDetailsActivity.STABILITY_FLAGS;
                PremiumSubscriptionPurchaseItem premiumSubscriptionPurchaseItem2 = this.item;
                premiumSubscriptionPurchaseItem2.selectedProductId = premiumSubscriptionPurchaseItem2.halfYearlyProductId;
                this.activity.getViewModel().purchase(this.activity, this.item);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here and selects the monthly id.
            default:
                int i4 = ExtrasDetailsActivity.STABILITY_FLAGS;
                PremiumSubscriptionPurchaseItem premiumSubscriptionPurchaseItem3 = this.item;
                premiumSubscriptionPurchaseItem3.selectedProductId = premiumSubscriptionPurchaseItem3.monthlyProductId;
                this.activity.getViewModel().purchase(this.activity, this.item);
                return Unit.INSTANCE;
        }
    }
}
