/*
 * Runs one of four one-argument actions picked by `variant`, each casting `target`, `argument` and
 * the invoke argument to the types that action needs. Variant 0 hands a Placeable and an x offset
 * to `r2.h1_2.j`. Variant 1 clamps an animation's value to `amount`, passes the new increment to
 * `scrollScope.a` and cancels the animation on a shortfall or when the limit is reached. Variant 2
 * issues calls on a draw scope between saving and restoring its draw context. Every other value
 * advances a `z.h3_2` animation by one frame and reports the change to a callback. Every branch
 * ends by returning `hb.y_2.a`.
 */
package app.ui

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

// One-argument callback shared by several lambdas; [variant] selects which one runs.
class AnimatorUpdateListenerWrapper : kotlin.jvm.functions.Function1 {
    /**
     * Fixed to 0 by the first constructor and to 3 by the third; the general constructor may pass
     * any value, and values other than 0, 1 and 2 take the frame-step branch.
     */
    val variant: Int
    /**
     * Read differently by each branch: the fallback x offset, the clamp limit, the first argument
     * of `transform.u`, or the divisor for elapsed frame time.
     */
    val amount: Float
    val target: Any?
    val argument: Any?

    constructor(placeable: androidx.compose.ui.layout.Placeable, owner: a1.td, amount: Float) {
        variant = 0
        target = placeable
        argument = owner
        this.amount = amount
    }

    /**
     * The caller must pair `variant` with a target and an argument of the types that branch casts
     * to, or `invoke` throws ClassCastException.
     */
    constructor(amount: Float, target: Any?, argument: Any?, variant: Int) {
        this.variant = variant
        this.amount = amount
        this.target = target
        this.argument = argument
    }

    constructor(animation: z.h3_2, amount: Float, onDelta: kotlin.jvm.functions.Function1) {
        variant = 3
        target = animation
        this.amount = amount
        argument = onDelta
    }

    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val placeable = target as androidx.compose.ui.layout.Placeable
                val owner = argument as a1.td
                val placementScope = p1 as r2.h1_2
                // A null `owner.Y` falls back to `amount`, and the value is truncated by toInt, so
                // 12.7 places at x 12 with y 0.
                val offset = owner.Y
                r2.h1_2.j(placementScope, placeable, (if (offset != null) (offset.d() as Number).toFloat() else amount).toInt(), 0)
            }
            1 -> {
                val consumed = target as Ref.FloatRef
                val scrollScope: z.e2_2 = argument as f0.r_2
                val animationScope = p1 as AnimationScope<Any?, AnimationVector>
                // The sign of `amount` picks the clamp direction: with 100 a value of 130 clamps
                // to 100 and 40 stays 40; with -50 a value of -70 clamps to -50; with 0 the
                // clamped value stays 0.
                var limit = amount
                var clamped = 0.0F
                // Clamp the animated value so it never passes the requested distance.
                if (limit > 0.0F) {
                    val current = (animationScope.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    clamped = limit
                } else if (limit < 0.0F) {
                    val current = (animationScope.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    clamped = limit
                }
                // `consumed` holds what earlier frames already passed on, so with 30 consumed and
                // 45 clamped only 15 is sent now.
                val delta = clamped - consumed.element
                // The animation stops when `scrollScope.a` returns something other than the delta
                // it was given, or when clamping changed the raw value.
                if (delta != scrollScope.a(delta) || clamped != (animationScope.value as Number).toFloat()) {
                    animationScope.cancelAnimation()
                }
                // The full delta is still added after a cancel, so `consumed` matches the clamped
                // value.
                consumed.element += delta
            }
            2 -> {
                val offsetX = amount
                val outline = target as b2.g_2
                val fill = argument as b2.o_2
                val drawScope = p1 as t2.i0_2
                drawScope.b()
                val canvasScope = drawScope.a_4
                val drawContext = canvasScope.b
                // Captured before the calls in `try` so the `finally` block can pass it to
                // `w0.g_2.p` even if drawing throws.
                val previousSize = drawContext.y()
                drawContext.w().m()
                try {
                    val transform = drawContext.a as z7.g_2
                    transform.u(offsetX, 0.0F)
                    transform.l(0L, 45.0F)
                    canvasScope.d(outline, fill)
                } finally {
                    w0.g_2.p(drawContext, previousSize)
                }
            }
            else -> {
                val animation = target as z.h3_2
                val onDelta = argument as kotlin.jvm.functions.Function1
                val frameTime = p1 as Long
                // `Long.MIN_VALUE` marks that no frame has run yet, so the first frame gives zero
                // elapsed time.
                if (animation.b == Long.MIN_VALUE) {
                    animation.b = frameTime
                }
                val startValue = animation.e
                val initialVector = AnimationVector1D(startValue)
                val speed = amount
                val zeroVector = z.h3_2.f
                // A speed of 0 takes the play time from `animation.a.e` rather than from the
                // clock; otherwise 16,000,000 elapsed at speed 2 passes 8,000,000 to `yb.a_2.F`.
                val playTime = if (speed == 0.0F) animation.a.e(AnimationVector1D(startValue), zeroVector, animation.c) else yb.a_2.F((frameTime - animation.b) / speed)
                val newValue = (animation.a.h(playTime, initialVector, zeroVector, animation.c) as AnimationVector1D).value
                // The vector from `animation.a.l` is stored so the next frame starts from it.
                animation.c = animation.a.l(playTime, initialVector, zeroVector, animation.c) as AnimationVector1D
                animation.b = frameTime
                // The delta is old minus new, so a value going from 10 to 7 sends 3 to `onDelta`.
                val delta = animation.e - newValue
                animation.e = newValue
                onDelta.invoke(delta)
            }
        }
        return hb.y_2.a
    }
}
