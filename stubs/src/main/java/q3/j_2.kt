// Stand-in: compose's IntOffset boxed under its R8 name q3.j_2 (a = packed value, x in the high 32 bits); hands on to androidx.compose.ui.unit.IntOffset.
package q3

import androidx.compose.ui.unit.IntOffset

class j_2(@JvmField val a: Long) {
    companion object {
        fun of(offset: IntOffset) = j_2((offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL))
    }
}
