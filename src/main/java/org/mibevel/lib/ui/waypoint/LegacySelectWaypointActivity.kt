/*
 * Lets the user choose a waypoint source and hands the filled-in Waypoint back to the caller as an
 * activity result. One class runs in three modes chosen from intent extras: a main menu of
 * sources, a list of recently used waypoints, or the inherited POI and category list, which is the
 * default when neither of the other flags is set. The menu and the category list start further
 * screens, often new instances of this same activity, all with request code 1000. onActivityResult
 * takes the waypoint any of them returns and calls returnResult, so a choice made deep in the
 * chain is passed back up one instance at a time. Every instance needs a "waypoint" extra and
 * changes that object in place before returning it.
 */
package org.mibevel.lib.ui.waypoint

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import categories.Category
import categories.CategoryItem
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import components.IconListItem
import geo.LocationTracker
import geo.LocationUpdateListener
import helpers.LoginRequiredDialog
import helpers.PermissionHelper
import helpers.ThemeManager
import helpers.areGoalSetsSupported
import helpers.isInAppPurchaseSupported
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import license.LicenseManager
import model.Waypoint
import org.mibevel.lib.R
import org.mibevel.lib.ui.PoiListActivity
import org.mibevel.lib.ui.UiConfig
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.userprofile.UserProfileManager
import org.mibevel.lib.utils.shared.SharedPrefs
import pois.Poi
import theme.AppTheme
import tracking.Analytics

/**
 * Acts as the LocationUpdateListener for the inherited list only in default-list mode; onResume
 * registers it and onPause unregisters it.
 */
class LegacySelectWaypointActivity : PoiListActivity(), LocationUpdateListener {
    /**
     * Set in onCreate from the required extra. Each source either changes its fields or replaces
     * it with a child's result before returnResult sends it back.
     */
    private lateinit var waypoint: Waypoint
    /**
     * Only forwarded to the map screen, and only when it is not empty.
     */
    private var selectedWaypoints: ArrayList<Waypoint>? = null
    private var locationTracker: LocationTracker? = null
    private var lastWaypoints: Boolean = false
    private var mainMenu: Boolean = false
    private var showDefaultList: Boolean = false
    private var selectFromMap: Boolean = false
    /**
     * Holds the recent-waypoint list shown by LastWaypointList. Deletions update it, so the list
     * recomposes without rereading preferences.
     */
    private val lastWaypointsState: MutableStateFlow<List<Waypoint>> = MutableStateFlow(emptyList())
    /**
     * -1 means the caller sent no image. The value is forwarded together with selectedWaypoints.
     */
    private var goalSetImageRes: Int = -1

    /**
     * Status changes are ignored; only position updates are passed on.
     */
    public override fun onLocationStatusChanged (status: Int) {
    }

    /**
     * Hands each fix to the inherited updateLocation. Fixes arrive only while this listener is
     * registered in onResume, which happens only in default-list mode.
     */
    public override fun onLocationUpdate (location: Location, status: Int, accuracy: Int) {
        updateLocation (location)
    }

    /**
     * Separators do nothing. A premium category opens only when the license level is exactly 100.
     * Otherwise the user is sent to buy the premium product if in-app purchase is supported, or to
     * the extras details screen, and the category is not opened.
     */
    public override fun onCategoryItemClick (item: CategoryItem) {
        if (item.isSeparator) {
            return
        }

        val category: Category? = item.category

        if (category != null) {
            if (category.isPremium) {
                val licenseLevel: Int = LicenseManager.getInstance (getApplicationContext ()).licenseLevel

                if (licenseLevel != 100) {
                    if (isInAppPurchaseSupported (this)) {
                        ExtrasDetailsActivity.startPurchase (this, UiConfig.getInstance (getApplicationContext ()).purchaseManager.premiumProduct)
                    } else {
                        ExtrasDetailsActivity.start (this)
                    }
                    return
                }
            }

            // Drills into the category by starting another instance of this activity. With no
            // mainMenu or lastWaypoints flag it runs in default-list mode, and the chosen waypoint
            // comes back through onActivityResult.
            val intent: Intent = Intent (this, LegacySelectWaypointActivity::class.java)
            intent.putExtra ("waypoint", waypoint)

            // A parent category is passed as categoryParentId and a leaf as categoryId, so the new
            // instance gets exactly one of the two keys.
            if (category.hasSubcategories) {
                intent.putExtra ("categoryParentId", category.id)
            } else {
                intent.putExtra ("categoryId", category.id)
            }

            startActivityForResult (intent, 1000)
        }
    }

