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
import app.common.MatchingState
import app.common.RoundtripRouteLoader
import app.location2.LocationInfo
import app.persistence.RoutingServerStore
import app.route.PositionType
import app.route.RouteSelection
import app.route.Way2
import app.route.Waypoint
import kotlinx.coroutines.flow.MutableSharedFlow

/** State of the planning screen: waypoints, routing mode and profile, roundtrip length and the calculated routes. */
class WayPlanningViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application.applicationContext
    @JvmField val settingsStore: RoutingServerStore = RoutingServerStore.getInstance(context)

    @JvmField val routeMode = MutableLiveData(RoutingMode.START_TARGET_ROUTING)
    @JvmField val routingProfile = MutableLiveData("daily")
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
    val roundtripJob by lazy { RoundtripRouteLoader(context, this) }

    init {
        appResources = application.resources
        appPackage = application.packageName
        roundtripDistance.value = 20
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
        if (profile.isNotBlank()) routingProfile.postValue(profile)
        routeMode.postValue(if (startTarget) RoutingMode.START_TARGET_ROUTING else RoutingMode.ROUNDTRIP_ROUTING)
    }

    /** Plans a roundtrip of the way's length (5 to 300 km) with the way's profile. */
    fun addRoundtripWaypoint(way: Way2) {
        loadStoredPoint(way.routingProfile, false)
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
