// Stand-in: kotlinx-collections-immutable's persistent map base under the app's name; a typealias to kotlin.collections.AbstractMap.
package app.collections

typealias PersistentMapBase<K, V> = kotlin.collections.AbstractMap<K, V>
