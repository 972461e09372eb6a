// Stand-in: the app's names for real androidx.compose.runtime types, as Kotlin typealiases for Kotlin callers.
package app.state

typealias Composer = androidx.compose.runtime.Composer
typealias n_2 = androidx.compose.runtime.Composer
typealias ComposerHandle = androidx.compose.runtime.Composer
typealias d1_2 = androidx.compose.runtime.MutableState<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias z2_2 = androidx.compose.runtime.State<Any?>
typealias State = androidx.compose.runtime.State<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
typealias a3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias StateHolder = ComposerImpl
typealias ComposerKey = Any
typealias EmptyMarker = Any
typealias EmptyValue = Any
typealias StateFlowRef = androidx.compose.runtime.MutableState<Any?>
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
typealias CompositionLocal = androidx.compose.runtime.ProvidableCompositionLocal<*>
