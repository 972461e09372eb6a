/*
 * Keeps coupon-based unlocks in their own preferences file, with a boolean flag under each product
 * id and all received receipts stored together as one JSON array string. A map-area check looks
 * the area up in the grid database and reads the flag of the product assigned to that area's
 * continent. Listing and resetting purchases take product ids from the purchase manager, which
 * must be a PurchaseList, and filter or clear them against the local flags. Receipt writes go
 * through one shared editor while holding this instance's lock.
 */
package app.offlinemaps.download

import app.offlinemaps.getGridWithSource
import android.content.Context
import app.purchase3.PurchaseList
import app.logging.AppLogger
import app.offline2.OfflineMapManager
import app.prefs.getPreferences
import app.ui.screens.ActivityFactory as AppServices
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import org.mibevel.lib.offlinemaps.model.ContinentCode

class CouponStore(context: Context) {

    private val preferences = context.getPreferences(NAME)

    /**
     * One editor is created with the store and reused by addReceipt and resetPurchases; each write
     * is committed synchronously.
     */
    private val editor = preferences.edit()

    fun getPreferences() = preferences

    fun getPurchaseManager() = purchaseManager

    private val gridDatabase = OfflineMapManager.getGridDatabase(context)

    private val purchaseManager = AppServices.getInstance(context).purchaseManager

    /**
     * A missing key yields the default "[]" and so an empty array; a stored string that is not
     * valid JSON is logged and returned as null rather than thrown.
     */
    fun getReceipts(): JsonArray? {
        val json = preferences.getString(KEY_COUPON_RECEIPTS, "[]")
        return try {
            val json2 = JsonParser.parseString(json)
            json2.asJsonArray
        } catch (ex: JsonParseException) {
            AppLogger.e(ex, "cannot parse coupon receipts array")
            null
        }
    }

    fun addReceipt(receipt: JsonObject) {
        // Holding the instance lock makes the read, add and write of the array one step against
        // other addReceipt calls on this instance, so two receipts added at once do not overwrite
        // each other.
        synchronized(this) {

            // If the stored array cannot be parsed, a fresh array is used, so the commit below
            // replaces the unreadable value with just this receipt.
            val json = getReceipts() ?: JsonArray()

            // Gson compares elements by content, so adding an equal receipt a second time leaves a
            // single copy.
            if (!json.contains(receipt)) {
                json.add(receipt)
            }

            editor.putString(KEY_COUPON_RECEIPTS, json.toString()).commit()
        }
    }

    /**
     * A product counts as bought only when a true flag is stored under its exact id; an id never
     * written reads as false.
     */
    fun isPurchased(productId: String) =
        preferences.getBoolean(productId, false)

    suspend fun isMapAreaPurchased(mapAreaName: String): Boolean {

        // An area with no grid entry counts as not purchased.
        val gridAreaWithContinent = gridDatabase.gridDao().getGridWithSource(
            mapAreaName = mapAreaName,
        ) ?: return false

        val continent = ContinentCode.from(gridAreaWithContinent.continent.code)

        // branches are keyed by the ordinal of the continent code
        return when (continent.ordinal) {

            // Each listed ordinal checks exactly one product; any ordinal not listed, such as 3 or
            // 6, falls to false.
            4 -> isPurchased(OFFLINE_MAP_ALL_PRODUCT_ID)
            8 -> isPurchased(OFFLINE_MAP_USA_CA_MX)
            2 -> isPurchased(OFFLINE_MAP_AUSTRALIA_OCEANIA)
            1 -> isPurchased(OFFLINE_MAP_ASIA)
            0 -> isPurchased(OFFLINE_MAP_AFRICA)
            5 -> isPurchased(OFFLINE_MAP_MAM)
            7 -> isPurchased(OFFLINE_MAP_SOUTH_AMERICA)

            else -> false
        }
    }

    suspend fun getPurchasedProductIds(context: Context): ArrayList<String> {
        // Keeps only the String entries of the loaded purchases, then only those whose local flag
        // is true, collected into a new ArrayList.
        return (purchaseManager as PurchaseList).loadPurchases(context).filterIsInstance<String>()
            .filterTo(ArrayList()) {
                isPurchased(it)
            }
    }

    fun hasProfilePurchase(): Boolean {
        // Checking stops at the first profile product whose flag is true.
        return isPurchased(MIBEVEL_PROFILE_BLE_DEVICES) ||
                isPurchased(MIBEVEL_PROFILE_MTB) ||
                isPurchased(MIBEVEL_PROFILE_RACER)
    }

    suspend fun resetPurchases(context: Context) {

        (purchaseManager as PurchaseList).loadPurchases(context).filterIsInstance<String>().forEach {

            editor.putBoolean(it, false).commit()
        }
    }

    companion object {

        /**
         * File name of the preferences that hold both the product flags and the receipt array.
         */
        private const val NAME = "mibevel_coupon_preferences"

        private const val KEY_COUPON_RECEIPTS = "mibevel_signed_coupon_receipts"

        private const val MIBEVEL_PROFILE_BLE_DEVICES = "org.mibevel.inappbilling.bledevices.1"
        private const val MIBEVEL_PROFILE_MTB = "org.mibevel.inappbilling.profile.mtb.1"
        private const val MIBEVEL_PROFILE_RACER = "org.mibevel.inappbilling.profile.racer.1"

        private const val OFFLINE_MAP_ALL_PRODUCT_ID = "org.mibevel.inappbilling.map.all.1"
        private const val OFFLINE_MAP_USA_CA_MX = "org.mibevel.inappbilling.map.us_all.1"
        private const val OFFLINE_MAP_AUSTRALIA_OCEANIA = "org.mibevel.inappbilling.map.au_all.1"
        private const val OFFLINE_MAP_ASIA = "org.mibevel.inappbilling.map.as.1"
        private const val OFFLINE_MAP_AFRICA = "org.mibevel.inappbilling.map.af.1"
        private const val OFFLINE_MAP_MAM = "org.mibevel.inappbilling.map.mam.1"
        private const val OFFLINE_MAP_SOUTH_AMERICA = "org.mibevel.inappbilling.map.sa.1"
    }
}
