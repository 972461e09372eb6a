// Stand-in: Compose UI's SemanticsPropertyReceiver under the app's name; a typealias.
package app.semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
