// Stand-in: androidx.collection's ArrayMap under the app's name; a typealias.
package app.collection

typealias ArrayBackedMap<K, V> = androidx.collection.ArrayMap<K, V>
