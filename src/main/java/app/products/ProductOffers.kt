package app.products

import com.android.billingclient.api.ProductDetails

/** An offer's price in micros. */
class OfferPrice(val priceMicros: Long)

/** The product's one-time offer, or null for a subscription. */
fun ProductDetails.oneTimeOffer(): OfferPrice? = oneTimePurchaseOfferDetails?.let { OfferPrice(it.priceAmountMicros) }

object RegionInfoHolder {
    /** The first pricing phase of the product's first subscription offer, or null. */
    fun firstOffer(product: ProductDetails): OfferPrice? =
        product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.let { OfferPrice(it.priceAmountMicros) }
}
