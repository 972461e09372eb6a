package app.extras

import android.content.Context
import app.flow2.PurchaseManager
import app.offlinemaps.download.PurchaseUnlocker
import app.purchase2.StyleConfig
import app.purchase3.PurchaseList
import com.android.billingclient.api.Purchase

// The purchase manager's calls that PurchaseViewModel makes, on the build's manager (PurchaseList).

/** Loads the product ids the store is asked about. */
suspend fun PurchaseManager.initialize(context: Context) {
    (this as PurchaseList).loadPurchases(context)
}

/** After a map product was bought: reloads the product ids (when forced) and unlocks the map areas it covers. */
suspend fun PurchaseManager.ensureMuiMapInstalled(context: Context, forceRefresh: Boolean) {
    val list = this as PurchaseList
    if (forceRefresh) list.productIdsFromGooglePlay.clear()
    list.loadPurchases(context)
    PurchaseUnlocker.getInstance(context).refreshPurchases()
}

/** When the purchase covers one of the item's map products, unlocks the map areas it covers. */
suspend fun PurchaseManager.checkAndLaunchMapIfPurchased(context: Context, config: StyleConfig, purchase: Purchase) {
    val ids = config.layers.filterIsInstance<String>()
    if (purchase.products.any { it in ids && it.startsWith("org.mibevel.inappbilling.map.") }) {
        ensureMuiMapInstalled(context, forceRefresh = true)
    }
}
