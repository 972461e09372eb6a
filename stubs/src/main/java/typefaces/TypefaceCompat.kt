// Stand-in: core's TypefaceCompat implementation holder under an invented name; hands on to TypefaceCompat.createFromFontInfo.
package typefaces

import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

object TypefaceCompat {
    @JvmField val impl = Impl()

    class Impl {
        fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
