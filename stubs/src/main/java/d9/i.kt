// Stand-in: Coil 3's request classes under their R8 names (i = ImageRequest, o_2 = Options); hands on to coil3.request.
package d9

typealias i = coil3.request.ImageRequest
typealias o_2 = coil3.request.Options
