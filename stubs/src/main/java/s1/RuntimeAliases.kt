// Stand-in: the minified names (package s1) of real androidx.compose.runtime.snapshots types, as Kotlin typealiases for Kotlin callers.
package s1

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
