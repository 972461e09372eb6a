// Stand-in: Glance's GlanceAppWidgetManager internals (its AppWidgetManager and the preferences store of known receivers);
// hands on to android.appwidget and androidx.datastore.
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.glanceManagerStore: DataStore<Preferences> by preferencesDataStore(name = "GlanceAppWidgetManager")

class WidgetManager(context: Context) {
    @JvmField val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
    @JvmField val store: Store = Store(context.applicationContext.glanceManagerStore)

    class Store(private val dataStore: DataStore<Preferences>) {
        suspend fun update(transform: suspend (Preferences) -> Preferences): Preferences = dataStore.updateData(transform)
    }
}
