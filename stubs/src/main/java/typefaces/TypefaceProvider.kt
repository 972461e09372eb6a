// Stand-in: Compose text's PlatformTypefaces (a typeface for a weight and style).
package typefaces

import android.graphics.Typeface
import fonts.ColorValues

interface TypefaceProvider {
    fun getTypeface(colorValues: ColorValues, style: Int): Typeface?
}
