// Stand-in: paging's internal load-state listener of AsyncPagingDataDiffer under its R8 name: it hands the combined
// load states on to the adapter's listeners (the paged list's own state reaches the app through the real differ).
package app.ui4

class z0_2(private val listeners: List<Any?>) : (Any?) -> Unit {
    override fun invoke(states: Any?) {
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            (listener as? (Any?) -> Any?)?.invoke(states)
        }
    }
}
