// Stand-in: the minified name (package l6) of kotlinx.coroutines.CoroutineScope, as a Kotlin typealias for Kotlin callers.
package l6

typealias a_2 = kotlinx.coroutines.CoroutineScope
