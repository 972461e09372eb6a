// Stand-in: Compose text's PlatformTypefaces (a typeface for a weight and style).
package typefaces

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

interface TypefaceProvider {
    fun getTypeface(fontWeight: FontWeight, style: Int): Typeface?
}
