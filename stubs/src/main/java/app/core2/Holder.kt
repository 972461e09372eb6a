// Stand-in: MapLibre Android IconFactory under the app's name (getInstance, newIcon = fromBitmap); hands on to wd.f_2.
package app.core2

import android.content.Context
import android.graphics.Bitmap

class Holder private constructor(private val factory: wd.f_2) {
    fun newIcon(bitmap: Bitmap): Icon = factory.f(bitmap)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = Holder(wd.f_2.i(context))
    }
}
