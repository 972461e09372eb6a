// Stand-in: ui-text's font family resolving under R8 names (the resolver and its TypefaceResult); hands on to androidx.compose.ui.text.font.FontFamily.Resolver.
// The result holds the typeface resolved now (fonts that load later are not tracked).
package i3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class r_2(@JvmField val a: Any)

class e_2(private val resolver: FontFamily.Resolver) {
    fun b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): r_2 = b(
        family, weight, style,
        when (synthesis) { 0 -> FontSynthesis.None; 1 -> FontSynthesis.Weight; 2 -> FontSynthesis.Style; else -> FontSynthesis.All },
    )

    fun b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: FontSynthesis): r_2 =
        r_2(resolver.resolve(family, weight, FontStyle(style), synthesis).value)
}
