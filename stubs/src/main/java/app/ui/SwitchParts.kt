// Stand-in: minified material3 Switch pieces (SwitchColors as zc_2 with its per-scheme cache, ripple, minimum touch size, the thumb node); hands on to androidx.compose.material3 / foundation.
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap
import kotlinx.coroutines.launch

/** SwitchColors: thumb (a, e, i, m), track (b, f, j, n), border (c, g, k, o) and icon (d, h, l, p) colors of checked, unchecked, disabled checked and disabled unchecked. */
class zc_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long,
)

private val switchColorsCache = WeakHashMap<ColorScheme, zc_2>()

/** The default switch colors built once per color scheme. */
var ColorScheme.h0: zc_2?
    get() = switchColorsCache[this]
    set(value) { switchColorsCache[this] = value }

/** ColorScheme.surface. */
val ColorScheme.p: Long get() = surface.value.toLong()

object a9_2 {
    /** ripple(bounded, radius); the color is left to the theme. */
    @JvmStatic fun a(radius: Float, bounded: Boolean, mask: Int): Indication = ripple(bounded, radius.dp)
}

object o7_2 {
    @JvmField val b: Modifier = Modifier.minimumInteractiveComponentSize()
}

/** The switch thumb: sized and placed by checked and pressed state, animated with [animationSpec]. */
class qd_2(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: Any?,
) : ModifierNodeElement<qd_2.Node>() {
    override fun create() = Node(interactionSource, checked, animationSpec)
    override fun update(node: Node) {
        node.interactionSource = interactionSource
        if (node.checked != checked) node.invalidateMeasurement()
        node.checked = checked
        node.update()
    }
    override fun equals(other: Any?) = other is qd_2 && other.interactionSource == interactionSource && other.checked == checked
    override fun hashCode() = interactionSource.hashCode() * 31 + checked.hashCode()

    class Node(var interactionSource: InteractionSource, var checked: Boolean, private val spec: Any?) :
        Modifier.Node(), LayoutModifierNode {
        private var pressed = false
        private var size: Animatable<Float, *>? = null
        private var offset: Animatable<Float, *>? = null
        private var initialSize = Float.NaN
        private var initialOffset = Float.NaN

        override val shouldAutoInvalidate get() = false

        override fun onAttach() {
            coroutineScope.launch {
                var pressCount = 0
                interactionSource.interactions.collect {
                    when (it) {
                        is PressInteraction.Press -> pressCount++
                        is PressInteraction.Release -> pressCount--
                        is PressInteraction.Cancel -> pressCount--
                    }
                    if (pressed != pressCount > 0) { pressed = pressCount > 0; invalidateMeasurement() }
                }
            }
        }

        fun update() {
            if (size == null && !initialSize.isNaN()) size = Animatable(initialSize)
            if (offset == null && !initialOffset.isNaN()) offset = Animatable(initialOffset)
        }

        @Suppress("UNCHECKED_CAST")
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            // Only pressed and checked choose the thumb size here. Material3's thumb also takes
            // the larger checked size when it holds icon content, so an unchecked switch with an
            // icon measures smaller in this stub.
            val target = (if (pressed) d1.m0_2.n else if (checked) d1.m0_2.p else d1.m0_2.z).dp.toPx()
            val actual = (size?.value ?: target).toInt()
            val placeable = measurable.measure(Constraints.fixed(actual, actual))
            val minBound = ((d1.m0_2.t.dp - target.toDp()) / 2f).toPx()
            val maxBound = (d1.m0_2.w - d1.m0_2.p - (d1.m0_2.t - d1.m0_2.p) / 2f).dp.toPx()
            val outline = d1.m0_2.u.dp.toPx()
            val targetOffset = when {
                pressed && checked -> maxBound - outline
                pressed -> outline
                checked -> maxBound
                else -> minBound
            }
            // A spec that is not an AnimationSpec, null included, falls back to SnapSpec, so every
            // size and offset change jumps at once. Material3's thumb always animates moves that
            // are not pressed.
            val anim = (spec as? AnimationSpec<Float>) ?: SnapSpec()
            size?.let { if (it.targetValue != target) coroutineScope.launch { it.animateTo(target, if (pressed) SnapSpec() else anim) } }
            offset?.let { if (it.targetValue != targetOffset) coroutineScope.launch { it.animateTo(targetOffset, if (pressed) SnapSpec() else anim) } }
            if (initialSize.isNaN() && initialOffset.isNaN()) { initialSize = target; initialOffset = targetOffset }
            return layout(actual, actual) { placeable.placeRelative((offset?.value ?: targetOffset).toInt(), 0) }
        }
    }
}
