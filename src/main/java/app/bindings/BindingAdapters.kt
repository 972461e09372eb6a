// App helper written from its callers: density-independent pixels to whole pixels.
package app.bindings

import android.content.Context
import android.util.TypedValue

object BindingAdapters {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics) + 0.5f).toInt()
}
