/*
 * Builds the in-app billing product ids that the app asks the store about, and the ordered list of
 * purchase items shown to the user. Product ids come from fixed lists plus ids derived from
 * offline-map area folder names. loadPurchases fills one shared list a single time under a mutex,
 * reading the Europe, USA and Australia areas from the grid database. buildPurchaseItems does not
 * use that list: it checks the unlock statuses in PurchaseUnlocker to decide whether the premium
 * subscription item goes first, then appends one item per product in a fixed order, followed by
 * the basic package and coupon entries.
 */
package app.purchase3

import android.content.Context
import app.offline2.OfflineMapManager
import app.offlinemaps.download.PurchaseUnlocker
import app.purchase2.BasicPackagePurchaseItem
import app.purchase2.CouponCodeItem as CouponCodePurchaseItem
import app.purchase2.OfflineMapsPurchaseItem
import app.purchase2.PremiumSubscriptionPurchaseItem
import app.purchase2.StandardPurchaseItem
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas

/**
 * The cache and its mutex are instance fields, so ids loaded through one instance are not visible
 * to another instance.
 */
class PurchaseList : app.flow2.PurchaseManager {

    /**
     * Turns an area folder name into its store product id; the input is lowercased first, so any
     * casing of the same name gives the same id.
     */
    fun getMapProductId(folderName: String): String {
        // Locale.US keeps the result independent of the device language; under a Turkish locale,
        // for example, "I" would otherwise lowercase to a dotless i and produce a different id.
        val lower = folderName.lowercase(Locale.US)
        // Only hyphens are rewritten; spaces, dots or other characters pass into the id unchanged.
        val pattern = Pattern.compile("-")
        val matcher = pattern.matcher(lower)
        val usAll = matcher.replaceAll("_")
        // Example: "US-CA" becomes "us-ca", then "us_ca", giving
        // "org.mibevel.inappbilling.map.us_ca.1". Every hyphen is replaced, not just the first.
        return "org.mibevel.inappbilling.map.${usAll}.1"
    }

    /**
     * Keeps input order and duplicates; an empty input gives an empty list.
     */
    fun getMapProductIds(folderNames: List<String>): ArrayList<String> {
        val list = ArrayList<String>()
        for (folderName in folderNames) {
            list.add(getMapProductId(folderName))
        }
        return list
    }

    /**
     * The same three ids are added to the store query in loadPurchases and attached to the premium
     * item in buildPurchaseItems, so a period added here shows up in both places.
     */
    fun getPremiumProductIds(): List<String> {
        return listOf(
            "org.mibevel.inappbilling.premium.monthly",
            "org.mibevel.inappbilling.premium.halfyearly",
            "org.mibevel.inappbilling.premium.yearly"
        )
    }

    companion object {

        /**
         * These ids do not depend on the map database; the aggregate map ids are written by hand,
         * though "us_all" is also what getMapProductId gives for a folder named "US-ALL".
         */
        fun getProductIds(): List<String> {
            return listOf(
                "org.mibevel.inappbilling.cyvonex.1",
                "org.mibevel.inappbilling.tbt.1",
                "org.mibevel.inappbilling.advertising.abo.1",
                "org.mibevel.inappbilling.profile.tourism.1",
                "org.mibevel.inappbilling.profile.mtb.1",
                "org.mibevel.inappbilling.profile.racer.1",
                "org.mibevel.inappbilling.profile.spedelec.1",
                "org.mibevel.inappbilling.categories.1",
                "org.mibevel.inappbilling.bledevices.1",
                "org.mibevel.inappbilling.map.all.1",
                "org.mibevel.inappbilling.map.us_all.1",
                "org.mibevel.inappbilling.map.au_all.1",
                "org.mibevel.inappbilling.map.nz.1",
                "org.mibevel.inappbilling.map.af.1",
                "org.mibevel.inappbilling.map.as.1",
                "org.mibevel.inappbilling.map.ca.1",
                "org.mibevel.inappbilling.map.mam.1",
                "org.mibevel.inappbilling.map.sa.1"
            )
        }
    }

