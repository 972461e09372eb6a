// Stand-in helpers: plain-typed (Float for Dp, Long for Color) forwards to Compose functions whose JVM names are mangled.
@file:JvmName("UiBridge")

package stubs.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import kotlin.time.toDuration

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
fun padding(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
fun topPadding(p: PaddingValues): Float = p.calculateTopPadding().value
fun bottomPadding(p: PaddingValues): Float = p.calculateBottomPadding().value
fun insetsPadding(m: Modifier, insets: WindowInsets): Modifier = m.windowInsetsPadding(insets)
fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))
fun width(m: Modifier, v: Float): Modifier = m.width(Dp(v))
fun height(m: Modifier, v: Float): Modifier = m.height(Dp(v))
fun size(m: Modifier, v: Float): Modifier = m.size(Dp(v))
fun size(m: Modifier, w: Float, h: Float): Modifier = m.size(Dp(w), Dp(h))
fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))
fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))
fun sizeIn(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float): Modifier =
    m.sizeIn(Dp(minW), Dp(minH), Dp(maxW), Dp(maxH))
fun defaultMinSize(m: Modifier, minW: Float, minH: Float): Modifier = m.defaultMinSize(Dp(minW), Dp(minH))
fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(Dp(width), Color(color.toULong()), shape)
fun border(m: Modifier, stroke: BorderStroke, shape: Shape): Modifier = m.border(stroke, shape)
fun clickable(m: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit): Modifier =
    m.clickable(enabled = enabled, onClickLabel = label, role = role as Role?, onClick = onClick)
fun clickable(
    m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
    role: Any?, onClick: () -> Unit,
): Modifier = m.clickable(source, indication, enabled, label, role as Role?, onClick)
fun dp(v: Float): Dp = Dp(v)
fun intOffset(packed: Long): Any = androidx.compose.ui.unit.IntOffset(packed)
fun colorCopy(color: Long, alpha: Float): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun compositeOver(color: Long, background: Long): Long = androidx.compose.ui.graphics.Color(color.toULong())
    .compositeOver(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()
fun colorAlpha(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).alpha
fun colorSpace(color: Long): androidx.compose.ui.graphics.colorspace.ColorSpace = Color(color.toULong()).colorSpace
fun boxColor(color: Long): Any = androidx.compose.ui.graphics.Color(color.toULong())
fun unboxColor(color: Any): Long = (color as androidx.compose.ui.graphics.Color).value.toLong()
fun unboxDp(dp: Any): Float = (dp as Dp).value
fun boxDp(value: Float): Any = Dp(value)
fun boxOffset(packed: Long): Any = androidx.compose.ui.geometry.Offset(packed)
fun unboxOffset(offset: Any): Long = (offset as androidx.compose.ui.geometry.Offset).packedValue
fun graphicsLayer(m: Modifier, scaleX: Float, scaleY: Float, alpha: Float): Modifier =
    m.then(Modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha))
/** Brush.linearGradient from packed Offsets (two float bits each). */
fun linearGradient(colors: List<*>, start: Long, end: Long): androidx.compose.ui.graphics.Brush {
    fun offset(p: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))
    @Suppress("UNCHECKED_CAST")
    return androidx.compose.ui.graphics.Brush.linearGradient(colors as List<Color>, offset(start), offset(end))
}
/** WindowInsets.only(sides), the sides as WindowInsetsSides' bits (Start 9, End 6, Left 12, Right 3, Top 16, Bottom 32). */
fun insetsOnly(insets: WindowInsets, sides: Int): WindowInsets {
    var s: androidx.compose.foundation.layout.WindowInsetsSides? = null
    fun add(bits: Int, side: androidx.compose.foundation.layout.WindowInsetsSides) {
        if (sides and bits == bits) s = s?.plus(side) ?: side
    }
    add(16, androidx.compose.foundation.layout.WindowInsetsSides.Top)
    add(32, androidx.compose.foundation.layout.WindowInsetsSides.Bottom)
    // Left (12) or Right (3) on its own matches neither the Start mask 9 nor the End mask 6. For
    // example, 12 and 9 is 8, and 12 and 6 is 4. Such a side is therefore dropped. Only the full
    // set 15 maps to Horizontal.
    when {
        sides and 15 == 15 -> add(15, androidx.compose.foundation.layout.WindowInsetsSides.Horizontal)
        else -> {
            add(9, androidx.compose.foundation.layout.WindowInsetsSides.Start)
            add(6, androidx.compose.foundation.layout.WindowInsetsSides.End)
        }
    }
    // When no side bits match, s stays null and the insets come back whole. For example, sides 0
    // or 12 return every side unchanged, whereas WindowInsets.only with an empty side set yields
    // zero on every side.
    return s?.let { insets.only(it) } ?: insets
}
fun intSizeWidth(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).width
// A draw context's size as its packed value, and back; the canvas's clipRect with a ClipOp as Int (0 Difference, 1 Intersect).
fun drawContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue
fun setDrawContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    context.size = androidx.compose.ui.geometry.Size(size)
}
fun clipRect(canvas: androidx.compose.ui.graphics.Canvas, left: Float, top: Float, right: Float, bottom: Float, op: Int) =
    canvas.clipRect(left, top, right, bottom, if (op == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)
/** DrawScope.drawPath(path, brush, alpha) with the Fill style, no colour filter and the default blend mode. */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, brush: androidx.compose.ui.graphics.Brush, alpha: Float) =
    scope.drawPath(path, brush, alpha)
