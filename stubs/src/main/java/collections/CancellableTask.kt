// Stand-in: androidx.collection.LongSparseArray under an invented name (alias of the real class).
package collections

typealias CancellableTask = androidx.collection.LongSparseArray<Any?>
