/*
 * Turns store billing callbacks and screen taps into state flows that a purchase screen observes.
 * A BillingCoordinator built at construction gets this view model as its holder and is asked at
 * once for existing purchases. Its responses refresh the shown StyleConfig with product details,
 * record each purchase in PurchaseStore preferences, acknowledge unacknowledged ones and pass them
 * to the purchaseManager. Buy taps go through onBuyClicked, which may show an info dialog instead,
 * and then through launchBillingFlow. Errors land in errorMessage, which observePurchases shows as
 * toasts and then clears, and onCleared ends the billing connection.
 */
package app.extras

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseListener
import app.billing2.BillingCoordinator
import app.ui.screens.ActivityFactory as AppContainer
import app.offlinemaps.download.PurchaseStore
import app.offlinemaps.download.PurchaseUnlocker
import app.purchase2.PremiumSubscriptionPurchaseItem
import app.purchase2.StyleConfig
import app.purchase2.isDarkMode
import app.purchase2.withLayers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mibevel.R

/**
 * A ViewModel for Purchases
 *
 */
class PurchaseViewModel(
    application : Application
) : AndroidViewModel(application), PurchaseListener {
    /**
     * Null until the screen seeds an item; the callbacks that refine or act on the item do nothing
     * while it is null.
     */
    private val _purchaseState = MutableStateFlow<StyleConfig?>(null)
    val purchaseStateFlow = _purchaseState.asStateFlow()

    /**
     * A pending dialog as (message, optional product id); the second part is set only for the
     * advertising upgrade notice in onBuyClicked.
     */
    val infoDialog = MutableStateFlow<Pair<String, String?>?>(null)

    /**
     * One-shot error text: observePurchases shows it and resets it to null.
     */
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Set to true once an OK response carries a purchase with a product; nothing in this class
     * resets it.
     */
    val hasPurchases = MutableStateFlow(false)

    val billingReady = MutableStateFlow(false)

    /** The item shown, as the details screen reads and seeds it. */
    val purchaseState get() = _purchaseState

    /** True while the offline maps screen is being opened. */
    val isLoading = MutableStateFlow(false)

    /**
     * The holder is assigned before queryPurchases is called, so the listener is in place when
     * that first query starts.
     */
    private val billingController = BillingCoordinator(application).apply {
        this.holder = this@PurchaseViewModel
        queryPurchases()
    }

    internal val purchaseManager = AppContainer.getInstance(application).purchaseManager

    private val entitlementChecker =
        PurchaseUnlocker.LOOKUP.getInstance(application)

    private val purchasePreferences =
        PurchaseStore.factory.getInstance(application)

    /**
     * Runs in viewModelScope, so the call is cancelled if the view model is cleared before
     * initialize finishes.
     */
    init {
        viewModelScope.launch {
            purchaseManager.initialize(application)
        }
    }

    override fun onPurchase(purchase: Purchase, acknowledged: Boolean) {
        //nothing
    }

    /**
     * On a failed setup the Play Store error is posted and nothing is queried. On success, details
     * are requested only if an item is already seeded, with its layers as product ids and
     * isDarkMode as the second argument.
     */
    override fun onBillingFlow(result: BillingCoordinator, success: Boolean) {
        if (!success) {
            errorMessage.update {
                getApplication<Application>().getString(R.string.GooglePlayStoreErrorInit)
            }
            return
        }

        _purchaseState.value?.let { config ->
            billingController.queryProductDetails(config.layers as List<String>, config.isDarkMode)
        }
    }

    override fun onProductDetailsResponse(billingResult: Int, purchases: List<*>) {
        // Entries that are not Purchase objects are dropped, so a list of other types gives
        // nothing to handle.
        val purchaseList = purchases.filterIsInstance<Purchase>()
        when (billingResult) {
            BillingClient.BillingResponseCode.OK ->
            {
                purchaseList.forEach {
                    handlePurchase(it)
                }

                if (purchaseList.any { purchase -> purchase.products.isNotEmpty() }) {
                    hasPurchases.update { true }
                }
                // At the first product id with the map prefix, one forced ensureMuiMapInstalled is
                // launched and the whole callback returns. For example, purchases A (map.x) and B
                // (map.y) launch only one install call. Both were already recorded above.
                purchaseList.forEach { purchase ->
                    val productIds = purchase.products
                    productIds.forEach { productId ->
                        if (productId.startsWith("org.mibevel.inappbilling.map.")) {
                            viewModelScope.launch {
                                purchaseManager.ensureMuiMapInstalled(getApplication(), forceRefresh = true)
                            }
                            return
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED ->
            {
                // Cancelled by the user, nothing to report
            }
            // Already-owned purchases are recorded like new ones, but without the map install step
            // or an error.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
            {
                purchaseList.forEach {
                    handlePurchase(it)
                }
            }
            else -> {
                // Every other response code reports the generic buy error.
                errorMessage.update {
                    getApplication<Application>().getString(R.string.OfflineMapsBuyError)
                }
            }
        }
    }

    /**
     * Non-OK responses leave the state unchanged. withLayers gets only the ProductDetails entries,
     * and with no item seeded the state stays null.
     */
    override fun onPurchasesResponse(billingResult: Int, purchases: List<*>) {
        if (billingResult != BillingClient.BillingResponseCode.OK) return
        _purchaseState.update { oldValue ->
            oldValue?.withLayers(purchases.filterIsInstance<com.android.billingclient.api.ProductDetails>())
        }
    }


    /**
     * For each product id p, it stores p=true, "p.purchaseTime", "p.purchaseAutorenewal" and, only
     * when non-null, "p.purchaseToken". All of these go through one editor and a single commit.
     * launchBillingFlow later reads the token key for upgrades.
     */
    fun handlePurchase(purchase: Purchase) {
        val products = purchase.products
        // The receipt is parsed before the empty-products check. optLong and optBoolean give 0 and
        // false when their fields are missing.
        val receipt = org.json.JSONObject(purchase.originalJson)
        if (products.isEmpty()) {
            uj.a_2.a.c("Purchase $purchase has no product id.")
            return
        }
        val purchaseTime = receipt.optLong("purchaseTime")
        val purchaseToken = purchase.purchaseToken
        val purchaseAutorenewal = receipt.optBoolean("autoRenewing")
        val editor = purchasePreferences.editor
        for (productId in products) {
            editor.putBoolean(productId, true)
            editor.putLong("""${productId}.purchaseTime""", purchaseTime)
            if (purchaseToken != null) {
                editor.putString("""${productId}.purchaseToken""", purchaseToken)
            }
            editor.putBoolean("""${productId}.purchaseAutorenewal""",
                purchaseAutorenewal)
        }
        editor.commit()

        // A missing "acknowledged" field defaults to true, so only a receipt that explicitly says
        // false is acknowledged.
        if (!receipt.optBoolean("acknowledged", true)) {
            billingController.acknowledgePurchase(purchase)
        }

        // The map launch check runs only with a seeded item, in a coroutine started after the
        // preferences were committed.
        _purchaseState.value?.let { config ->
            viewModelScope.launch {
                purchaseManager.checkAndLaunchMapIfPurchased(getApplication(), config, purchase)
            }
        }
    }

    /**
     * Shows an info dialog first for Bluetooth LE devices, the advertising subscription
     * or an advertising subscription upgrade; otherwise starts the billing flow.
     */
    fun onBuyClicked(activity: Activity, item : StyleConfig) {
        //Display InfoDialog for bluetooth external sensors
        when (item.layers.firstOrNull()) {
            "org.mibevel.inappbilling.bledevices.1" -> {
                infoDialog.update {
                    Pair(
                        activity.getString(R.string.PurchaseInfoDialogExternalDevices),
                        null
                    )
                }
                return
            }
            "org.mibevel.inappbilling.advertising.abo.1" -> {
                infoDialog.update {
                    Pair(
                        activity.getString(R.string.PurchaseInfoDialogAdvertisement),
                        null
                    )
                }
                return
            }
            else -> {
                //nothing
            }
        }

        // Non-subscription items go straight to billing with no old product and the default mode
        // 2.
        if (item !is PremiumSubscriptionPurchaseItem) {
            launchBillingFlow(activity, item)
            return
        }
        // The subscription flow proceeds when the advertising subscription flag is not stored, or
        // when the checker reports status 100. Otherwise the upgrade dialog is shown, carrying the
        // advertising product id.
        if (!purchasePreferences.getPreferences()
                .getBoolean("org.mibevel.inappbilling.advertising.abo.1", false)
            || entitlementChecker.subscriptionStatus == 100) {
            // Replace the subscription option the user already holds, if any
            val oldSkuId = when {
                item.isSubscribedMonthly -> item.monthlyProductId
                item.isSubscribedHalfYearly -> item.halfYearlyProductId
                item.isSubscribedYearly -> item.yearlyProductId
                else -> null
            }
            // oldSkuId is the first held period in monthly, half-yearly, yearly order, or null.
            // The value 6 replaces the default replaceProrationMode of 2.
            launchBillingFlow(activity, item, oldSkuId, 6)
            return
        }
        infoDialog.update {
            Pair(
                activity.getString(R.string.PurchaseSubscriptionAdsUpgradeInfo),
                "org.mibevel.inappbilling.advertising.abo.1"
            )
        }
    }

    fun purchase(activity: Activity, item: StyleConfig) = onBuyClicked(activity, item)

    /** Buys the premium subscription for the chosen period. */
    fun purchaseYearly(activity: Activity, item: PremiumSubscriptionPurchaseItem) = purchasePeriod(activity, item, item.yearlyProductId)

    fun purchaseHalfYearly(activity: Activity, item: PremiumSubscriptionPurchaseItem) = purchasePeriod(activity, item, item.halfYearlyProductId)

    fun purchaseMonthly(activity: Activity, item: PremiumSubscriptionPurchaseItem) = purchasePeriod(activity, item, item.monthlyProductId)

    /**
     * selectedProductId must be set before onBuyClicked, because launchBillingFlow takes a
     * subscription item's product id from it.
     */
    private fun purchasePeriod(activity: Activity, item: PremiumSubscriptionPurchaseItem, productId: String) {
        item.selectedProductId = productId
        onBuyClicked(activity, item)
    }

    /** Opens the Play Store's subscription page for the item's product. */
    fun manageSubscription(activity: Activity, item: StyleConfig) {
        // Subscription items use the selected period's product and other items their first layer.
        // With neither, the sku parameter is left out and only the package is sent.
        val productId = (item as? PremiumSubscriptionPurchaseItem)?.selectedProductId ?: item.layers.firstOrNull() as String?
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
            .buildUpon()
            .apply { if (productId != null) appendQueryParameter("sku", productId) }
            .appendQueryParameter("package", activity.packageName)
            .build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Opens the offline maps screen (ExtrasActionHandler 1: coming from the extras) once; taps while it opens are ignored. */
    fun openOfflineMaps(activity: Activity) {
        // The activity must be an ExtrasDetailsActivity or the cast below throws. The flag is
        // cleared as soon as invoke returns, so it blocks only taps arriving while invoke runs.
        if (isLoading.value) return
        isLoading.value = true
        ExtrasActionHandler(activity as org.mibevel.lib.ui.extras.ExtrasDetailsActivity, 1).invoke()
        isLoading.value = false
    }

    /** Shows each error message as it comes, until the caller's scope ends. */
    suspend fun observePurchases(activity: Activity) {
        // collect on a StateFlow never completes on its own, so this suspends until the caller's
        // scope is cancelled. The reset to null is emitted too and skipped by the check.
        errorMessage.collect { message ->
            if (message != null) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                errorMessage.value = null
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the coordinator's connection once the view model is cleared.
        billingController.endConnection()
    }

    // Launch Billing Flow
    fun launchBillingFlow(activity: Activity, item: StyleConfig,
                          oldSkuId : String? = null,
                          replaceProrationMode : Int = 2) {
        // Subscription items buy selectedProductId and other items their first layer. An item with
        // no layers returns without any message.
        val productId = when(item) {
            is PremiumSubscriptionPurchaseItem -> item.selectedProductId
            else -> {
                item.layers.firstOrNull() as String? ?: return
            }
        }

        // The Bluetooth LE product needs the system feature; without it an error is posted and no
        // flow starts.
        if (productId == "org.mibevel.inappbilling.bledevices.1") {
            if (!getApplication<Application>().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                errorMessage.update {
                    getApplication<Application>().getString(R.string.BluetoothLENotAvailable)
                }
                return
            }
        }
        // Passed below as isSubscription.
        val darkMode = item.isDarkMode

        val status = entitlementChecker.getProductStatus(productId)
        // A product status of 100 ends the call silently, as does the client check below.
        if (status == 100)
            return

        val billingClient = billingController.client as j9.b_2
        if (!(billingClient.z || billingClient.j0()))
            return

        // An IllegalStateException from the launch is logged and swallowed; other exceptions
        // propagate.
        try {
            var purchaseToken : String? = null
            // For an upgrade, the token stored by handlePurchase under "<oldSkuId>.purchaseToken"
            // is passed as offerId. A null or blank oldSkuId leaves it null.
            if (!oldSkuId.isNullOrBlank()) {
                //Fetch Parameters for Subscription Upgrade
                purchaseToken = purchasePreferences.getPreferences().getString("""${oldSkuId}.purchaseToken""", null)
            }
            billingController.launchPurchaseFlow(activity, productId,
                isSubscription = darkMode, offerId = purchaseToken,
                index = replaceProrationMode)

            // The begin-checkout event, with the product id under "sku", is logged only if
            // launchPurchaseFlow returned without throwing.
            val addExtrasAttributes = Bundle()
            addExtrasAttributes.putString("sku", productId)
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, addExtrasAttributes)
        } catch (e : IllegalStateException) {
            //Handle Illegal State
            uj.a_2.a.m(e, "Illegal State of Purchase Control")
        }
    }

    companion object {
        /**
         * Builds the view model from the application in the creation extras; the !! throws if the
         * extras carry no application.
         */
        val Factory = viewModelFactory {
            initializer { PurchaseViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!) }
        }
    }
}
