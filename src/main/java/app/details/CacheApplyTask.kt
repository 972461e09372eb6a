// App class no file holds, written from its caller (CacheRefreshTask): the home card that is built from the statistics
// card once that has loaded: the heatmap of the recorded ways, over the given number of months; none without statistics.
package app.details

import app.home2.CacheViewModel
import app.route.HomeItem
import app.route.ItemType

class CacheApplyTask(private val owner: CacheViewModel, private val statistics: HomeItem?, private val months: Int) {
    suspend fun execute(): HomeItem? {
        val source = statistics?.statistics ?: return null
        return HomeItem(ItemType.HEATMAP.ordinal * 31 + months, ItemType.HEATMAP, statistics.factor + 1, statistics = source)
    }
}
