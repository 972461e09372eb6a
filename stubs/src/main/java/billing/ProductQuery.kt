// Stand-in: Play Billing's QueryProductDetailsParams.Product and its response listener under invented names (the product holds its builder), and a pricing phase (RegionInfo).
package billing

class ProductQuery(@JvmField val builder: Any)

interface ProductsListener {
    fun onProductsResult(responseCode: Int, products: List<*>)
}

typealias BillingStatus = com.android.billingclient.api.BillingResult

/** Play Billing ktx's PurchasesResult: the result and the purchases it reports. */
data class PurchaseUpdate(val billingResult: BillingStatus, val purchases: List<*>)

/** Play Billing's pricing phase under an invented name: the formatted price and the price in micros. */
class RegionInfo(val priceFormatted: String, val price: Long)
