// App class written from its caller (BackgroundTask kind 16): whether the offline maps screen offers buying more map areas.
package offline

import android.content.Context
import app.offlinemaps.download.PurchaseStore

class OfflineMapsRepository private constructor(private val store: PurchaseStore) {
    // True while no bought package covers all map areas, so more countries can still be bought.
    fun load(): Boolean = store.purchases.none { it.details.canUseAllMapAreas() }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = OfflineMapsRepository(PurchaseStore.getInstance(context))
    }
}
