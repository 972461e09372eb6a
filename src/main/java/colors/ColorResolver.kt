/*
 * Turns a theme colour attribute into a colour int, either through the colour resource it points
 * to or from its literal value.
 */
package colors

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Resolves a theme colour attribute to a colour. */
object ColorResolver {
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // A resourceId of 0 means the attribute held a literal colour, so data is the colour
        // itself.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
