// App code the contest widget's worker names (no file holds it): puts the app's language (its per-app locales when set,
// else the device's) into the context's resources, so the texts a background worker reads are the app's.
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object LocaleHelper {
    @JvmStatic
    fun updateLocale(context: Context) {
        val locales = AppCompatDelegate.getApplicationLocales().takeUnless { it.isEmpty } ?: LocaleListCompat.getDefault()
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()))
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
