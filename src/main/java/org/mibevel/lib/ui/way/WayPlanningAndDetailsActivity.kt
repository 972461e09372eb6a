// App class written from its callers: the way planning and details screen. It reads what its starters put, creates and
// registers the first-commit handlers that take it as their owner (app/routing, the planning adapters) and gives them
// the members they call; those handlers do the work.
package org.mibevel.lib.ui.way

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.common.LongPairStore
import app.common.WaySurfaceType
import app.favorites.edit.InstructionPagingAdapter
import app.favorites.edit.PlanningAdapter
import app.location.AltitudeLocationManager
import app.map.markers.MarkerController
import app.map.markers.WarningMarkerOverlay
import app.net.ssl.ViewFinder
import app.persistence.RoutingServerStore
import app.persistence.UserPrefs
import app.route.PositionType
import app.route.ReminderPeriod
import app.route.ReminderSetting
import app.route.Way2
import app.route.Waypoint
import app.routing.DropDownClickListener
import app.routing.KeyboardDoneListener
import app.routing.MapReadyCallback
import app.routing.PlanningEventCollector
import app.routing.PlanningFocusListener
import app.routing.RecorderStartObserver
import app.routing.RoundtripSheetCallback
import app.routing.RoutingMode
import app.routing.RoutingStateCallback
import app.routing.SeekBarChangeListener
import app.routing.WayIntentContract
import app.routing.WayMode
import app.routing.WayPlanningCallback
import app.routing.WayPlanningCallbacks
import app.routing.WayPlanningClickListener
import app.routing.WayPlanningLayoutListener
import app.routing.WayPlanningTab
import app.routing.WayPlanningViewModel
import app.routing.WayTouchListener
import app.routing.WaypointListener
import app.routing.WaypointReorderCallback
import app.routing.WaysViewModel
import app.ui.screens.ActivityFactory
import app.ui.screens.MapActivity
import app.ui2.SnackbarUtils
import app.views.sheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import org.mibevel.R
import org.mibevel.lib.databinding.ActivityWayPlanningAndDetailsBinding
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import org.mibevel.lib.view.map.MibevelMapView
import share.ShareController
import share.ShareMode

class WayPlanningAndDetailsActivity : MapActivity() {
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
    var detailsWarningTooltip: Balloon? = null
    // The system bar insets (WayPlanningCallbacks' insets listener keeps them).
    @JvmField var leftPadding = 0
    @JvmField var topPadding = 0
    @JvmField var rightPadding = 0
    @JvmField var bottomPadding = 0
    @get:JvmName("isLandscapeMode")
    val isLandscape: Boolean get() = isLandscape()
    @JvmField var defaultSnapTarget: Int = DEFAULT_STATE
    @JvmField var balloon: Balloon? = null
    /** Set when a place picked on the map goes to start-target planning (CoroutineTask 3); nothing else in the tree reads it. */
    @JvmField var t0 = false

    val planningViewModel: WayPlanningViewModel by viewModels()
    val detailsViewModel: WaysViewModel by viewModels()
    val mapView: MibevelMapView get() = binding.mapView

    /** The page the screen opened on ("way_planning_details_starting_mode"); the map when the starter names none. */
    @JvmField var startingMode: WayPlanningTab = WayPlanningTab.MAP
    /** The kind of way the details show ("way_details_mode"). */
    @JvmField var detailsMode: WayMode? = null

    // One-shot flags the handlers set and consume (WayPlanningCallback, PlanningEventCollector, WayPlanningLayoutListener).
    /** Skips the routing mode's first value, the one the observer gets on registering. */
    @JvmField var isTopSheetEnabled = true
    @JvmField var isBottomSheetEnabled = false
    @JvmField var hasPendingMapUpdate = false
    @JvmField var hasSavedState = false
    @JvmField var isRestoring = false
    /** Set while a route for navigation is asked for: its arrival starts the navigation. */
    @JvmField var isPlanningSheetActive = false
    @JvmField var hasPendingRouteStart = false
    /** The map takes no taps until WayPanelCoroutine's resetMapInteractionAfterDelay lets it. */
    @JvmField var mapInteractionDisabled = false

    // Saved sheet states of another layout pass (none are kept in this version: the starting mode decides).
    @JvmField var topSheetState: Int? = null
    @JvmField var topSheetAnchorKeyState: String? = null
    @JvmField var bottomSheetState: Int? = null
    @JvmField var bottomSheetAnchorKeyState: String? = null

