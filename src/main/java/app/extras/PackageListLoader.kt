/*
 * Rebuilds the view model's product list from its purchase manager: items are built, initialized,
 * sorted and published as HomeItems in one replacement.
 */
package app.extras

import app.purchase2.StyleConfig
import app.route.ItemType
import app.route.HomeItem
import app.purchase3.PurchaseList
import app.state.MultiCaseInvoker
import kotlinx.coroutines.flow.update

class PackageListLoader(private val viewModel: OfflineMapsPurchaseViewModel) {
    /**
     * The purchase manager must be a PurchaseList and each built item a StyleConfig, or the cast
     * throws a ClassCastException.
     */
    suspend fun load() {
        (viewModel.purchaseManager as PurchaseList).buildPurchaseItems(
            viewModel.getApplication(),
            true,
        ).map { routeItem ->
            (routeItem as StyleConfig).initialize(
                viewModel.getApplication()
            )
        }.sortedWith(
            compareBy(
                MultiCaseInvoker(18) as (Any?) -> Comparable<*>?,
                MultiCaseInvoker(19) as (Any?) -> Comparable<*>?,
                MultiCaseInvoker(20) as (Any?) -> Comparable<*>?,
                MultiCaseInvoker(21) as (Any?) -> Comparable<*>?,
                MultiCaseInvoker(22) as (Any?) -> Comparable<*>?
            )
        ).let { routeItems ->
            viewModel.`product$delegate`.update { _ ->
                routeItems.map { routeItem ->
                    HomeItem(
                        id = routeItem.hashCode(),
                        type = ItemType.EXTRA,
                        item = routeItem as StyleConfig,
                    )
                }
            }
        }
    }
}
