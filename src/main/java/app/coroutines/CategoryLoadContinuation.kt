/*
 * Loads or joins a contest category chosen in the category screen, then hands the outcome to the
 * activity. With mode 0, a ContestLoadSuspendLambda built with mode 0 runs on the IO dispatcher,
 * and its result is cast to ApiResponseStatus. Any other mode runs a ContestTeamJoinTask through
 * join. A missing application context skips both paths and yields ApiResponseStatus.DEFAULT. Each
 * path ends in activity.showError.
 */
package app.coroutines

import android.content.Context
import app.common.ApiResponseStatus
import app.contest2.ContestInfo
import org.mibevel.lib.ui.contest.ContestCategoryActivity
import java.lang.ref.WeakReference
import app.contest3.ContestTeamJoinTask
import app.contest3.ContestLoadSuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

public class CategoryLoadContinuation(
    private val activity: ContestCategoryActivity,
    private val request: ContestInfo,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is accepted but discarded, and only activity, request and mode are
     * kept.
     */
    constructor(activity: ContestCategoryActivity, request: ContestInfo, cont: Continuation<*>?, mode: Int) : this(activity, request, mode)

    /**
     * Delegating to load lets an instance be passed anywhere a suspend block taking a
     * CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    public suspend fun load() {
        val contestId = activity.contestUid
        val areaId = request.uid
        val context: Context? = activity.applicationContext
        val status = when {
            // A null context yields DEFAULT without starting any IO work, and that status still
            // reaches showError.
            context == null -> ApiResponseStatus.DEFAULT
            // Other modes also pass activity.topLevelId.
            // A category change of a member: ContestLoadSuspendLambda 0 (ContestMemberUpdateTask).
            mode == 0 -> withContext(Dispatchers.IO, ContestLoadSuspendLambda(contestId, areaId, 0, context, null) as suspend CoroutineScope.() -> Any?) as ApiResponseStatus
            else -> {
                join(ContestTeamJoinTask(context, contestId, activity.topLevelId, areaId))
            }
        }
        // Every branch's status, including DEFAULT, is passed here; what is shown for each status
        // is decided inside showError.
        activity.showError(status)
    }

    // Joins the contest (with the top level when given) in the chosen category, on the IO dispatcher.
    private suspend fun join(task: ContestTeamJoinTask): ApiResponseStatus = withContext(Dispatchers.IO) {
        // runWithRetry runs on an IO thread, so retries never block the caller's dispatcher.
        task.runWithRetry()
        // The status is built from succeeded and statusCode only after the task has returned.
        ApiResponseStatus(task.succeeded, task.statusCode)
    }
}
