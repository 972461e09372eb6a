// Stand-in: ui's PointerInputChange under its R8 name o2.v_2, holding only what the code reads: `c`, the position
// (a packed Offset).
package o2

class v_2(@JvmField val c: Long)
