/*
 * Carries painter, alignment, content scale, alpha and colour filter into an m_2 node. i builds a
 * new node with these values, and l copies them onto an existing one. Equality covers the five
 * fields, and hashing adds the constant true flag. Two elements built from equal values therefore
 * compare equal and hash alike.
 */
package ui.graphics.painter

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import t2.b1_2
import t2.l_2
import ui.graphics.painter.m_2

/**
 * Element that applies a painter to its node; sizeToIntrinsics is always true.
 */
internal class PainterElement(
    val painter: Painter,
    val alignment: androidx.compose.ui.Alignment,
    val contentScale: r2.i,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : b1_2<m_2>() {

    override fun i(): m_2 = m_2().apply {
        x = this@PainterElement.painter
        y = true
        z = this@PainterElement.alignment
        X = this@PainterElement.contentScale
        Y = this@PainterElement.alpha
        Z = this@PainterElement.colorFilter
    }

    override fun l(node: m_2) {
        // Set unless the node already sized to intrinsics with an equal intrinsic size
        val intrinsicsChanged = !(node.y &&
            a2.e_2.a(node.x.intrinsicSize, painter.intrinsicSize))
        // The intrinsic-size check above reads the old painter from node.x, so it must run before
        // this assignment.
        node.x = painter
        node.y = true
        node.z = alignment
        node.X = contentScale
        node.Y = alpha
        node.Z = colorFilter

        // l_2.l runs only when the flag was off or the intrinsic size differs, while l_2.k runs on
        // every update.
        if (intrinsicsChanged) {
            l_2.l(node)
        }
        l_2.k(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Alpha is compared with compareTo rather than ==, as a float ordering.
        if (other !is PainterElement) return false
        return painter == other.painter && alignment == other.alignment &&
            contentScale == other.contentScale && alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        // 1231 stands for sizeToIntrinsics = true
        var result = (painter.hashCode() * 31 + 1231) * 31
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = o2.b_2.z(alpha, result, 31)
        // A null colour filter adds 0 to the hash.
        return result + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale" +
            ", alpha=$alpha, colorFilter=$colorFilter)"
}
