package app.waypoint

import app.billing.PurchaseListener
import app.billing2.BillingCoordinator

/** Hands the product details of a query (subscriptions or one-time products) on to the coordinator's listener (its onPurchasesResponse takes product details, as the view models read it). */
class g0_2(@JvmField val owner: BillingCoordinator, @JvmField val isSubscription: Boolean) {
    fun a(result: j9.f_2, details: List<*>) {
        (owner.holder as? PurchaseListener)?.onPurchasesResponse(result.a, details)
    }
}
