// Stand-in: Coil 3's extras keys under their R8 holders (k_2: b = bitmapConfig, f = allowHardware, g = allowRgb565; j_2: a = transformations); hands on to coil3.request.
package d9

import coil3.Extras
import coil3.request.allowHardware
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.transformations

object k_2 {
    @JvmField val b = Extras.Key.bitmapConfig
    @JvmField val f = Extras.Key.allowHardware
    @JvmField val g = Extras.Key.allowRgb565
}

object j_2 {
    @JvmField val a = Extras.Key.transformations
}
