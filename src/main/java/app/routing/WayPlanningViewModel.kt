package app.routing

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.map
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.common.LongPairStore
import app.common.MatchingRequestContinuation
import app.common.MatchingState
import app.common.RoundtripRouteLoader
import app.location2.LocationInfo
import app.persistence.RoutingServerStore
import app.route.PositionType
import app.route.RouteSelection
import app.route.Way2
import app.route.Waypoint
import app.route.ReminderSetting
import app.route.RoutingProfile
import app.service.ServiceHelper
import android.content.IntentFilter
import android.app.Activity
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.RouteUtils2
import app.common.requestRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the planning screen: waypoints, routing mode and profile, roundtrip length and the calculated routes. */
class WayPlanningViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application.applicationContext
    @JvmField val settingsStore: RoutingServerStore = RoutingServerStore.getInstance(context)

    @JvmField val routeMode = MutableLiveData(RoutingMode.START_TARGET_ROUTING)
    /** The routing mode under the names the planning screen's handlers read it by (RoutingModeListener, WayPlanningLayoutListener). */
    @JvmField val routingMode = routeMode
    val isSavingLive: LiveData<RoutingMode> get() = routeMode
    /** The routing server of the start-target and of the round-trip profile, as the profile radio groups pick them. */
    @JvmField val routingProfile = MutableLiveData<ReminderSetting?>()
    @JvmField val roundtripRoutingProfile = MutableLiveData<ReminderSetting?>()
    @JvmField val routingProfileLive: LiveData<RoutingProfile?> = routingProfile.map { RoutingProfile.fromValue(it?.service?.key) }
    @JvmField val roundtripProfileLive: LiveData<RoutingProfile?> = roundtripRoutingProfile.map { RoutingProfile.fromValue(it?.service?.key) }
    /** Set once the user picks a start-target profile other than the one a link asked for (RoutingRadioListener). */
    @JvmField var profileChangedByUser = false
    @JvmField val dailyModeEnabled = MutableLiveData(false)
    @JvmField val tourismModeEnabled = MutableLiveData(false)
    @JvmField val mtbModeEnabled = MutableLiveData(false)
    @JvmField val racerModeEnabled = MutableLiveData(false)
    @JvmField val sPedelecModeEnabled = MutableLiveData(false)
    @JvmField val shortestModeEnabled = MutableLiveData(false)
    @JvmField val mIsDailyRoutingProfileVisible: LiveData<Boolean> = dailyModeEnabled
    @JvmField val mIsTourismRoutingProfileVisible: LiveData<Boolean> = tourismModeEnabled
    @JvmField val mIsMtbRoutingProfileVisible: LiveData<Boolean> = mtbModeEnabled
    @JvmField val mIsRacerRoutingProfileVisible: LiveData<Boolean> = racerModeEnabled
    @JvmField val mIsSpedelecRoutingProfileVisible: LiveData<Boolean> = sPedelecModeEnabled
    @JvmField val mIsShortestRoutingProfileVisible: LiveData<Boolean> = shortestModeEnabled
    @JvmField val mIsStartTargetRoutingProfileLayoutVisible: LiveData<Boolean> = routeMode.map { it == RoutingMode.START_TARGET_ROUTING }

    @JvmField val waypoints = MutableLiveData<MutableList<Waypoint>>(ArrayList())
    @JvmField val pendingWaypoints: MutableList<LocationInfo> = ArrayList()
    @JvmField val currentPositionWaypoint = MutableLiveData<Waypoint?>()
    @JvmField var lastLocation: Location? = null
    @JvmField val isAddTargetViewVisibleLiveData: LiveData<Boolean> = waypoints.map { list -> list.none { it.isGoal } }
    val currentWaypoints: List<Waypoint> get() = waypoints.value.orEmpty()

    @JvmField val showHints = MutableLiveData(false)
    @JvmField val isRecalcEnabled = MutableLiveData(false)
    @JvmField var isRoutingActive = false
    @JvmField var isReselecting = false
    var isLocked = false

    @JvmField var distanceLabel: String = ""
    @JvmField val roundtripDistance: MutableLiveData<Int> = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            distanceLabel = if (value == null) "" else "$value km"
            super.setValue(value)
        }
    }
    @JvmField val roundtripIndex = MutableLiveData<Int>()
    @JvmField val roundtripRepeats = MutableLiveData<Int>()
    @JvmField val availableRoundtripsImageResourceLiveData: LiveData<Int> = roundtripIndex
    @JvmField val selectedRoundtripImageResourceLiveData: LiveData<Int> = roundtripRepeats
    @JvmField val selectedIndex = MutableLiveData(0)
    @JvmField val hasRoutes = MutableLiveData(false)
    val routeList = MutableLiveData<List<LongPairStore>>(emptyList())
    val selectedWaypoint = MutableLiveData<LongPairStore>()
    @JvmField val dialogEvents = MutableLiveData<LongPairStore>()
    var currentRoundtrip: RouteSelection? = null
    val route = MutableLiveData<Way2?>()

    val refreshEvents = MutableSharedFlow<RouteEvent>(extraBufferCapacity = 16)
    val dialogHelper = MatchingState(this)
    /** The map matching state the way observer copies a matched way's settings from (WayPlanningCallback 2). */
    val matchingState: MatchingState get() = dialogHelper
    val roundtripJob by lazy { RoundtripRouteLoader(context, this) }
    /** The start-target route request last sent; a switch to round trips drops its answer. */
    @JvmField var routeJob: Job? = null
    /** Set when round-trip planning takes over, so the shown start-target route no longer stands. */
    @JvmField var isRouteStale = false

    // no body in the tree: the start-target sheet hides its add and switch buttons when isDeletingLive holds true, and
    // the round-trip sheet's roadbook button follows isSharingLive; nothing in the tree shows when (their observers skip null).
    @JvmField val isDeletingLive = MutableLiveData<Boolean?>()
    @JvmField val isSharingLive = MutableLiveData<Boolean?>()
    /** Round trips are offered: the round-trip sheet shows their selection in place of the profile choice (its binding shows the selection by [hasRoutes]). */
    @JvmField val isReportingLive: LiveData<Boolean> = hasRoutes
    val isRestoring = MutableStateFlow(false)

    private val waypointsObserver = androidx.lifecycle.Observer<MutableList<Waypoint>>(PlanningStateCallback(this, 0)::invoke)
    private val selectionObserver = androidx.lifecycle.Observer<Int>(PlanningStateCallback(this, 1)::invoke)
    private val routeListObserver = androidx.lifecycle.Observer<List<LongPairStore>>(PlanningStateCallback(this, 2)::invoke)
    private val modeObserver = androidx.lifecycle.Observer<RoutingMode>(PlanningStateCallback(this, 3)::invoke)

    // The routing service answers a route or round trip request with a local broadcast (BundleRequestTask).
    private val routingReceiver = RoutingBroadcastReceiver(this, 0)

    init {
        appResources = application.resources
        appPackage = application.packageName
        roundtripDistance.value = 20
        // The planning's own derived state: hints and recalculation from the waypoints, the round trips' icons and selection.
        waypoints.observeForever(waypointsObserver)
        selectedIndex.observeForever(selectionObserver)
        routeList.observeForever(routeListObserver)
        routeMode.observeForever(modeObserver)
        // The routing servers, and with them the profiles offered, are loaded anew (RouteStateLoader 0).
        viewModelScope.launch(block = RouteStateLoader(this, null, 0))
        LocalBroadcastManager.getInstance(context).registerReceiver(routingReceiver, IntentFilter(ACTION_CALCULATE_ROUTE).apply {
            addAction("wayPlanningViewModelCalculateRoundtrip")
            addAction(dialogHelper.actionName)
        })
    }

    override fun onCleared() {
        waypoints.removeObserver(waypointsObserver)
        selectedIndex.removeObserver(selectionObserver)
        routeList.removeObserver(routeListObserver)
        routeMode.removeObserver(modeObserver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(routingReceiver)
        roundtripJob.cancel()
    }

    /**
     * Sends the route through the planned waypoints that have a position to the start-target profile's routing server
     * (RestService, BundleRequestTask 3); RoutingBroadcastReceiver 0 hands the answer to [dialogEvents] and
     * [refreshEvents].
     */
    fun calculateRoute() {
        val planned = currentWaypoints
        val points = planned.mapNotNull { it.toCoordinateString() }
        if (points.isEmpty()) return
        isLocked = false
        isRouteStale = false
        isRoutingActive = true
        refreshEvents.tryEmit(RouteEvent.CALCULATE_STARTED)
        val profile = routingProfile.value?.service?.key ?: "daily"
        routeJob = viewModelScope.launch {
            requestRoute(ServiceHelper(context, 2), ACTION_CALCULATE_ROUTE, profile, points.toTypedArray(),
                RouteUtils2.buildRouteTitle(planned, false, context), false, false)
        }
    }

    /**
     * Asks for round trips of [roundtripDistance] km from the round-trip start with the round-trip profile (ContinuationTask's
     * addRoundtrip: RoundtripRouteLoader, BundleRequestTask 8); the loaded routes come back through [setRouteList].
     */
    fun calculateRoundtrips() {
        val start = currentPositionWaypoint.value ?: return
        if (!start.isValid()) return
        isRouteStale = true
        refreshEvents.tryEmit(RouteEvent.CALCULATE_STARTED)
        viewModelScope.launch(block = app.ui.ContinuationTask(this, start, roundtripDistance.value ?: 20, roundtripRoutingProfile.value?.service?.key, null))
    }

    /** The planned waypoints in reverse order (the switch-direction button); the list observers ask for the route anew. */
    suspend fun solve(list: List<RouteItem>) {
        val reversed = list.reversed().toMutableList()
        reindexWaypoints(reversed)
        @Suppress("UNCHECKED_CAST")
        waypoints.postValue(reversed as MutableList<Waypoint>)
    }

    /**
     * Asks for a route with turn instructions through the shown way's points (the way's own profile); a way not calculated
     * (a recorded or drawn track) is map matched instead, as the first commit's roadbook does (CoroutineTask 4: the matching
     * state takes the way, MATCH_STARTED), and MapMatchingTask asks for the match's instructions.
     */
    suspend fun calculateRoadbook(way: Way2) {
        if (!way.isCalculated) {
            dialogHelper.setRoute(way)
            refreshEvents.emit(RouteEvent.MATCH_STARTED)
            withContext(kotlinx.coroutines.Dispatchers.IO, MatchingRequestContinuation(0, dialogHelper, context, null, null, false) as suspend CoroutineScope.() -> Any?)
            return
        }
        val profile = way.routingProfile.ifBlank { routingProfile.value?.service?.key ?: "daily" }
        val points = RouteUtils2.parseViaPoints(way).mapNotNull { (it as Waypoint).toCoordinateString() }
        if (points.isEmpty()) return
        isLocked = false
        refreshEvents.tryEmit(RouteEvent.CALCULATE_STARTED)
        requestRoute(ServiceHelper(context, 2), ACTION_CALCULATE_ROUTE, profile, points.toTypedArray(), way.title, false, false)
    }

    /** Steps through the loaded round trips, [step] forward or back, wrapping at either end. */
    fun cycleSelection(step: Int) {
        val count = routeList.value.orEmpty().size
        if (count == 0) return
        selectRouteIndex(((selectedIndex.value ?: 0) + step).mod(count))
    }

    /** Whether the planning holds a single stored way (a round trip shown in the list) and nothing else. */
    fun isSingleRoundtripOnly(): Boolean = currentWaypoints.isEmpty() && currentRoundtrip != null

    /** Takes over a way shown in the details: its profile and kind of planning (start-target or round trip). */
    suspend fun setRouteSource(way: Way2) {
        refreshRouteState(this, way)
    }

    /**
     * The way has no turn instructions but navigation needs them: a route through the way's points is asked for; it comes
     * back as any calculated route does. (The dialog's texts are not in the tree: the route is asked for at once.)
     */
    fun showRouteDialog(activity: Activity, way: Way2, startNavigation: Boolean) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { calculateRoadbook(way) }
    }

    fun moveWaypointToCurrentGroup(waypoint: LocationInfo) {
        pendingWaypoints.remove(waypoint)
        if (waypoint is Waypoint) replaceOrAddWaypoint(waypoint, true)
    }

    /** A waypoint whose index is taken replaces that entry; any other is appended. */
    fun replaceOrAddWaypoint(waypoint: Waypoint, reselect: Boolean) {
        val list = waypoints.value ?: ArrayList()
        val at = list.indexOfFirst { it.index == waypoint.index }
        if (at >= 0) list[at] = waypoint else list.add(waypoint)
        reindexWaypoints(list)
        isReselecting = reselect
        waypoints.postValue(list)
    }

    /** The waypoint at [index] leaves the planning; the others are numbered again. */
    fun removeWaypointAt(index: Int) {
        val list = waypoints.value ?: return
        if (index !in list.indices) return
        list.removeAt(index)
        reindexWaypoints(list)
        waypoints.postValue(list)
    }

    fun updateCurrentPositionWaypoint(waypoint: Waypoint, location: Location) {
        if (waypoint.type != PositionType.CURRENT_POSITION) return
        waypoint.latitude = location.latitude
        waypoint.longitude = location.longitude
        waypoint.accuracy = location.accuracy
    }

    fun setRouteList(routes: List<LongPairStore>) {
        routeList.postValue(ArrayList(routes))
        hasRoutes.postValue(routes.isNotEmpty())
    }

    fun getCurrentGroupIndex(): Int = selectedIndex.value ?: 0

    fun selectRouteIndex(index: Int) {
        val routes = routeList.value.orEmpty()
        if (index !in routes.indices) return
        if (selectedIndex.value != index) selectedIndex.value = index
        selectedWaypoint.value = routes[index]
    }

    /** Takes the way's profile and switches to start-target planning, or to roundtrip planning when [startTarget] is false. */
    fun loadStoredPoint(profile: String, startTarget: Boolean) {
        if (profile.isNotBlank()) settingsStore.findServer(profile)?.let { (if (startTarget) routingProfile else roundtripRoutingProfile).postValue(it) }
        routeMode.postValue(if (startTarget) RoutingMode.START_TARGET_ROUTING else RoutingMode.ROUNDTRIP_ROUTING)
    }

    /**
     * Takes a stored track (premium, round trip, not calculated, without vias) into start-target planning with the way's
     * profile, the round-trip length offered being the way's (5 to 300 km): WayPlanningCallback 2 adds a start-target
     * result to a planning of a single track this way, and the track's roadbook result (a match, RoutingStateCallback 0)
     * is shown in start-target planning only.
     */
    fun addRoundtripWaypoint(way: Way2) {
        loadStoredPoint(way.routingProfile, true)
        roundtripDistance.postValue((way.distance / 1000).toInt().coerceIn(5, 300))
    }

    fun setRoute(way: Way2?) {
        route.value = way
    }

    suspend fun onRouteCleared() {
        dialogEvents.value = LongPairStore()
        refreshEvents.emit(RouteEvent.CALCULATE_ERROR)
    }

    companion object {
        private var appResources: android.content.res.Resources? = null
        private var appPackage: String? = null
        const val ACTION_CALCULATE_ROUTE = "wayPlanningViewModelCalculateRoute"

        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer { WayPlanningViewModel(this[APPLICATION_KEY]!!) }
        }

        /** The drawable showing [number], 0 (no image) where the app has none. */
        @JvmStatic
        fun getRoundtripNumberIcon(number: Int): Int =
            appResources?.getIdentifier("ic_roundtrip_number_$number", "drawable", appPackage) ?: 0

        @JvmStatic
        fun reindexWaypoints(list: List<RouteItem>) {
            list.forEachIndexed { i, item -> item.index = i }
        }
    }
}
