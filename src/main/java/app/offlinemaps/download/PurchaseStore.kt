/*
 * Reads purchase state from its own preferences file, with a boolean flag under each product id
 * and the purchase time and auto-renewal setting stored under "<productId>.<suffix>" keys. A
 * map-area check looks the area up in the grid database and reads the flag of the product assigned
 * to that area's continent. The purchases property builds a list of bought map products from a
 * fixed id order, and each entry can tell whether it is the all-areas product. A companion cache
 * keeps one store built on the application context, reachable through getInstance, get,
 * getPurchaseStore or factory. Nothing in this class writes the flags, although its editor is
 * public.
 */
package app.offlinemaps.download

import app.offlinemaps.getGridWithSource
import android.content.Context
import app.purchase3.PurchaseList
import app.billing.PlayServicesStatus
import app.offline2.OfflineMapManager
import app.prefs.getPreferences
import app.ui.screens.ActivityFactory as AppServices
import org.mibevel.lib.offlinemaps.model.ContinentCode
import java.util.Date

class PurchaseStore(context: Context) {

    private val purchaseManager = AppServices.getInstance(context).purchaseManager

    private val gridDatabase = OfflineMapManager.getGridDatabase(context)

    private val preferences = context.getPreferences(NAME)

    val playServicesStatus = PlayServicesStatus(context)

    val editor = preferences.edit()

    fun getPreferences() = preferences

    fun getPurchaseManager() = purchaseManager

    fun getPurchaseTime(productId: String): Date? {

        // The key is "<productId>.purchaseTime", e.g.
        // "org.mibevel.inappbilling.map.all.1.purchaseTime", holding epoch milliseconds.
        val time = preferences.getLong(productId + "." + KEY_PURCHASE_TIME, 0)

        // A missing key reads as 0, and any non-positive value gives null, so callers never get a
        // Date for the epoch start.
        if (time > 0) {
            return Date(time)
        }

        return null
    }

    fun isAutorenewal(productId: String): Boolean {

        // Reads "<productId>.purchaseAutorenewal", for example
        // "org.mibevel.inappbilling.map.as.1.purchaseAutorenewal"; false when never stored.
        return preferences.getBoolean(productId + "." + KEY_PURCHASE_AUTORENEWAL, false)
    }

    fun hasProfilePurchase(): Boolean {

        // These are the same three profile ids CouponStore checks, but read from this store's own
        // preferences file.
        return preferences.getBoolean(PRODUCT_PROFILE_BLE_DEVICES, false) ||
                preferences.getBoolean(PRODUCT_PROFILE_MTB, false) ||
                preferences.getBoolean(PRODUCT_PROFILE_RACER, false)
    }

    suspend fun isMapAreaPurchased(mapAreaName: String): Boolean {

        // An area with no grid entry counts as not purchased.
        val gridAreaWithContinent = gridDatabase.gridDao().getGridWithSource(
            mapAreaName = mapAreaName,
        ) ?: return false

        val continent = ContinentCode.Companion.from(gridAreaWithContinent.continent.code)

        // branches are keyed by the ordinal of the continent code
        return when (continent.ordinal) {

            // This is the same ordinal-to-product mapping as in CouponStore; any ordinal not
            // listed gives false.
            4 -> preferences.getBoolean(OFFLINE_MAP_ALL_PRODUCT_ID, false)
            8 -> preferences.getBoolean(OFFLINE_MAP_USA_CA_MX, false)
            2 -> preferences.getBoolean(OFFLINE_MAP_AUSTRALIA_OCEANIA, false)
            0 -> preferences.getBoolean(OFFLINE_MAP_AFRICA, false)
            1 -> preferences.getBoolean(OFFLINE_MAP_ASIA, false)
            5 -> preferences.getBoolean(OFFLINE_MAP_MAM, false)
            7 -> preferences.getBoolean(OFFLINE_MAP_SOUTH_AMERICA, false)
            else -> false
        }
    }

