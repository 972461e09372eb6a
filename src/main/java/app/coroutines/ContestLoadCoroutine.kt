/*
 * Runs the two contest requests from the details activity. Each turns loading on, runs a
 * ContestRequestTask on Dispatchers.IO, and reloads the contest held in contestData. On success, a
 * second coroutine is launched in the activity's lifecycleScope to add the contest to the store or
 * remove it. ContestLoadCoroutine picks between them by mode.
 */
package app.coroutines

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.api.CacheClearTask as ContestRequestTask
import app.common.ApiResponseStatus
import app.common.DismissListener
import app.contest2.ContestItem
import errors.ApiErrorCode as ContestErrorCode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestDetailsActivity

internal suspend fun loadContestCoroutine(activity: ContestDetailsActivity, contest: ContestItem) {

    // Loading is switched on before the request, and within this function only the failure path
    // sets loadingState back to false.
    activity.setLoading(true)

    val context: Context? = activity.applicationContext
    // Without an applicationContext no request is made, and ApiResponseStatus.DEFAULT is used as
    // the result.
    val result = if (context == null) ApiResponseStatus.DEFAULT else withContext(Dispatchers.IO) { ContestRequestTask(1, context, contest.uid).run() as ApiResponseStatus }

    if (!result.isSuccess) {
        // The three known error codes each map to their own message, and any other code shows
        // R.string.GlobalError.
        val b = result.errorCode
        MaterialAlertDialogBuilder(activity)
            .setMessage(
                when (b) {
                    ContestErrorCode.CONTEST_NOT_FOUND.code -> R.string.MibevelException_5200_msg
                    ContestErrorCode.CONTEST_EMAIL_DOMAIN_NOT_ACCEPTED.code -> R.string.MibevelException_5220_msg
                    ContestErrorCode.CONTEST_IS_FULL.code -> R.string.MibevelException_5245_msg
                    else -> R.string.GlobalError
                }
            )
            .setPositiveButton(R.string.GlobalOk, null)
            .setOnDismissListener(DismissListener(null))
            .show()
        // After the dialog is shown, failure posts false to expandedFlagData and sets loadingState
        // to false.
        activity.expandedFlagData.postValue(false)
        activity.loadingState.update { false }
    } else {
        activity.needsRefresh = true
        // The store update runs in its own coroutine on lifecycleScope, so this function does not
        // wait for it before reloading.
        activity.lifecycleScope.launch { contestJoinedCoroutine(activity) }
        // The reload uses the uid of whatever contest contestData holds now, not the contest
        // argument, and is skipped when contestData is empty.
        val c2 = activity.contestData.getValue()
        if (c2 != null) {
            activity.loadContest(c2.uid)
        }
    }
}

internal suspend fun removeContestCoroutine(activity: ContestDetailsActivity, contest: ContestItem) {

    activity.setLoading(true)

    val context: Context? = activity.applicationContext
    // success is false when there is no applicationContext, and the task then never runs.
    val success = if (context == null) {
        false
    } else {
        withContext(Dispatchers.IO, ContestRequestTask(context, contest.uid, null, 2)) as Boolean
    }

    // The contest is reloaded whether or not removal succeeded; only success launches the store
    // removal.
    val c2 = activity.contestData.getValue()
    if (c2 != null) {
        activity.loadContest(c2.uid)
    }
    if (success) {
        activity.lifecycleScope.launch { contestRemovedCoroutine(activity) }
    }
}

class ContestLoadCoroutine(private val activity: ContestDetailsActivity, private val contest: ContestItem, cont: Continuation<*>?, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * mode 0 runs the load path, and every other value runs the remove path.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (mode == 0) loadContestCoroutine(activity, contest) else removeContestCoroutine(activity, contest)
}
