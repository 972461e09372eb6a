// Stand-in: an R8-merged singleton lambda under its minified name: kind 1 hands its argument back (a key selector), the
// others (a search bar's active-change callback) ignore it.
package f1

class f1_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 1) value else Unit
}
