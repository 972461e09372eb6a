/*
 * Models one offline-maps purchase offer for a continent and exposes it through StyleConfig. An
 * item starts from the secondary constructor with its purchase state unset. It gains its formatted
 * price from billing product details in withLayers and its purchased and unlocked flags in
 * initialize, each returning a new copy. writeToParcel then flattens every field in a fixed order.
 */
package app.purchase2

import android.app.Application
import android.content.Context
import app.offlinemaps.download.PurchaseStore
import app.offlinemaps.download.PurchaseUnlocker
import com.android.billingclient.api.ProductDetails as ProductGroup
import kotlinx.parcelize.Parcelize
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode

/**
 * With the default layerType 0x7FF8, all four tested bits (16, 64, 8192, 16384) are set, so the
 * item gets the standard description, the continent code as locale, and false minZoom and maxZoom;
 * the stored layerType stays null.
 */
@Parcelize
data class OfflineMapsPurchaseItem(
    val continent: ContinentCode,
    @get:JvmName("productIds") val layers: List<String>,
    @get:JvmName("productName") val name: String,
    val subtitleId: Int,
    val descriptionId: Int,
    val imageId: Int,
    val locale: String?,
    val darkMode: Boolean,
    val shortcutLabel: Boolean,
    val regionId: Boolean?,
    val unlocked: Boolean?,
    @get:JvmName("price") val countryCode: String?,
    val layerType: Int?,
    val minZoom: Boolean,
    val maxZoom: Boolean
) : StyleConfig {

    // Bits of layerType pick the defaults: 16 keeps the standard description, 64 uses the
    // continent code as abbreviation, 8192 and 16384 leave the package and general flags unset.
    constructor(
        continent: ContinentCode,
        productIds: List<String>,
        shortcutLabel: String,
        regionId: String? = null,
        layerType: Int = 0x7FF8
    ) : this(
        continent,
        productIds,
        shortcutLabel,
        R.string.PurchaseSubtitleOfflineMaps,
        if (layerType and 16 != 0) R.string.PurchaseDescriptionOfflineMaps else R.string.OfflineMapsCompletePackageDescription,
        R.drawable.pic_purchase_offlinemaps,
        if (layerType and 64 != 0) continent.codeString else regionId,
        false,
        false,
        null,
        null,
        null,
        null,
        layerType and 8192 == 0,
        layerType and 16384 == 0
    )

    /**
     * Items carry no URL or display text, so both return null for any context.
     */
    override fun getUrl(context: Context): String? = null

    override fun getDisplayText(context: Context): String? = null

    /**
     * Each override returns one primary-constructor field unchanged; the interface names map to
     * fields exactly as written, not by matching names.
     */
    override fun getLayers(): List<String> = layers
    override fun getName(): String = name
    override fun getCountryCode(): String? = countryCode
    override fun getArticleFetchRetryCounter(): Int = subtitleId
    override fun getProductsFetchRetryCounter(): Int = descriptionId
    override fun getPlacementVersion(): Int = imageId
    override fun getPositionArticleId(): String? = locale
    override fun isInitialized(): Boolean = darkMode
    override fun isArticleLoading(): Boolean = shortcutLabel
    override fun getProductsFetchFinishedWithError(): Boolean? = regionId
    override fun getArticleFetchFinishedWithError(): Boolean? = unlocked
    /**
     * True only for a non-general item whose unlocked and regionId are both exactly false, so an
     * item not yet initialized, whose flags are null, never qualifies.
     */
    override fun shouldShowArticle(): Boolean = isEnabled
    @Suppress("UNCHECKED_CAST")
    override fun withLayer(layers: List<*>): StyleConfig = withLayers(layers as List<ProductGroup>)

    // Unlocked when the product is fully unlocked, the complete package or every country was bought.
    override suspend fun initialize(app: Application): OfflineMapsPurchaseItem {
        val purchaseUnlocker = PurchaseUnlocker.get(app)
        // General items ignore product ids; both flags are true only while no package at all has
        // been purchased.
        if (maxZoom) {
            val hasPackageAvailable = !purchaseUnlocker.hasAnyPurchasedPackage()
            return copy(
                regionId = hasPackageAvailable,
                unlocked = hasPackageAvailable
            )
        }
        val firstId = layers.firstOrNull()
        // The stored preference keyed by the first product id supplies isPurchased, defaulting to
        // false when absent.
        val isPurchased = PurchaseStore[app].getPreferences().getBoolean(firstId.orEmpty(), false)
        // The checks run in order, so an unlock level of exactly 100 skips the package and
        // per-country lookups; regionId gets isPurchased in all three branches.
        if (purchaseUnlocker.isProductUnlocked(continent.codeString) == 100) {
            return copy(
                regionId = isPurchased,
                unlocked = true
            )
        } else if (continent.isCompletePackagePurchased(app)) {
            return copy(
                regionId = isPurchased,
                unlocked = true
            )
        } else {
            val isEveryCountryPurchased = continent.isEveryCountryPurchased(app)
            return copy(
                regionId = isPurchased,
                unlocked = isEveryCountryPurchased
            )
        }
    }

    /**
     * Stores the first product's one-time formatted price in countryCode; an empty list or a
     * missing one-time offer yields an unchanged copy.
     */
    fun withLayers(layers: List<ProductGroup>): StyleConfig {
        return layers.firstOrNull()?.let {
            val productId = it.oneTimePurchaseOfferDetails?.formattedPrice
            return@let productId?.let { productId -> copy(countryCode = productId) }
        } ?: copy()
    }

    val isEnabled: Boolean
        get() = !maxZoom && unlocked == false && regionId == false

    // no body in the tree: the region card's own dimming (CardsKt.PurchasableItemCard; the downloads list passes true)
    val dimmed: Boolean
        get() = false

    /**
     * Log labels differ from property names, for example locale prints as abbreviation and
     * countryCode as price.
     */
    override fun toString(): String {
        return "OfflineMapsPurchaseItem(continentCode=$continent, productIdList=$layers, name=$name, " +
            "subtitleId=$subtitleId, descriptionId=$descriptionId, imageId=$imageId, abbreviation=$locale, " +
            "isSubscription=$darkMode, isAutorenewing=$shortcutLabel, isPurchased=$regionId, " +
            "isUnlocked=$unlocked, price=$countryCode, savings=$layerType, " +
            "isCompletePackageItem=$minZoom, isGeneralItem=$maxZoom)"
    }

    // Parcelable: the layout app.purchase2.ParcelCreator kind 1 reads back.
    override fun describeContents(): Int = 0

    /**
     * This write order is the wire format, so any reordering or added field needs the same change
     * in the reader.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(continent.name)
        parcel.writeStringList(layers)
        parcel.writeString(name)
        writePurchaseFields(parcel, subtitleId, descriptionId, imageId, locale, darkMode, shortcutLabel, regionId, unlocked,
            countryCode)
        // An optional Integer: a presence int, then its value only when present.
        if (layerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(layerType)
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (minZoom) 1 else 0)
        parcel.writeInt(if (maxZoom) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR = ParcelCreator(1)
    }
}