    fun hasAnyPurchase(): Boolean {

        // Requires the purchase manager to be a PurchaseList; returns true at the first premium id
        // whose flag is set, and false when the id list is empty.
        return (purchaseManager as PurchaseList).getPremiumProductIds()
            .any { preferences.getBoolean(it, false) }
    }

    /**
     * Each call builds a new ProfileStore that reads the same preferences as this store.
     */
    fun getProfileStore() = ProfileStore(preferences)

    /** The user's profile settings kept with the purchases; advertising is on unless switched off. */
    class ProfileStore(private val preferences: android.content.SharedPreferences) {
        // With the default of true, a key that was never written keeps advertising on.
        val isAdvertisingEnabled: Boolean get() = preferences.getBoolean("advertisingEnabled", true)
    }

    /** The offline map packages bought, in the order of MAP_PRODUCT_IDS. */
    val purchases: List<MapPurchase>
        get() = MAP_PRODUCT_IDS.filter { preferences.getBoolean(it, false) }.map { MapPurchase(it) }

    class MapPurchase(val productId: String) {
        /**
         * The details object is built eagerly from the same product id.
         */
        val details = Details(productId)

        class Details(val productId: String) {
            // Only the all-maps id returns true; for example, "org.mibevel.inappbilling.map.as.1"
            // returns false.
            fun canUseAllMapAreas() = productId == OFFLINE_MAP_ALL_PRODUCT_ID
        }
    }

    companion object {
        /**
         * This order fixes the order of purchases: if the all-maps and Asia flags are both true,
         * purchases is [all, as], so the all-maps entry comes first.
         */
        private val MAP_PRODUCT_IDS = listOf(
            OFFLINE_MAP_ALL_PRODUCT_ID, OFFLINE_MAP_USA_CA_MX, OFFLINE_MAP_AUSTRALIA_OCEANIA, OFFLINE_MAP_AFRICA,
            OFFLINE_MAP_ASIA, OFFLINE_MAP_MAM, OFFLINE_MAP_SOUTH_AMERICA,
        )
        private var instance: PurchaseStore? = null
        /**
         * The application context is used so the cached store does not keep the caller's activity;
         * StoreFactory.getPurchaseStore keeps its own separate cached instance.
         */
        fun getInstance(context: Context) = instance ?: PurchaseStore(context.applicationContext).also { instance = it }
        fun getPurchaseStore(context: Context) = getInstance(context)
        /**
         * Lets callers write PurchaseStore[context]; like getPurchaseStore, it returns the same
         * cached instance as getInstance.
         */
        operator fun get(context: Context) = getInstance(context)

        /** The companion, as the callers reach the store through it. */
        val factory get() = this

        private const val NAME = "mibevel_purchase_preferences"

        /**
         * Suffixes appended after "<productId>." to build the per-product keys.
         */
        private const val KEY_PURCHASE_TIME = "purchaseTime"
        private const val KEY_PURCHASE_AUTORENEWAL = "purchaseAutorenewal"

        private const val PRODUCT_PROFILE_BLE_DEVICES = "org.mibevel.inappbilling.bledevices.1"
        private const val PRODUCT_PROFILE_MTB = "org.mibevel.inappbilling.profile.mtb.1"
        private const val PRODUCT_PROFILE_RACER = "org.mibevel.inappbilling.profile.racer.1"

        private const val OFFLINE_MAP_ALL_PRODUCT_ID = "org.mibevel.inappbilling.map.all.1"
        private const val OFFLINE_MAP_USA_CA_MX = "org.mibevel.inappbilling.map.us_all.1"
        private const val OFFLINE_MAP_AUSTRALIA_OCEANIA = "org.mibevel.inappbilling.map.au_all.1"
        private const val OFFLINE_MAP_AFRICA = "org.mibevel.inappbilling.map.af.1"
        private const val OFFLINE_MAP_ASIA = "org.mibevel.inappbilling.map.as.1"
        private const val OFFLINE_MAP_MAM = "org.mibevel.inappbilling.map.mam.1"
        private const val OFFLINE_MAP_SOUTH_AMERICA = "org.mibevel.inappbilling.map.sa.1"
    }
}
