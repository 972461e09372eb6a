package app.bounce

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import motion.v_2
import motion.w_2
import kotlin.random.Random

/**
 * Pulses or shakes the animated value
 *
 * @param scoordinate 1 pulses the value five times after a random delay, any other value shakes it twice
 */
suspend fun Animatable<Float, AnimationVector1D>.bounce(scoordinate: Int) {
    // A pulse is 500 + 500 ms, so five last 5 s; a shake is 500 + 1000 + 500 ms, so two last 4 s.
    var animDuration = 1000
    if (scoordinate == 1) {
        // start at a random moment within the first second
        delay(Random.nextLong(1000))
        for (i in 0..4) {

            // increase size by 5%
            animateTo(1.05f, tween(animDuration / 2,
                easing = w_2.b))


            // return to normal size
           animateTo(1f, tween(animDuration / 2,
                easing = w_2.a))
        }
    } else {

        // The middle leg spans 6 units over full time, so it moves as fast as the 3-unit outer
        // legs.
        for (i in 0..1) {

            // swing to -3
            animateTo(-3f, tween(
                animDuration / 2,
                easing = v_2.c))
            // swing to +3
            animateTo(3f, tween(animDuration,
                easing = w_2.d))

            // back to 0
           animateTo(0f, tween(animDuration / 2,
                easing = v_2.d))
        }
    }
}
