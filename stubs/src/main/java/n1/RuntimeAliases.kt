// Stand-in: the minified name n1.i of androidx.compose.runtime.CompositionLocalMap, as a Kotlin typealias.
package n1

typealias i = androidx.compose.runtime.CompositionLocalMap
typealias a_2 = java.util.concurrent.atomic.AtomicInteger
