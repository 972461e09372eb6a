// Stand-in: AppCompatDelegate's default night mode; hands on to AppCompatDelegate.setDefaultNightMode, which re-applies it to live delegates.
package theming

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

object ModeDelegate {
    @JvmStatic
    var defaultMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
        set(value) = AppCompatDelegate.setDefaultNightMode(value)

    @JvmField
    val lock = Any()

    @JvmField
    val delegates = emptyList<WeakReference<AppCompatDelegate>>()
}
