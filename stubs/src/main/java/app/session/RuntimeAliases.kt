// Stand-in: the app's name app.session.Session for androidx.compose.runtime.snapshots.Snapshot, as a Kotlin typealias.
package app.session

typealias Session = androidx.compose.runtime.snapshots.Snapshot
