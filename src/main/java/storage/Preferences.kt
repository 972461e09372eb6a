// Stand-in for the app's own storage.Preferences: opens a named private SharedPreferences file.
package storage

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    @JvmStatic fun open(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
