// The app's own prefs.SharedPrefsWrapper, from its caller: one instance per process over the app's default preferences, with its editor.
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class SharedPrefsWrapper private constructor(context: Context) {
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmField
    val editor: SharedPreferences.Editor = preferences.edit()

    class Factory {
        @Volatile
        private var instance: SharedPrefsWrapper? = null

        fun getInstance(context: Context): SharedPrefsWrapper =
            instance ?: synchronized(this) { instance ?: SharedPrefsWrapper(context.applicationContext).also { instance = it } }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
