// Stand-in: the minified names (package v) of real androidx.compose.animation.core types, as Kotlin typealiases for Kotlin callers.
package v

typealias r0_2 = androidx.compose.animation.core.SnapSpec<Any?>
typealias h_2 = androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>
typealias k_2 = androidx.compose.animation.core.AnimationVector1D
typealias g1_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
