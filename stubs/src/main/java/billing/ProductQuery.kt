// Stand-in: Play Billing's QueryProductDetailsParams.Product and its response listener under invented names; the product holds its builder.
package billing

class ProductQuery(@JvmField val builder: Any)

interface ProductsListener {
    fun onProductsResult(responseCode: Int, products: List<*>)
}
