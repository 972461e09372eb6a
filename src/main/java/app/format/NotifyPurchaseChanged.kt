package app.format

import app.offlinemaps.download.PurchaseUnlocker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3: keeps whether any offline map area is unlocked in the unlocker's preferences, where
 * offlineMapsStatus reads it.
 */
class NotifyPurchaseChanged(
    private val unlocker: PurchaseUnlocker,
    private val hasPurchase: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> unlocker.preferences.edit().putBoolean("offline_maps_unlocked", hasPurchase).apply()
            else -> throw IllegalArgumentException("notification kind $kind")
        }
    }
}
