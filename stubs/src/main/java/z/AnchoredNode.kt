// Stand-in: foundation's AnchoredDraggableNode under its R8 name z.m_2 (internal in the library), holding what
// CallbackLambda case 22 reads: w0 the anchored state, x0 the orientation, Z0() whether drags run reversed.
package z

import androidx.compose.foundation.gestures.Orientation
import draggable.DraggableAnchorState

class m_2(@JvmField val w0: DraggableAnchorState, @JvmField val x0: Orientation, private val reverse: Boolean) {
    fun Z0(): Boolean = reverse
}
