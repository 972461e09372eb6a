/*
 * Models a premium subscription with three billing periods (monthly, half-yearly and yearly) as a
 * parcelable purchase item that is exposed through StyleConfig. An item built with the
 * two-argument constructor is filled in by two separate steps, and each returns a copy. initialize
 * sets the subscription flags and auto-renewal from the unlocker and the purchase store, and
 * withLayers sets formatted prices and savings from billing product details. getUrl and
 * getDisplayText then render text for whichever period is subscribed, checking monthly first, then
 * half-yearly, then yearly.
 */
package app.purchase2

import android.app.Application
import android.content.Context
import android.os.Parcelable
import app.common.RouteUtils
import app.offlinemaps.download.PurchaseStore
import app.offlinemaps.download.PurchaseUnlocker
import com.android.billingclient.api.ProductDetails as ProductGroup
import billing.RegionInfo
import billingutils.fromApiAreaInfo
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import org.mibevel.R
import java.util.Calendar
import java.util.Date

@Parcelize
data class PremiumSubscriptionPurchaseItem(
	private val productIdList: List<String>,
	@get:JvmName("productName") val name: String,
	val subtitleId: Int,
	val descriptionId: Int,
	val imageId: Int,
	val abbreviation: String?,
	val isSubscription: Boolean,
	val isAutorenewing: Boolean,
	val isPurchased: Boolean?,
	val isUnlocked: Boolean?,
	val price: String?,
	var priceMonthly: String,
	var priceHalfYearly: String,
	var priceYearly: String,
	val isSubscribedMonthly: Boolean,
	val isSubscribedHalfYearly: Boolean,
	val isSubscribedYearly: Boolean,
	var savingsHalfYearly: Int?,
	var savingsYearly: Int?,
) : StyleConfig, Parcelable
{
	val monthlyProductId: String
	val halfYearlyProductId: String
	val yearlyProductId: String
	var selectedProductId: String

	init
	{
		// The list order is fixed: index 0 is monthly, 1 is half-yearly and 2 is yearly; any other
		// size fails construction.
		if (productIdList.size != 3)
		{
			throw IllegalArgumentException("Size of subscriptionProductIdList needs to be 3 (monthly, half yearly, yearly)")
		}
		this.monthlyProductId = productIdList[0]
		this.halfYearlyProductId = productIdList[1]
		this.yearlyProductId = productIdList[2]
		// Default selected product ID is yearly
		this.selectedProductId = yearlyProductId
	}

	// Builds an unfetched item, with blank prices, no savings, and all purchase and subscription
	// flags false.
	constructor(productIdList: List<String>, name: String) : this(
		productIdList = productIdList,
		name = name,
		subtitleId = R.string.PurchaseSubtitlePremium,
		descriptionId = R.string.PurchaseDescriptionPremium,
		imageId = R.drawable.pic_purchase_premium,
		abbreviation = null,
		isSubscription = true,
		isAutorenewing = false,
		isPurchased = false,
		isUnlocked = false,
		price = null,
		priceMonthly = "",
		priceHalfYearly = "",
		priceYearly = "",
		isSubscribedMonthly = false,
		isSubscribedHalfYearly = false,
		isSubscribedYearly = false,
		savingsHalfYearly = null,
		savingsYearly = null,
	)

	// StyleConfig interface methods
	override fun getPositionArticleId(): String? = abbreviation
	// Hands back the three product IDs in monthly, half-yearly, yearly order.
	override fun getLayers(): List<String> = productIdList
	override fun getProductsFetchRetryCounter(): Int = descriptionId
	override fun getArticleFetchRetryCounter(): Int = subtitleId
	override fun getProductsFetchFinishedWithError(): Boolean? = isPurchased
	override fun getCountryCode(): String? = price
	override fun getPlacementVersion(): Int = imageId
	override fun getArticleFetchFinishedWithError(): Boolean? = isUnlocked
	override fun getName(): String = name
	override fun isArticleLoading(): Boolean = isAutorenewing
	@Suppress("UNCHECKED_CAST")
	override fun withLayer(layers: List<*>): StyleConfig = withLayers(layers as List<ProductGroup>)

	// An item counts as purchased and unlocked only when at least one of its three product
	// statuses equals 100.
	override suspend fun initialize(application: Application): PremiumSubscriptionPurchaseItem
	{
		val unlocker = PurchaseUnlocker.LOOKUP.getInstance(application)
		val isMonthly = unlocker.getProductStatus(monthlyProductId) == 100
		val isHalfYearly = unlocker.getProductStatus(halfYearlyProductId) == 100
		val isYearly = unlocker.getProductStatus(yearlyProductId) == 100
		val isSubscribedMonthly = isMonthly
		val isSubscribedHalfYearly = isHalfYearly
		val isSubscribedYearly = isYearly
		val isInitialized = isSubscribedMonthly || isSubscribedHalfYearly || isSubscribedYearly

		// Auto-renewal is read for the first subscribed period in monthly, half-yearly, yearly
		// order, so if several flags are set the shortest period decides.
		val isCurrautorenewal = if(isSubscribedMonthly)
		{
			PurchaseStore.factory.getPurchaseStore(application).isAutorenewal(monthlyProductId)
		}
		else
		{
			if(isSubscribedHalfYearly)
			{
				PurchaseStore.factory.getPurchaseStore(application).isAutorenewal(halfYearlyProductId)
			}
			else
			{
				if(isSubscribedYearly)
				{
					PurchaseStore.factory.getPurchaseStore(application).isAutorenewal(yearlyProductId)
				}
				else
				{
					// Not subscribed at all
					false
				}
			}
		}

		return copy(
			isAutorenewing = isCurrautorenewal,
			isPurchased = isInitialized,
			isUnlocked = isInitialized,
			isSubscribedMonthly = isSubscribedMonthly,
			isSubscribedHalfYearly = isSubscribedHalfYearly,
			isSubscribedYearly = isSubscribedYearly,
		)
	}

	/** Calculates savings in percent. */
	private fun computeSavingsPercent(length: Int, monthlyPriceMicros: Long, newPriceMicros: Long): Int?
	{
		// Returns null unless both prices and the length are positive. Integer division truncates
		// the result, and it is negative when the longer plan costs more. Example: monthly
		// 5,000,000 micros and yearly 48,000,000 over 12 months give a total of 60,000,000, and
		// (60,000,000 - 48,000,000) * 100 / 60,000,000 = 20.
		if (monthlyPriceMicros > 0L && newPriceMicros > 0L && length > 0)
		{
			val totalPrice = monthlyPriceMicros * length
			val savings = (totalPrice - newPriceMicros) * 100L / totalPrice
			return savings.toInt()
		}
		return null
	}

	// Product details whose ID matches none of the three are ignored. The price and savings fields
	// of this instance are written first, and then copied into the returned item.
	fun withLayers(list: List<ProductGroup>): PremiumSubscriptionPurchaseItem
	{
		var monthlyProduct: RegionInfo? = null
		var halfYearlyProduct: RegionInfo? = null
		var yearlyProduct: RegionInfo? = null

		list.forEach {
			if(it.productId == monthlyProductId)
			{
				monthlyProduct = it.fromApiAreaInfo()
				// A missing or unconvertible product leaves an empty formatted price rather than
				// null.
				priceMonthly = monthlyProduct?.priceFormatted ?: ""
			}
			else
			{
				if(it.productId == halfYearlyProductId)
				{
					halfYearlyProduct = it.fromApiAreaInfo()
					priceHalfYearly = halfYearlyProduct?.priceFormatted ?: ""
				}
				else
				{
					if(it.productId == yearlyProductId)
					{
						yearlyProduct = it.fromApiAreaInfo()
						priceYearly = yearlyProduct?.priceFormatted ?: ""
					}
				}
			}
		}

		// An absent monthly or target product passes 0, which makes computeSavingsPercent return
		// null for that period.
		savingsHalfYearly = computeSavingsPercent(6, monthlyProduct?.price ?: 0L, halfYearlyProduct?.price ?: 0L)
		savingsYearly = computeSavingsPercent(12, monthlyProduct?.price ?: 0L, yearlyProduct?.price ?: 0L)

		// price takes the monthly formatted price, so after this call shouldShowArticle is false
		// whenever a monthly price was found.
		return this.copy(
			price = priceMonthly,
			priceMonthly = priceMonthly,
			priceHalfYearly = priceHalfYearly,
			priceYearly = priceYearly,
			savingsHalfYearly = savingsHalfYearly,
			savingsYearly = savingsYearly,
		)
	}

	override fun shouldShowArticle(): Boolean
	{
		// A null isPurchased does not match false, so an item whose purchase state is unknown is
		// never shown.
		return isPurchased == false && price.isNullOrBlank()
	}

	override fun isInitialized(): Boolean = isSubscription

	override fun getUrl(context: Context): String?
	{
		// Both the price and the period are chosen by the same flag precedence, so they always
		// describe the same period.
		val selectedPrice = when
		{
			isSubscribedMonthly -> priceMonthly
			isSubscribedHalfYearly -> priceHalfYearly
			isSubscribedYearly -> priceYearly
			else -> null
		}
		val selectedPeriod = when
		{
			isSubscribedMonthly -> context.getString(R.string.PurchaseSubscriptionPeriodMonthly)
			isSubscribedHalfYearly -> context.getString(R.string.PurchaseSubscriptionPeriodHalfYearly)
			isSubscribedYearly -> context.getString(R.string.PurchaseSubscriptionPeriodYearly)
			else -> null
		}
		// Returns null when nothing is subscribed or when withLayers has not yet set the
		// subscribed period's price. Otherwise the result has the form "<price> / <period
		// string>".
		if (selectedPrice.isNullOrBlank() || selectedPeriod.isNullOrBlank())
		{
			return null
		}
		return "$selectedPrice / $selectedPeriod"
	}

	override fun getDisplayText(context: Context): String?
	{
		val store = PurchaseStore.factory.getPurchaseStore(context)
		val purchaseTime = when
		{
			isSubscribedMonthly -> store.getPurchaseTime(monthlyProductId)
			isSubscribedHalfYearly -> store.getPurchaseTime(halfYearlyProductId)
			isSubscribedYearly -> store.getPurchaseTime(yearlyProductId)
			else -> null
		}
		// This value is only non-zero when a flag is set. The purchase time is non-null only in
		// those same cases, so the loop below always advances.
		val monthsToAdd = when
		{
			isSubscribedMonthly -> 1
			isSubscribedHalfYearly -> 6
			isSubscribedYearly -> 12
			else -> 0
		}

		if (purchaseTime != null)
		{
			val now = Date()
			val nextPurchaseTimeCal = Calendar.getInstance().apply { time = purchaseTime }
			// Advance purchase time to the next billing date
			while(now.after(nextPurchaseTimeCal.time))
			{
				nextPurchaseTimeCal.add(Calendar.MONTH, monthsToAdd)
			}

			// The same computed date is labelled as a renewal or a cancellation, depending on the
			// auto-renewal flag set by initialize.
			val verb = if (isAutorenewing)
			{
				context.getString(R.string.PurchaseSubscriptionRenews)
			}
			else
			{
				context.getString(R.string.PurchaseSubscriptionCancels)
			}
			val date = nextPurchaseTimeCal.time

			return "$verb ${RouteUtils.getDatabase(context).formatDateString(date, true)}"
		}
		else
		{
			AppLogger.log("Item has no purchase date!")
			return null
		}
	}

	// Parcelable: the layout app.purchase2.ParcelCreator kind 2 reads back.
	override fun describeContents(): Int = 0

	// The write order must match exactly what ParcelCreator kind 2 reads back, so adding or
	// reordering fields here requires the same change there.
	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		parcel.writeStringList(productIdList)
		parcel.writeString(name)
		writePurchaseFields(parcel, subtitleId, descriptionId, imageId, abbreviation, isSubscription, isAutorenewing,
			isPurchased, isUnlocked, price)
		parcel.writeString(priceMonthly)
		parcel.writeString(priceHalfYearly)
		parcel.writeString(priceYearly)
		// Each subscription flag is written as an int, with 1 for true and 0 for false.
		for (flag in listOf(isSubscribedMonthly, isSubscribedHalfYearly, isSubscribedYearly)) parcel.writeInt(if (flag) 1 else 0)
		// An optional Integer: a presence int, then its value only when present.
		for (savings in listOf(savingsHalfYearly, savingsYearly)) {
			if (savings == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(savings)
			}
		}
	}

	companion object {
		/**
		 * CREATOR is exposed as a static field because Android looks up Parcelable creators by
		 * that name.
		 */
		@JvmField
		val CREATOR = ParcelCreator(2)
	}
}
