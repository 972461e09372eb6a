// Stand-in: ContextCompat.getDrawable under the app's name; hands on to androidx.core.content.ContextCompat.
package app.res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object Drawables {
    @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
