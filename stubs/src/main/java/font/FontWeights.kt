// Stand-in: FontWeight's companion values under an invented name (CardsKt); hands on to androidx.compose.ui.text.font.FontWeight.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val normal: FontWeight = FontWeight.Normal
}
