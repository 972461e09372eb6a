package app.favoritelocation.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.favorite.FavoriteLocation2
import app.sync.SyncNotifier
import kotlinx.coroutines.launch
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase

class FavoriteLocationViewModel(application: Application) : AndroidViewModel(application) {
    val repository =
        FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(application).favoriteLocationDao()

    /**
     * Stays null until the first load finishes, so "not loaded yet" differs from an empty list.
     */
    val favorites = MutableLiveData<List<FavoriteLocation2>?>(null)
    val loading = MutableLiveData(true)

    /** The favorites under the name the edit screen reads. */
    val items: MutableLiveData<List<FavoriteLocation2>?> get() = favorites

    /** Told each time a favorite was changed or removed. */
    val changes = MutableLiveData<Unit>()

    /** Whether the waypoint select screen shows its add button (WaypointSelectFavoriteActivity; starts hidden). */
    @JvmField val showAddFabState = MutableLiveData(false)

    init {
        viewModelScope.launch {
            favorites.postValue(repository.fetchLocations())
        }
    }

    suspend fun loadFavorites() = favorites.postValue(repository.fetchLocations())

    /** Deletes the favorite, reloads the list and asks for a sync with the server. */
    suspend fun removeFavorite(favorite: FavoriteLocation2) {
        repository.delete(favorite)
        changes.postValue(Unit)
        favorites.postValue(repository.fetchLocations())
        SyncNotifier.requestSync(getApplication(), true)
    }

    companion object {
        /**
         * The constructor needs the Application, so it is taken from the creation extras.
         */
        val Factory: ViewModelProvider.Factory get() = FACTORY

        val FACTORY = viewModelFactory {
            initializer {
                FavoriteLocationViewModel(
                    (get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as Application)
                )
            }
        }
    }
}
