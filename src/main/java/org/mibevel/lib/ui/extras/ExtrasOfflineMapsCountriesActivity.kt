/*
 * Shows the offline map packages of the one continent named by an intent extra, and tracks their
 * prices and purchase state. onCreate sets the Compose screen, resolves the continent and title,
 * then loads the packages in a coroutine before connecting billing. The billing callbacks query
 * product details and write formatted prices into the items. updateItemStates recomputes each
 * item's owned flag and resubmits the list to the adapter that ExtrasListContent displays. Until
 * loading ends, items is null and every refresh does nothing.
 */
package org.mibevel.lib.ui.extras

import adapters.ExtrasItemAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingCoordinator
import items.SectionHeaderItem
import items.ExtrasItem
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import app.offlinemaps.ContinentNames
import util.NotificationFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.offlinemaps4.OfflineMapPackageLoader
import logging.ErrorReporter
import org.mibevel.lib.R.string as Strings
import org.mibevel.lib.databinding.ListItemExtrasCardBinding
import org.mibevel.lib.exception.FinishAfterUnexpectedErrorException
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.ui.BaseExtrasActivity
import app.offlinemaps.download.PurchaseUnlocker
import theme.AppTheme

/**
 * Activity class to handle the details of a chosen offline map category.
 */
class ExtrasOfflineMapsCountriesActivity : BaseExtrasActivity(), ExtrasItemAdapter.ItemActionListener {

    /**
     * Null until the coroutine in onCreate finishes loading, and every reader treats null as an
     * empty list or returns early.
     */
    private var items: List<ExtrasItem>? = null
    /**
     * Set only in the branch that also loads items, so updateItemStates, which returns first when
     * items is null, never reads it uninitialized.
     */
    private lateinit var continentCode: ContinentCode
    private val purchaseManager: PurchaseUnlocker by lazy { PurchaseUnlocker.getInstance(this) }
    /**
     * Shared with ExtrasListContent, which attaches it to the RecyclerView, and it is filled only
     * through submitList.
     */
    internal val adapter = ExtrasItemAdapter(this)
    /**
     * Observed by ExtrasTitleContent, and it stays empty until onCreate resolves the continent
     * name.
     */
    internal val title = MutableLiveData("")

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is set before the extra is read, so it shows an empty title and list while
        // the packages load.
        setContent {
            AppTheme {
                ExtrasTitleContent(this@ExtrasOfflineMapsCountriesActivity)
            }
        }
        val continentCodeAsString = intent.getStringExtra("org.mibevel.mibevel_extra_continent_item")
        if (continentCodeAsString != null) {
            continentCode = ContinentCode.from(continentCodeAsString)
            title.value = ContinentNames.getName(this, continentCode)
            // Items are assigned before connectBilling and updateItemStates, so billing callbacks
            // and the owned-state refresh see the loaded list rather than null.
            lifecycleScope.launch(Dispatchers.Main) {
                //get the items of the continent
                items = OfflineMapPackageLoader.loadContinentPackages(this@ExtrasOfflineMapsCountriesActivity, continentCode)
                    .map { ExtrasItem.of(this@ExtrasOfflineMapsCountriesActivity, it) }
                connectBilling()
                //now that the items are loaded set the "Owned" status
                updateItemStates()
            }
        } else {
            // Without the extra, the code reports error 2001 and closes the screen. Items stays
            // null, so onResume's refresh returns early.
            ErrorReporter.logException(FinishAfterUnexpectedErrorException(2001))
            supportFinishAfterTransition()
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Refreshes owned state on each return to the screen, for example after the details
        // screen. It does nothing until loading ends.
        updateItemStates()
    }

    @Override
    override fun sendProductIds(playstore: BillingCoordinator, connected: Boolean) {
        if (connected) {
            // Section headers are removed, and a null list gives empty lists, so nothing is
            // queried.
            val filteredItems = items?.filterNot { it is SectionHeaderItem }.orEmpty()
            // IDs are split by isActive, and items without a productId are dropped. For example,
            // with active "a" and "b" and one inactive item lacking an ID, only
            // queryProductDetails([a, b], true) runs.
            val paidProductIds = filteredItems.filter { it.isActive }.mapNotNull { it.productId }
            val freeProductIds = filteredItems.filterNot { it.isActive }.mapNotNull { it.productId }
            if (paidProductIds.isNotEmpty()) {
                playstore.queryProductDetails(paidProductIds, true)
            }
            if (freeProductIds.isNotEmpty()) {
                playstore.queryProductDetails(freeProductIds, false)
            }
        } else if (!this.isDestroyed && !this.isFinishing) {
            NotificationFactory.show(
                this,
                getString(Strings.billing_error_title),
                getString(Strings.billing_error_message)
            )
        }
    }

    @Override
    override fun onProductDetailsLoaded(productDetailsList: MutableList<ProductDetails>, billingResponseCode: Int, isReload: Boolean) {
        // A non-OK code or an empty list leaves prices and owned states unchanged.
        if (billingResponseCode != BillingResponseCode.OK || productDetailsList.isEmpty()) {
            ErrorReporter.logError("Error onLoadProductDetails")
            return
        }
        // Each item takes the price of the details with its productId. Details without a one-time
        // offer price are skipped, and if two details match, the later one wins.
        for (item in items.orEmpty()) {
            for (details in productDetailsList) {
                if (details.productId == item.productId) {
                    details.oneTimePurchaseOfferDetails?.formattedPrice?.let {
                        item.setFormattedPrice(it)
                    }
                }
            }
        }
        updateItemStates()
    }

    @Override
    override fun onProductDetailsUpdated(productDetailsList: MutableList<ProductDetails>) {
        updateItemStates()
    }

    @Override
    override fun onDetailsClicked(item: Any, binding: ListItemExtrasCardBinding) {
        // The adapter passes Any, so a non-ExtrasItem here throws ClassCastException.
        showItemDetails(item as ExtrasItem, binding)
    }

    @Override
    override fun onItemClicked(item: Any, binding: ListItemExtrasCardBinding) {
        handleItemClick(item as ExtrasItem, binding)
    }

    fun showItemDetails(item: ExtrasItem, dataBinding: ListItemExtrasCardBinding) {
        openDetails(item, dataBinding.extrasTitleView)
    }

    fun handleItemClick(item: ExtrasItem, dataBinding: ListItemExtrasCardBinding) {
        if (item.isOwned) {
            openDetails(item, dataBinding.extrasTitleView)
        } else {
            startPurchase(item)
        }
    }

    private fun openDetails(item: ExtrasItem, view: View) {
        val intent = Intent(this, ExtrasDetailsActivity::class.java)
        intent.putExtra("org.mibevel.mibevel_extra_purchase_item", item.details)
        // The title view is paired with this transition name, so the shared-element animation runs
        // only if the details screen uses the same name.
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, Pair(view, "extrasDetailsTitleTransition")
        )
        startActivity(intent, activityOptions.toBundle())
    }

    private fun updateItemStates() {
        val items = items ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            // A purchased complete package marks every item owned, whatever its own status.
            val completePackageItemsOwned =
                continentCode.isCompletePackagePurchased(this@ExtrasOfflineMapsCountriesActivity)
            items.forEach { item ->
                item.isOwned = completePackageItemsOwned ||
                        purchaseManager.getProductStatus(item.productId) == 100
            }
            /*
             * Notify the adapter of any item changes, otherwise this adapter will not be
             * synchronized with the list "items" which may have been changed by code.
             */
            adapter.submitList(items)
        }
    }

}
