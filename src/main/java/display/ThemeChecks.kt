// The app's theme check (written from its caller in app.cards.CardsKt): whether the context's configuration is in night mode.
package display

import android.content.Context
import android.content.res.Configuration

object ThemeChecks {
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
