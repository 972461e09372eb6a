package org.mibevel.lib.offlinemaps.model

import android.content.Context
import java.util.Locale
import org.mibevel.R

data class GridAreaEntity(
    var isoCode: String,
    var name: String,
) {
    /**
     * This function tries to obtain a translated name of the offline area.
     * If the translated name isn't available, the natural name will be returned instead
     */
    fun getLocalizedName(context: Context): String {
        // New Zealand and Canada use dedicated string resources instead of the ISO based ones.
        return when (isoCode) {
            "NZ" -> {
                context.getString(R.string.OfflineMapsContinentNewZealand)
            }
            "CA" -> {
                context.getString(R.string.OfflineMapsContinentCanada)
            }
            else -> {
                // Resource names use the upper-case ISO code; Locale.US keeps the result
                // independent of device locale rules, such as Turkish dotted i.
                val lowerCaseIsoCode = isoCode.uppercase(Locale.US)
                val offlineAreaIsoString = "OfflineMapsLoadCountriesIso$lowerCaseIsoCode"

                val res = context.resources
                val areaTranslationId = res.getIdentifier(
                    offlineAreaIsoString,
                    "string",
                    context.packageName
                )
                // getIdentifier returns 0 when no such string resource exists, so the stored name
                // is shown instead.
                if (areaTranslationId == 0) name else context.getString(areaTranslationId)
            }
        }
    }
}
