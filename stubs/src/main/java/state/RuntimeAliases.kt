// Stand-in: the app's name state.UiComposer for androidx.compose.runtime.Composer, as a Kotlin typealias.
package state

typealias UiComposer = androidx.compose.runtime.Composer
