/*
 * Answers purchase and unlock questions for the app's products, offline map areas and continents,
 * returning either status codes or booleans. Most status getters follow one pattern: a blanket
 * purchase in inAppState, a true flag keyed by the product id in inAppState's preferences, or a
 * purchase recorded in productCache yields 100; otherwise isImpulseApp may pick 300 or 400, else
 * 200. Map checks go through isProductUnlocked, which isAnyProductUnlocked,
 * isContinentPackageUnlocked and findCompletePackagePurchase call once per area name, with names
 * loaded from gridDatabase via performSuspending. A single instance is shared through the
 * companion's getInstance.
 */
package app.offlinemaps.download

import android.content.Context
import android.content.SharedPreferences
import androidx.room.util.performSuspending
import app.collections.CollectionUtils
import app.coroutines.SuspendLambdaDispatcher
import app.format.NotifyPurchaseChanged
import app.home2.ConnectionConfig
import app.net.ssl.ViewFinder
import app.offline2.OfflineMapManager
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas
import app.purchase3.PurchaseList
import app.queries.CodeLambda
import app.ui.CoroutineTask2
import app.ui.screens.ActivityFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.mibevel.R
import org.mibevel.lib.offlinemaps.database.OfflineGridDatabase
import org.mibevel.lib.offlinemaps.model.ContinentCode

/**
 * Keeps no cached results: every getter reads the stores again on each access, so a status
 * reflects the stores' current contents.
 */
class PurchaseUnlocker(context: Context) {

    val purchaseManager = ActivityFactory.get(context).getPurchaseManager()
    /**
     * inAppState and productCache are the two purchase sources; most checks treat a product as
     * bought if either one reports it.
     */
    val inAppState: PurchaseStore = PurchaseStore.getInstance(context)
    val productCache: CouponStore = CouponStore(context)
    val gridDatabase: OfflineGridDatabase = OfflineMapManager.getGridDatabase(context)
    /**
     * Only read by offlineMapsStatus, for the offline_maps_unlocked flag.
     */
    val preferences: SharedPreferences = ViewFinder.openPreferences(context, "mibevel_unlocker_preferences")
    /**
     * Read once from a boolean resource at construction; afterwards it only changes which fallback
     * code the getters return.
     */
    val isImpulseApp = context.getResources().getBoolean(R.bool.is_impulse_app)

    init {
        // The coroutine is launched and not awaited, so the constructor returns before it runs.
        MainScope().launch(
            Dispatchers.Default,
            block = { SuspendLambdaDispatcher(this@PurchaseUnlocker, context, null, 15).invoke(this) },
        )
    }

    /**
     * Returns at the first matching name; an empty query result gives false.
     */
    suspend fun hasAnyPurchasedPackage(): Boolean {
        // The result is cast unchecked to List<String>; a result of any other type throws
        // ClassCastException here.
        val names = performSuspending(
            gridDatabase.gridDao().database,
            true,
            false,
            ConnectionConfig(29),
        ) as List<String>
        for (name in names) {
            if (isProductUnlocked(name) == 200) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike the other getters, profile purchases in either store count as well. With no purchase,
     * an impulse app gets 300 and any other build gets 200.
     */
    val appStatus: Int get() {
        return if ((inAppState.hasAnyPurchase()) ||
            (inAppState.hasProfilePurchase()) ||
            (productCache.hasProfilePurchase())
        ) 100 else {
            if (isImpulseApp)
                300
            else
                200
        }
    }

    /**
     * There is no isImpulseApp branch, so this getter only ever returns 100 or 200.
     */
    val categoriesStatus: Int get() {
        return if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.categories.1",
                false,
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.categories.1")
        ) 100 else 200
    }

    /**
     * Checks four places in order and returns 100 at the first hit: inAppState's flag for the
     * continent's map product id, inAppState's area purchase, productCache's record for its own
     * map product id, then productCache's area purchase. Otherwise it returns 200; 300 is never
     * returned.
     */
    suspend fun isProductUnlocked(continent: String): Int {
        val map: PurchaseList =
            inAppState.getPurchaseManager() as PurchaseList
        val mapProductId: Any = map.getMapProductId(continent)
        if (inAppState.getPreferences().getBoolean(mapProductId as String?, false)) {
            return 100
        }
        if (inAppState.isMapAreaPurchased(continent)) {
            return 100
        }
        val cache: PurchaseList =
            productCache.getPurchaseManager() as PurchaseList
        if (productCache.isPurchased(cache.getMapProductId(continent)) ||
            productCache.isMapAreaPurchased(continent)
        ) {
            return 100
        }
        return 200
    }

    /**
     * The impulse check runs before any purchase check, so an impulse app gets 300 even when the
     * product was bought.
     */
    val cyvoNexStatus: Int get() {
        if (isImpulseApp)
            return 300

        return if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.cyvonex.1",
                false,
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.cyvonex.1")
        ) 100 else 200
    }

