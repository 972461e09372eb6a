/*
 * Draws a card for a PremiumSubscriptionPurchaseItem when called with a Composer and an int of
 * flags. When O on the wrapped composer returns true, it gets a GoalSetBrowserFragment action from
 * the captured states, strings, item and activity. It then hands that action, with
 * ExtrasComposables.activeDownloadRow, to z8_2.k. Otherwise it calls R. The action object is taken
 * from L and is rebuilt and stored with j0 only when h reports true for the item or the activity,
 * or when L equals m_2.a.
 */
package app.extras;

import app.ui.z8_2;

import app.purchase2.PremiumSubscriptionPurchaseItem;

import androidx.compose.runtime.MutableState;
import app.state.m_2;
import androidx.compose.runtime.Composer;
import app.state.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasCardContent implements Function2 {
    public final PremiumSubscriptionPurchaseItem item;
    public final ExtrasDetailsActivity activity;
    public final String title;
    public final String subtitle;
    public final MutableState titleState;
    public final MutableState subtitleState;

    /**
     * Parameters come as the two states first, then the two strings, the item and the activity.
     * The same six values go to GoalSetBrowserFragment in that order.
     */
    public ExtrasCardContent(MutableState stateFlowRef, MutableState stateFlowRef2, String str, String str2, PremiumSubscriptionPurchaseItem premiumSubscriptionPurchaseItem, ExtrasDetailsActivity extrasDetailsActivity) {
        this.item = premiumSubscriptionPurchaseItem;
        this.activity = extrasDetailsActivity;
        this.title = str;
        this.subtitle = str2;
        this.titleState = stateFlowRef;
        this.subtitleState = stateFlowRef2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = ExtrasDetailsActivity.STABILITY_FLAGS;
        // changed is false only when the low two bits equal 2. For example, 2 or 6 gives false and
        // 3 gives true. It is passed to O with bit 0 of the same int.
        boolean changed = (intValue & 3) != 2;
        s_2 composerImpl = s_2.of(composer);
        if (composerImpl.O(intValue & 1, changed)) {
            PremiumSubscriptionPurchaseItem item2 = this.item;
            boolean h = composerImpl.h(item2);
            ExtrasDetailsActivity activity2 = this.activity;
            // The non-short-circuit | makes h run on both the item and the activity on every pass.
            boolean z = h | composerImpl.h(activity2);
            Object L = composerImpl.L();
            // A new action is built only on this path, so an unchanged item and activity keep the
            // same Function0 instance across calls.
            if (z || L == m_2.a) {
                GoalSetBrowserFragment action = new GoalSetBrowserFragment(this.titleState, this.subtitleState, this.title, this.subtitle, item2, activity2);
                composerImpl.j0(action);
                L = action;
            }
            z8_2.k((Function0) L, null, false, null, null, null, ExtrasComposables.activeDownloadRow, composerImpl, 805306368, 510);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
