// Stand-in: Paging's ViewportHint under its R8 name (the items presented before and after, and the original page offsets).
package p6

open class m2_2(
    @JvmField val a: Int = 0,
    @JvmField val b: Int = 0,
    @JvmField val c: Int = 0,
    @JvmField val d: Int = 0,
)
