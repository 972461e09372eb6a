// App's own view model of the home screen's cached data, from its caller (HomeActivity: pull to refresh, refresh on resume): the refreshing flag, and the cards CacheRefreshTask's loads give (sorted by weight; late ones weigh 1000 more).
package app.home2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.route.HomeItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the home screen's card list and its refreshing, loading and geocoding flags as state
 * flows. refresh raises the refreshing flag, runs CacheRefreshTask with this view model in
 * viewModelScope, then lowers the flag. applyResults merges the given cards into itemsState and
 * clears the loading and geocoding flags.
 */
class CacheViewModel(application: Application) : AndroidViewModel(application) {
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing
    val _isLoading = MutableStateFlow(false)
    val _isGeocoding = MutableStateFlow(false)
    val _itemsState = MutableStateFlow<List<HomeItem>>(emptyList())
    val itemsState: StateFlow<List<HomeItem>> = _itemsState

    /**
     * Returns the result only for a deferred that has finished without being cancelled or failing;
     * for any other deferred it returns null, since getCompleted would throw.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun completedOrNull(deferred: Deferred<*>): Any? =
        if (deferred.isCompleted && !deferred.isCancelled) deferred.getCompleted() else null

    fun applyResults(lastItem: HomeItem?, statistics: HomeItem?, extra: HomeItem?, news: List<HomeItem>, list: List<HomeItem>) {
        // Null single cards are dropped, and sortedBy is stable: factors 5 and 3 put the factor-3
        // card first, and equal factors keep the argument order.
        _itemsState.value = (listOfNotNull(lastItem, statistics, extra) + news + list).sortedBy { it.factor }
        _isLoading.value = false
        _isGeocoding.value = false
    }

    fun refresh(clearAll: Boolean = false) {
        _isRefreshing.value = true
        // execute runs inside this coroutine, so the flag drops only after it returns.
        viewModelScope.launch { CacheRefreshTask(this@CacheViewModel, clearAll).execute(this); _isRefreshing.value = false }
    }

    fun onDeleteWayChanged(workInfos: List<WorkInfo>) {
        // A single succeeded work item among the updates is enough to refresh.
        if (workInfos.any { it.state == WorkInfo.State.SUCCEEDED }) refresh()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The extras must carry the application, or the not-null assertion throws.
            initializer { CacheViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!) }
        }
    }
}
