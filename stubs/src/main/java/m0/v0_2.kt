// Stand-in: a foundation text selection state under its R8 name m0.v0_2, holding only what the code reads: `b`, the
// observer that takes a drag's position and the selection adjustment (x0.w_2.d).
package m0

class v0_2(@JvmField val b: Observer) {
    fun interface Observer {
        fun b(position: Long, adjustment: Any?)
    }
}
