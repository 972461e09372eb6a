// Stand-in: Coil 3's Size under its R8 name; hands on to coil3.size.Size.
package e9

typealias h_2 = coil3.size.Size
