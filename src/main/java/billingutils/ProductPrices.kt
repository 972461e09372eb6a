package billingutils

import billing.RegionInfo
import com.android.billingclient.api.ProductDetails

/** The price a product is offered at: the first pricing phase of its first subscription offer, else its one-time offer. */
fun ProductDetails.fromApiAreaInfo(): RegionInfo? {
    val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
    if (phase != null) return RegionInfo(phase.formattedPrice, phase.priceAmountMicros)
    val oneTime = oneTimePurchaseOfferDetails ?: return null
    return RegionInfo(oneTime.formattedPrice, oneTime.priceAmountMicros)
}
