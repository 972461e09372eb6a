package waypoint

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offlinemaps.waypoints.SearchResultDoc
import app.offlinemaps.waypoints.WaypointFinder
import app.persistence.UserPrefs
import app.route.Waypoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** State of the waypoint search screen: the waypoint being picked, the options the intent gave, the query, its results and the recent destinations. */
class WaypointSearchViewModel : ViewModel() {
    lateinit var waypoint: Waypoint
    @JvmField var selectFromMap = false
    @JvmField var includeGoalSets = true
    @JvmField var includeFavorites = true
    @JvmField var selectedWaypoints: ArrayList<Waypoint>? = null
    @JvmField var goalSetImageRes = -1

    @JvmField val searchActive = MutableStateFlow(false)
    @JvmField val searchExpanded = searchActive
    @JvmField val searchQuery = MutableStateFlow("")
    @JvmField val searchResults = MutableStateFlow<List<Any?>>(emptyList())
    /** The header the result list shows after its rows (WaypointSearchContent); none is named in the tree. */
    @JvmField val searchHistory = MutableStateFlow<String?>(null)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    private var searchJob: Job? = null

    val state: Waypoint get() = waypoint

    fun currentWaypoint(): Waypoint = waypoint

    /**
     * Searches [query] near [location] (may be null) and publishes the found waypoints; a blank query lists the recent
     * destinations instead (a pick from them is logged as "last_used", WaypointSearchCallback).
     */
    fun search(context: Context, query: String, location: Location?) {
        searchQuery.value = query
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            isLoading.value = true
            val result = withContext(Dispatchers.IO) {
                if (query.isBlank()) UserPrefs.getInstance(context).recentRoutes.toList()
                else WaypointFinder(context, 1).searchWaypoints(query, location).waypoints?.map { (it as SearchResultDoc).toSearchResult() }.orEmpty()
            }
            searchResults.value = result
            isLoading.value = false
        }
    }
}
