// Stand-in: minified animate*AsState (package v; Dp as Float, label/listener dropped), handed on to androidx.compose.animation.core.
@file:JvmName("d_2")
@file:Suppress("UNCHECKED_CAST")
package v

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

@Composable
fun a(targetValue: Float, animationSpec: Any? = null): State<Dp> =
    animateDpAsState(Dp(targetValue), (animationSpec as AnimationSpec<Dp>?) ?: spring(visibilityThreshold = Dp.VisibilityThreshold))

@Composable
fun b(targetValue: Any?, typeConverter: Any?, animationSpec: Any? = null, visibilityThreshold: Any? = null, label: String = "ValueAnimation"): State<Any?> =
    animateValueAsState(targetValue, typeConverter as TwoWayConverter<Any?, AnimationVector>,
        (animationSpec as AnimationSpec<Any?>?) ?: spring(visibilityThreshold = visibilityThreshold), visibilityThreshold, label)
