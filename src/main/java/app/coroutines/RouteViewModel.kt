package app.coroutines

import android.content.Context
import androidx.lifecycle.ViewModel
import app.contest3.ContestCategoriesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * State of the contest create-team screen: the contest (retryCount), the chosen category
 * (routeIndex, selectionState), whether the captain must confirm (hasResult), the team name and the
 * contest's categories.
 */
class RouteViewModel : ViewModel() {
    var retryCount = -1
    var routeIndex = -1
    var hasResult = false
    val loadingState = MutableStateFlow(false)
    val titleState = MutableStateFlow("")
    val selectionState = MutableStateFlow<Any?>(null)
    val optionsState = MutableStateFlow<List<Any?>>(emptyList())

    /** Loads the contest's categories into optionsState, with loadingState set meanwhile. */
    suspend fun createTeamWorkflow(context: Context) {
        loadingState.value = true
        optionsState.value = fetchRoute(context, null)
        loadingState.value = false
    }

    /** The categories of contest retryCount matching query; empty when the request fails. */
    suspend fun fetchRoute(context: Context?, query: String?): List<Any?> {
        if (context == null) return emptyList()
        return withContext(Dispatchers.IO) {
            val task = ContestCategoriesTask(retryCount, 0, 0, context, query)
            task.runWithRetry()
            if (task.succeeded) task.categories.toList() else emptyList()
        }
    }
}
