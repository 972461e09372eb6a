// Stand-in: the app's names for real androidx.compose.runtime types, as Kotlin typealiases for Kotlin callers.
package app.state

typealias a3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias ComposerKey = Any
typealias EmptyMarker = Any
typealias EmptyValue = Any
typealias CompositionLocal = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias FloatState = androidx.compose.runtime.MutableFloatState
