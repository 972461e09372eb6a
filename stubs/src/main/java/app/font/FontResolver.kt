// Stand-in: ui-text's FontFamilyResolverImpl and TypefaceRequest (internal); hands on to androidx.compose.ui.text.font.FontFamily.Resolver.
package app.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

data class TypefaceLookup(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontSynthesis: FontSynthesis,
    val cacheKey: Any?,
)

class FontResolver(private val resolver: FontFamily.Resolver) {
    /**
     * cacheKey is dropped here, while the library's resolver also keys its typeface cache on it.
     */
    fun resolve(request: TypefaceLookup): State<Any> =
        resolver.resolve(request.fontFamily, request.fontWeight, request.fontStyle, request.fontSynthesis)
}
