// App helper written from its callers: whether the context shows the night (dark) theme.
package app.theme

import android.content.Context
import android.content.res.Configuration

fun Context.isDarkTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
