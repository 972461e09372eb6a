// Stand-in: FontWeight's companion values under the app's invented name font.FontWeights.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val normal = FontWeight.Normal
    @JvmField val medium = FontWeight.Medium
    @JvmField val bold = FontWeight.Bold
}
