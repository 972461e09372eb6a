package app.purchase2

import android.app.Application
import android.content.Context
import android.os.Parcel

/** A purchase item built by PurchaseList from its product ids and texts. */
data class BasicPackagePurchaseItem(
    val subtitleId: Int,
    val descriptionId: Int,
    val imageId: Int,
    val isPurchased: Boolean?,
    val isUnlocked: Boolean?,
    @get:JvmName("productName") val name: String,
    val abbreviation: String?,
    val price: String?,
    val productIdList: List<String>,
    val isSubscription: Boolean,
    val isAutorenewing: Boolean
) : StyleConfig {

    // StyleConfig's members under the item's own fields (StyleConfigs.kt names them for the Kotlin callers).
    override fun getArticleFetchRetryCounter(): Int = subtitleId
    override fun getProductsFetchRetryCounter(): Int = descriptionId
    override fun getPlacementVersion(): Int = imageId
    override fun getProductsFetchFinishedWithError(): Boolean? = isPurchased
    override fun getArticleFetchFinishedWithError(): Boolean? = isUnlocked
    override fun getName(): String = name
    override fun getPositionArticleId(): String? = abbreviation
    override fun getCountryCode(): String? = price
    override fun getLayers(): List<String> = productIdList
    override fun isInitialized(): Boolean = isSubscription
    override fun isArticleLoading(): Boolean = isAutorenewing

    /** The basic package is free: PurchaseList gives it no products and builds it unlocked, so there is nothing to look up. */
    override suspend fun initialize(application: Application): BasicPackagePurchaseItem = this

    /** No products of its own, so no price to take from the details. */
    override fun withLayer(layers: List<*>): StyleConfig = copy()

    override fun shouldShowArticle(): Boolean = isPurchased == false && isUnlocked == false

    override fun getUrl(context: Context): String? = subscriptionPrice(context, isSubscription, price)

    override fun getDisplayText(context: Context): String? =
        subscriptionEnd(context, isSubscription, isAutorenewing, productIdList)

    // Parcelable: the layout app.geo.ParcelCreator kind 28 reads back (the name before the product ids).
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(productIdList)
        writePurchaseFields(parcel, subtitleId, descriptionId, imageId, abbreviation, isSubscription, isAutorenewing,
            isPurchased, isUnlocked, price)
    }

    companion object {
        @JvmField
        val CREATOR = app.geo.ParcelCreator(28)
    }
}