    /**
     * Returns the shared list object itself, not a copy, so a caller that changes the returned
     * list also changes the cache that later calls return.
     */
    suspend fun loadPurchases(context: Context): ArrayList<Any> {
        // guards the product id list against concurrent loading
        mutex.withLock {
            // The list being non-empty is the only "loaded" marker; a second call returns the
            // cached ids without touching the database. If an earlier call threw after the fixed
            // ids were added, the list already counts as loaded and the map ids are not read
            // again.
            if (productIdsFromGooglePlay.size > 0) {
                // already loaded
                return@withLock
            }
            // Order of the result is fixed ids, then premium ids, then map ids for Europe, USA and
            // Australia in that order.
            productIdsFromGooglePlay.addAll(getProductIds())
            productIdsFromGooglePlay.addAll(getPremiumProductIds())
            // The database reads happen while the lock is held, so a concurrent caller waits until
            // they finish and then sees the filled list.
            val gridDatabaseDao = OfflineMapManager.getGridDatabase(context).tileDao()
            // A null result for a continent only skips that continent's map ids; the remaining
            // continents are still read.
            val continentWithAreas = gridDatabaseDao.getContinentWithAreas(ContinentCode.EUROPE.codeString) as ContinentWithAreas?
            if (continentWithAreas != null) productIdsFromGooglePlay.addAll(
                getMapProductIds(
                    continentWithAreas.getAllIsoCodes()
                )
            )
            // Same handling as Europe: the area codes go through getMapProductIds, so "US-CA"
            // would add "org.mibevel.inappbilling.map.us_ca.1".
            val continentWithAreas2 = gridDatabaseDao.getContinentWithAreas(ContinentCode.USA.codeString) as ContinentWithAreas?
            if (continentWithAreas2 != null) productIdsFromGooglePlay.addAll(
                getMapProductIds(
                    continentWithAreas2.getAllIsoCodes()
                )
            )
            // The Australia area ids are added in addition to the fixed "au_all" and "nz" ids, so
            // a duplicate id can occur if an area yields the same name.
            val continentWithAreas3 = gridDatabaseDao.getContinentWithAreas(ContinentCode.AUSTRALIA.codeString) as ContinentWithAreas?
            if (continentWithAreas3 != null) productIdsFromGooglePlay.addAll(
                getMapProductIds(
                    continentWithAreas3.getAllIsoCodes()
                )
            )
        }
        // Read after the lock is released; by then the list is either fully filled or the block
        // threw.
        return productIdsFromGooglePlay
    }

    /**
     * Typed as Any although only strings are added in this class; it starts empty, and that empty
     * state is what marks the ids as not yet loaded.
     */
    val productIdsFromGooglePlay = ArrayList<Any>()

    /**
     * kotlinx Mutex is not reentrant, so loadPurchases must not be called again from inside its
     * own locked block.
     */
    val mutex = Mutex()

