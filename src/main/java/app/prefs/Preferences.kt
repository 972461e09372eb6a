// Stand-in for the app's own app.prefs helpers: open a named private SharedPreferences file.
package app.prefs

import android.content.Context
import android.content.SharedPreferences

fun Context.openPreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

fun Context.getPreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

fun sharedPrefs(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
