/*
 * Lists the continents that offline maps are sold by, each tied to a short code string. from maps
 * a code string back to a constant, and getCompletePackageId maps each constant to the product id
 * of its whole-continent package. The purchase checks go through PurchaseUnlocker: one asks
 * whether the whole-continent package is owned, the other whether every country in it is.
 * isSingleRegionContinent separates continents split into several regions from those treated as
 * one.
 */
package org.mibevel.lib.offlinemaps.model

import android.content.Context
import app.offlinemaps.download.PurchaseUnlocker
import app.ui.screens.ActivityFactory

/**
 * codeString is the key that from matches on; the comparison is exact, so case matters.
 */
enum class ContinentCode(val codeString: String) {
    AFRICA("AF"),
    ASIA("AS"),
    AUSTRALIA("AU"),
    CANADA("CA"),
    EUROPE("EU"),
    MIDDLE_AMERICA("MAM"),
    NEW_ZEALAND("NZ"),
    SOUTH_AMERICA("SA"),
    USA("US");

    /**
     * each srcContinent has a package to download the complete continent
     */
    fun getCompletePackageId(context: Context): String {
        ActivityFactory.get(context).purchaseManager
        // The when is exhaustive, so adding a constant forces a new product id here and a new
        // branch in isCompletePackagePurchased.
        return when(this){

            EUROPE -> "org.mibevel.inappbilling.map.all.1"
            USA -> "org.mibevel.inappbilling.map.us_all.1"
            AUSTRALIA -> "org.mibevel.inappbilling.map.au_all.1"
            AFRICA -> "org.mibevel.inappbilling.map.af.1"
            ASIA -> "org.mibevel.inappbilling.map.as.1"
            MIDDLE_AMERICA -> "org.mibevel.inappbilling.map.mam.1"
            SOUTH_AMERICA -> "org.mibevel.inappbilling.map.sa.1"
            NEW_ZEALAND -> "org.mibevel.inappbilling.map.nz.1"
            CANADA -> "org.mibevel.inappbilling.map.ca.1"
        }
    }


    companion object{
        /**
         * Null or unknown codes fall back to EUROPE rather than failing. For example, from("MAM")
         * gives MIDDLE_AMERICA, while from("XX") and from(null) both give EUROPE.
         */
        fun from(code: String?) = entries.find { it.codeString == code }?: EUROPE
    }

    /**
     * check if the complete continent package was purchased
     */
    suspend fun isCompletePackagePurchased(context: Context): Boolean {
        with( PurchaseUnlocker.from(context)){
            // Seven continents count as bought if the product cache reports their package id as
            // purchased, or if a stored preference under that same id is true.
            return when(this@ContinentCode) {
                EUROPE -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.all.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.all.1", false) )
                }

                USA -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.us_all.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.us_all.1", false) )
                }

                AUSTRALIA -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.au_all.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.au_all.1", false) )
                }

                AFRICA -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.af.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.af.1", false) )
                }

                ASIA -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.as.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.as.1", false) )
                }

                MIDDLE_AMERICA -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.mam.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.mam.1", false) )
                }

                SOUTH_AMERICA -> {
                    (productCache.isPurchased("org.mibevel.inappbilling.map.sa.1")
                            || inAppState.getPreferences().getBoolean("org.mibevel.inappbilling.map.sa.1", false) )
                }

                NEW_ZEALAND -> {
                    // New Zealand and Canada are checked by code string instead, and count as
                    // bought only when isProductUnlocked returns exactly 100.
                    isProductUnlocked("NZ") == 100
                }

                CANADA -> {
                    isProductUnlocked("CA") == 100
                }
            }
        }
    }

    /**
     * check if every single Country of that Continent was purchased
     */
    suspend fun isEveryCountryPurchased(context: Context): Boolean{
        return PurchaseUnlocker.from(context).isContinentPackageUnlocked( this )
    }

    /**
     * check if the continent consists of a single region
     */
    fun isSingleRegionContinent(): Boolean{
        return when(this){
            // Only these three return false; every other constant, including any added later,
            // returns true through the else branch.
            EUROPE, USA, AUSTRALIA -> false
            else -> true
        }
    }
}
