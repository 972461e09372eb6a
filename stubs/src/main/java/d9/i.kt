// Stand-in: Coil 3's request classes under their R8 names (i = ImageRequest, o_2 = Options, q_2 = SuccessResult); hands on to coil3.request.
package d9

typealias i = coil3.request.ImageRequest
typealias o_2 = coil3.request.Options
typealias q_2 = coil3.request.SuccessResult
typealias l_2 = coil3.request.ImageResult
typealias d_2 = coil3.request.ErrorResult
