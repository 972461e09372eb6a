// Stand-in: Compose text's generic-family typeface lookup.
package resolvers

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily

interface FamilyResolver {
    fun resolveFamily(family: FontFamily, fontWeight: FontWeight, style: Int): Typeface
}
