// App's own continent names, from their callers (offline maps screens and view model): the translated "OfflineMapsContinent<Name>" string where the app has one, else the continent's English name.
package app.offlinemaps

import android.content.Context

object ContinentNames {
    @JvmStatic
    fun getName(context: Context, code: Enum<*>): String {
        val words = code.name.split('_').map { it.lowercase().replaceFirstChar(Char::uppercase) }
        val id = context.resources.getIdentifier("OfflineMapsContinent" + words.joinToString(""), "string", context.packageName)
        return if (id != 0) context.getString(id) else if (code.name == "USA") "USA" else words.joinToString(" ")
    }

    @JvmStatic
    fun getDisplayName(context: Context, code: Enum<*>): String = getName(context, code)
}
