/*
 * Backs a screen that creates or edits one favorite location, kept in state as a
 * FavoriteLocation2. When a positive id is passed, init loads that record from the DAO into state
 * in the background; otherwise state starts as a blank default. As a location listener it takes
 * the first fix it gets, copies its coordinates into state and unregisters itself. saveFavorite
 * checks state, then either updates the record or inserts it with a sorting value above every
 * stored one, and in both cases asks for a sync.
 */
package app.favoritelocation.ui

import android.app.Application
import android.content.Context
import android.location.Location
import android.text.format.DateUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.common.CoordinateParser
import app.favorite.FavoriteLocation2
import app.location.AltitudeLocationManager
import app.location.LocationUpdateListener
import app.sync.SyncNotifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase

class AddFavoriteViewModel(
    application: Application,
    editingFavoriteId: Int
) : AndroidViewModel(application), LocationUpdateListener {
    enum class SaveResult {
        Saved,
        SavedNew,
        AlreadyExists,
        IncompleteFields
    }

    val repository =
        FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(application).favoriteLocationDao()
    private val locationSource = AltitudeLocationManager.locationFactory.getManager(application)
    val locationProvider get() = locationSource

    val editing = editingFavoriteId != 0

    val state = MutableStateFlow(FavoriteLocation2())

    init {
        if (editingFavoriteId > 0) {
            viewModelScope.launch {
                // The record replaces state asynchronously, so until the lookup returns, state
                // still holds the blank default.
                state.value = repository.getLocationById(editingFavoriteId)
            }
        }
    }

    suspend fun saveFavorite(): SaveResult {
        val favorite = state.value
        // Only new favorites are checked for an existing entry with the same name
        val favoriteExists = if (favorite.id == 0) {
            repository.findByName(favorite.favoriteName)
        } else false
        // setLabel is called with the name only when the address equals the loading or not-found
        // placeholder string from resources.
        if (favorite.address == getApplication<Application>().getString(
                R.string.AddressSearchLoading
            ) || favorite.address == getApplication<Application>().getString(
                R.string.AddressSearchNotFound
            )
        ) {
            favorite.setLabel(favorite.name)
        }
        val currentState = state.value
        val latLngValid = CoordinateParser.isValidLatLng(
            currentState.latitude, currentState.longitude
        )
        val fieldsIncomplete = currentState.favoriteName.isBlank()
        // Branch order matters: bad coordinates or a blank name are reported as IncompleteFields
        // even when a favorite with the same name exists.
        return when {
            !latLngValid || fieldsIncomplete -> {
                // Not enough data entered
                SaveResult.IncompleteFields
            }

            favoriteExists -> {
                // Favorite already exists
                SaveResult.AlreadyExists
            }

            editing -> {
                repository.dispatchWith(favorite)
                // The second argument is true after an edit and false after an insert.
                SyncNotifier.requestSync(getApplication(), true)
                SaveResult.Saved
            }

            else -> {
                // Puts the new entry 1000 above the largest stored sorting value; for example, a
                // maximum of 3000 gives 4000.
                favorite.sorting = 1000 + repository.getMaxSorting()
                repository.insertFavoriteLocation((favorite))
                SyncNotifier.requestSync(getApplication(), false)
                SaveResult.SavedNew
            }
        }
    }

    /** Fills the address of the picked place (AddressSearchCoroutine; the current position is looked up once its fix comes). */
    suspend fun updatePosition(reverseGeocode: Boolean, isCurrentPosition: Boolean, context: Context) =
        AddressSearchCoroutine(this, reverseGeocode, isCurrentPosition, context.applicationContext as Application).run()

    /**
     * Listener settings: priority 1, updates no faster than every 5000 ms, and a smallest
     * displacement of 10.
     */
    override fun getLocationEnginePriority(): Int {
        return 1
    }

    override fun getFastestInterval(): Long {
        return DateUtils.SECOND_IN_MILLIS * 5
    }

    override fun getSmallestDisplacement(): Float {
        return 10f
    }

    override fun onAltitudeCorrected(altitude: Int) {
        // do nothing
    }

    override fun onLocationUpdated(location: Location, engineRequest: Int, type: Int) {
        // Unregistering on the first fix means only one position is copied into state, and the
        // copy keeps all other fields.
        locationSource.removeListener(this)
        viewModelScope.launch {
            state.value = state.value.copy(
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }
}
