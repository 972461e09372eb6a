package app.coroutines

import android.app.Activity
import app.contest3.ContestTeamJoinTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity
import kotlin.coroutines.Continuation

/**
 * Creates the team [name] in the screen's contest and category (kind 29): on success the screen closes with RESULT_OK,
 * otherwise a snackbar tells of the error.
 */
class CreateTeamCoroutine(
    private val activity: ContestCreateTeamActivity,
    private val name: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.loadingState.value = true
        val task = ContestTeamJoinTask(activity, viewModel.retryCount, name.trim(), viewModel.routeIndex)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        viewModel.loadingState.value = false
        if (task.succeeded) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.snackbarHost?.showSnackbar(activity.getString(R.string.GlobalError))
        }
    }
}
