/*
 * Runs one of three loading jobs for OfflineMapsPurchaseViewModel, chosen by kind, as a suspend
 * function of a coroutine scope.
 */
package app.extras

import app.purchase3.PurchaseList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackageSyncTask(
    private val owner: OfflineMapsPurchaseViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Kind 0 builds the package list on Dispatchers.Default, kind 1 loads purchases on the
     * caller's context, and any other kind builds the list and then queries purchases.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                withContext(Dispatchers.Default) {
                    PackageListLoader(owner).load()
                }
            }

            1 -> {
                (owner.purchaseManager as PurchaseList).loadPurchases(owner.getApplication())
            }

            else -> {
                withContext(Dispatchers.Default) {
                    PackageListLoader(owner).load()
                }
                // Runs only after the list build has returned, since withContext suspends until
                // its block finishes.
                owner.billingClient.queryPurchases()
            }
        }
    }
}
