package app.purchase2

import android.app.Application
import android.content.Context
import android.os.Parcel
import app.common.RouteUtils
import app.offlinemaps.download.PurchaseStore
import app.offlinemaps.download.PurchaseUnlocker
import billingutils.fromApiAreaInfo
import com.android.billingclient.api.ProductDetails as ProductGroup
import org.mibevel.R
import java.util.Calendar
import java.util.Date

/** A purchase item built by PurchaseList from its product ids and texts. */
data class StandardPurchaseItem(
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

    /** Bought when each of its products is (in the store or by coupon); the premium subscription unlocks it too. */
    override suspend fun initialize(application: Application): StandardPurchaseItem {
        val unlocker = PurchaseUnlocker.getInstance(application)
        val purchased = productIdList.isNotEmpty() && productIdList.all { unlocker.getProductStatus(it) == 100 }
        val unlocked = purchased || unlocker.subscriptionStatus == 100
        val autorenewing = purchased && isSubscription &&
            PurchaseStore.factory.getPurchaseStore(application).isAutorenewal(productIdList.first())
        return copy(isPurchased = purchased, isUnlocked = unlocked, isAutorenewing = autorenewing)
    }

    /** A copy with the price of its product among the given details (unchanged when none is among them). */
    @Suppress("UNCHECKED_CAST")
    override fun withLayer(layers: List<*>): StyleConfig {
        val details = (layers as List<ProductGroup>).firstOrNull { it.productId in productIdList }
        val formatted = details?.fromApiAreaInfo()?.priceFormatted ?: return copy()
        return copy(price = formatted)
    }

    /** Both flags are null until initialize runs, so an uninitialized item is never offered. */
    override fun shouldShowArticle(): Boolean = isPurchased == false && isUnlocked == false

    override fun getUrl(context: Context): String? = subscriptionPrice(context, isSubscription, price)

    override fun getDisplayText(context: Context): String? =
        subscriptionEnd(context, isSubscription, isAutorenewing, productIdList)

    // Parcelable: the layout app.purchase2.ParcelCreator kind 0 reads back.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(productIdList)
        parcel.writeString(name)
        writePurchaseFields(parcel, subtitleId, descriptionId, imageId, abbreviation, isSubscription, isAutorenewing,
            isPurchased, isUnlocked, price)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(0)
    }
}

/** The values every purchase item parcel holds after its name and product ids, in the creators' read order. */
internal fun writePurchaseFields(parcel: Parcel, subtitleId: Int, descriptionId: Int, imageId: Int, abbreviation: String?,
                                 isSubscription: Boolean, isAutorenewing: Boolean, isPurchased: Boolean?,
                                 isUnlocked: Boolean?, price: String?) {
    parcel.writeInt(subtitleId)
    parcel.writeInt(descriptionId)
    parcel.writeInt(imageId)
    parcel.writeString(abbreviation)
    parcel.writeInt(if (isSubscription) 1 else 0)
    parcel.writeInt(if (isAutorenewing) 1 else 0)
    // An optional Boolean: a presence int, then its value only when present.
    for (flag in listOf(isPurchased, isUnlocked)) {
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (flag) 1 else 0)
        }
    }
    parcel.writeString(price)
}

/** A subscription's price with its period (a single product's subscription is priced yearly, as the details screen shows it). */
internal fun subscriptionPrice(context: Context, isSubscription: Boolean, price: String?): String? {
    if (!isSubscription || price.isNullOrBlank()) return null
    return "$price / ${context.getString(R.string.PurchaseSubscriptionPeriodYearly)}"
}

/** When a bought subscription renews or ends: its purchase time advanced by years past today, as the premium item does by its period. */
internal fun subscriptionEnd(context: Context, isSubscription: Boolean, isAutorenewing: Boolean, productIds: List<String>): String? {
    if (!isSubscription) return null
    val productId = productIds.firstOrNull() ?: return null
    val purchaseTime = PurchaseStore.factory.getPurchaseStore(context).getPurchaseTime(productId) ?: return null
    val now = Date()
    val next = Calendar.getInstance().apply { time = purchaseTime }
    while (now.after(next.time)) {
        next.add(Calendar.YEAR, 1)
    }
    val verb = context.getString(if (isAutorenewing) R.string.PurchaseSubscriptionRenews else R.string.PurchaseSubscriptionCancels)
    return "$verb ${RouteUtils.getDatabase(context).formatDateString(next.time, true)}"
}
