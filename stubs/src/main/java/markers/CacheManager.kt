// Stand-in: MapLibre Android IconFactory under the name the app uses (getInstance, getIcon = fromBitmap); hands on to wd.f_2.
package markers

import android.content.Context
import android.graphics.Bitmap
import app.core2.Icon

class CacheManager private constructor(private val factory: wd.f_2) {
    fun getIcon(bitmap: Bitmap): Icon = factory.f(bitmap)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = CacheManager(wd.f_2.i(context))
    }
}