    /** The planning list (start, vias, target) and its row callbacks. */
    val planningElementListAdapter = PlanningAdapter(WaypointListener(this, 2))
    val itemTouchHelper = ItemTouchHelper(WaypointReorderCallback(this))
    /** The round-trip start row's callbacks. */
    @JvmField val detailsClickListener = WaypointListener(this, 1)
    val sheetStateListener = SeekBarChangeListener(this, 0)
    // The sheets' slide and state callbacks (MibevelSheetBehavior: index 0 the details sheet's, any other the top sheet's).
    val planningSheetCallback = WayTouchListener(this, 1)
    val detailsSheetCallback = WayTouchListener(this, 0)
    private val recorderStartObserver = RecorderStartObserver(this)
    /** The share or export of the shown way last started (WayPlanningCallbacks hands it the storage permission). */
    @JvmField var geoFileExporter: ShareController? = null

    val warningMarkerOverlay: WarningMarkerOverlay? get() = compassController
    val markerController: MarkerController? get() = routeController
    /** The info window of the warning markers: its waypoint callbacks are the planning list's. */
    val mapInfoWindow: WarningMarkerOverlay? get() = compassController

    // The waypoint search: a row of the planning list, the add-target button and the round-trip start.
    @JvmField val waypointSearchLauncher: ActivityResultLauncher<Any> = registerForActivityResult(WayIntentContract(0), WayPlanningCallbacks(this, 0))
    @JvmField val chooserLauncher: ActivityResultLauncher<Any> = registerForActivityResult(WayIntentContract(0), WayPlanningCallbacks(this, 0))
    @JvmField val roundtripSearchLauncher: ActivityResultLauncher<Any> = registerForActivityResult(WayIntentContract(0), WayPlanningCallbacks(this, 1))
    // The storage permission an export asks for (ShareController).
    @JvmField val storagePermissionLauncher: ActivityResultLauncher<Any> = registerForActivityResult(WayIntentContract(9), WayPlanningCallbacks(this, 2))
    private val locationPermissionLauncher: ActivityResultLauncher<Any> = registerForActivityResult(WayIntentContract(9)) { result ->
        if ((result as? Map<*, *>)?.values?.any { it == true } == true) requestRouteStart()
    }

