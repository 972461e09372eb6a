// App class written from its callers: the contest details screen's load (kind 2): the contest with the user's membership, then the member's category.
package shared

import app.contest2.ContestCategoryItem
import app.contest2.ContestItem
import app.contest3.ContestDataLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.contest.ContestDetailsActivity

class ContestFetchCoroutine(
    private val activity: ContestDetailsActivity,
    private val contestUid: Int,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) return
        activity.setLoading(true)
        val loader = ContestDataLoader(activity, contestUid, 1)
        withContext(Dispatchers.IO) { loader.runWithRetry() }
        val contest = if (loader.succeeded) loader.payload as ContestItem? else null
        activity.contestData.value = contest
        val categoryId = contest?.member?.member?.categoryId
        if (categoryId != null && categoryId > 0) {
            val categoryLoader = ContestDataLoader(activity, categoryId, 0)
            withContext(Dispatchers.IO) { categoryLoader.runWithRetry() }
            activity.categoryData.value = if (categoryLoader.succeeded) categoryLoader.payload as ContestCategoryItem? else null
        }
        activity.showContestWebsite()
        activity.refreshTeamImage()
        activity.setLoading(false)
    }
}
