// App's own view model of the home screen's cached data, from its caller (HomeActivity: pull to refresh, refresh on resume): the refreshing flag; the loads themselves (CacheRefreshTask's repositories) are not joined yet.
package app.home2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CacheViewModel(application: Application) : AndroidViewModel(application) {
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    fun refresh() {
        _isRefreshing.value = true
        viewModelScope.launch { _isRefreshing.value = false }
    }

    fun onDeleteWayChanged(workInfos: List<WorkInfo>) {
        if (workInfos.any { it.state == WorkInfo.State.SUCCEEDED }) refresh()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { CacheViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!) }
        }
    }
}