    /**
     * Depends only on this class's own preferences file, not on either purchase store.
     */
    val offlineMapsStatus: Int get() {
        return if (preferences.getBoolean("offline_maps_unlocked", false)) {
            100
        } else {
            200
        }
    }

    val subscriptionStatus: Int get() {
        if (inAppState.hasAnyPurchase()) {
            return 100
        } else {
            return 200
        }
    }

    /**
     * Example: null gives 200 without any lookup; an id whose flag is true gives 100 even if
     * getProductIds does not list it; an unlisted id with no purchase gives 300.
     */
    fun getProductStatus(productId: String?): Int {
        // 100: purchased
        // 200: available for purchase
        // 300: not offered by the purchase manager
        return if (productId == null) {
            200
        } else if (inAppState.getPreferences()
                .getBoolean(
                    productId,
                    false,
                ) ||
            productCache.isPurchased(productId)
        ) {
            100
        } else if (!PurchaseList.getProductIds().contains(productId)) {
            300
        } else {
            200
        }
    }

    /**
     * Same order as cyvoNexStatus: an impulse app gets 300 before any purchase is considered.
     */
    val mtbProfileStatus: Int get() {
        if (isImpulseApp)
            return 300

        return if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.profile.mtb.1",
                false,
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.profile.mtb.1")
        ) 100 else 200
    }

    /**
     * Same order as cyvoNexStatus: an impulse app gets 300 regardless of purchases.
     */
    val racerProfileStatus: Int get() {
        if (isImpulseApp)
            return 300

        return if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.profile.racer.1",
                false,
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.profile.racer.1")
        ) 100 else 200
    }

    /**
     * Purchases are checked before isImpulseApp here, so a bought product gives 100 in an impulse
     * app; only an unbought one gives 400.
     */
    val spedelecProfileStatus: Int get() {
        if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.profile.spedelec.1",
                false
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.profile.spedelec.1")
        )
            return 100

        if (isImpulseApp)
            return 400

        return 200
    }

    /**
     * Same order as spedelecProfileStatus: purchase first, then 400 for an impulse app, else 200.
     */
    val tourismProfileStatus: Int get() {
        if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.profile.tourism.1",
                false
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.profile.tourism.1")
        )
            return 100

        if (isImpulseApp)
            return 400

        return 200
    }

    /**
     * Impulse apps always get 100. Otherwise 100 also results when advertising is disabled in the
     * profile store, even if nothing was bought.
     */
    fun getAdvertisingStatus(context: Context): Int {
        if (isImpulseApp)
            return 100

        if (inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.advertising.abo.1",
                false
            ) || !inAppState.getProfileStore().isAdvertisingEnabled
            || inAppState.hasAnyPurchase() ||
            productCache.isPurchased("org.mibevel.inappbilling.advertising.abo.1")
        ) {
            return 100
        }
        val map: PurchaseList =
            inAppState.getPurchaseManager() as PurchaseList
        // The list is read from itemsRef.element after the call returns.
        val itemsRef: Ref.ObjectRef<List<String>> = Ref.ObjectRef()
        ic.d0_2.I(
            CoroutineTask2(itemsRef, map, context, null, 8)
        )
        val items = itemsRef.element
        // the advertising subscription itself counts as well as the queried items
        val allItems: List<String> =
            items + "org.mibevel.inappbilling.advertising.abo.1"
        if (allItems.isEmpty()) {
            return 200
        } else {
            // Only inAppState's preferences are consulted in this loop, not productCache.
            for (item in allItems) {
                if (inAppState.getPreferences().getBoolean(
                        item,
                        false,
                    )
                ) {
                    return 100
                }
            }
            return 200
        }
    }

    /**
     * Purchases are checked first, so an impulse app reaches 300 only when nothing was bought.
     */
    val tbtStatus: Int get() {
        if (inAppState.hasAnyPurchase() ||
            inAppState.getPreferences().getBoolean(
                "org.mibevel.inappbilling.tbt.1",
                false
            ) ||
            productCache.isPurchased("org.mibevel.inappbilling.tbt.1")
        )
            return 100

        if (isImpulseApp)
            return 300

        return 200
    }

    /**
     * Returns true at the first product whose code is 100. An empty set gives false, and each
     * element is cast to String.
     */
    suspend fun isAnyProductUnlocked(products: HashSet<String>): Boolean {
        if ((CollectionUtils.isNonNull(products)) && products.isEmpty())
            return false

        val iters: Iterator<*> = products.iterator()
        while (iters.hasNext()) {
            val product = iters.next()
            if (isProductUnlocked(product as String) == 100) {
                return true
            }
        }
        return false
    }

    /**
     * Loads the area names, checks whether any is unlocked, then reports the result to
     * NotifyPurchaseChanged before returning it.
     */
    suspend fun refreshPurchases(): Boolean {
        val rowIds: Collection<String> =
            performSuspending(
                gridDatabase.gridDao().database,
                true,
                false,
                ConnectionConfig(29),
            ) as Collection<String>

        val hasPurchase: Boolean =
            isAnyProductUnlocked(HashSet(rowIds))
        // Launched without waiting, so this method may return before the notification block runs.
        MainScope().launch(
            Dispatchers.Default,
            block = NotifyPurchaseChanged(this, hasPurchase, null, 3),
        )
        return hasPurchase
    }

    /**
     * Every area returned for the continent code must give 100; one miss returns false. An empty
     * result returns true.
     */
    suspend fun isContinentPackageUnlocked(continent: ContinentCode): Boolean {
        val iterable: Iterable<*> =
            performSuspending(
                gridDatabase.regionDao().database,
                true,
                false,
                CodeLambda(
                    continent.codeString,
                    9,
                ),
            )
        val i = iterable.iterator()
        while (i.hasNext()) {
            val isPurchased = isProductUnlocked(i.next() as String)
            if (isPurchased != 100) {
                return false
            }
        }
        return true
    }

    // Returns the only continent with unlocked areas, or null if there is none or more than one.
    suspend fun findCompletePackagePurchase(context: Context): ContinentCode? {
        // Opens the grid database from the passed context instead of using the gridDatabase field.
        val gridDb = OfflineMapManager.getGridDatabase(context)
        // Impulse apps check four continents and other builds check nine, in the listed order.
        val continents: List<ContinentCode> =
            if (context.getResources().getBoolean(R.bool.is_impulse_app)) {
                listOf(
                    ContinentCode.EUROPE,
                    ContinentCode.USA,
                    ContinentCode.AUSTRALIA,
                    ContinentCode.NEW_ZEALAND,
                )
            } else {
                listOf(
                    ContinentCode.EUROPE,
                    ContinentCode.USA,
                    ContinentCode.CANADA,
                    ContinentCode.AUSTRALIA,
                    ContinentCode.NEW_ZEALAND,
                    ContinentCode.MIDDLE_AMERICA,
                    ContinentCode.SOUTH_AMERICA,
                    ContinentCode.AFRICA,
                    ContinentCode.ASIA,
                )
            }

        // Two separate counters: one for complete-package purchases and one for continents with an
        // unlocked area. Either counter passing 1 ends the search with null.
        var result: ContinentCode? = null
        var completePackageCount = 0
        var otherPackageCount = 0
        val iters = continents.iterator()
        while (iters.hasNext()) {
            val continent = iters.next()
            // A complete-package purchase only counts toward the early null; it never sets result
            // by itself.
            if (continent.isCompletePackagePurchased(context)) {
                if (++completePackageCount > 1)
                    return null
            }
            // A continent with no stored areas is skipped, but only after its complete-package
            // check has been counted.
            val continentWithAreas = gridDb.tileDao().getContinentWithAreas(continent.codeString) as ContinentWithAreas?
                ?: continue

            val tilesSet =
                HashSet(continentWithAreas.areas.map { it -> it.isoCode })
            if (isAnyProductUnlocked(tilesSet)) {
                // Example: Europe has an unlocked area, so the count becomes 1 and result is
                // Europe; if USA also has one, the count becomes 2 and the method returns null.
                if (++otherPackageCount > 1) {
                    return null
                }
                result = continent
            }
        }
        return result
    }

    companion object {
        var instance: PurchaseUnlocker? = null
        /**
         * Refers to the companion object itself.
         */
        @JvmField val LOOKUP = this

        /**
         * Synchronized, so concurrent first calls build only one instance. It is built from the
         * application context, and any context passed on later calls is ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PurchaseUnlocker =
            instance ?: PurchaseUnlocker(context.applicationContext).also { instance = it }

        /**
         * All three aliases return the same shared instance as getInstance.
         */
        @JvmStatic fun get(context: Context) = getInstance(context)
        @JvmStatic fun from(context: Context) = getInstance(context)
        @JvmStatic fun instance(context: Context) = getInstance(context)
    }
}
