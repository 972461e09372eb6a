// Stand-in: the app's names for real androidx.compose.runtime types, as Kotlin typealiases for Kotlin callers.
package app.state

typealias ComposerKey = Any
typealias EmptyMarker = Any
typealias EmptyValue = Any
