// Stand-in: an R8-merged singleton lambda under its minified name (a search bar's active-change callback), which ignores
// its argument.
package a1

class e0_2(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
