// The content types of the app's lazy lists built from a list (kinds 4, 10, 11: contest ranking overview, map
// settings, device scan), written from their callers in LambdaDispatcher2: items(list) with the default content
// type, which reads the item at the index and gives null.
package bi

class ListItemContentType(private val items: List<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        items[index as Int]
        return null
    }
}
