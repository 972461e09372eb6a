// Stand-in: foundation's ContentInViewNode (R8 name z.z_2) and its bring-into-view request (z.w_2), holding only what the
// decompiled bringIntoView code reads: the request queue (Z.a, a MutableVector), the animation-running flag (k0), the
// animation start (F0: marks it running; this stand-in scrolls nothing) and isMaxVisible (E0, `$default` form).
package z

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CancellableContinuation

class w_2(@JvmField val a_4: () -> Any?, @JvmField val b: CancellableContinuation<Unit>)

class z_2 {
    /** BringIntoViewRequestPriorityQueue: its requests, newest last. */
    class Queue {
        @JvmField val a: MutableVector<w_2> = mutableVectorOf()
    }

    @JvmField val Z = Queue()
    /** isAnimationRunning */
    @JvmField var k0 = false
    /** the viewport's size */
    var viewportSize: Size = Size.Zero

    /** launchAnimation */
    fun F0(delayMillis: Long) {
        k0 = true
    }

    companion object {
        /** isMaxVisible(rect, size = viewportSize): the rect lies within the viewport. */
        @JvmStatic
        fun E0(node: z_2, rect: Rect, offset: Long, size: Long, mask: Int): Boolean {
            val viewport = Rect(0f, 0f, node.viewportSize.width, node.viewportSize.height)
            return viewport.contains(rect.topLeft) && rect.right <= viewport.right && rect.bottom <= viewport.bottom
        }
    }
}
