/*
 * Lists offline-map continents as cards, asks the billing coordinator for their product details
 * and shows the returned prices, and opens a countries or details screen from each card. The
 * adapter's item list is the shared state: refreshContinents fills it, sendProductIds reads
 * product ids from it, and onProductDetailsLoaded writes prices into those same items before
 * redrawing. The list must be filled before sendProductIds runs, or it finds no ids to query.
 */
package org.mibevel.lib.ui.extras

import adapters.ContinentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingCoordinator
import com.android.billingclient.api.ProductDetails
import components.ScreenScaffold
import items.ContinentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLog
import org.mibevel.lib.R
import org.mibevel.lib.databinding.ListExtrasBinding
import org.mibevel.lib.databinding.ListItemExtrasCardBinding
import org.mibevel.lib.ui.BaseExtrasActivity
import repository.ContinentRepository
import theme.AppTheme

class ExtrasOfflineMapsContinentActivity : BaseExtrasActivity(), ContinentAdapter.ItemActionListener {

    /**
     * The adapter is created with the lifecycle's coroutine context when the activity is
     * constructed. Every billing callback below reads and updates this one item list.
     */
    private val continentAdapter = ContinentAdapter(this, lifecycle.coroutineScope.coroutineContext)

    /**
     * Synchronized because onResume and onProductDetailsUpdated both call it. Items are built only
     * while the list is empty; every later call just redraws the existing items, so prices already
     * written into them are kept.
     */
    @Synchronized
    private fun refreshContinents() {
        if (continentAdapter.items.isEmpty()) {
            val continentItems = ArrayList<ContinentItem>()
            for (continent in ContinentRepository.getContinents(this)) {
                continentItems.add(
                    ContinentItem(
                        this,
                        continent,
                        continent.isSingleRegionContinent()
                    )
                )
            }
            continentAdapter.items = continentItems
        }

        continentAdapter.notifyDataSetChanged()
    }

    override fun onDetailsRequested(extrasCardItem: Any, dataBinding: ListItemExtrasCardBinding) {
        // Adapter items are expected to be ContinentItem; any other type makes the cast throw
        // ClassCastException.
        showDetails(extrasCardItem as ContinentItem, dataBinding)
    }

    override fun onCountriesRequested(whichDialog: Any, dataBinding: ListItemExtrasCardBinding) {
        openCountries(whichDialog as ContinentItem, dataBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ScreenScaffold(
                    title = stringResource(R.string.extras_offline_maps_title),
                    onNavigationClick = { finish() },
                ) { contentPadding ->
                    AndroidViewBinding(
                        factory = ListExtrasBinding::inflate,
                        modifier = Modifier
                            .padding(contentPadding),
                    ) {
                        extrasRecyclerView.adapter = continentAdapter
                    }
                }
            }
        }
        connectBilling()
    }

    override fun onResume() {
        super.onResume()
        refreshContinents()
    }

    /**
     * Nothing is queried when consumables is false. When it is true, both groups are queried, each
     * with its own flag. For example, item A (consumable, id "x") and item B (non-consumable, no
     * id) yield one query for ["x"] with true; B's empty id list is skipped.
     */
    override fun sendProductIds(playstore: BillingCoordinator, consumables: Boolean) {
        if (consumables) {
            val consumableContinentItems =
                continentAdapter.items.filter { continentItem -> continentItem.isConsumable }
            val consumableIds =
                consumableContinentItems.mapNotNull { continentItem -> continentItem.productId }

            val nonConsumableContinentItems =
                continentAdapter.items.filter { continentItem -> !continentItem.isConsumable }
            val nonConsumableIds =
                nonConsumableContinentItems.mapNotNull { continentItem -> continentItem.productId }

            if (consumableIds.isNotEmpty()) {
                playstore.queryProductDetails(consumableIds, true)
            }

            if (nonConsumableIds.isNotEmpty()) {
                playstore.queryProductDetails(nonConsumableIds, false)
            }
        }
    }

    override fun onProductDetailsLoaded(
        productDetailsList: MutableList<ProductDetails>,
        responseCode: Int,
        consumables: Boolean
    ) {
        // Prices change only when responseCode is 0 and the list is non-empty; any other result is
        // only logged.
        if (responseCode == 0 && !productDetailsList.isEmpty()) {
            // Items and details are matched by productId in a nested loop. An item with no
            // matching detail, or a detail without a one-time offer price, keeps its current
            // price.
            for (zwischenItem in continentAdapter.items) {
                for (productDetails in productDetailsList) {
                    if (productDetails.productId == zwischenItem.productId) {
                        productDetails.oneTimePurchaseOfferDetails?.formattedPrice?.let {
                            zwischenItem.updatePrice(it)
                        }
                    }
                }
            }

            // The refresh is launched on Dispatchers.Main, so it runs on the main thread whichever
            // thread delivers this callback.
            lifecycleScope.launch(Dispatchers.Main) {
                continentAdapter.notifyDataSetChanged()
            }
        } else {
            ErrorLog.log("Error onLoadProductDetails")
        }
    }

    /**
     * The updated list is ignored; this only redraws through refreshContinents, which keeps the
     * existing items.
     */
    override fun onProductDetailsUpdated(productDetailsList: MutableList<ProductDetails>) {
        refreshContinents()
    }

    @Suppress("UNUSED_PARAMETER")
    fun openCountries(item: ContinentItem, dataBinding: ListItemExtrasCardBinding) {
        // Only the continent code string is passed, under the same extra key the details screen
        // uses.
        val intent = Intent(this, ExtrasOfflineMapsCountriesActivity::class.java)
            .putExtra(
                "org.mibevel.mibevel_extra_continent_item",
                item.continentCode.codeString
            )
        startActivity(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    fun showDetails(item: ContinentItem, dataBinding: ListItemExtrasCardBinding) {
        startDetailsActivity(
            item, dataBinding.extrasTitleView, dataBinding.extrasBannerImageView
        )
    }

    private fun startDetailsActivity(
        whichDetails: ContinentItem, titleView: View, bannerView: View
    ) {
        // The details screen receives both the continent code and the price string currently held
        // by the item.
        val intent = Intent(this, ExtrasDetailsActivity::class.java)
            .putExtra("org.mibevel.mibevel_extra_continent_item", whichDetails.continentCode.codeString)
            .putExtra("org.mibevel.mibevel_extra_continent_price_string", whichDetails.priceString)

        val titleTransition = Pair<View, String>(titleView, "extrasDetailsTitleTransition")
        val bannerTransition = Pair<View, String>(bannerView, "extrasDetailsBannerImageTransition")
        // The banner and title views are paired with their transition names for the shared-element
        // animation into the details screen.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, bannerTransition, titleTransition)
        startActivity(intent, options.toBundle())
    }
}
