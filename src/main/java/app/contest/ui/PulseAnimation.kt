/*
 * Animates a value from startValue to just past the end of a width after a 1.5 s pause, showing
 * visible as it starts. When repeat is set, it then loops until the coroutine is cancelled,
 * toggling flipped on each pass and hiding visible for a 1.5 s gap.
 */
package app.contest.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

suspend fun pulseAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    margin: Float,
    startValue: Float,
    repeat: Boolean,
    width: MutableState<Dp>,
    visible: MutableState<Boolean>,
    flipped: MutableState<Boolean>,
) {
    // Stops any running animation first so an earlier run cannot keep moving the value while it is
    // snapped.
    animatable.stop()
    val pulseTrigger = -margin
    // Width is read once, so later changes to it only apply on the next call; e.g. width 300 and
    // margin 20 give 320 here, 140 for delta3 and -20 for pulseTrigger.
    val delta2 = (width.value.value + margin)
    val delta3 = (width.value.value - margin) / 2
    animatable.snapTo(startValue)
    delay(1500L)
    visible.value = true
    animatable.animateTo(delta2, tween(durationMillis = 1500, easing = v.w_2.c))
    if (!repeat) return
    while (true) {
        flipped.value = !flipped.value
        visible.value = true
        animatable.animateTo(delta2, tween(durationMillis = 1500, easing = v.w_2.d))
        // Jumps back to just before the start edge so the next animation starts from there.
        animatable.snapTo(pulseTrigger)
        animatable.animateTo(delta3, tween(durationMillis = 1500, easing = v.w_2.b))
        visible.value = false
        delay(1500L)
        visible.value = true
        animatable.animateTo(delta2, tween(durationMillis = 1500, easing = v.w_2.c))
        animatable.snapTo(pulseTrigger)
    }
}
