// Stand-in: Coil 3's image view target under its R8 name; hands on to coil3.target.ImageViewTarget.
package f9

typealias a_2 = coil3.target.ImageViewTarget
