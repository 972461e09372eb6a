// The category screen's search (kind 28 of a merged suspend lambda group; no body in the tree), written from its
// caller (ContestCategoryActivity.setQuery) and the first-page load beside it (ContestTaskContinuation kind 1): the
// contest's member categories matching the query, written as a new list through updateCategoryState (see README).
package app.ui

import app.contest2.ContestCategoryType
import app.contest3.ContestCategoriesTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.contest.ContestCategoryActivity

class SuspendLambdaImpl(
    private val activity: ContestCategoryActivity, private val query: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = ContestCategoriesTask(activity.contestUid, ContestCategoryType.MEMBER_CATEGORY.rawValue, 0, activity, query)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        ContestCategoryActivity.updateCategoryState(activity, if (task.succeeded) task.categories else emptyList<Any?>(), query)
    }
}
