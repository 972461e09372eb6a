/*
 * Holds the offline map packages shown to the user and the billing state behind them, as two state
 * flows of RouteItem lists. The constructor picks the continents and publishes them as package
 * items. It then connects the BillingCoordinator with this model as holder, starts a purchase
 * query, and replaces the items with initialized copies in a coroutine. loadPackages fills
 * purchases with one continent's packages. Billing callbacks then query product details for those
 * packages and, once prices arrive, store on each darkMode item the percent it saves compared with
 * the single packages.
 */
package app.extras

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseListener
import app.billing2.BillingCoordinator
import app.offlinemaps.ContinentNames
import app.offlinemaps4.OfflineMapPackageLoader
import com.android.billingclient.api.ProductDetails as ProductGroup
import app.products.oneTimeOffer
import app.products.RegionInfoHolder
import app.purchase.MapGestureCoordinator
import app.purchase2.OfflineMapsPurchaseItem
import app.purchase2.StyleConfig
import app.route.ItemType
import app.route.RouteItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode

class OfflineMapsViewModel(application: Application) :
    AndroidViewModel(application), PurchaseListener {

    /**
     * Mutable backing flow of the continent list; it is replaced wholesale, first by the init
     * coroutine and later by loadContinents.
     */
    val packageItems: MutableStateFlow<List<RouteItem>>
    val packageItemsFlow: StateFlow<List<RouteItem>>
    /**
     * Starts empty and is filled only by loadPackages; the billing callbacks read it and rewrite
     * it.
     */
    val purchases: MutableStateFlow<List<RouteItem>>
    val purchasesFlow: StateFlow<List<RouteItem>>
    val billingClient: BillingCoordinator
    /**
     * The extra buffer of 16 lets emitters run ahead of slow collectors by that many values.
     */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    /**
     * Kept unchanged so loadContinents can rebuild the initialized list from the original items.
     */
    private val continentItems: List<RouteItem>

    init {
        // The is_impulse_app resource selects the shorter list of four continents; otherwise nine
        // are offered.
        val continentCodes = if (application.resources.getBoolean(R.bool.is_impulse_app)) {
            listOf(
                ContinentCode.EUROPE,
                ContinentCode.USA,
                ContinentCode.AUSTRALIA,
                ContinentCode.NEW_ZEALAND
            )
        } else {
            listOf(
                ContinentCode.EUROPE,
                ContinentCode.USA,
                ContinentCode.CANADA,
                ContinentCode.AUSTRALIA,
                ContinentCode.NEW_ZEALAND,
                ContinentCode.MIDDLE_AMERICA,
                ContinentCode.SOUTH_AMERICA,
                ContinentCode.AFRICA,
                ContinentCode.ASIA
            )
        }
        // Each continent becomes one purchase item whose only product id is its complete package
        // id; the RouteItem id is the continent's hash until the items are initialized.
        val packages = continentCodes.map { continentCode ->
            OfflineMapsPurchaseItem(
                continent = continentCode,
                productIds = listOf(continentCode.getCompletePackageId(application)),
                shortcutLabel = ContinentNames.getName(application, continentCode)
            )
        }.map { offlineMapsPurchaseItem ->
            RouteItem(
                id = offlineMapsPurchaseItem.continent.hashCode(),
                type = ItemType.EXTRA,
                item = offlineMapsPurchaseItem
            )
        }

        continentItems = packages
        packageItems = MutableStateFlow(packages)
        packageItemsFlow = packageItems.asStateFlow()

        purchases = MutableStateFlow(emptyList())
        purchasesFlow = purchases.asStateFlow()

        billingClient = BillingCoordinator(application)
        // The holder is set before the first queryPurchases call.
        billingClient.holder = this
        billingClient.queryPurchases()

        // Initialization runs in viewModelScope, so packageItems first holds the uninitialized
        // items and then switches to the initialized list.
        viewModelScope.launch {
            packageItems.value = packageItems(packageItems.value)
        }
    }

    /**
     * Returns a copy of each item with its payload initialized and cast to StyleConfig; the id is
     * recomputed from the new payload's hash, and a null payload gives id 0.
     */
    private suspend fun packageItems(packagesCompleteDetails: List<RouteItem>): List<RouteItem> {
        val packageData = packagesCompleteDetails.map { routeItem ->
            val packageItem = routeItem.item?.initialize(getApplication()) as StyleConfig?
            routeItem.copy(id = packageItem.hashCode(), item = packageItem)
        }

        return packageData
    }

    override fun onPurchase(
        purchase: Purchase,
        success: Boolean) {
    }

    override fun onProductDetailsResponse(
        responseCode: Int,
        list: List<*>) {
    }

    override fun onPurchasesResponse(
        responseCode: Int,
        details: List<*>) {
        // Entries that are not ProductDetails are dropped; any response code other than OK leaves
        // purchases untouched.
        val list = details.filterIsInstance<ProductGroup>()
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val myOfflineMapsPurchaseItems =
                purchases.value.mapNotNull { routeItem: RouteItem ->
                    routeItem.item
                }.filterIsInstance<OfflineMapsPurchaseItem>()
            // Only the first darkMode item counts as the subscription; with no such item, or with
            // no layers on it, nothing changes.
            val activeSubscriptionItem =
                myOfflineMapsPurchaseItems.find { offlineMapsPurchaseItem ->
                    offlineMapsPurchaseItem.darkMode
                } ?: return
            val activeSubscriptionPackage =
                activeSubscriptionItem.layers.firstOrNull() ?: return
            // Collects the first layer of every item whose regionId and unlocked are both false
            // and whose first layer is not its continent's complete package id.
            val activeMapPackages =
                myOfflineMapsPurchaseItems.filter { offlineMapsPurchaseItem ->
                    val expired =
                        offlineMapsPurchaseItem.regionId == false &&
                                offlineMapsPurchaseItem.unlocked == false
                    val isTsp =
                        offlineMapsPurchaseItem.layers.firstOrNull() ==
                                offlineMapsPurchaseItem.continent.getCompletePackageId(
                                    getApplication()
                                )
                    expired && !isTsp
                }.mapNotNull { offlineMapsPurchaseItem ->
                    offlineMapsPurchaseItem.layers.firstOrNull()
                }

            val activeMapProducts =
                list.filter { productGroup ->
                    activeMapPackages.contains(productGroup.productId)
                }
            // Sums prices in micros, using the one-time offer first, then the first offer from
            // RegionInfoHolder, else 0, so a product with no price adds nothing.
            val usedSize = activeMapProducts.sumOf { productGroup ->
                val product = productGroup.oneTimeOffer()
                product?.priceMicros
                    ?: RegionInfoHolder.firstOffer(productGroup)?.priceMicros
                    ?: 0L
            }
            // Without product details or a price for the subscription's package, the method stops
            // before any update.
            val subscriptionProduct = list.find { productGroup ->
                productGroup.productId == activeSubscriptionPackage
            } ?: return
            val activePackage = subscriptionProduct.oneTimeOffer()?.priceMicros
                ?: RegionInfoHolder.firstOffer(subscriptionProduct)?.priceMicros
                ?: return
            purchases.update { purchases ->
                val purchasesItems = purchases.map { routeItem ->
                    var purchaseItem = routeItem.item
                    if (purchaseItem is OfflineMapsPurchaseItem &&
                        purchaseItem.darkMode
                    ) {
                        // Worked example: single packages summing 30,000,000 micros against a
                        // 20,000,000 subscription give (10,000,000 × 100) / 30,000,000 = 33 after
                        // integer division; if the subscription costs more than the single
                        // packages, the item is copied unchanged.
                        purchaseItem = if (
                            activePackage > 0L
                            && usedSize > 0L
                            && usedSize >= activePackage
                        ) {
                            // Share in percent that the subscription saves compared to the single packages
                            purchaseItem.copy(
                                layerType = ((usedSize - activePackage) * 100 / usedSize).toInt()
                            )
                        } else {
                            purchaseItem.copy()
                        }
                    }
                    // Each item, changed or not, gets its id recomputed from its payload hash, so
                    // a changed layerType yields a new id.
                    routeItem.copy(
                        id = purchaseItem.hashCode(),
                        item = purchaseItem
                    )
                }
                purchasesItems
            }
        }
    }

    override fun onBillingFlow(
        coordinator: BillingCoordinator,
        connected: Boolean) {
        // Product details are queried only when connected and when purchases is not empty.
        if (connected) {
            val purchases = purchases.value
            if (purchases.isNotEmpty()) {
                purchases.forEach { routeItem: RouteItem ->
                    val styleConfig = routeItem.item
                    // This return leaves onBillingFlow itself, so a single null or uninitialized
                    // item cancels the whole query.
                    if (styleConfig == null || !styleConfig.isInitialized())
                        return
                }
                // The first layer of each item is taken as its product id; items with no layers
                // are skipped.
                val skuIds = purchases.mapNotNull { routeItem ->
                    routeItem.item?.layers?.firstOrNull() as String?
                }
                billingClient.queryProductDetails(
                    skuIds, false
                )
            }
        }
    }

    fun refreshPackages() {
        MapGestureCoordinator(
            getApplication(),
            viewModelScope,
            this,
        )
        // The purchase query runs after handing this model to MapGestureCoordinator as its callback.
        billingClient.queryPurchases()
    }

    /** Shows the continent packages again, with their details loaded. */
    fun loadContinents() {
        // Restarts from continentItems rather than the current value, so any earlier replacement
        // of packageItems is discarded.
        viewModelScope.launch { packageItems.value = packageItems(continentItems) }
    }

    /** The packages of one continent, its complete package, then its areas, in [purchases] (the grid shows them while [packageItems] is empty). */
    suspend fun loadPackages(continentCode: ContinentCode) {
        // Each loaded package is wrapped with its hash as id, then initialized in the same way as
        // the continent items.
        val items = OfflineMapPackageLoader.loadContinentPackages(getApplication(), continentCode)
            .map { RouteItem(id = it.hashCode(), type = ItemType.EXTRA, item = it) }
        purchases.value = packageItems(items)
    }

    companion object {
        val Factory = viewModelFactory {
            // The application comes from the creation extras; the !! throws if the provider
            // supplies none.
            initializer { OfflineMapsViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!) }
        }
    }
}
