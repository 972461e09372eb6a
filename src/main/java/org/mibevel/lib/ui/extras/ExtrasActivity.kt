/*
 * Shows a list of purchasable extras, fills it from the product catalog and keeps each row's
 * price, owned and enabled flags in step with billing and purchase state. onCreate loads the
 * catalog items into purchaseItems and then connects billing. The billing callbacks query product
 * details, copy prices onto the items and trigger refreshItems, which recomputes the flags, sorts
 * the items and hands them to the adapter. onResume and onBillingReady run the same refresh. The
 * adapter reports taps back through the listener methods, which route to a details screen, the
 * coupon screen, the offline-maps screen or a purchase.
 */
package org.mibevel.lib.ui.extras

import adapters.ExtrasAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingCoordinator
import com.android.billingclient.api.ProductDetails
import components.ScreenScaffold
import items.BundleItem
import items.ContinentItem
import items.CouponItem
import items.ExtrasItem
import items.SectionHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.mibevel.lib.R.string as Strings
import org.mibevel.lib.databinding.ListExtrasBinding
import org.mibevel.lib.databinding.ListItemExtrasCardBinding
import org.mibevel.lib.ui.BaseExtrasActivity
import org.mibevel.lib.ui.CouponCodeActivity
import billingutils.fromApiAreaInfo
import app.offlinemaps.download.StoreFactory
import app.offlinemaps.download.PurchaseUnlocker
import theme.AppTheme
import util.NotificationFactory

class ExtrasActivity : BaseExtrasActivity(), ExtrasAdapter.Listener<ExtrasItem> {

