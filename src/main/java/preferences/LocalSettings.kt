package preferences

import android.content.Context
import android.content.SharedPreferences
import app.persistence.UserPrefs

/** The user's settings as the recorder reads them: the "userdata" preferences of UserPrefs. */
class LocalSettings private constructor(private val prefs: UserPrefs) {
    val preferences: SharedPreferences get() = prefs.preferences
    val editor: SharedPreferences.Editor get() = prefs.editor

    /** The theme chosen for the recorder; 0 keeps the activity's manifest theme. */
    fun getThemeResId(): Int = prefs.preferences.getInt("pref_theme_res_id", 0)

    fun isRerouteEnabled(): Boolean = prefs.isTbtAutoReroute()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalSettings(UserPrefs.getInstance(context))
    }
}
