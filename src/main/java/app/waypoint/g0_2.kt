package app.waypoint

import app.billing.PurchaseListener
import app.billing2.BillingCoordinator

/** Hands the product details of a query (subscriptions or one-time products) on to the coordinator's listener. */
class g0_2(@JvmField val owner: BillingCoordinator, @JvmField val isSubscription: Boolean) {
    fun a(result: j9.f_2, details: List<*>) {
        (owner.holder as? PurchaseListener)?.onProductDetailsResponse(result.a, details)
    }
}
