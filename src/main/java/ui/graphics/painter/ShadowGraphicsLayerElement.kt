/*
 * Holds shadow settings and builds a layer block from them, v3.f_2(this, 3). i passes that block
 * to a new r_2 node, and l stores it on an existing node. When node.a_4.t is set, l also hands the
 * block to the coordinator found through l_2.t, if there is one. Elevation and colours are
 * compared and printed through helper functions rather than plain == and string templates.
 */
package ui.graphics.painter

import b2.r_2
import androidx.compose.ui.graphics.Shape
import b2.x_2
import hb.t_2
import t2.b1_2
import t2.l_2

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : b1_2<r_2>() {

    override fun i(): r_2 = r_2(v3.f_2(this, 3))

    override fun l(node: r_2) {
        // A fresh block is built on each update, so the node never keeps a block made from an
        // older element.
        val block = v3.f_2(this, 3)
        node.x = block

        // Hand the new layer block to the coordinator if the node is attached
        if (node.a_4.t) {
            val coordinator = l_2.t(node, 2).y
            if (coordinator != null) {
                // The second argument is passed as true on every call from here.
                coordinator.i1(block, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        return q3.f_2.b(elevation, other.elevation) && shape == other.shape && clip == other.clip &&
            x_2.c(ambientColor, other.ambientColor) && x_2.c(spotColor, other.spotColor)
    }

    override fun hashCode(): Int {
        var result = elevation.toBits() * 31
        // 1231 and 1237 are the standard Boolean hash values for true and false.
        result = ((shape.hashCode() + result) * 31 + (if (clip) 1231 else 1237)) * 31
        result = w0.g_2.c(result, 31, ambientColor)
        return t_2.a(spotColor) + result
    }

    override fun toString(): String {
        val builder = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        w0.g_2.m(elevation, ", shape=", builder)
        builder.append(shape)
        builder.append(", clip=")
        builder.append(clip)
        builder.append(", ambientColor=")
        w0.g_2.o(ambientColor, ", spotColor=", builder)
        return builder.append(x_2.i(spotColor)).append(')').toString()
    }
}
