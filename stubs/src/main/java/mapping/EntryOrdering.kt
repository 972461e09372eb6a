// Stand-in: the entry ordering of a bidirectional map builder under the app's name: entries by key in natural order.
package mapping

object EntryOrdering {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val comparator: Comparator<Any?> = Comparator { a, b ->
        compareValues((a as Map.Entry<*, *>).key as Comparable<Any>?, (b as Map.Entry<*, *>).key as Comparable<Any>?)
    }
}
