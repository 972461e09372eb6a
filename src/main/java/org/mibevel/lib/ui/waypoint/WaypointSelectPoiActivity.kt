/*
 * Lets the user pick a point of interest and returns it to the caller inside the Waypoint that
 * arrived as the "waypoint" extra. Choosing a category opens another instance of this activity for
 * that category, passing the waypoint along through categoryLauncher. Choosing a search result
 * fills the waypoint, sets it as the result and finishes. Paid categories first go through an
 * unlock check and may send the user to a purchase or details screen instead. Location updates are
 * registered in onResume and removed in onPause, and they only trigger work once selectedCategory
 * has loaded.
 */
package org.mibevel.lib.ui.waypoint

import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

import coroutines.ActionSuspendLambda
import app.waypoint.MultiCallbackAdapter
import app.bootstrap.PoiCategoryListItem
import app.routing.WayIntentContract
import app.log.ErrorHandler
import app.location.AltitudeLocationManager
import app.location.LocationUpdateListener
import app.purchase3.PurchaseList
import app.route.PositionType
import app.route.Waypoint
import app.ui.screens.ActivityFactory
import app.ui.screens.CategoryListActivity
import app.offlinemaps.waypoints.SearchResultDoc
import app.ui.CoroutineTask2
import app.extras.ExtrasComposables
import app.offlinemaps.download.PurchaseUnlocker

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.mibevel.R
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity

class WaypointSelectPoiActivity : CategoryListActivity(), LocationUpdateListener {

    /**
     * Stays null when onCreate found no waypoint extra, so the null-safe calls in onResume and
     * onPause then do nothing.
     */
    private var locationProvider: AltitudeLocationManager? = null
    /**
     * Set only in onCreate from the "waypoint" extra, then handed to child instances and returned
     * in the result intent.
     */
    private lateinit var waypoint: Waypoint
    /**
     * Loaded asynchronously in onCreate when a "categoryId" extra is present; until then
     * onLocationUpdated ignores updates.
     */
    private var selectedCategory: app.bootstrap.PoiCategory? = null

    /**
     * Opens the nested category screens through WayIntentContract(7), and results come back
     * through MultiCallbackAdapter.
     */
    private val categoryLauncher: ActivityResultLauncher<Any> = registerForActivityResult(WayIntentContract(7), MultiCallbackAdapter(this, 1))

    override fun onCategorySelected(category: PoiCategoryListItem) {

        // Header rows are not selectable and carry no category to open.
        if (category.isSectionHeader) {
            return
        }
        val categoryBean = category.category ?: return
        val applicationContext = applicationContext

        // The gate applies only to paid categories whose categoriesStatus is anything other than
        // 100; all other categories go straight to the nested screen below.
        if (categoryBean.isPaidSearch) {
            if (PurchaseUnlocker.getInstance(applicationContext).categoriesStatus != 100) {
                // This flag picks between two flows: the in-app purchase flow for the categories
                // product, or the extras details screen with a promotion analytics event.
                if (resources.getBoolean(R.bool.is_impulse_app)) {
                    ActivityFactory.getActivityFactory(applicationContext).purchaseManager
                    val activityFactory2: ActivityFactory = ActivityFactory.getActivityFactory(this)
                    val purchases = (activityFactory2.purchaseManager as PurchaseList).buildPurchaseItems(this, false)

                    val purchaseTask3 = CoroutineTask2(
                        this,
                        purchases.toMutableList(),
                        "org.mibevel.inappbilling.categories.1",
                        null,
                        13
                    )
                    // The purchase task runs on MainScope rather than lifecycleScope, so it is not
                    // cancelled when this activity is destroyed.
                    MainScope().launch(block = purchaseTask3 as suspend CoroutineScope.() -> Unit)

                    return
                }

                val intent3 = Intent(this, ExtrasDetailsActivity::class.java)
                intent3.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true)
                intent3.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
                startActivity(intent3, ExtrasComposables.createSlideInBundle(this))

                val bundle = Bundle()
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, bundle)
                return
            }
        }

        // A category with children is opened as "categoryParentId", which lists its subcategories.
        // A leaf category is opened as "categoryId", which onCreate uses to load selectedCategory.
        val intent: Intent = Intent(
            this,
            WaypointSelectPoiActivity::class.java
        ).putExtra("waypoint", waypoint)
            .putExtra(if (categoryBean.hasChildren) "categoryParentId" else "categoryId", categoryBean.id)
        categoryLauncher.launch(intent)
    }

    override fun onSearchResultSelected(result: SearchResultDoc) {
        val bundle = Bundle()
        bundle.putString("content_type", "place")
        bundle.putString("search_method", "via_poi")
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        // Each field is copied only when non-null, so missing parts of the result keep the
        // waypoint's existing values.
        val description = result.name
        description?.let {
            waypoint.setDescription(it)
        }

        val label = result.street
        label?.let {
            waypoint.setLabel(it)
        }

        val latitude = result.latitude
        latitude?.let {
            waypoint.latitude = it.toDouble()
        }

        val longitude = result.longitude
        longitude?.let {
            waypoint.longitude = it.toDouble()
        }
        waypoint.type = PositionType.POI
        // The waypoint is put back on the activity's own intent, and that intent becomes the
        // RESULT_OK data.
        intent.putExtra("waypoint", waypoint)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * These three values are the location request settings: a fastest interval of 20000 ms,
     * priority 1, and a smallest displacement of 10 metres.
     */
    override fun getFastestInterval(): Long {
        return 20000L
    }

    override fun getLocationEnginePriority(): Int {
        return 1
    }

    override fun getSmallestDisplacement(): Float {
        return 10.0f
    }

    override fun onAltitudeCorrected(altitude: Int) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra the activity skips all setup and only reports an error, so the
        // waypoint stays uninitialized.
        val waypoint = intent.getParcelableExtra<Waypoint>("waypoint")
        if (waypoint != null) {
            this.waypoint = waypoint
            locationProvider = AltitudeLocationManager.locationFactory.getManager(applicationContext)
            loadCategory(false)
            // A value of -1 means the extra is absent; only ids of 0 or more trigger the category
            // lookup.
            val categoryId = intent.getLongExtra("categoryId", -1L)
            if (categoryId > -1L) lifecycleScope.launch {
                selectedCategory = app.bootstrap.CategoryLoader.openDatabase(applicationContext)?.categoryFetcher()?.getCategoryById(categoryId)
            }
            return
        }
        ErrorHandler.reportError("waypoint not set")
    }

    override fun onLocationUpdated(
        currentLocation: Location,
        accuracy: Int,
        satellites: Int
    ) {

        // Updates that arrive before the category query finishes, or when no categoryId was given,
        // are dropped.
        val category = selectedCategory ?: return
        lifecycleScope.launch(
            Dispatchers.Main,
            block = ActionSuspendLambda(this, currentLocation, category, null, 1) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onPause() {
        super.onPause()
        val locationProvider2 = locationProvider
        locationProvider2?.removeListener(this)
    }

    public override fun onResume() {
        super.onResume()
        val locationProvider2 = locationProvider
        locationProvider2?.addListener(this)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