    public override fun onPoiClick (poi: Poi) {
        Analytics.trackWaypointSourceUsed (this, "via_poi")

        val oldWaypoint: Waypoint = waypoint

        poi.name?.also { oldWaypoint.name = it }
        poi.address?.also { oldWaypoint.address = it }
        poi.latitude?.also { oldWaypoint.latitude = it.toDouble () }
        poi.longitude?.also { oldWaypoint.longitude = it.toDouble () }
        oldWaypoint.type = Waypoint.Type.POI
        returnResult ()
    }

    /**
     * Values handed to the inherited location setup for this screen: 20000 for the fastest
     * interval, 10 for the smallest displacement and 1 for the engine priority.
     */
    public  override fun getFastestInterval (): Long {
        return 20000L
    }

    public override fun getSmallestDisplacement (): Float {
        return 10f
    }

    public override fun getLocationEnginePriority (): Int {
        return 1
    }

    public override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate (savedInstanceState)

        // Throws if the caller left out the waypoint, so every launch, including this class's own
        // relaunches, must pass it.
        waypoint = getIntent ().getParcelableExtra ("waypoint") ?: throw RuntimeException ("waypoint not set")

        if (getIntent ().hasExtra ("selectedWaypoints")) {
            selectedWaypoints = getIntent ().getParcelableArrayListExtra ("selectedWaypoints")
        }

        goalSetImageRes = getIntent ().getIntExtra ("goalSetImageRes", -1)
        mainMenu = getIntent ().getBooleanExtra ("mainMenu", false)
        lastWaypoints = getIntent ().getBooleanExtra ("lastWaypoints", false)
        // Default-list mode is whatever is left over. If both flags are true, mainMenu wins in the
        // branch below.
        showDefaultList = !mainMenu && !lastWaypoints
        selectFromMap = getIntent ().getBooleanExtra ("selectFromMap", false)

        // Goal sets appear only if the caller allows them (true by default) and the app supports
        // them. Favorites are shown by default.
        val hasGoalSets: Boolean = getIntent ().getBooleanExtra ("includeGoalSets", true) && areGoalSetsSupported (this)

        val hasFavorites: Boolean = getIntent ().getBooleanExtra ("includeFavorites", true)