    // build the purchase items shown to the user
    fun buildPurchaseItems(context: Context, showPremiumSubscriptionPurchase: Boolean): ArrayList<Any> {
        // The order of res is the display order of the items.
        val res = ArrayList<Any>()
        if (showPremiumSubscriptionPurchase) {
            // Example: subscriptionStatus 0 with all eight other statuses equal to 100 hides the
            // premium item; subscriptionStatus 100 shows it whatever the others are.
            val purchaseUnlocker = PurchaseUnlocker.getInstance(context)
            // show the subscription if it is active or if any single purchase is still missing
            if (
                purchaseUnlocker.subscriptionStatus == 100 ||
                purchaseUnlocker.appStatus != 100 ||
                purchaseUnlocker.tbtStatus != 100 ||
                purchaseUnlocker.tourismProfileStatus != 100 ||
                purchaseUnlocker.mtbProfileStatus != 100 ||
                purchaseUnlocker.racerProfileStatus != 100 ||
                purchaseUnlocker.spedelecProfileStatus != 100 ||
                purchaseUnlocker.categoriesStatus != 100 ||
                purchaseUnlocker.cyvoNexStatus != 100
            ) {
                val productIds: List<String> = getPremiumProductIds()
                val title = context.getString(R.string.PurchaseNamePremium)
                // res is still empty here, so inserting at index 0 makes the premium item the
                // first entry.
                res.add(
                    0,
                    PremiumSubscriptionPurchaseItem(productIds, title)
                )
            }
        }
        // tbt
        run {
            // Each run block gives its own productIds and title their own scope, so the same names
            // can be reused for every item.
            val productIds = listOf(
                "org.mibevel.inappbilling.tbt.1"
            )
            // The title is resolved to a string now, while the subtitle, description and image are
            // passed as resource ids.
            val title: String = context.getString(R.string.PurchaseNameTBT)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleTBT,
                    R.string.PurchaseDescriptionTBT,
                    R.drawable.pic_purchase_tbt,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }
        // cyvonex
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.cyvonex.1"
            )
            val title: String = context.getString(R.string.PurchaseNameCyvoNex)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleCyvoNex,
                    R.string.PurchaseDescriptionCyvoNex,
                    R.drawable.pic_purchase_cyvonex,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }

        // tourism
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.profile.tourism.1"
            )
            val title: String = context.getString(R.string.PurchaseNameProfileTourism)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleProfileTourism,
                    R.string.PurchaseDescriptionProfileTourism,
                    R.drawable.pic_purchase_tourism,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }

        // mtb
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.profile.mtb.1"
            )
            val title: String = context.getString(R.string.PurchaseNameProfileMTB)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleProfileMTB,
                    R.string.PurchaseDescriptionProfileMTB,
                    R.drawable.pic_purchase_mtb,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }

        // racer
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.profile.racer.1"
            )
            val title: String = context.getString(R.string.PurchaseNameProfileRacer)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleProfileRacer,
                    R.string.PurchaseDescriptionProfileRacer,
                    R.drawable.pic_purchase_racer,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }

        // spedelec
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.profile.spedelec.1"
            )
            val title: String = context.getString(R.string.PurchaseNameProfileSPedelec)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleProfileSPedelec,
                    R.string.PurchaseDescriptionProfileSPedelec,
                    R.drawable.pic_purchase_spedelec,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }

        // The offline maps entry is added only under the same flag that controls the premium item;
        // it has no product ids and is tied to ContinentCode.EUROPE.
        if (showPremiumSubscriptionPurchase) {
            // offline maps
            val productIds = emptyList<String>()
            val title: String = context.getString(R.string.OfflineMaps)
            res.add(
                OfflineMapsPurchaseItem(
                    ContinentCode.EUROPE,
                    productIds,
                    title
                )
            )
        }
        // categories
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.categories.1"
            )
            val title: String = context.getString(R.string.PurchaseNameCategories)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleCategories,
                    R.string.PurchaseDescriptionCategories,
                    R.drawable.pic_purchase_pois,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }

        // bledevices
        run {
            val productIds = listOf(
                "org.mibevel.inappbilling.bledevices.1"
            )
            val title: String = context.getString(R.string.PurchaseNameExternalDevices)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleExternalDevices,
                    R.string.PurchaseDescriptionExternalDevices,
                    R.drawable.pic_purchase_fitness,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    false,
                    false
                )
            )
        }


        // advertising
        run {
            // The advertising item is the only standard item that passes true as its
            // second-to-last argument; every other standard item passes false there.
            val productIds = listOf(
                "org.mibevel.inappbilling.advertising.abo.1"
            )
            val title: String = context.getString(R.string.PurchaseNameAds)
            res.add(
                StandardPurchaseItem(
                    R.string.PurchaseSubtitleAds,
                    R.string.PurchaseDescriptionAds,
                    R.drawable.pic_purchase_noads,
                    null,
                    null,
                    title,
                    null,
                    null,
                    productIds,
                    true,
                    false
                )
            )
        }

        // purchase basic package
        run {
            // The basic package has an empty product list; its fourth and fifth arguments are
            // false and true, where standard items pass null and null.
            val title: String = context.getString(R.string.PurchaseNameBasicPackage)
            res.add(
                BasicPackagePurchaseItem(
                    R.string.PurchaseSubtitleBasicPackage,
                    R.string.PurchaseDescriptionBasicPackage,
                    R.drawable.pic_purchase_basicpackage,
                    false,
                    true,
                    title,
                    null,
                    null,
                    emptyList<String>(),
                    false,
                    false
                )
            )
        }

        // The coupon entry passes 0 for the three leading numeric arguments, where the other items
        // pass resource ids, and it carries no product ids.
        run {
            val title: String = context.getString(R.string.SettingsCouponCode)
            res.add(
                CouponCodePurchaseItem(
                    0,
                    0,
                    0,
                    false,
                    false,
                    title,
                    null,
                    null,
                    emptyList<String>(),
                    false,
                    false
                )
            )
        }


        // Without the flag the list holds 11 items; with the flag it holds 12, or 13 when the
        // premium condition is also met.
        return res
    }
}
