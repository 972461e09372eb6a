/*
 * Lets the user choose a waypoint for the caller by address search, current position, contacts,
 * map, points of interest, last destinations, goal sets or favorites. onCreate fills the view
 * model from the launch intent, whose "waypoint" extra is required, and then sets the Compose
 * screen. Each picker is an activity-result launcher whose callback carries its own index, 0 to 5.
 * Every successful path puts "waypoint" back into the launch intent, sets RESULT_OK and finishes.
 * Location and contact permissions are answered in onRequestPermissionsResult, which either
 * continues to a picker or returns the current position.
 */
package org.mibevel.lib.ui.waypoint

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.screens.BaseActivity
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import components.IconListItem
import compose.ComposeHost
import theme.AppTheme
import dialogs.showWithButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import app.offlinemaps3.GlobalWaitDialog
import app.route.PositionType
import app.route.Waypoint
import app.routing.WayIntentContract
import app.offlinemaps.waypoints.WaypointFinder
import app.offlinemaps.waypoints.SearchResultDoc
import app.common.ThemeResolver
import app.net.ssl.ViewFinder.isTablet
import app.waypoint.WaypointSearchBarContent
import app.waypoint.WaypointSearchContent
import app.waypoint.WaypointSearchComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.waypoint.WaypointSearchResultCallback
import app.waypoint.WaypointSearchResultContract
import waypoint.WaypointSearchViewModel
import waypoint.onSearchActiveChanged

class WaypointSearchActivity: BaseActivity() {
    /**
     * Built by a plain constructor on first access and held by this activity instance, so onCreate
     * refills it from the intent each time the activity is created.
     */
    private val viewModelLazy = lazy { WaypointSearchViewModel() }
    val viewModel: WaypointSearchViewModel by viewModelLazy