/** GraphicsLayerScope.transformOrigin from a boxed TransformOrigin (its setter's JVM name is mangled). */
fun setTransformOrigin(scope: androidx.compose.ui.graphics.GraphicsLayerScope, origin: Any) {
    scope.transformOrigin = origin as androidx.compose.ui.graphics.TransformOrigin
}
/** WindowInsets of fixed Dp sides (left, top, right, bottom). */
fun windowInsets(left: Float, top: Float, right: Float, bottom: Float): WindowInsets =
    androidx.compose.foundation.layout.WindowInsets(Dp(left), Dp(top), Dp(right), Dp(bottom))
/** LayoutCoordinates.size as its packed IntSize (width in the high 32 bits). */
fun layoutSize(c: androidx.compose.ui.layout.LayoutCoordinates): Long = c.size.packedValue
/** A boxed IntSize. */
fun intSize(width: Int, height: Int): Any = androidx.compose.ui.unit.IntSize(width, height)
/** DrawContext.size as its packed Size, and setting it back (withTransform's save and restore). */
fun drawSize(ctx: androidx.compose.ui.graphics.drawscope.DrawContext): Long = ctx.size.packedValue
fun restoreDrawContext(ctx: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    ctx.canvas.restore()
    ctx.size = androidx.compose.ui.geometry.Size(size)
}
/** DrawTransform.rotate and scale with packed Offset pivots. */
fun rotate(t: androidx.compose.ui.graphics.drawscope.DrawTransform, pivot: Long, degrees: Float) =
    t.rotate(degrees, androidx.compose.ui.geometry.Offset(pivot))
fun scale(t: androidx.compose.ui.graphics.drawscope.DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
    t.scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset(pivot))
// konfetti 2.0.2 (nl.dionsegijn) for Java callers: Party with the library's defaults for the arguments the app leaves out,
// a copy at another angle and position, Size with its default mass variance, and KonfettiView with the end listener as
// a plain (system, activeSystems) function.
fun konfettiParty(
    angle: Int, speed: Float, size: List<nl.dionsegijn.konfetti.core.models.Size>, colors: List<Int>,
    shapes: List<nl.dionsegijn.konfetti.core.models.Shape>, position: nl.dionsegijn.konfetti.core.Position,
    rotation: nl.dionsegijn.konfetti.core.Rotation, emitter: nl.dionsegijn.konfetti.core.emitter.EmitterConfig,
): nl.dionsegijn.konfetti.core.Party = nl.dionsegijn.konfetti.core.Party(
    angle = angle, speed = speed, size = size, colors = colors, shapes = shapes, position = position,
    rotation = rotation, emitter = emitter,
)
fun konfettiPartyCopy(party: nl.dionsegijn.konfetti.core.Party, angle: Int, position: nl.dionsegijn.konfetti.core.Position) =
    party.copy(angle = angle, position = position)
fun konfettiSize(sizeInDp: Int, mass: Float) = nl.dionsegijn.konfetti.core.models.Size(sizeInDp, mass)
@androidx.compose.runtime.Composable
fun konfettiView(modifier: Modifier, parties: List<nl.dionsegijn.konfetti.core.Party>, onEnded: (Any?, Any?) -> Unit) =
    nl.dionsegijn.konfetti.compose.KonfettiView(modifier, parties, object : nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener {
        override fun onParticleSystemEnded(system: nl.dionsegijn.konfetti.core.PartySystem, activeSystems: Int) {
            onEnded(system, activeSystems)
        }
    })
/** A kotlin.time.Duration (boxed: its JVM names are mangled) from a count and unit, and its whole milliseconds. */
fun duration(value: Int, unit: kotlin.time.DurationUnit): Any = value.toDuration(unit)
fun inWholeMilliseconds(duration: Any): Long = (duration as kotlin.time.Duration).inWholeMilliseconds
/** Color.toArgb() of a packed Color (its JVM name is mangled). */
fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()
