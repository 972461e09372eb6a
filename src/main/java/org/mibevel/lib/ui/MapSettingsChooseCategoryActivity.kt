/*
 * Lets the user walk a category tree and tick leaf categories, recording each tick in a shared
 * CategoryHolder under a key built from the parent path. A paid category is blocked while
 * categoriesStatus is not 100; depending on the is_impulse_app flag, the tap then starts a
 * purchase flow or opens ExtrasDetailsActivity. A category with children opens another instance of
 * this activity for the next level, passing on the recording flag and an extended key. A leaf tap
 * flips the item in categoriesState through toggleCategory and adds it to or removes it from the
 * holder, and onPause persists the holder.
 */
package org.mibevel.lib.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.bootstrap.CategoryHolder
import app.bootstrap.PoiCategory as OfflineMapsCategory
import app.bootstrap.PoiCategoryListItem
import app.extras.ExtrasComposables
import app.offlinemaps.download.PurchaseUnlocker
import app.persistence.UserPrefs
import app.ui.CoroutineTask2
import app.ui.screens.ActivityFactory
import app.ui.screens.CategoryListActivity
import app.ui.screens.InfoLinks
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity

class MapSettingsChooseCategoryActivity : CategoryListActivity() {
    companion object {
        const val ZERO_RESULT_CODE = 0

        /**
         * Returns a copy in which the item keeps its position but has isChecked flipped. For
         * example, [A checked, B] with A gives [A unchecked, B]. indexOf uses equals, so only the
         * first match changes, and an absent item returns an unchanged copy.
         */
        fun toggleCategory(
                list: List<PoiCategoryListItem>,
                item: PoiCategoryListItem
        ): MutableList<PoiCategoryListItem> {
            val mutableList = list.toMutableList()
            val index = mutableList.indexOf(item)
            if (index > -1) {
                mutableList.removeAt(index)

                mutableList.add(
                        index,
                        PoiCategoryListItem(
                                item.category,
                                !item.isChecked,
                                item.isSectionHeader
                        )
                )
            }
            return mutableList
        }
    }

    lateinit var categorySettings: CategoryHolder
    /**
     * When this is null, add and remove on the holder are skipped, but the list entry still
     * toggles.
     */
    var parentCategoryKey: String? = null

    override fun onCategorySelected(item: PoiCategoryListItem) {
        val category: OfflineMapsCategory? = item.category
        // Section headers do nothing when tapped.
        if (!item.isSectionHeader) {
            // Any status other than 100 keeps paid overlays locked.
            if (
                    category?.isPaidOverlay == true &&
                            PurchaseUnlocker.LOOKUP
                                    .getInstance(applicationContext)
                                    .categoriesStatus != 100
            ) {
                if (resources.getBoolean(R.bool.is_impulse_app)) {
                    val activityFactory =
                            ActivityFactory.getActivityFactory(this)
                    // The purchase items are copied into a list and passed, with the product id,
                    // to CoroutineTask2 with code 13.
                    val purchases = ArrayList<Any?>()
                    purchases.addAll(
                            (activityFactory.purchaseManager as app.purchase3.PurchaseList)
                                    .buildPurchaseItems(this, false)
                    )
                    MainScope().launch(block = CoroutineTask2(this, purchases,
                            "org.mibevel.inappbilling.categories.1", null, 13) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

                } else {
                    val showIntent = Intent(this, ExtrasDetailsActivity::class.java)
                    showIntent.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true)
                    showIntent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
                    startActivity(
                            showIntent,
                            ExtrasComposables.createSlideInBundle(this)
                    )
                    // Only the non-impulse branch logs VIEW_PROMOTION, and it sends an empty
                    // bundle.
                    Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, Bundle())
                }
                // Returning here means a locked paid category is never toggled or opened.
                return
            }
            if (category?.hasChildren == true) {
                val forRecording = intent
                        .getBooleanExtra("intentMapSettingsForRecording", false)
                val childIntent = Intent(
                        this,
                        MapSettingsChooseCategoryActivity::class.java
                )
                childIntent.putExtra(
                        "intentMapSettingsForRecording",
                        forRecording
                )
                childIntent.putExtra("categoryParentId", category.id)
                // Appends "_" and the translation key to this level's key, e.g. "poi" and "food"
                // give "poi_food"; a null key is written as the text null.
                childIntent.putExtra("keyParentCategoryKey",
                        "${parentCategoryKey}_${category.translationKey}"
                )
                startActivity(childIntent)
            } else {
                if (item.isChecked) {
                    categoriesState.apply {
                        // Retries until categoriesState is swapped; value is re-read each try, so
                        // the toggle is applied to whatever list is current.
                        while (!compareAndSet(value, toggleCategory(value, item))) {

                        }
                    }
                    parentCategoryKey?.let { key ->
                        category?.let { categorySettings.removeCategory(key, it) }
                    }
                } else {
                    // The limit is checked only when ticking, so unticking is always allowed.
                    if (categorySettings.isLimitReached(this)) {
                        InfoLinks.showTooManyPointsWarning(this)
                    } else {
                        categoriesState.apply {
                            while (!compareAndSet(value, toggleCategory(value, item))) {

                            }
                        }
                        parentCategoryKey?.let { key ->
                            category?.let { categorySettings.addCategory(key, it) }
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categorySettings = CategoryHolder.getInstance(applicationContext)
        parentCategoryKey = intent.getStringExtra("keyParentCategoryKey")
        // categorySettings and parentCategoryKey are set before loadCategory runs.
        loadCategory(true)
    }

    override fun onPause() {
        super.onPause()
        // Persisting on every pause writes this level's ticks before a child or parent screen
        // takes over.
        categorySettings.persist(applicationContext)
    }

    override fun getLocalNightMode(): Int {
        val forRecording =
                intent.getBooleanExtra("intentMapSettingsForRecording", false)
        // Night mode follows the user preference only when the screen was opened for recording;
        // otherwise it is always MODE_NIGHT_NO.
        return if (forRecording) UserPrefs.getInstance(this).getNightMode() else AppCompatDelegate.MODE_NIGHT_NO
    }
}
