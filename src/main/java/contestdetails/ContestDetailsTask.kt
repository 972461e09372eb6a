// App class named by ContestTaskContinuation 2 (the contest details screen's automatic start, run once a pending start
// finds the participation confirmed). Its body is not in the tree: it does nothing; nothing in the tree sets the
// screen's pendingAutoStart, so it is never launched.
package contestdetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.mibevel.lib.ui.contest.ContestDetailsActivity

class ContestDetailsTask(
    private val activity: ContestDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
