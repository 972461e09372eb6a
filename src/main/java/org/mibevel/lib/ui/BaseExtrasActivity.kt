// App class no file holds, written from its callers (ExtrasActivity, ExtrasOfflineMapsContinentActivity,
// ExtrasOfflineMapsCountriesActivity): the extras screens' base. It keeps the screen's billing client (the app's
// BillingCoordinator, with this activity as its PurchaseListener), tells the screen whether billing is connected so it
// can query its product ids, hands the product details and purchase updates on, and starts purchases through the
// app's PurchaseViewModel (which checks the item's status in PurchaseUnlocker and stores bought items in
// PurchaseStore). Billing here never connects, so nothing is bought and every item stays unpaid.
package org.mibevel.lib.ui

import android.content.Context
import androidx.activity.viewModels
import app.billing.PurchaseListener
import app.billing2.BillingCoordinator
import app.extras.PurchaseViewModel
import app.offlinemaps.download.PurchaseUnlocker
import app.purchase2.StandardPurchaseItem
import app.purchase2.StyleConfig
import app.purchase3.PurchaseList
import app.ui.screens.ActivityFactory
import app.ui.screens.BaseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import items.ExtrasItem

abstract class BaseExtrasActivity : BaseActivity(), PurchaseListener {

    /** Buys items and keeps what was bought, as the details screen does. */
    val purchaseViewModel: PurchaseViewModel by viewModels { PurchaseViewModel.Factory }

    private var billing: BillingCoordinator? = null

    /** The product details received so far, newest last. */
    private val productDetails = ArrayList<ProductDetails>()

    /** Set while a screen opened from this one is starting. */
    var isProgressShown = false
        private set

    /** The screen's billing client, made on first use. */
    fun billingCoordinator(): BillingCoordinator =
        billing ?: BillingCoordinator(applicationContext).also {
            it.holder = this
            billing = it
        }

    private val catalog by lazy { ExtrasCatalog(this, ActivityFactory.getInstance(this).purchaseManager as PurchaseList) }

    /** The app's purchase items, as rows. */
    fun productCatalog() = catalog

    /**
     * Reports whether billing is connected (sendProductIds) and, when it is, asks for the open purchases. Nothing
     * in the app starts a billing connection for these screens; the client's own ready state is read.
     */
    fun connectBilling() {
        val coordinator = billingCoordinator()
        val client = coordinator.client as j9.b_2
        val connected = client.z || client.j0()
        onBillingFlow(coordinator, connected)
        if (connected) {
            coordinator.queryPurchases()
        }
    }

    /** Billing is connected. */
    open fun onBillingReady() {}

    /** Billing's connection is known: when [connected], the screen queries its product ids through [billing]. */
    open fun sendProductIds(billing: BillingCoordinator, connected: Boolean) {}

    /** Product details arrived; [isSubscription] tells which query they answer. */
    open fun onProductDetailsLoaded(productDetailsList: MutableList<ProductDetails>, responseCode: Int, isSubscription: Boolean) {}

    /** Purchases changed; the list holds the product details received so far. */
    open fun onProductDetailsUpdated(productDetailsList: MutableList<ProductDetails>) {}

    /** Buys the row's item; an owned item, or one while billing is not connected, starts nothing. */
    fun startPurchase(item: ExtrasItem) {
        val config = item.purchaseItem as? StyleConfig
        if (config != null) {
            purchaseViewModel.purchase(this, config)
            return
        }
        val productId = item.productId ?: return
        if (PurchaseUnlocker.getInstance(this).getProductStatus(productId) == 100) return
        val coordinator = billingCoordinator()
        val client = coordinator.client as j9.b_2
        if (!(client.z || client.j0())) return
        val isSubscription = (item.purchaseItem as? StandardPurchaseItem)?.isSubscription ?: item.isActive
        coordinator.launchPurchaseFlow(this, productId, isSubscription, null, 2)
    }

    fun showProgress(show: Boolean) {
        isProgressShown = show
    }

    override fun onResume() {
        super.onResume()
        isProgressShown = false
    }

    override fun onDestroy() {
        billing?.endConnection()
        billing = null
        super.onDestroy()
    }

    override fun onBillingFlow(coordinator: BillingCoordinator, connected: Boolean) {
        sendProductIds(coordinator, connected)
        if (connected) {
            onBillingReady()
        }
    }

    /** The coordinator's product details queries answer here (subscriptions or one-time products). */
    override fun onPurchasesResponse(responseCode: Int, details: List<*>) {
        val list = details.filterIsInstance<ProductDetails>().toMutableList()
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            productDetails.addAll(list)
        }
        val isSubscription = list.firstOrNull()?.productType == BillingClient.ProductType.SUBS
        onProductDetailsLoaded(list, responseCode, isSubscription)
    }

    /** Purchase updates: bought items are stored, then the screen refreshes. */
    override fun onProductDetailsResponse(responseCode: Int, purchases: List<*>) {
        if (responseCode == BillingClient.BillingResponseCode.OK ||
            responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        ) {
            purchases.filterIsInstance<Purchase>().forEach { purchaseViewModel.handlePurchase(it) }
        }
        onProductDetailsUpdated(ArrayList(productDetails))
    }

    override fun onPurchase(purchase: Purchase, acknowledged: Boolean) {}

    /** The app's purchase list (PurchaseList), handing out its items as the extras list's rows. */
    class ExtrasCatalog(private val context: Context, private val purchaseList: PurchaseList) {

        /** Every purchase item, the premium subscription included. */
        fun loadItems(context: Context): ArrayList<ExtrasItem> =
            purchaseList.buildPurchaseItems(context, true).mapTo(ArrayList()) { ExtrasItem.of(context, it) }

        /** Called with the loaded rows before billing connects; the tree shows nothing more it does. */
        fun attachItems(context: Context, items: List<ExtrasItem>) {}

        /** The coupon row sells nothing itself: PurchaseList gives it no product id. */
        fun couponProductId(): String? = null

        private val subscriptionProductId: String? by lazy {
            purchaseList.buildPurchaseItems(context, false).filterIsInstance<StandardPurchaseItem>()
                .firstOrNull { it.isSubscription }?.productIdList?.firstOrNull()
        }

        /** The single-product subscription among the items, as PurchaseList marks it. */
        fun subscriptionProductId(): String? = subscriptionProductId
    }
}
