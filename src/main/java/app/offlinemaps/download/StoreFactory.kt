/*
 * Caches one CouponStore, one PurchaseStore and one PurchaseUnlocker, each built on first request
 * from the context passed in. The two stores use double-checked locking, and the unlocker getter
 * is fully synchronized.
 */
package app.offlinemaps.download

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StoreFactory {

    @Volatile
    private var couponStore: CouponStore? = null

    fun getCouponStore(context: Context) = couponStore ?: synchronized(this) {
        // The second null check inside the lock stops a thread that waited for the lock from
        // building a second store.
        couponStore ?: CouponStore(context).also { couponStore = it }
    }

    @Volatile
    private var purchaseStore: PurchaseStore? = null

    fun getPurchaseStore(context: Context) = purchaseStore ?: synchronized(this) {
        purchaseStore ?: PurchaseStore(context).also { purchaseStore = it }
    }

    @Volatile
    private var offlineMapManager: PurchaseUnlocker? = null

    @Synchronized
    fun getOfflineMapStore(context: Context): PurchaseUnlocker {
        return offlineMapManager ?: PurchaseUnlocker(context).also { offlineMapManager = it }
    }

    /**
     * Loads the purchases on the IO dispatcher and checks whether the first one
     * does not unlock all map areas.
     */
    suspend fun isRegionPurchased(context: Context): Boolean {
        val purchases = withContext(Dispatchers.IO) {
            getPurchaseStore(context).purchases
        }
        // If all-maps and a regional product are bought, the first entry is all-maps and the
        // result is false; with only a regional product it is true, and with nothing bought it is
        // false.
        return purchases?.firstOrNull()?.let { !it.details.canUseAllMapAreas() } ?: false
    }
}
