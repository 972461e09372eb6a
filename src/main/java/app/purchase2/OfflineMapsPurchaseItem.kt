package app.purchase2

import android.app.Application
import android.content.Context
import app.offlinemaps.download.PurchaseStore
import app.offlinemaps.download.PurchaseUnlocker
import billing.ProductGroup
import kotlinx.parcelize.Parcelize
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import pricing.region

@Parcelize
data class OfflineMapsPurchaseItem(
    val continent: ContinentCode,
    override val layers: List<String>,
    override val name: String,
    override val subtitleId: Int,
    override val descriptionId: Int,
    override val imageId: Int,
    override val locale: String?,
    override val darkMode: Boolean,
    val shortcutLabel: Boolean,
    override val regionId: Boolean?,
    override val unlocked: Boolean?,
    override val countryCode: String?,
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

    override fun styleUrl(context: Context): String? = null

    override fun attribution(context: Context): String? = null

    // Unlocked when the product is fully unlocked, the complete package or every country was bought.
    override suspend fun initialize(app: Application): OfflineMapsPurchaseItem {
        val purchaseUnlocker = PurchaseUnlocker[app]
        // For maxZoom items both flags take the same value: true only while no package has been
        // bought, and the per-product checks below are skipped.
        if (maxZoom) {
            val hasPackageAvailable = !purchaseUnlocker.hasAnyPurchasedPackage()
            return copy(
                regionId = hasPackageAvailable,
                unlocked = hasPackageAvailable
            )
        }
        val firstId = layers.firstOrNull()
        // The purchase flag is read under the first product id, and a missing entry reads as
        // false.
        val isPurchased = PurchaseStore[app].preferences.getBoolean(firstId.orEmpty(), false)
        // Only a result of exactly 100 counts as unlocked here. Any other value falls through to
        // the package check.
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

    override fun withLayers(layers: List<ProductGroup>): StyleConfig {
        return layers.firstOrNull()?.let {
            // The details product id wins over the region name. If neither is present, the let
            // yields null and an unchanged copy is returned.
            val productId = it.details?.productId ?: it.region?.name
            return@let productId?.let { productId -> copy(countryCode = productId) }
        } ?: copy()
    }

    /**
     * Both flags are null until initialize runs, so an uninitialized item is never enabled.
     */
    override val isEnabled: Boolean
        get() = !maxZoom && unlocked == false && regionId == false

    override fun toString(): String {
        // The labels differ from the property names, so log output reads as listed here.
        return "OfflineMapsPurchaseItem(continentCode=$continent, productIdList=$layers, name=$name, " +
            "subtitleId=$subtitleId, descriptionId=$descriptionId, imageId=$imageId, abbreviation=$locale, " +
            "isSubscription=$darkMode, isAutorenewing=$shortcutLabel, isPurchased=$regionId, " +
            "isUnlocked=$unlocked, price=$countryCode, savings=$layerType, " +
            "isCompletePackageItem=$minZoom, isGeneralItem=$maxZoom)"
    }
}
