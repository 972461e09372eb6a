// Stand-in: Play Billing's QueryProductDetailsParams.Product and its response listener under invented names; the product holds its builder.
package billing

class ProductQuery(@JvmField val builder: Any)

interface ProductsListener {
    fun onProductsResult(responseCode: Int, products: List<*>)
}

typealias BillingStatus = com.android.billingclient.api.BillingResult

/** Play Billing ktx's PurchasesResult: the result and the purchases it reports. */
data class PurchaseUpdate(val billingResult: BillingStatus, val purchases: List<*>)
