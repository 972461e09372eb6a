/*
 * Suspend body that, once a purchase covers the expected products, swaps the view model's purchase
 * state for a freshly initialized style config in a compare-and-set loop.
 */
package app.extras

import android.app.Application

import app.purchase2.PremiumSubscriptionPurchaseItem
import app.purchase2.StyleConfig

import com.android.billingclient.api.Purchase

class PurchaseVerifier(
    val purchaseItem: StyleConfig,
    val purchase: Purchase,
    val owner: PurchaseViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val item = purchaseItem
        // Premium items need only the selected product in the purchase; other configs need every
        // layer.
        if (item is PremiumSubscriptionPurchaseItem) {
            if (!purchase.products.contains(item.selectedProductId)) return
        } else if (!purchase.products.containsAll(item.layers)) {
            return
        }
        val state = owner.purchaseState
        // retry until the state was replaced without a concurrent change
        while (true) {
            val current = state.value
            // Initialization happens inside the loop, so each failed compareAndSet repeats it.
            val updated = item.initialize(owner.getApplication<Application>()) as StyleConfig
            if (state.compareAndSet(current, updated)) return
        }
    }
}