    companion object {
        /** Read by the Java result callbacks before they run; no marker. */
        const val INIT_MARKER = 0

        /**
         * Geocodes the current waypoint's address string off the main thread while a wait dialog
         * is shown. The first match's coordinates are written into the waypoint, which is then
         * returned. If there is no usable match, an error dialog appears and the activity stays
         * open.
         */
        @JvmStatic
        suspend fun resolveWaypoint(
            activity: WaypointSearchActivity
        ) {
            val vm = activity.viewModel

            val progressDialog = GlobalWaitDialog(activity as Context)
            progressDialog.show()

            val wp = vm.currentWaypoint()
            val query = wp.addressString
            // The finally block dismisses the dialog even when the search throws. The exception
            // still reaches the caller of this suspend function.
            val result = try {
                withContext(Dispatchers.IO) {
                    WaypointFinder(activity.baseContext, 1).searchWaypoints(query, null)
                }
            } finally {
                progressDialog.dismiss()
            }
            // An empty waypoint list gives null here, which leads to the not-found dialog below.
            val firstMatch = result.waypoints.firstOrNull() as SearchResultDoc?

            if (firstMatch?.latitude != null && firstMatch.longitude != null) {
                wp.latitude = firstMatch.getLatitude() ?: Double.MAX_VALUE
                wp.longitude = firstMatch.getLongitude() ?: Double.MAX_VALUE

                activity.intent.putExtra("waypoint", wp)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            } else {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.GlobalError))
                    .setMessage(activity.getString(R.string.AddressSearchNotFound))
                    .showWithButton(activity.getString(R.string.GlobalOk))
            }
        }
    }

    /**
     * Reuses the launch intent as the result, so the caller's other extras, and any
     * "reverseGeocodeWaypoint" set by applyWaypointResult, travel back next to the overwritten
     * "waypoint".
     */
    fun returnResult() {
        intent.putExtra("waypoint", viewModel.currentWaypoint())
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * When there is no "waypoint" extra it returns without finishing. Otherwise the picked
     * waypoint replaces the view model's waypoint and goes back through returnResult.
     */
    fun applyWaypointResult(data: Intent) {
        val parcelableExtra = data.getParcelableExtra<Waypoint>("waypoint") ?: return
        val vm = viewModel
        vm.waypoint = parcelableExtra
        val reverseGeocodeWaypoint = data.getBooleanExtra("reverseGeocodeWaypoint", false)
        // Absent in the picker result, this flag is passed on as false.
        intent.putExtra("reverseGeocodeWaypoint", reverseGeocodeWaypoint)
        returnResult()
    }

    /**
     * Registered as property initializers, which run during construction, before the activity is
     * started, as the Activity Result API requires. The second argument of each
     * WaypointSearchResultCallback tells the callbacks which picker answered.
     */
    val contactPickerLauncher = registerForActivityResult(WayIntentContract(2),
        WaypointSearchResultCallback(
            this, 0
        )
    )
    val pointPickerLauncher = registerForActivityResult(WayIntentContract(6),
        WaypointSearchResultCallback(
            this, 1
        )
    )
    /**
     * Unlike the other launchers, the map picker uses a contract built with this activity.
     */
    val locationPickerLauncher =
        registerForActivityResult(WaypointSearchResultContract(this),
            WaypointSearchResultCallback(
                this, 2
            )
        )
    val goalSetPickerLauncher = registerForActivityResult(WayIntentContract(4),
        WaypointSearchResultCallback(
            this, 3
        )
    )
    val favoritePickerLauncher = registerForActivityResult(WayIntentContract(3),
        WaypointSearchResultCallback(
            this, 4
        )
    )
    val lastDestinationPickerLauncher = registerForActivityResult(WayIntentContract(5),
        WaypointSearchResultCallback(
            this, 5
        )
    )

    /**
     * Scrollable list of the sources, with a divider first. The map, goal-set and favorites rows
     * are added only when the matching view model flags, set in onCreate, are true.
     */
    @Composable
    fun WaypointSearchOptions(paddingValues: PaddingValues) {
        val scrollState = rememberScrollState()
        Column(modifier = Modifier.verticalScroll(scrollState).padding(paddingValues)) {
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.dividerThickness)
                    .fillMaxWidth()
                    .background(AppTheme.colors.divider)
            )
            IconListItem(
                title = stringResource(R.string.RoutingRequestCurrentPosition),
                icon = painterResource(R.drawable.ic_list_current_position),
                modifier = Modifier.clickable {
                    // Request code 802 is the one onRequestPermissionsResult checks, so granting
                    // fine location returns the current position.
                    ActivityCompat.requestPermissions(
                        this@WaypointSearchActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        802
                    )
                }
            )
            IconListItem(
                title = stringResource(R.string.SelectDestinationContacts),
                icon = painterResource(R.drawable.ic_list_contact),
                modifier = Modifier.clickable { app.waypoint.WaypointSearchActions(this@WaypointSearchActivity, 1).invoke() }
            )
            if (viewModel.selectFromMap) {
                IconListItem(
                    title = stringResource(R.string.SelectDestinationMap),
                    icon = painterResource(R.drawable.ic_list_map_location),
                    modifier = Modifier.clickable { locationPickerLauncher.launch(viewModel.currentWaypoint()) }
                )
            }
            IconListItem(
                title = stringResource(R.string.SelectDestinationPointsOfInterest),
                icon = painterResource(R.drawable.ic_list_poi),
                modifier = Modifier.clickable { pointPickerLauncher.launch(viewModel.currentWaypoint()) }
            )
            IconListItem(
                title = stringResource(R.string.SelectDestinationLastDestinations),
                icon = painterResource(R.drawable.ic_list_last_locations),
                modifier = Modifier.clickable { lastDestinationPickerLauncher.launch(viewModel.currentWaypoint()) }
            )
            if (viewModel.includeGoalSets) {
                val goalsTitle = stringResource(R.string.SelectDestinationGoals)
                val context = LocalContext.current
                // ThemeResolver is initialised with the plain context before the overlay id is
                // read, and again with a wrapper applying that overlay before getDrawable. The
                // goal-set and favorites icons therefore come from the overlay, not from
                // painterResource.
                ThemeResolver.init(LocalContext.current)
                ThemeResolver.init(ContextThemeWrapper(context, ThemeResolver.getRoutingRequestListIconThemeOverlayId()))
                val goalsIcon = rememberDrawablePainter(ThemeResolver.getDrawable(R.drawable.ic_list_goals))
                IconListItem(
                    title = goalsTitle,
                    icon = goalsIcon,
                    modifier = Modifier.clickable { goalSetPickerLauncher.launch(viewModel.currentWaypoint()) }
                )
            }
            if (viewModel.includeFavorites) {
                val favoritesTitle = stringResource(R.string.FavoritesMy)
                val context = LocalContext.current
                ThemeResolver.init(LocalContext.current)
                ThemeResolver.init(ContextThemeWrapper(context, ThemeResolver.getRoutingRequestListIconThemeOverlayId()))
                val favoritesIcon = rememberDrawablePainter(ThemeResolver.getDrawable(R.drawable.ic_list_favorites))
                IconListItem(
                    title = favoritesTitle,
                    icon = favoritesIcon,
                    modifier = Modifier.clickable { favoritePickerLauncher.launch(viewModel.currentWaypoint()) }
                )
            }
        }
    }

    /**
     * Both flows are collected with the lifecycle, so they are gathered only while the activity is
     * at least started.
     */
    @Composable
    fun WaypointSearchScreen() {
        val searchActive = viewModel.searchActive.collectAsStateWithLifecycle()
        // The query reaches the search bar's field and the pick's search_method (the list collects its own results).
        val searchQuery = viewModel.searchQuery.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val isTabletLayout = remember { isTablet(context) }
        // Keyed on the current value, so onSearchActiveChanged runs on first composition and again
        // on every change of searchActive.
        LaunchedEffect(searchActive.value) { onSearchActiveChanged(searchActive) }

        // On tablets the screen background image shows through the scaffold
        val containerColor = if (isTabletLayout) Color.Transparent else AppTheme.colors.background
        val contentWindowInsets = WindowInsets.safeDrawing
        var modifier: Modifier = Modifier
        // On tablets the background image is the resource that menuBackgroundColor resolves to in
        // the ThemeResolver context's theme, cropped to fill the scaffold.
        if (isTabletLayout) {
            ThemeResolver.init(LocalContext.current)
            val typedValue = TypedValue()
            (ThemeResolver.contextRef?.get() as Context?)?.theme?.resolveAttribute(R.attr.menuBackgroundColor, typedValue, true)
            modifier = modifier.paint(painterResource(typedValue.resourceId), contentScale = ContentScale.Crop)
        }
        Scaffold(
            modifier = modifier,
            topBar = { WaypointSearchBarContent(searchActive as MutableState<*>, this@WaypointSearchActivity).invoke(currentComposer, 0) },
            containerColor = containerColor,
            contentWindowInsets = contentWindowInsets
        ) { paddingValues ->
            WaypointSearchComposable(searchActive as MutableState<*>, this@WaypointSearchActivity, isTabletLayout, searchQuery as MutableState<*>).invoke(paddingValues, currentComposer, 0)
        }
    }

    /**
     * The view model is populated before setContent, so the first composition already sees the
     * flags and the waypoint.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vm = viewModel
        // A missing "waypoint" extra makes error() throw an IllegalStateException during onCreate.
        val waypoint = intent.getParcelableExtra<Waypoint>("waypoint") ?: error("waypoint not set")

        vm.waypoint = waypoint
        vm.selectFromMap = intent.getBooleanExtra("selectFromMap", false)
        // Goal sets are shown only when the is_impulse_app resource is false and the extra, which
        // defaults to true, allows them.
        vm.includeGoalSets =
            (!resources.getBoolean(R.bool.is_impulse_app)) && intent.getBooleanExtra("includeGoalSets", true)
        vm.includeFavorites = intent.getBooleanExtra("includeFavorites", true)

        // selectedWaypoints is assigned only when the extra is present, so the view model keeps
        // its own value otherwise.
        if (intent.hasExtra("selectedWaypoints")) {
            vm.selectedWaypoints = intent.getParcelableArrayListExtra("selectedWaypoints")

        }

        // -1 stands for a missing "goalSetImageRes" extra.
        vm.goalSetImageRes = intent.getIntExtra("goalSetImageRes", -1)

        ComposeHost.setContent(this) { WaypointSearchScreen() }
    }

    /**
     * Only granted entries act, and denied ones are skipped. Example: code 802 with
     * [ACCESS_FINE_LOCATION] granted is not READ_CONTACTS, so it reaches the 802 branch. The
     * waypoint is then marked CURRENT_POSITION and returned.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) continue
            // A READ_CONTACTS grant opens the contact picker whatever the request code, and it is
            // checked before the 802 and 804 branches.
            if (Manifest.permission.READ_CONTACTS == permissions[i]) {
                contactPickerLauncher.launch(viewModel.currentWaypoint())
            } else if (requestCode == 802) {
                val wp = viewModel.currentWaypoint()
                wp.type = PositionType.CURRENT_POSITION
                returnResult()
            } else if (requestCode == 804) {
                pointPickerLauncher.launch(viewModel.currentWaypoint())
            }
        }
    }
}
