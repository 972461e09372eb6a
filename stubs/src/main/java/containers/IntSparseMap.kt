// Stand-in: androidx.collection maps under R8-merged names; hands on to androidx.collection.
package containers

typealias IntSparseMap = androidx.collection.MutableIntObjectMap<Any?>
typealias ObjectMap = androidx.collection.MutableScatterMap<Any?, Any?>

object MapDefaults {
    @JvmField val defaultSlots: androidx.collection.ScatterMap<Any?, Any?> = androidx.collection.emptyScatterMap()
}
