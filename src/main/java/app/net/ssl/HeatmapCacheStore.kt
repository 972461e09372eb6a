// App class the code names (no file holds it), from RouteUtils: heatmap request times kept in SharedPreferences, values Base64-encoded.
package app.net.ssl

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class HeatmapCacheStore(context: Context, name: String) {
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long): Long =
        prefs.getString(key, null)?.let { String(Base64.decode(it, Base64.NO_WRAP), Charsets.UTF_8).toLongOrNull() } ?: defaultValue

    companion object {
        @JvmStatic
        fun encodeValue(store: HeatmapCacheStore, value: String): String =
            Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
