// Stand-in: the app's name app.keys.KeyIndexMap for foundation's LazyLayoutKeyIndexMap, as a Kotlin typealias.
package app.keys

typealias KeyIndexMap = androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