    // Huawei sign-in; the web view stores the tokens itself, so the result needs no handling here.
    val huaweiAuthLauncher: ActivityResultLauncher<Any>? = registerForActivityResult(app.routing.WayIntentContract(15)) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startingMode = intent.getSerializableExtra("way_planning_details_starting_mode") as? WayPlanningTab ?: WayPlanningTab.MAP
        detailsMode = intent.getSerializableExtra("way_details_mode") as? WayMode
        binding = ActivityWayPlanningAndDetailsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.planningViewModel = planningViewModel
        binding.detailsViewModel = detailsViewModel
        setContentView(binding.root)
        initMapView(savedInstanceState, binding.mapView)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WayPlanningCallbacks(this, 0))
        mapView.mapView.a(MapReadyCallback(this, 0))
        setupMapClickListener()
        readStarterExtras()
        registerHandlers()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(WayPlanningLayoutListener(this, 3))
        // The way is read once the screen is laid out: the layout's first routing-mode report (WayPlanningLayoutListener 3)
        // clears a way shown before it.
        intent.getLongExtra("_id", -1L).takeIf { it > 0 }?.let { id -> binding.root.doOnLayout { detailsViewModel.selectWay(id) } }
    }

    // The planning the starters ask for: a profile, waypoints (home links, the planRoute shortcut), a round trip, a
    // waypoint to go to (a favourite); otherwise the route starts at the current position.
    private fun readStarterExtras() {
        val store = RoutingServerStore.getInstance(this)
        val profile = intent.getStringExtra("routingProfile") ?: UserPrefs.getInstance(this).prefs.getString("routing_profile", null) ?: ReminderPeriod.DAILY.key
        store.findServer(profile)?.let { planningViewModel.routingProfile.value = it }
        store.findServer(ReminderPeriod.DAILY.key)?.let { planningViewModel.roundtripRoutingProfile.value = it }
        val current = currentPositionWaypoint()
        planningViewModel.currentPositionWaypoint.value = current
        val selected = intent.getParcelableArrayListExtra<Waypoint>("selectedWaypoints")
        val waypoints = ArrayList<Waypoint>()
        if (!selected.isNullOrEmpty() && intent.getBooleanExtra("roundTrip", false)) {
            planningViewModel.currentPositionWaypoint.value = selected[0]
            planningViewModel.routeMode.value = RoutingMode.ROUNDTRIP_ROUTING
        } else if (!selected.isNullOrEmpty()) {
            waypoints.addAll(selected)
        } else {
            waypoints.add(currentPositionWaypoint())
            intent.getParcelableExtra<Waypoint>("waypoint")?.let { waypoints.add(it) }
        }
        WayPlanningViewModel.reindexWaypoints(waypoints)
        planningViewModel.waypoints.value = waypoints
    }

    /** The rider's position as a waypoint; without a known location it has none (and no route starts there). */
    private fun currentPositionWaypoint(): Waypoint {
        val waypoint = Waypoint(PositionType.CURRENT_POSITION, getString(R.string.RoutingRequestStartHint))
        AltitudeLocationManager.instance?.lastLocation?.let {
            planningViewModel.lastLocation = it
            planningViewModel.updateCurrentPositionWaypoint(waypoint, it)
        }
        return waypoint
    }

    // The first-commit handlers this screen owns, each on what it observes or serves.
    private fun registerHandlers() {
        val planning = planningViewModel
        val details = detailsViewModel
        planning.roundtripRoutingProfile.observe(this, WayPlanningCallback(this, 0)::invoke)
        planning.routeMode.observe(this, WayPlanningCallback(this, 1)::invoke)
        details.wayLiveData.observe(this, WayPlanningCallback(this, 2)::invoke)
        details.saveResult.observe(this, WayPlanningCallback(this, 3)::invoke)
        details.status.observe(this, WayPlanningCallback(this, 4)::invoke)
        details.wayPhotos.observe(this, WayPlanningCallback(this, 5)::invoke)
        planning.waypoints.observe(this, WayPlanningCallback(this, 7)::invoke)
        planning.isRecalcEnabled.observe(this, WayPlanningCallback(this, 10)::invoke)
        // A profile the rider picks (RoutingRadioListener: profileChangedByUser) asks for the route again with it.
        planning.routingProfile.observe(this) { if (planning.profileChangedByUser && planning.isRecalcEnabled.value == true) calculateRoute() }
        details.errorMessage.observe(this, WayPlanningCallback(this, 11)::invoke)
        planning.dialogEvents.observe(this, RoutingStateCallback(planning, this, 0)::invoke)
        planning.selectedWaypoint.observe(this, RoutingStateCallback(planning, this, 1)::invoke)
        val roundtrip = binding.wayPlanningTopSheetContentView.roundtripPlanningSheetLayout
        planning.currentPositionWaypoint.observe(this, RoundtripSheetCallback(roundtrip, this)::invoke)
        planning.roundtripDistance.observe(this, RoundtripSheetCallback(this, roundtrip)::invoke)
        lifecycleScope.launch { planning.refreshEvents.collect(PlanningEventCollector(this@WayPlanningAndDetailsActivity, 0)) }
        lifecycleScope.launch { details.saveEventFlow.collect(PlanningEventCollector(this@WayPlanningAndDetailsActivity, 1)) }

        val sheet = binding.wayDetailsBottomSheetContentView
        val instructions = InstructionPagingAdapter(WayPlanningClickListener(this, 16))
        sheet.wayDetailsBottomSheetRoadbookListView.adapter = instructions
        lifecycleScope.launch { details.instructionPages.collect { instructions.pager.submitData(lifecycle, it) } }
        binding.wayPlanningHeaderView.backButton.setOnClickListener(WayPlanningClickListener(this, 10))
        binding.floatingBackButton.setOnClickListener(WayPlanningClickListener(this, 5))
        binding.floatingExpandBottomSheetButton.setOnClickListener(WayPlanningClickListener(this, 9))
        sheet.wayDetailsBottomSheetRoadbookDisabledButton.setOnClickListener(WayPlanningClickListener(this, 6))
        // The bought roadbook button opens the roadbook (the binding's isBookmarkedLive); a way without instructions has them
        // computed, as WayPlanningClickListener 4 does: a track's match leaves the roadbook open and its result, the shown
        // way's pair (as MATCHED hands it on), brings the matched way in; a calculated way's new route opens on the next tap
        // (CALCULATE_STARTED closes it). Its header's close button closes it.
        sheet.wayDetailsBottomSheetRoadbookButton.setOnClickListener { button ->
            details.isBookmarkedLive.value = true
            if (details.wayLiveData.value?.instructions.isNullOrBlank()) {
                if (planning.dialogEvents.value == null) planning.dialogEvents.value = details.wayRepository
                WayPlanningClickListener(this, 4).onClick(button)
            }
        }
        sheet.wayDetailsBottomSheetRoadbookCloseButton.setOnClickListener { details.isBookmarkedLive.value = false }
        sheet.wayDetailsBottomSheetDeleteButton.setOnClickListener(WayPlanningClickListener(this, 7))
        sheet.wayDetailsBottomSheetStartButton.setOnClickListener(WayPlanningClickListener(this, 8))
        sheet.wayDetailsBottomSheetSaveButton.setOnClickListener(WayPlanningClickListener(this, 11))
        sheet.wayTypeInfoButton.setOnClickListener(WayPlanningClickListener(this, 12))
        sheet.wayDetailsBottomSheetSendToDeviceButton.setOnClickListener(WayPlanningClickListener(this, 13))
        sheet.wayDetailsBottomSheetShareButton.setOnClickListener(WayPlanningClickListener(this, 14))
        sheet.wayDetailsBottomSheetExportButton.setOnClickListener(WayPlanningClickListener(this, 15))
        sheet.wayDetailsBottomSheetVisibilityView.setOnClickListener(DropDownClickListener(sheet, 0))
        sheet.wayDetailsBottomSheetVisibilityTextView.setOnClickListener(DropDownClickListener(sheet, 1))
        sheet.wayDetailsBottomSheetTypeOfBicycleView.setOnClickListener(DropDownClickListener(sheet, 2))
        sheet.wayDetailsBottomSheetTypeOfBicycleTextView.setOnClickListener(DropDownClickListener(sheet, 3))
        sheet.wayDetailsBottomSheetPurposeOfTripView.setOnClickListener(DropDownClickListener(sheet, 4))
        sheet.wayDetailsBottomSheetPurposeOfTripTextView.setOnClickListener(DropDownClickListener(sheet, 5))
        sheet.wayDetailsBottomSheetWayTitle.setOnEditorActionListener(KeyboardDoneListener())
        sheet.wayDetailsBottomSheetWayTitle.onFocusChangeListener = PlanningFocusListener(this, 0)
        sheet.wayDetailsBottomSheetWayDescription.onFocusChangeListener = PlanningFocusListener(this, 1)
    }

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
    fun updateMapPaddingForTopSheet(mode: app.routing.RoutingMode?) {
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

    /** The map padding follows the top sheet once the sheet has laid out for [mode]. */
    fun scheduleMapPaddingUpdate(mode: RoutingMode) {
        binding.root.post { updateMapPaddingForTopSheet(mode) }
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

    /** The anchor the details sheet half-opens to when a route shows. */
    fun detailsSheetAnchor(): String = getMetaDataAnchorKey()

    /** The grabber's height: what the collapsed details sheet shows above the bottom inset. */
    val detailsSheetGrabberHeight: Int
        get() = binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabber.measuredHeight +
            binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabberSpacing.measuredHeight

    /** The details sheet's anchors: the chart above the meta data, and the meta data alone for a bookmarked or shared way. */
    fun updateSheetAnchors(bookmarkedOrShared: Boolean) {
        val behavior = binding.wayDetailsBottomSheet.sheetBehavior()
        val content = binding.wayDetailsBottomSheetContentView
        behavior.removeAnchorByName(getMetaDataAnchorKey())
        behavior.removeAnchorByName("bottom_sheet_chart_anchor")
        behavior.addAnchor(content.wayDetailsBottomSheetMetaDataView.bottom + bottomPadding, getMetaDataAnchorKey())
        if (!bookmarkedOrShared) behavior.addAnchor(content.wayDetailsWaychartPagerView.bottom + bottomPadding, "bottom_sheet_chart_anchor")
    }

    /** Applies a saved state or anchor to a sheet; false when there is none (the starting mode decides then). */
    fun applySheetStateOrAnchor(sheet: View, state: Int?, anchorKey: String?): Boolean {
        val behavior = sheet.sheetBehavior()
        if (anchorKey != null) {
            behavior.setAnchor(anchorKey)
            return true
        }
        if (state == null) return false
        behavior.state = state
        return true
    }

    /** Shows the start-target or round-trip part of the planning sheet. */
    fun updateSheetLayoutVisibility(mode: RoutingMode?) {
        val content = binding.wayPlanningTopSheetContentView
        val roundtrip = mode == RoutingMode.ROUNDTRIP_ROUTING
        content.startTargetPlanningSheetLayout.root.visibility = if (roundtrip) View.GONE else View.VISIBLE
        content.roundtripPlanningSheetLayout.root.visibility = if (roundtrip) View.VISIBLE else View.GONE
    }

    /** Whether the planning sheet shows (the details page hides it). */
    fun isTopSheetExpanded(): Boolean = binding.wayPlanningTopSheet.sheetBehavior().state != 5

    /** Brings the first waypoint still to be placed, else the last one, into view in the planning list. */
    fun scrollToFirstMatchingTarget(items: List<*>) {
        if (items.isEmpty()) return
        val index = items.indexOfFirst { it is Waypoint && !it.isValid() }.takeIf { it >= 0 } ?: items.lastIndex
        binding.wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.waypointRecyclerView.scrollToPosition(index)
    }

    /** The map's route controls follow the planning while the map can load (MapReadyCallback 1). */
    fun refreshMapIfOnline() {
        if (ViewFinder.isOnline(this)) requireMapView().mapView.a(MapReadyCallback(this, 1))
    }

    /** The shown way on the map, the camera fitted to it ([isAdjustingMapViewportHeight]: above the details sheet). */
    fun showCurrentWay(isAdjustingMapViewportHeight: Boolean = false) {
        val way = detailsViewModel.wayLiveData.value ?: return
        requireMapView().showRoute(way, true, null, isAlternative = false, roundtripIndex = planningViewModel.currentRoundtrip?.index)
    }

    /** The camera stopped: the map's planning controls follow it. */
    fun onCameraIdleListener() {
        refreshMapIfOnline()
    }

    /**
     * The details page's way: the details state holds it and the sheet shows its details. The planning then takes over
     * the way's profile and kind (WayPlanningViewModel.setRouteSource); that mode change leaves the shown way alone.
     */
    suspend fun loadWayDetails(way: Way2) {
        isTopSheetEnabled = true
        viewModel.way.value = way
        viewModel.showDetails.value = true
    }

    /** The details sheet lets go of its way. */
    suspend fun clearDetailsUi() {
        viewModel.clearRoute()
        binding.wayDetailsBottomSheet.sheetBehavior().state = 5
    }

    /** The way's sections of the picked surface are drawn over the route. */
    suspend fun updateSelectedElement(item: WaySurfaceType) {
        val way = detailsViewModel.wayLiveData.value ?: return
        val surfaces = detailsViewModel.status.value?.surfaceEstimation?.surfaceList.orEmpty().filter { it.surfaceType == item }
        withContext(Dispatchers.Main) { requireMapView().updateWay(way, surfaces) }
    }

    /** The details sheet shows [way] (WayPanelCoroutine's collectDetailsState). */
    fun showWayDetails(way: Way2?) {
        viewModel.way.value = way
        viewModel.showDetails.value = way != null
    }

    /** Recomputes the route from the planned waypoints (the waypoints ask for it as soon as there are two). */
    fun calculateRoute() {
        if (planningViewModel.routeMode.value == RoutingMode.ROUNDTRIP_ROUTING) planningViewModel.calculateRoundtrips() else planningViewModel.calculateRoute()
    }

    /** Navigation needs the location: asked for when missing, then the route starts. */
    fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestRouteStart()
        } else {
            locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), null)
        }
    }

    /** Starts navigating the shown way. */
    fun requestRouteStart() {
        lifecycleScope.launch { startRouting() }
    }

    /** The recorder opens on the shown way (RecorderStartObserver on the planning's way ids). */
    suspend fun startRouting() {
        val way = detailsViewModel.wayLiveData.value ?: return
        val events = planningViewModel.dialogEvents
        if (events.value?.value != way.localId) events.value = LongPairStore().apply { value = way.localId }
        events.observe(this, recorderStartObserver)
    }

    /** Shares, exports or sends the shown way to a device. */
    fun exportWay(mode: ShareMode) {
        val way = detailsViewModel.wayLiveData.value ?: return
        val exporter = ShareController(this, way, WaypointListener(this, 2))
        exporter.mode = mode
        geoFileExporter = exporter
        exporter.checkConnectionAndShare()
    }

    fun showSnackbarMessage(message: Int) {
        SnackbarUtils.makeSnackbar(false, binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /** A profile not bought: its purchase details, unless the store can't offer it here. */
    fun showProfilePurchaseDetails(setting: ReminderSetting, status: Int) {
        if (status == 300 || resources.getBoolean(R.bool.is_impulse_app)) {
            showSnackbarMessage(R.string.RoutingRequestProfileNotPurchased)
            return
        }
        startActivity(Intent(this, ExtrasDetailsActivity::class.java).putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true))
    }

    /** The description, links clickable, when it can't be edited. */
    fun showWayDescription(text: String) {
        MaterialAlertDialogBuilder(this).setMessage(vd.b_2.l(text)).setPositiveButton(R.string.GlobalOk, null).show()
    }

    fun openHomeActivity() {
        startActivity(Intent(this, ActivityFactory.get(this).homeActivityClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    // The radio buttons of the shown profiles.
    val routingRadioButtonId: Int get() = radioButtonId(planningViewModel.routingProfile.value, false)
    val roundtripRoutingRadioButtonId: Int get() = radioButtonId(planningViewModel.roundtripRoutingProfile.value, true)

    private fun radioButtonId(setting: ReminderSetting?, roundtrip: Boolean): Int = when (setting?.service) {
        ReminderPeriod.TOURISM -> if (roundtrip) R.id.tourismRoundtripRoutingRadioButton else R.id.tourismRoutingRadioButton
        ReminderPeriod.MTB -> if (roundtrip) R.id.mtbRoundtripRoutingRadioButton else R.id.mtbRoutingRadioButton
        ReminderPeriod.RACER -> if (roundtrip) R.id.racerRoundtripRoutingRadioButton else R.id.racerRoutingRadioButton
        ReminderPeriod.S_PEDELEC -> if (roundtrip) R.id.spedelecRoundtripRoutingRadioButton else R.id.spedelecRoutingRadioButton
        ReminderPeriod.SHORTEST -> if (roundtrip) R.id.dailyRoundtripRoutingRadioButton else R.id.shortestRoutingRadioButton
        else -> if (roundtrip) R.id.dailyRoundtripRoutingRadioButton else R.id.dailyRoutingRadioButton
    }

    // The page the screen was opened on: the "way_planning_details_starting_mode" extra its starters put.
    val currentPage: WayPlanningTab get() = startingMode

    // A favourite or a way from the history is opened with the details mode OWN_OR_BOOKMARKED (WayIntentContract).
    fun isViewingFavoriteOrHistoryWay(): Boolean = detailsMode == WayMode.OWN_OR_BOOKMARKED

    // Whether the details sheet is expanded, as SheetLayoutListener last set it.
    var isSheetExpanded: Boolean = false

    // The place marker last picked on the map; picking a new one first clears it (WaypointListener).
    var highlightedPlace: org.maplibre.android.annotations.Marker? = null

    // An anchor the details sheet moves to on its next layout (SheetLayoutListener applies it once and clears it).
    @JvmField var pendingAnchorKey: String? = null

    // The map's info window listener (StyleCallback 0): a place picked in it joins the planning (CoroutineTask 3).
    @JvmField val mListener = WaypointListener(this, 2)

    // A tap on the map places a waypoint: after the planned ones, or as the round trip's start.
    @JvmField val mapClickListener = org.maplibre.android.maps.x_2 { point ->
        if (mapInteractionDisabled) return@x_2 false
        val waypoint = Waypoint(PositionType.COORDINATE, latitude = point.latitude, longitude = point.longitude)
        if (planningViewModel.routeMode.value == RoutingMode.ROUNDTRIP_ROUTING) {
            planningViewModel.currentPositionWaypoint.value = waypoint
        } else {
            waypoint.index = planningViewModel.waypoints.value?.size ?: 0
            planningViewModel.replaceOrAddWaypoint(waypoint, false)
        }
        true
    }

    fun setupMapClickListener() {
        mapView.removeOnMapClickListener(mapClickListener)
        mapView.addOnMapClickListener(mapClickListener)
    }

    // The route is worked out again: the round trips from their start, or the route through the waypoints.
    fun recalculateRoute() = calculateRoute()

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun invokeBackPressed(activity: WayPlanningAndDetailsActivity) = activity.onBackPressedDispatcher.onBackPressed()
    }
}
