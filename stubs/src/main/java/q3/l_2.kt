// Stand-in: ui-unit's IntSize (a value class, boxed) under its R8 name q3.l_2: the packed width (high 32 bits) and
// height (low 32 bits), as the selection magnifier keeps its size.
package q3

class l_2(@JvmField val a: Long)
