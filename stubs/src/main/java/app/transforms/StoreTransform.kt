// Stand-in: the update of Glance's receivers store (GlanceAppWidgetManager.cleanReceivers): receivers no longer
// installed leave the provider list and their provider entries.
package app.transforms

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.Continuation

class StoreTransform(private val kind: Int, private val receivers: Set<String>, completion: Continuation<*>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(prefs: Preferences): Preferences {
        val providersKey = stringSetPreferencesKey("list::Providers")
        val known = prefs[providersKey] ?: return prefs
        val toRemove = known.filter { it !in receivers }
        if (toRemove.isEmpty()) return prefs
        return prefs.toMutablePreferences().apply {
            this[providersKey] = known - toRemove.toSet()
            toRemove.forEach { remove(stringPreferencesKey("provider:$it")) }
        }.toPreferences()
    }
}
