// Stand-in: foundation's HandleState (internal enum) under its R8 name m0.i0_2; its values are handed out as Any.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.text.HandleState

object i0_2 {
    @JvmField val None: Any = HandleState.None
    @JvmField val Selection: Any = HandleState.Selection
    @JvmField val Cursor: Any = HandleState.Cursor
}
