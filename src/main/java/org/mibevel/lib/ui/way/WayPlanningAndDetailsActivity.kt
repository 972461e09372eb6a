// App class written from its callers: the way planning and details screen (another issue's screen); it opens and hands back the view models, the map view and the waypoint search launcher its callers use.
package org.mibevel.lib.ui.way

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.route.Waypoint
import app.routing.RouteItem
import app.routing.WayPlanningViewModel
import app.routing.WaysViewModel
import androidx.fragment.app.FragmentActivity
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.max
import org.mibevel.R
import org.mibevel.lib.databinding.ActivityWayPlanningAndDetailsBinding
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import app.views.sheetBehavior
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity
import org.mibevel.lib.view.map.MibevelMapView

class WayPlanningAndDetailsActivity : FragmentActivity() {
    class DetailsState {
        @JvmField val isMapInteractive = MutableStateFlow(true)
        @JvmField val showPlanningTitle = MutableStateFlow(true)
        @JvmField val pinNavigationMode = MutableStateFlow(false)
        @JvmField val isMetaDataViewVisible = MutableStateFlow(false)
        // The way shown in the details sheet, and whether the sheet shows details (BackgroundTask 15 sets both after the way is saved).
        @JvmField val way = MutableStateFlow<app.route.Way2?>(null)
        @JvmField val showDetails = MutableStateFlow(false)

        // The details sheet lets go of the way it shows (a track taken out of the planning, ActionRunnable 1).
        fun clearRoute() {
            way.value = null
            showDetails.value = false
        }
    }

    // Fades the header's status bar background in while a sheet covers the status bar.
    class HeaderAnimator(private val activity: WayPlanningAndDetailsActivity) {
        fun a(statusBarOccupied: Boolean) {
            activity.binding.wayPlanningHeaderView.statusBarBackgroundView.animate().alpha(if (statusBarOccupied) 1f else 0f).start()
        }
    }

    @JvmField val viewModel = DetailsState()
    lateinit var binding: ActivityWayPlanningAndDetailsBinding
    val headerAnimator = HeaderAnimator(this)
    var routeTooltip: Balloon? = null
    var saveTooltip: Balloon? = null
    var pendingTooltip: Balloon? = null
    var topPadding = 0
    var bottomPadding = 0
    val isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    @JvmField var defaultSnapTarget: Int = DEFAULT_STATE
    @JvmField var balloon: Balloon? = null
    /** Set when a place picked on the map goes to start-target planning (CoroutineTask 3); nothing else in the tree reads it. */
    @JvmField var t0 = false

    val planningViewModel: WayPlanningViewModel by viewModels()
    val detailsViewModel: WaysViewModel by viewModels()
    val mibevelMapView: MibevelMapView get() = binding.mapView

