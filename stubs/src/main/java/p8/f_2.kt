// Stand-in: Coil 3's EventListener (f_2) and ComponentRegistry (d_2) under their R8 names; hands on to coil3.
package p8

typealias f_2 = coil3.EventListener
typealias d_2 = coil3.ComponentRegistry
