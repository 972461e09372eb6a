/*
 * Builds the list of purchasable offline map items for one continent code. loadContinentPackages
 * chooses, per code, an optional whole-continent item and whether per-area items are added. The
 * area items come from collectAreaPackages, which reads the continent's areas from the grid
 * database through the tile DAO. Area items are sorted with DistanceComparator when there are at
 * least two, and the continent item, if any, is then inserted at index 0. Both functions suspend
 * and need a context from which ActivityFactory can reach the purchase manager.
 */
package app.offlinemaps4

import android.content.Context
import app.offlinemaps.ContinentNames
import app.offline2.OfflineMapManager
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas
import app.purchase3.PurchaseList
import app.purchase2.OfflineMapsPurchaseItem
import app.ui.screens.ActivityFactory
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode

object OfflineMapPackageLoader {
    /**
     * Returns an empty set when the DAO finds no continent for the code string. Each area yields
     * one item whose product id list holds the single id that getMapProductId gives for the area's
     * ISO code. Items the set treats as equal are kept only once.
     */
    suspend fun collectAreaPackages(context: Context, continentCode: ContinentCode): Set<OfflineMapsPurchaseItem> {
        val purchaseManager = ActivityFactory.from(context).purchaseManager
        val areaPackages = mutableSetOf<OfflineMapsPurchaseItem>()

        val continentCodeString = continentCode.codeString
        val continentWithAreas = OfflineMapManager
            .getGridDatabase(context)
            .tileDao()
            .getContinentWithAreas(continentCodeString) as ContinentWithAreas?

        continentWithAreas?.let { continentWithAreaEntity ->
            continentWithAreaEntity.areas
                .forEach { area ->
                    val productId = listOf((purchaseManager as PurchaseList).getMapProductId(area.isoCode))
                    val name = area.getLocalizedName(context)
                    // The region id is the text before the first hyphen, so "AB-CD" gives "AB"; a
                    // code without a hyphen is used whole.
                    val countryCode = area.isoCode.split("-").first()
                    // layerType is the constant 0x7FF8 with the 64 bit cleared, and it is the same
                    // for every area item.
                    areaPackages.add(OfflineMapsPurchaseItem(continentCode, productId, name, regionId = countryCode, layerType = 0x7FF8 and 64.inv()))
                }
        }

        return areaPackages
    }

    /**
     * packageContinent is a val that is assigned in every branch, so the when must cover each
     * ContinentCode value for the val to be definitely assigned.
     */
    suspend fun loadContinentPackages(context: Context, continentCode: ContinentCode): List<OfflineMapsPurchaseItem> {
        val purchaseManager = ActivityFactory.from(context).purchaseManager
        val purchaseItemList: MutableList<OfflineMapsPurchaseItem> = mutableListOf()
        val packageContinent: OfflineMapsPurchaseItem?

        when (continentCode) {
            // Europe, USA and Australia get both a complete package, titled from a string
            // resource, and the area items.
            ContinentCode.EUROPE -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.all.1"),
                    context.getString(R.string.OfflineMapsCompletePackageEurope)
                )
                purchaseItemList.addAll(collectAreaPackages(context, continentCode))
            }
            // New Zealand and Canada offer only area items, so nothing is inserted in front of
            // them.
            ContinentCode.NEW_ZEALAND -> {
                packageContinent = null
                purchaseItemList.addAll(collectAreaPackages(context, continentCode))
            }
            ContinentCode.USA -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.us_all.1"),
                    context.getString(R.string.OfflineMapsCompletePackageUsa)
                )
                purchaseItemList.addAll(collectAreaPackages(context, continentCode))
            }
            ContinentCode.CANADA -> {
                packageContinent = null
                purchaseItemList.addAll(collectAreaPackages(context, continentCode))
            }
            ContinentCode.AUSTRALIA -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.au_all.1"),
                    context.getString(R.string.OfflineMapsCompletePackageAustralia)
                )
                purchaseItemList.addAll(collectAreaPackages(context, continentCode))
            }
            // Africa, Asia, Middle America and South America add no area items. The list stays
            // empty, so the result holds only the continent item named through ContinentNames.
            ContinentCode.AFRICA -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.af.1"),
                    ContinentNames.getName(context, continentCode)
                )
            }
            ContinentCode.ASIA -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.as.1"),
                    ContinentNames.getName(context, continentCode)
                )
            }
            ContinentCode.MIDDLE_AMERICA -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.mam.1"),
                    ContinentNames.getName(context, continentCode)
                )
            }
            ContinentCode.SOUTH_AMERICA -> {
                packageContinent = OfflineMapsPurchaseItem(
                    continentCode,
                    listOf("org.mibevel.inappbilling.map.sa.1"),
                    ContinentNames.getName(context, continentCode)
                )
            }
        }

        // Sort the area packages; a complete package always stays in front
        if (purchaseItemList.size > 1) {
            val comparator = DistanceComparator()
            purchaseItemList.sortWith(comparator)
        }
        // The insert happens after sorting, so the comparator never sees the complete package. For
        // example, Europe with three areas returns four items, with the complete package first.
        packageContinent?.let { item ->
            purchaseItemList.add(0, item)
        }

        return purchaseItemList
    }
}
