// Stand-in: paging's holder of the last page handed to the presenter, under its R8 name (a1.x_2): c = that page.
package a1

class x_2(@JvmField val c: Any?)
