// Stand-in: Play Billing's QueryProductDetailsParams.Product.Builder under its R8 name (b = product id, c = product type, r() = build); hands on to j9.o_2.
package pi

class d_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var b: String? = null
    @JvmField var c: String? = null

    fun r(): j9.o_2 {
        require(b != null) { "Product id must be provided." }
        require(c != null) { "Product type must be provided." }
        return j9.o_2(b, c)
    }
}
