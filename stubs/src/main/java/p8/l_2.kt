// Stand-in: Coil 3's extras readers (l_2: e = of a request, f = of options) and the Extras factory i, under R8 names; hand on to coil3.
package p8

import coil3.Extras
import coil3.getExtra
import coil3.request.ImageRequest
import coil3.request.Options

object l_2 {
    @JvmStatic fun e(request: ImageRequest, key: Extras.Key<*>): Any? = request.getExtra(key)
    @JvmStatic fun f(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key)
}

@Suppress("UNCHECKED_CAST")
fun i(map: Map<*, *>): Extras = Extras.Builder(map as Map<Extras.Key<*>, Any>).build()
