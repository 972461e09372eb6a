package guidance

import android.content.Context
import app.persistence.UserPrefs

/** How turn-by-turn guidance runs; mode 100 is guidance with the screen dimmed between instructions. */
class GuidanceSettings private constructor(private val prefs: UserPrefs) {
    fun getGuidanceMode(): Int = prefs.preferences.getInt("pref_guidance_mode", if (prefs.preferences.getBoolean("tbt_auto_dim", false)) 100 else 0)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = GuidanceSettings(UserPrefs.getInstance(context))
    }
}
