package app.coroutines

import android.content.Context
import app.common.ApiResponseStatus
import app.contest2.ContestInfo
import org.mibevel.lib.ui.contest.ContestCategoryActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class CategoryLoadContinuation(
    private val activity: ContestCategoryActivity,
    private val request: ContestInfo,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: ContestCategoryActivity, request: ContestInfo, cont: Continuation<*>?, mode: Int) : this(activity, request, mode)

    override suspend fun invoke(scope: CoroutineScope) = load()

    public suspend fun load() {
        val manager = activity.contestCategoryApiAdapter
        val contestId = activity.contestId
        val areaId = request.uid
        // A cleared reference gives FAILURE without any request, and showError still receives it.
        val context = (manager.holder as WeakReference<*>).get() as Context?
        val status = when {
            context == null -> ApiResponseStatus.DEFAULT
            // Other modes also pass activity.topLevelId.
            mode == 0 -> {
                manager.loadAsync(context, contestId, areaId)
            }
            else -> {
                manager.runInBackground(context, contestId, activity.topLevelId, areaId)
            }
        }
        activity.showError(status)
    }
}
