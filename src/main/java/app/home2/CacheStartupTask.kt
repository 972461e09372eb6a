package app.home2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lc.c1_2

class CacheStartupTask(
    private val owner: CacheViewModel,
    private val taskIndex: Int
) {
    /**
     * The result type depends on taskIndex. CacheRefreshTask casts 0 and 2 to lists, and 1 and 3
     * to a nullable WayRoute. Any other index yields Unit.
     */
    suspend fun execute(): Any? {
        val context = owner.getApplication<Application>()
        return when (taskIndex) {
            0 -> withContext(Dispatchers.IO) {
                owner.listRepository.readLast(context)
            }
            1 -> owner.lastItemRepository.loadLastWayItem(context, owner.viewModelScope)
            2 -> withContext(Dispatchers.Default) {
                owner.statsRepository.read(context)
            }
            3 -> owner.logRepository.loadStatistics(context)
            else -> {
                // This branch stays suspended while the setting flow keeps emitting, so Unit is
                // returned only after collection ends.
                val applicationContext = owner.getApplication<Application>().applicationContext
                // React to changes of the "deleteWay" setting.
                c1_2.n(SettingsStore.getInstance(applicationContext).observe("deleteWay"), 1)
                    .collect { owner.onDeleteWayChanged(it) }
                Unit
            }
        }
    }
}
