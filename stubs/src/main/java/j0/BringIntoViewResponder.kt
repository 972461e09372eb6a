// Stand-in: foundation's BringIntoViewResponderNode (R8 name j0.h_2) and its local-rect provider lambda (j0.g_2): the
// node's responder (x, the ContentInViewNode stand-in z.z_2), its own coordinates, and localRect (D0) as the library
// computes it (the child's bounds, or its whole size, moved into the node's coordinates).
package j0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class h_2(@JvmField val x: z.z_2, @JvmField var coordinates: LayoutCoordinates? = null) {
    companion object {
        @JvmStatic
        fun D0(node: h_2, childCoordinates: LayoutCoordinates?, boundsProvider: Function0<*>?): Rect? {
            val own = node.coordinates ?: return null
            if (childCoordinates == null || !childCoordinates.isAttached) return null
            val local = boundsProvider?.invoke() as Rect? ?: Rect(androidx.compose.ui.geometry.Offset.Zero, childCoordinates.size.toSize())
            return local.translate(own.localBoundingBoxOf(childCoordinates, false).topLeft)
        }
    }
}

class g_2(private val node: h_2, private val childCoordinates: LayoutCoordinates?, private val boundsProvider: Function0<*>?) : () -> Rect? {
    override fun invoke(): Rect? = h_2.D0(node, childCoordinates, boundsProvider)
}
