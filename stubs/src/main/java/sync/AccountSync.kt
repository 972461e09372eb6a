// Stand-in: Compose's VelocityTracker as the velocity code reads it (one 1D tracker per axis).
package sync

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class AccountSync {
    @JvmField val xTracker = VelocityTracker1D(false)
    @JvmField val yTracker = VelocityTracker1D(false)
}
