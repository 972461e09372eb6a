// Stand-in: the minified names (package f1) of real androidx.compose.runtime types, as Kotlin typealiases for Kotlin callers.
package f1

typealias a3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias g_2 = Any
typealias l0_2 = androidx.compose.runtime.DisposableEffectScope
typealias v1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
typealias k1_2 = androidx.compose.runtime.MutableFloatState
typealias l1_2 = androidx.compose.runtime.MutableIntState
