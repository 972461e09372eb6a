// Stand-in: Compose text's generic-family typeface lookup.
package resolvers

import android.graphics.Typeface
import fonts.ColorValues
import fonts.FontFamily

interface FamilyResolver {
    fun resolveFamily(family: FontFamily, colorValues: ColorValues, style: Int): Typeface
}
