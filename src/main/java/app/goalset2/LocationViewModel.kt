package app.goalset2

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import statistics.chart.GoalType
import io.swagger.client.model.GoalResponse
import kotlinx.coroutines.launch
import app.location.AltitudeLocationManager
import app.location.LocationUpdateListener
import org.mibevel.R
import app.route.PositionType
import app.route.Waypoint

/**
 * Holds the goal that is being placed on the map and fills in its name, address and
 * coordinates from a chosen place or from the current location.
 */
typealias GoalSelectionViewModel = LocationViewModel

class LocationViewModel(val appContext: Application) : AndroidViewModel(appContext),
    LocationUpdateListener {

    override fun getLocationEnginePriority(): Int = 1

    /** Name of the first place applied; stays set once it is not blank. */
    @JvmField
    var lastPlaceName: String = ""

    val locationEngine: AltitudeLocationManager =
        AltitudeLocationManager.locationFactory.getManager(appContext)

    override fun getSmallestDisplacement(): Float = 10f

    override fun getFastestInterval(): Long = 5000L

    private var goalSetLiveData: MutableLiveData<GoalResponse>? = null
    @Synchronized
    fun getGoalSetLiveData(): MutableLiveData<GoalResponse> {
        // Created on first call; the lock makes concurrent first calls share one holder.
        return goalSetLiveData ?: MutableLiveData(GoalResponse()).also { goalSetLiveData = it }
    }

    /**
     * Copies the place onto the goal. When [isUpdate] is set (the caller sets it while the address is
     * unknown), a loading text is shown and the place is resolved in the background; the current position
     * is instead taken from the next location update.
     */
    fun applyPlace(place: Waypoint, isUpdate: Boolean) {
        // Nothing is applied while the holder has no goal.
        val goal = getGoalSetLiveData().value ?: return
        if (place.type == PositionType.CURRENT_POSITION) {
            goal.name = appContext.getString(R.string.RoutingRequestCurrentPosition)
            // Registers for one fix; onLocationUpdated removes the listener again.
            locationEngine.addListener(this)
        } else {
            goal.name = place.nameString
        }
        if (isUpdate) {
            goal.detailName = appContext.getString(R.string.AddressSearchLoading)
            // The current position is resolved once its fix arrives, not here.
            if (place.type != PositionType.CURRENT_POSITION) {
                viewModelScope.launch {
                    resolveLocation(this@LocationViewModel, place)
                }
            }
        } else {
            goal.detailName = place.addressString
        }
        // Only the first non-blank name is kept; later places leave it unchanged.
        if (lastPlaceName.isBlank()) {
            lastPlaceName = place.nameString
        }
        // Coordinates are narrowed to Float; near 48 degrees the smallest step is about 0.000004.
        goal.latitude = place.latitude.toFloat()
        goal.longitude = place.longitude.toFloat()
        // Contact places become ContactLocation goals, which block editing in
        // GoalsetViewModel.canEdit.
        goal.typeOfGoal = if (place.type == PositionType.CONTACT) {
            GoalType.ContactLocation.key
        } else {
            GoalType.GenericLocation.key
        }
        // Reassigning the same instance tells observers about the changes made in place; this must
        // run on the main thread.
        getGoalSetLiveData().value = goal
    }

    override fun onAltitudeCorrected(altitude: Int) { /* no-op */ }

    override fun onCleared() {
        locationEngine.removeListener(this)
        super.onCleared()
    }

    companion object {
        @JvmField
        val VIEW_MODEL_FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer { LocationViewModel(this[APPLICATION_KEY]!!) }
        }

    }

    /**
     * Takes a single location fix: moves the goal to it and resolves the place at that position.
     */
    override fun onLocationUpdated(location: Location, priority: Int, element: Int) {
        // Removed first, so only this fix is used.
        locationEngine.removeListener(this)
        val current = getGoalSetLiveData().value
        if (current != null) {
            current.latitude = location.latitude.toFloat()
            current.longitude = location.longitude.toFloat()
            getGoalSetLiveData().value = current
        }
        // Only the coordinates are set on the waypoint that is resolved.
        val waypoint = Waypoint().apply {
            latitude = location.latitude
            longitude = location.longitude
        }
        viewModelScope.launch {
            resolveLocation(this@LocationViewModel, waypoint)
        }
    }
}
