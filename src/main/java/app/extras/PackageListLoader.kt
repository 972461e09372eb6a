package app.extras

import app.purchase2.StyleConfig
import app.route.ItemType
import app.route.RouteItem
import app.state.MultiCaseInvoker
import kotlinx.coroutines.flow.update

/**
 * Loads the purchasable items with details, sorts them and replaces viewModel.products wholesale.
 */
class PackageListLoader(private val viewModel: OfflineMapsPurchaseViewModel) {
    suspend fun load() {
        viewModel.purchaseManager.loadItems(
            viewModel.getApplication(),
            true,
        ).map { routeItem: StyleConfig ->
            routeItem.loadDetails(
                viewModel.getApplication()
            )
        }.sortedWith(
            compareBy(
                MultiCaseInvoker(18),
                MultiCaseInvoker(19),
                MultiCaseInvoker(20),
                MultiCaseInvoker(21),
                MultiCaseInvoker(22)
            )
        ).let { routeItems ->
            viewModel.products.update { _ ->
                routeItems.map { routeItem ->
                    RouteItem(
                        id = routeItem.hashCode(),
                        type = ItemType.EXTRA,
                        item = routeItem,
                    )
                }
            }
        }
    }
}