        if (mainMenu) {
            setTitleRes (waypoint.titleRes)

            binding.waypointListComposeView.setContent {
                AppTheme {
                    MainMenu (hasGoalSets, hasFavorites)
                }
            }
        } else if (lastWaypoints) {
            setToolbarTitle (R.string.waypoint_source_last_used)

            // Reads the stored list once here. Later changes come only from onDelete.
            lastWaypointsState.update { SharedPrefs.getInstance (this).lastWaypoints }

            binding.waypointListComposeView.setContent {
                AppTheme {
                    LastWaypointList ()
                }
            }
        } else if (showDefaultList) {
            // The tracker is obtained only in this mode. In the other modes locationTracker stays
            // null, so the ?. calls in onResume and onPause do nothing.
            locationTracker = LocationTracker.getInstance (getApplicationContext ())

            setLoading (false)

            binding.waypointListComposeView.setContent {
                AppTheme {
                    PoiList ()
                }
            }
        }
    }

    protected override fun onResume () {
        super.onResume ()

        // Registration here is paired with removal in onPause, so updates arrive only while the
        // activity is resumed.
        if (showDefaultList) {
            locationTracker?.addListener (this)
        }
    }

    protected override fun onPause () {
        super.onPause ()

        if (showDefaultList) {
            locationTracker?.removeListener (this)
        }
    }

    /**
     * Without contacts permission this only asks for it, and onRequestPermissionsResult opens the
     * contact search once it is granted. The click is recorded either way.
     */
    private fun selectViaContacts () {
        if (!PermissionHelper.hasContactsPermission (this)) {
            PermissionHelper.requestContactsPermission (this)
        } else {
            pickContact ()
        }

        Analytics.trackWaypointSourceClicked (this, "via_contacts")
    }

    /**
     * With location permission the waypoint is marked as the current position and returned at
     * once. Otherwise the permission is requested with code 802, and onRequestPermissionsResult
     * returns the waypoint when it is granted.
     */
    private fun selectCurrentPosition () {
        if (PermissionHelper.hasLocationPermission (this)) {
            waypoint.type = Waypoint.Type.CURRENT_POSITION

            returnResult ()

            Analytics.trackWaypointSourceUsed (this, "current")
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 802)
        }

        Analytics.trackWaypointSourceClicked (this, "current")
    }

    private fun selectFavorite () {
        val intent = Intent (this, UiConfig.getInstance (this).waypointSelectFavoriteActivityClass)

        intent.putExtra ("waypoint", waypoint)

        startActivityForResult (intent, 1000)

        Analytics.trackWaypointSourceClicked (this, "via_favorites")
    }

    /**
     * Goals need a logged-in user. Otherwise a login dialog is shown, and no click is recorded.
     */
    private fun selectGoal () {
        if (UserProfileManager.isLoggedIn (this)) {
            val intent = Intent (this, org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity::class.java)

            intent.putExtra ("waypoint", waypoint)

            startActivityForResult (intent, 1000)

            Analytics.trackWaypointSourceClicked (this, "via_goal")
        } else {
            LoginRequiredDialog.show (this)
        }
    }

    /**
     * Opens another instance of this activity in last-used mode. A pick made there comes back
     * through onActivityResult.
     */
    private fun selectLastUsed () {
        val intent = Intent(this, LegacySelectWaypointActivity::class.java)

        intent.putExtra("waypoint", waypoint).putExtra("lastWaypoints", true)

        startActivityForResult(intent, 1000)

        Analytics.trackWaypointSourceClicked (this, "last_used")
    }

    private fun selectFromMapView () {
        openMapSelection ()

        Analytics.trackWaypointSourceClicked (this, "via_map")
    }

    /**
     * Uses request code 804, so a later grant opens the POI list.
     */
    private fun selectPoi () {
        if (PermissionHelper.hasLocationPermission (this)) {
            openPoiList ()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 804)
        }

        Analytics.trackWaypointSourceClicked (this, "via_poi")
    }

    /**
     * Opens the same contact-selection screen as pickContact, but with searchLocation set instead
     * of searchContact.
     */
    private fun selectTextually () {
        val intent = Intent (this, UiConfig.getInstance (this).waypointSelectContactActivityClass)

        intent.putExtra ("waypoint", waypoint)
            .putExtra ("searchLocation", true)

        startActivityForResult (intent, 1000)

        Analytics.trackWaypointSourceClicked (this, "textually")
    }

    /**
     * Writes the waypoint into the intent that started this activity and returns that whole
     * intent. The caller therefore also gets back its own extras, plus reverseGeocodeWaypoint when
     * onActivityResult has set it.
     */
    private fun returnResult () {
        getIntent ().putExtra ("waypoint", waypoint)

        setResult (RESULT_OK, getIntent ())
        finish ()
    }

    override fun onRequestPermissionsResult (requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult (requestCode, permissions, grantResults)

        // Handles each granted entry. A contacts grant opens contact search whatever the request
        // code. Other grants act by code: 802 returns the current position and 804 opens the POI
        // list. Denied entries are ignored.
        for (i in grantResults.indices) {
            if (grantResults [i] == PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.READ_CONTACTS == permissions [i]) {
                    pickContact ()
                } else if (requestCode == 802) {
                    waypoint.type = Waypoint.Type.CURRENT_POSITION
                    returnResult ()
                } else if (requestCode == 804) {
                    openPoiList ()
                }
            }
        }
    }

    private fun pickContact () {
        val intent = Intent (this, UiConfig.getInstance (this).waypointSelectContactActivityClass)

        intent.putExtra ("waypoint", waypoint)
            .putExtra ("searchContact", true)

        startActivityForResult (intent, 1000)
    }

    /**
     * Selected waypoints and goalSetImageRes are sent only when the list holds at least one entry.
     * A null or empty list sends just the waypoint.
     */
    private fun openMapSelection () {
        val intent = Intent (this, UiConfig.getInstance (this).waypointSelectFromMapActivityClass)

        intent.putExtra ("waypoint", waypoint)

        if (selectedWaypoints?.isNotEmpty () == true) {
            intent.putParcelableArrayListExtra ("selectedWaypoints", selectedWaypoints)
            intent.putExtra ("goalSetImageRes", goalSetImageRes)
        }

        startActivityForResult (intent, 1000)
    }

    /**
     * Starting this class with only the waypoint extra leaves mainMenu and lastWaypoints false, so
     * the new instance shows the default POI list.
     */
    private fun openPoiList () {
        val intent = Intent (this, LegacySelectWaypointActivity::class.java)

        intent.putExtra ("waypoint", waypoint )

        startActivityForResult (intent, 1000)
    }

    protected override fun onActivityResult (requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult (requestCode, resultCode, data)

        when (requestCode) {
            1000 -> {
                // Every child started with code 1000 reports back here. A result without a
                // waypoint extra, such as a cancelled child, keeps this screen open. If the extra
                // is present but reads as null, the method returns without finishing.
                if (data != null && data.extras?.containsKey ("waypoint") == true) {
                    waypoint = data.getParcelableExtra ("waypoint") ?: return

                    val reverseGeocodeWaypoint: Boolean = data.getBooleanExtra ("reverseGeocodeWaypoint", false)

                    // The child's flag, false if absent, is copied into this activity's intent so
                    // returnResult forwards it to the next caller up.
                    getIntent ().putExtra ("reverseGeocodeWaypoint", reverseGeocodeWaypoint)

                    returnResult ()
                }
            }
        }
    }

    /**
     * Each row calls one select method. The map, goals and favorites rows appear only when
     * selectFromMap, hasGoalSets and hasFavorites allow them.
     */
    @Composable
    fun MainMenu (
        hasGoalSets: Boolean,
        hasFavorites: Boolean
    ) {
        Column (
            modifier = Modifier
                .verticalScroll (rememberScrollState ())
        ) {
            IconListItem (
                modifier = Modifier.clickable { selectCurrentPosition () },
                title = stringResource (R.string.waypoint_source_current_position),
                icon = painterResource (R.drawable.ic_waypoint_current_position)
            )

            IconListItem (
                modifier = Modifier.clickable { selectTextually () },
                title = stringResource (R.string.waypoint_source_search),
                icon = painterResource (R.drawable.ic_waypoint_search)
            )

            IconListItem (
                modifier = Modifier.clickable { selectViaContacts () },
                title = stringResource (R.string.waypoint_source_contacts),
                icon = painterResource (R.drawable.ic_waypoint_contacts)
            )

            if (selectFromMap) {
                IconListItem (
                    modifier = Modifier.clickable { selectFromMapView () },
                    title = stringResource (R.string.waypoint_source_map),
                    icon = painterResource (R.drawable.ic_waypoint_map)
                )
            }

            IconListItem (
                modifier = Modifier.clickable { selectPoi () },
                title = stringResource (R.string.waypoint_source_poi),
                icon = painterResource (R.drawable.ic_waypoint_poi)
            )

            IconListItem (
                modifier = Modifier.clickable { selectLastUsed () },
                title = stringResource (R.string.waypoint_source_last_used),
                icon = painterResource (R.drawable.ic_waypoint_last_used)
            )

            if (hasGoalSets) {
                // The drawable is resolved with the app theme applied to the current context
                IconListItem (
                    modifier = Modifier.clickable { selectGoal () },
                    title = stringResource (R.string.waypoint_source_goals),
                    icon = rememberDrawablePainter (ThemeManager.getInstance (ContextThemeWrapper (LocalContext.current, ThemeManager.getInstance (LocalContext.current).themeResId)).getDrawable (R.drawable.ic_waypoint_goals))
                )
            }

            if (hasFavorites) {
                IconListItem (
                    modifier = Modifier.clickable { selectFavorite () },
                    title = stringResource (R.string.favorites),
                    icon = rememberDrawablePainter (ThemeManager.getInstance (ContextThemeWrapper (LocalContext.current, ThemeManager.getInstance (LocalContext.current).themeResId)).getDrawable (R.drawable.ic_waypoint_favorites))
                )
            }
        }
    }

    @Composable
    fun LastWaypointList () {
        // Collected with the lifecycle, so the list redraws after onDelete updates the state flow.
        val lastWaypoints: List<Waypoint> by lastWaypointsState.collectAsStateWithLifecycle ()

        LazyColumn {
            items (lastWaypoints) { item ->
                IconListItem (
                    modifier = Modifier
                        .clickable {
                            Analytics.trackWaypointSourceUsed (this@LegacySelectWaypointActivity, "last_used")

                            // Copies the chosen entry's fields into the waypoint passed in and
                            // sets its type to CONTACT, then returns it to the caller.
                            waypoint.apply {
                                address = item.address
                                name = item.name
                                latitude = item.latitude
                                longitude = item.longitude
                                type = Waypoint.Type.CONTACT
                            }

                            returnResult ()
                        },
                    title = item.name,
                    icon = painterResource (R.drawable.ic_waypoint_last_used),
                    subtitle = item.address.takeIf { it.isNotBlank () },
                    onDelete = {
                        SharedPrefs.getInstance (this@LegacySelectWaypointActivity).removeLastWaypoint (item)
                        lastWaypointsState.update {
                            // Runs after the item has been removed from preferences. Building a
                            // new list, rather than changing the old one, lets the state flow emit
                            // a change. remove drops only the first equal element.
                            val list = it.toMutableList ()
                            list.remove (item)
                            list
                        }
                    }
                )
            }
        }
    }

    companion object
}