    /**
     * The adapter gets this activity as its listener, so row taps arrive in onCountriesRequested,
     * onDetailsRequested and onPurchaseDetailsRequested.
     */
    private val adapter = ExtrasAdapter(this)
    /**
     * Assigned in onCreate before connectBilling, so every callback and refresh that reads it must
     * run after onCreate; refreshItems sorts a copy and never reorders this list.
     */
    private lateinit var purchaseItems: ArrayList<ExtrasItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The list lives in a view-binding layout inside the Compose scaffold, padded by
                // the scaffold's insets; the update block attaches the adapter to the recycler
                // view.
                ScreenScaffold(
                    title = stringResource(id = Strings.extrasTitle),
                    onNavigationClick = { finish() }
                ) { paddingValues ->
                    AndroidViewBinding(
                        factory = { inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean ->
                            ListExtrasBinding.inflate(inflater, parent, attachToRoot)
                        },
                        update = {
                            extrasRecyclerView.adapter = adapter
                        },
                        modifier = Modifier.padding(paddingValues)
                    )
                }
            }
        }

        val loadedItems = productCatalog().loadItems(this)
        productCatalog().attachItems(this, loadedItems)
        purchaseItems = loadedItems
        // Billing is connected only after purchaseItems is set, so the billing callbacks find the
        // items in place.
        connectBilling()
    }

    override fun onResume() {
        super.onResume()
        updateItemStates()
    }

    override fun onBillingReady() {
        super.onBillingReady()

        updateItemStates()
    }

    override fun onProductDetailsLoaded(
        productDetailsList: MutableList<ProductDetails>,
        responseCode: Int,
        isInApp: Boolean
    ) {
        // Prices are copied only when the response code is 0 and at least one product came back;
        // otherwise the items are left as they are and only an error is logged.
        if (responseCode == 0 && productDetailsList.isNotEmpty()) {
            // update prices of purchase items
            purchaseItems.forEach { item ->
                if (item is SectionHeaderItem) return@forEach
                // Each item is matched against every returned product, so a bundle can pick up
                // prices for up to three products, one per slot.
                productDetailsList.forEach { product ->
                    if (item is BundleItem) {
                        // For a bundle, the product id picks the slot whose price and owned flag
                        // are set; owned means the unlocker's status for that id equals 100.
                        val purchaseState = PurchaseUnlocker.getInstance(this@ExtrasActivity)

                        when (product.productId) {
                            item.primaryProductId -> {
                                product.fromApiAreaInfo()?.let { item.primaryPrice = it.priceFormatted }
                                item.isPrimaryOwned =
                                    purchaseState.getProductStatus(product.productId) == 100
                            }

                            item.secondaryProductId -> {
                                product.fromApiAreaInfo()?.let { item.secondaryPrice = it.priceFormatted }
                                item.isSecondaryOwned =
                                    purchaseState.getProductStatus(product.productId) == 100
                            }

                            item.tertiaryProductId -> {
                                product.fromApiAreaInfo()?.let { item.tertiaryPrice = it.priceFormatted }
                                item.isTertiaryOwned =
                                    purchaseState.getProductStatus(product.productId) == 100
                            }
                        }
                        // This label resolves to the inner loop, so it only moves on to the next
                        // product, keeping bundles out of the single-product matching below.
                        return@forEach
                    }
                    if (product.productId == item.productId) {
                        // In-app products take their price from fromApiAreaInfo, others from the
                        // one-time purchase offer; a null result keeps the old price.
                        if (isInApp) {
                            product.fromApiAreaInfo()?.let { item.price = it.priceFormatted }
                        } else {
                            product.oneTimePurchaseOfferDetails?.let { item.price = it.formattedPrice }
                        }
                    }
                }
            }

            // Setting prices alone does not redraw the list; refreshItems recomputes the flags and
            // resubmits the sorted items.
            lifecycleScope.launch(Dispatchers.Main) {
                refreshItems()
            }
        } else {
            Logger.error("Error onLoadProductDetails")
        }
    }

    override fun sendProductIds(playstore: BillingCoordinator, hasProductsData: Boolean) {
        if (hasProductsData) {
            // Items are split by isActive: active ones, plus a bundle's productIds, are queried
            // with true and inactive ones with false. A null productId is dropped, and an empty
            // group sends no query.
            val allItems = purchaseItems.filterNot { it is SectionHeaderItem }

            val ownedInAppItemIds = allItems
                .filter { it.isActive }
                .map { item -> listOfNotNull(item.productId) + (item as? BundleItem)?.productIds.orEmpty() }
                .flatten()

            val notOwnedItemIds = allItems
                .filterNot { it.isActive }
                .mapNotNull { it.productId }

            if (ownedInAppItemIds.isNotEmpty()) {
                playstore.queryProductDetails(ownedInAppItemIds, true)
            }
            if (notOwnedItemIds.isNotEmpty()) {
                playstore.queryProductDetails(notOwnedItemIds, false)
            }

        } else {
            // Without product data a store notice is shown, but only while the activity is neither
            // finishing nor destroyed.
            if (!isDestroyed && !isFinishing) lifecycleScope.launch(Dispatchers.Main) {
                NotificationFactory.show(
                    this@ExtrasActivity,
                    getString(Strings.storeUnavailableTitle),
                    getString(Strings.storeUnavailableMessage)
                )
            }
        }
    }

    override fun onProductDetailsUpdated(productDetailsList: MutableList<ProductDetails>) {
        // The passed list is not read; any update only triggers a refresh.
        updateItemStates()
    }

    // Rebuilds the rows' owned and enabled states on the main thread, as the price update does.
    private fun updateItemStates() {
        lifecycleScope.launch(Dispatchers.Main) {
            refreshItems()
        }
    }

    /**
     * Branch order matters: continent, header and bundle rows are picked by type first. After
     * that, an app status of 100 enables every remaining row before the subscription, coupon and
     * per-product checks are reached.
     */
    private fun refreshItems() {
        val psc = PurchaseUnlocker.getInstance(applicationContext)
        val crepo = StoreFactory.getCouponStore(applicationContext)

        purchaseItems.forEach { item ->
            val productId = item.productId

            if (item is ContinentItem) {
                // Continent flags are set in a separately launched coroutine rather than in this
                // pass, so they are applied after the loop; both flags follow
                // hasAnyPurchasedPackage.
                lifecycleScope.launch(Dispatchers.Main) {
                    val subscriptionNeeded: Boolean = !psc.hasAnyPurchasedPackage()
                    item.isOwned = !subscriptionNeeded
                    item.isEnabled = item.isOwned
                }
            } else if (item is SectionHeaderItem) {
                // ignore
            } else if (item is BundleItem) {
                item.isPrimaryOwned = psc.getProductStatus(item.primaryProductId) == 100
                item.isSecondaryOwned = psc.getProductStatus(item.secondaryProductId) == 100
                item.isTertiaryOwned = psc.getProductStatus(item.tertiaryProductId) == 100
                // A bundle counts as enabled when any of its three products is owned.
                item.isEnabled = (item.isPrimaryOwned || item.isSecondaryOwned
                        || item.isTertiaryOwned)
            } else if (psc.appStatus == 100) {
                item.isEnabled = true
                // Under an app status of 100 the coupon row is enabled but keeps its previous
                // owned flag.
                if (productId != productCatalog().couponProductId()) {
                    item.isOwned = psc.getProductStatus(productId) == 100
                }
            } else if (productId == productCatalog().subscriptionProductId()) {
                item.isOwned = psc.getProductStatus(productId) == 100
                item.isEnabled = (psc.subscriptionStatus == 100)
            } else if (productId == productCatalog().couponProductId()) {
                // The coupon counts as owned once the coupon store holds at least one receipt; a
                // null receipt list counts as zero.
                item.isOwned = (crepo.getReceipts()?.size() ?: 0) > 0
                item.isEnabled = (psc.getAdvertisingStatus(this@ExtrasActivity) == 100)
            } else if (productId != null) {
                item.isOwned = crepo.isPurchased(productId)
                item.isEnabled = (psc.getProductStatus(productId) == 100)
            } else {
                // A row without a product id that reaches this point is shown as neither owned nor
                // enabled.
                item.isOwned = false
                item.isEnabled = false
            }
        }

        // compareBy puts false before true for each key in turn, and sortedWith is stable, so ties
        // keep catalog order. Coupons go last, section headers come after the other non-coupon
        // rows, and purchasable rows come after the rest. Example: a disabled, unowned item has
        // all keys false, so it sorts ahead of an enabled, unowned one, whose isPurchasable is
        // true.
        val sortedItems = purchaseItems
            .sortedWith(
                compareBy(
                    { isCoupon(it) },
                    { isSectionHeader(it) },
                    { isPurchasable(it) },
                    { isOwned(it) },
                    { isOwnedBundle(it) },
                )
            )

        adapter.submitItems(sortedItems)
    }


    private fun isSectionHeader(item: ExtrasItem) = item is SectionHeaderItem

    private fun isCoupon(item: ExtrasItem) = item is CouponItem

    private fun isPurchasable(item: ExtrasItem) =
        item.isEnabled && !item.isOwned && item !is BundleItem

    private fun isOwned(item: ExtrasItem) = item.isOwned && item !is BundleItem

    /**
     * Relies on isEnabled, which refreshItems sets when any of the bundle's products is owned.
     */
    private fun isOwnedBundle(item: ExtrasItem) = item.isEnabled && item is BundleItem

    private fun openDetails(
        extrasItem: ExtrasItem?, anchorViewTitle: View, anchorViewDetails: View
    ) {
        // The item's details go under a fixed extra key; a null item sends a null extra.
        val intent = Intent(this, ExtrasDetailsActivity::class.java).apply {
            putExtra("org.mibevel.mibevel_extra_purchase_item", extrasItem?.details)
        }
        // The title and banner views are shared with the details screen through the two transition
        // names.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            Pair(anchorViewDetails, "extrasDetailsBannerImageTransition"),
            Pair(anchorViewTitle, "extrasDetailsTitleTransition")
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Card taps and detail taps both arrive through the adapter listener and are routed by item
     * type below.
     */
    override fun onCountriesRequested(item: ExtrasItem, dataBinding: ListItemExtrasCardBinding) {
        handleItemClick(item, dataBinding)
    }

    override fun onDetailsRequested(item: ExtrasItem, dataBinding: ListItemExtrasCardBinding) {
        handleCouponClick(item, dataBinding)
    }

    override fun onPurchaseDetailsRequested(item: ExtrasItem) {
        openPurchaseDetails(item)
    }

    private fun handleItemClick(item: ExtrasItem, binding: ListItemExtrasCardBinding) {
        when (item) {
            is SectionHeaderItem -> {
                // section headers open the extras details as well
                openDetails(item, binding.extrasTitleView, binding.extrasBannerImageView)
            }

            is ContinentItem -> {
                // offline-maps
                startActivity(Intent(this, ExtrasOfflineMapsContinentActivity::class.java))
            }

            else -> {
                // owned products show their details, others start a purchase
                if (item.isOwned) {
                    // Owned items open their details; any other product row starts a purchase.
                    openDetails(item, binding.extrasTitleView, binding.extrasBannerImageView)
                } else {
                    startPurchase(item)
                }
            }
        }
    }

    private fun handleCouponClick(item: ExtrasItem, binding: ListItemExtrasCardBinding) {
        when (item) {
            is CouponItem -> {
                // click on coupon-item opens coupon-activity
                val couponIntent = Intent(this, CouponCodeActivity::class.java)
                startActivity(couponIntent)
            }

            else -> openDetails(item, binding.extrasTitleView, binding.extrasBannerImageView)
        }
    }

    /**
     * Only a bundle with a detailsId opens the details screen and shows progress. The id itself is
     * used as a boolean extra key, and every other item does nothing.
     */
    private fun openPurchaseDetails(item: ExtrasItem) {
        if (item is BundleItem) {
            val detailsId = item.detailsId
            if (detailsId != null) {
                startActivity(Intent(this@ExtrasActivity, ExtrasDetailsActivity::class.java).putExtra(detailsId, true))
                showProgress(true)
            }
        }
    }
}
