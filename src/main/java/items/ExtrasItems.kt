// App classes no file holds, written from their callers (ExtrasActivity, ExtrasOfflineMapsContinentActivity,
// ExtrasOfflineMapsCountriesActivity): the rows of the extras lists. Each row wraps one of the app's own purchase
// items (PurchaseList.buildPurchaseItems, OfflineMapPackageLoader) and keeps the row state the screens set on it
// (price, owned, enabled); product ids are the wrapped item's own.
package items

import android.content.Context
import android.os.Parcelable
import app.offlinemaps.ContinentNames
import app.purchase2.BasicPackagePurchaseItem
import app.purchase2.CouponCodeItem
import app.purchase2.OfflineMapsPurchaseItem
import app.purchase2.PremiumSubscriptionPurchaseItem
import app.purchase2.StandardPurchaseItem
import app.purchase2.StyleConfig
import org.mibevel.lib.offlinemaps.model.ContinentCode

/** One row of an extras list. */
open class ExtrasItem(
    /** The app's purchase item the row shows; the details screen is opened with it. */
    val purchaseItem: Any?,
    val title: String,
    val subtitleId: Int,
    val descriptionId: Int,
    val imageId: Int,
    /** The row's store product, null for rows that sell nothing themselves. */
    open val productId: String?,
    /** A subscription: its product is queried among the subscriptions. */
    val isActive: Boolean,
) {
    var price: String? = null
    var isOwned: Boolean = false
    var isEnabled: Boolean = false

    /** What the details screen reads: the wrapped item, where it can travel in an intent. */
    val details: Parcelable? get() = purchaseItem as? Parcelable

    fun setFormattedPrice(formattedPrice: String) {
        price = formattedPrice
    }

    companion object {
        /** The row for one of PurchaseList's items. */
        @JvmStatic
        fun of(context: Context, item: Any): ExtrasItem = when (item) {
            is PremiumSubscriptionPurchaseItem -> BundleItem(item)
            is OfflineMapsPurchaseItem -> ContinentItem(item)
            is CouponCodeItem -> CouponItem(item, item.getDisplayText(context))
            is StandardPurchaseItem -> ExtrasItem(item, item.name, item.subtitleId, item.descriptionId, item.imageId,
                item.productIdList.firstOrNull(), item.isSubscription)
            is BasicPackagePurchaseItem -> ExtrasItem(item, item.name, item.subtitleId, item.descriptionId, item.imageId,
                item.productIdList.firstOrNull(), item.isSubscription)
            is StyleConfig -> ExtrasItem(item, item.name, item.articleFetchRetryCounter, item.productsFetchRetryCounter,
                item.placementVersion, item.layers.firstOrNull() as String?, item.isInitialized)
            else -> throw IllegalArgumentException("Not a purchase item: $item")
        }
    }
}

/** The premium subscription: one row for its three periods (monthly, half-yearly, yearly). */
class BundleItem(val premium: PremiumSubscriptionPurchaseItem) : ExtrasItem(
    premium, premium.name, premium.subtitleId, premium.descriptionId, premium.imageId, null, true,
) {
    val primaryProductId: String get() = premium.monthlyProductId
    val secondaryProductId: String get() = premium.halfYearlyProductId
    val tertiaryProductId: String get() = premium.yearlyProductId
    val productIds: List<String> get() = listOf(primaryProductId, secondaryProductId, tertiaryProductId)

    var primaryPrice: String? = null
    var secondaryPrice: String? = null
    var tertiaryPrice: String? = null
    var isPrimaryOwned = false
    var isSecondaryOwned = false
    var isTertiaryOwned = false

    /** The details screen's extra that makes it show the premium subscription. */
    val detailsId: String? get() = "org.mibevel.mibevel_extra_premium_subscription_item"
}

/** An offline maps row: a continent's package (the extras list's offline maps entry, or one continent). */
class ContinentItem(val offlineMaps: OfflineMapsPurchaseItem) : ExtrasItem(
    offlineMaps, offlineMaps.name, offlineMaps.subtitleId, offlineMaps.descriptionId, offlineMaps.imageId,
    offlineMaps.layers.firstOrNull(), offlineMaps.darkMode,
) {
    /** A continent's complete package, as the offline maps view model builds it. */
    constructor(context: Context, continent: ContinentCode, isSingleRegion: Boolean) : this(
        OfflineMapsPurchaseItem(
            continent = continent,
            productIds = listOf(continent.getCompletePackageId(context)),
            shortcutLabel = ContinentNames.getName(context, continent),
        ),
    ) {
        this.isSingleRegion = isSingleRegion
    }

    var isSingleRegion: Boolean = offlineMaps.continent.isSingleRegionContinent()
        private set

    val continentCode: ContinentCode get() = offlineMaps.continent

    /** Queried among the subscriptions (map packages are one-time products). */
    val isConsumable: Boolean get() = isActive

    val priceString: String? get() = price

    fun updatePrice(formattedPrice: String) {
        price = formattedPrice
    }
}

/** The coupon code row; a click opens the coupon screen. */
class CouponItem(coupon: CouponCodeItem, title: String) : ExtrasItem(coupon, title, 0, 0, 0, null, false)

/** A heading between rows; it sells nothing. */
class SectionHeaderItem(title: String) : ExtrasItem(null, title, 0, 0, 0, null, false)
