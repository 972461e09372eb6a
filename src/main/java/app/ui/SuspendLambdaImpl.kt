// The category screen's search (kind 28 of a merged suspend lambda group; no body in the tree), written from its
// caller (ContestCategoryActivity.setQuery) and the first-page load beside it (ContestTaskContinuation kind 1): the
// contest's member categories matching the query, written as a new list through updateCategoryState (see README).
// Kind 25, the contact search (ContactQueryLambda kind 0), and kind 22, the waypoint search's effect on the search bar's
// visibility (WaypointSearchComposable kind 0), are written from their callers and the other versions of those screens
// (WaypointSelectContactActivity's query observer, WaypointSearchScreen's LaunchedEffect).
package app.ui

import androidx.compose.runtime.State
import app.contest2.ContestCategoryType
import app.contest3.ContestCategoriesTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.contest.ContestCategoryActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity
import org.mibevel.lib.ui.waypoint.contactQuery
import waypoint.onSearchActiveChanged

class SuspendLambdaImpl(
    private val first: Any?, private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The contact search: the contacts matching the query, read on IO.
            25 -> {
                val query = first as String
                val activity = second as WaypointSelectContactActivity
                activity.contacts.value = withContext(Dispatchers.IO) { contactQuery(query, activity) }
            }
            // The search bar opened or closed: the opening is logged.
            22 -> @Suppress("UNCHECKED_CAST") onSearchActiveChanged(second as State<Boolean>)
            else -> {
                val activity = first as ContestCategoryActivity
                val query = second as String?
                val task = ContestCategoriesTask(activity.contestUid, ContestCategoryType.MEMBER_CATEGORY.rawValue, 0, activity, query)
                withContext(Dispatchers.IO) { task.runWithRetry() }
                ContestCategoryActivity.updateCategoryState(activity, if (task.succeeded) task.categories else emptyList<Any?>(), query)
            }
        }
    }
}
