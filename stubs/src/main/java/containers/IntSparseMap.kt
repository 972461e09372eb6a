// Stand-in: androidx.collection's empty scatter map under an R8-merged name; hands on to androidx.collection.
package containers

object MapDefaults {
    @JvmField val defaultSlots: androidx.collection.ScatterMap<Any?, Any?> = androidx.collection.emptyScatterMap()
}
