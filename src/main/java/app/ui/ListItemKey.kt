// App lambda (LambdaDispatcher2 6, a lazy list's item keys): kind 4 keys
// the item at the index by the key selector it was given.
package app.ui

class ListItemKey(@JvmField val kind: Int, private val selector: Any?, private val items: List<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (selector as (Any?) -> Any?).invoke(items[index as Int])
}