    @JvmField val waypointSearchLauncher: ActivityResultLauncher<RouteItem> = registerForActivityResult(object : ActivityResultContract<RouteItem, Intent?>() {
        override fun createIntent(context: Context, input: RouteItem) =
            Intent(context, WaypointSearchActivity::class.java).putExtra("waypoint", input as? Waypoint)
        override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == RESULT_OK) intent else null
    }) { result -> result?.getParcelableExtra<Waypoint>("waypoint")?.let { planningViewModel.replaceOrAddWaypoint(it, true) } }

    // Huawei sign-in; the web view stores the tokens itself, so the result needs no handling here.
    val huaweiAuthLauncher: ActivityResultLauncher<Any>? = registerForActivityResult(app.routing.WayIntentContract(15)) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWayPlanningAndDetailsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.planningViewModel = planningViewModel
        binding.detailsViewModel = detailsViewModel
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            topPadding = bars.top
            bottomPadding = bars.bottom
            insets
        }
    }

    fun requireMapView(): MibevelMapView = binding.mapView

    /** What SwitchingSuspendLambda's body 3 updates a way through: the map view, which draws the chosen surface's sections. */
    val repository: MibevelMapView get() = binding.mapView

    val bottomSheetBehavior: MibevelSheetBehavior<*>?
        get() = (binding.wayDetailsBottomSheet.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior as? MibevelSheetBehavior<*>

    // The sheets collide when their visible heights together reach the screen height.
    fun isCollisionWithSheets(
        topSheetHeight: Int = binding.wayPlanningTopSheet.sheetBehavior().getCurrentOffset(),
        bottomSheetHeight: Int = binding.wayDetailsBottomSheet.sheetBehavior().getCurrentOffset(),
    ): Boolean = topSheetHeight + bottomSheetHeight >= binding.root.measuredHeight

    private var mapTopOffset = 0
    private var mapBottomOffset = 0

    // The map controls (compass, scale bar, buttons) keep clear of the sheets.
    fun updateMapPadding(topOffset: Int = mapTopOffset, bottomOffset: Int = mapBottomOffset) {
        mapTopOffset = topOffset
        mapBottomOffset = bottomOffset
        requireMapView().setControlPadding(0, topOffset, 0, bottomOffset)
    }

    // The camera centres the route in the map area the sheets leave visible.
    fun updateCameraPadding(topOffset: Int = mapTopOffset, bottomOffset: Int = mapBottomOffset) {
        mapTopOffset = topOffset
        mapBottomOffset = bottomOffset
        requireMapView().setCameraPadding(0.0, topOffset.toDouble(), 0.0, bottomOffset.toDouble())
    }

    // The map and camera keep clear of the top sheet as it now lies, as the top sheet's own callbacks do; in landscape
    // the sheet lies at the start side. Both routing modes show the same sheet, so the offset is read from the sheet.
    fun updateMapPaddingForTopSheet(mode: app.routing.RoutingMode) {
        if (isLandscape) {
            fitCameraWithTopSheet()
            return
        }
        val top = max(
            topPadding,
            binding.wayPlanningTopSheet.sheetBehavior().getCurrentOffset() - binding.wayPlanningTopSheetContentView.wayPlanningTopSheetGrabberSpacing.measuredHeight,
        )
        updateMapPadding(topOffset = top)
        updateCameraPadding(topOffset = top)
    }

    // In landscape the sheets lie at the start side, so the camera keeps clear of their width.
    fun fitCameraWithTopSheet() {
        requireMapView().setCameraPadding(binding.wayPlanningTopSheet.width.toDouble(), topPadding.toDouble(), 0.0, bottomPadding.toDouble())
    }

    fun updateBottomButtonsVisibility(state: Int) {
        requireMapView().mapViewControl.bottomButtonsLayout?.visibility = if (state == 3) View.INVISIBLE else View.VISIBLE
    }

    fun updateBottomButtonsPadding(behavior: MibevelSheetBehavior<*>) {
        requireMapView().mapViewControl.bottomButtonsLayout?.setPadding(0, 0, 0, max(behavior.getCurrentOffset(), 0))
    }

    fun getMetaDataAnchorKey(): String = "bottom_sheet_meta_data_anchor"

    // The page the screen was opened on: the "way_planning_details_starting_mode" extra its starters put.
    val currentPage: app.routing.WayPlanningPage
        get() = intent.getSerializableExtra("way_planning_details_starting_mode") as? app.routing.WayPlanningPage ?: app.routing.WayPlanningPage.MAP

    // A favourite or a way from the history is opened with the details mode OWN_OR_BOOKMARKED (WayIntentContract).
    fun isViewingFavoriteOrHistoryWay(): Boolean =
        intent.getSerializableExtra("way_details_mode") == app.routing.WayMode.OWN_OR_BOOKMARKED

    // Whether the details sheet is expanded, as SheetLayoutListener last set it.
    var isSheetExpanded: Boolean = false

    // The place marker last picked on the map; picking a new one first clears it (WaypointListener).
    var highlightedPlace: org.maplibre.android.annotations.Marker? = null

    // An anchor the details sheet moves to on its next layout (SheetLayoutListener applies it once and clears it).
    @JvmField var pendingAnchorKey: String? = null

    // A tap on the map adds a waypoint at the tapped point after the planned ones.
    @JvmField val mListener = org.maplibre.android.maps.x_2 { point ->
        val waypoint = Waypoint(app.route.PositionType.COORDINATE, latitude = point.latitude, longitude = point.longitude)
        waypoint.index = planningViewModel.waypoints.value?.size ?: 0
        planningViewModel.replaceOrAddWaypoint(waypoint, false)
        true
    }

    fun setupMapClickListener() {
        mibevelMapView.removeOnMapClickListener(mListener)
        mibevelMapView.addOnMapClickListener(mListener)
    }

    // The route is worked out again from the waypoints the planning holds.
    fun recalculateRoute() {
        planningViewModel.waypoints.value = planningViewModel.waypoints.value
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun invokeBackPressed(activity: WayPlanningAndDetailsActivity) = activity.onBackPressedDispatcher.onBackPressed()
    }
}
