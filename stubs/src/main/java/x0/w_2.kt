// Stand-in: foundation's SelectionAdjustment companion under its R8 name x0.w_2; `d`, the adjustment a selection drag
// passes, handed on to SelectionAdjustment.Word (the member R8 named d is not known: a guess).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.foundation.text.selection.SelectionAdjustment

object w_2 {
    @JvmField
    val d: Any = SelectionAdjustment.Word
}
