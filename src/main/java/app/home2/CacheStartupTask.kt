/*
 * Runs one of several startup loads for a CacheViewModel, chosen by taskIndex, and returns its
 * result untyped for the caller to cast. Index 0 runs on IO, index 2 runs on Default, and indexes
 * 1 and 3 run on the caller's dispatcher.
 */
package app.home2

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.favorite.MapHelper
import app.mibevel.coroutine.BackgroundTask
import app.route.HomeItem
import app.route.ItemType
import io.swagger.client.model.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.drop

class CacheStartupTask(
    private val owner: CacheViewModel,
    private val taskIndex: Int
) {
    suspend fun execute(): Any? {
        val context = owner.getApplication<Application>()
        // The refresh task casts indexes 0 and 2 to lists of HomeItem and indexes 1 and 3 to a
        // single HomeItem or null.
        return when (taskIndex) {
            0 -> withContext(Dispatchers.IO) {
                BackgroundTask(context, MapHelper(0), null, 2).invoke(null)
            }
            1 -> MapHelper(0).createLastWayItem(context, owner.viewModelScope)
            2 -> withContext(Dispatchers.Default) {
                // A null news load yields null, not an empty list. Each entry uses its hashCode as
                // id.
                MapHelper.loadNews(context)?.map { HomeItem(it.hashCode(), ItemType.NEWS, news = it as News) }
            }
            3 -> MapHelper(0).createStatisticsItem(context)
            else -> {
                // drop(1) skips the first emission, and collect only returns when the flow ends or
                // the coroutine is cancelled.
                val applicationContext = owner.getApplication<Application>().applicationContext
                // React to changes of the "deleteWay" setting.
                WorkManager.getInstance(applicationContext).getWorkInfosByTagFlow("deleteWay").drop(1)
                    .collect { owner.onDeleteWayChanged(it) }
                Unit
            }
        }
    }
}
