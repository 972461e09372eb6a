// Stand-in: Compose members the decompiled internals call by R8 names whose real JVM names are mangled, internal or private
// (Size, Rect from offset and size, Path.addRoundRect, SpanStyle font style/synthesis).
@file:JvmName("InternalsBridge")

package stubs.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/** A boxed Size as its packed value. */
fun unboxSize(size: Any): Long = (size as Size).packedValue

/** Rect(offset, size) from packed values. */
fun rectOf(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

/** Path.addRoundRect of RoundRect(left, top, right, bottom, four packed corner radii). */
fun addRoundRect(path: Path, left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) =
    path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft)))

/** SpanStyle.fontStyle's value, or null (the getter's JVM name is mangled). */
fun fontStyleOf(style: androidx.compose.ui.text.SpanStyle): Int? = style.fontStyle?.value

/** SpanStyle.fontSynthesis as the int the R8 resolver takes (0 None, 1 Weight, 2 Style, 65535 All), or null. */
fun fontSynthesisOf(style: androidx.compose.ui.text.SpanStyle): Int? = when (style.fontSynthesis) {
    null -> null
    androidx.compose.ui.text.font.FontSynthesis.None -> 0
    androidx.compose.ui.text.font.FontSynthesis.Weight -> 1
    androidx.compose.ui.text.font.FontSynthesis.Style -> 2
    else -> 65535
}

