/*
 * Holds three small coroutine bodies for the contest details activity and a class that dispatches
 * to them by mode. One shows a short wrong-answer snackbar through the host state that
 * ContestDetailsContent case 1 stores on the activity. The other two call the activity's store add
 * and remove helpers.
 */
package app.coroutines

import androidx.compose.material3.SnackbarDuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestDetailsActivity

internal suspend fun contestSnackbarCoroutine(activity: ContestDetailsActivity) {
    val hostState = activity.snackbarHostState
    val string = activity.getString(R.string.ContestsControlQuestionWrongAnswer)
    // showSnackbar suspends until the snackbar is dismissed or its short duration ends.
    hostState.showSnackbar(string, duration = SnackbarDuration.Short)
}

internal suspend fun contestJoinedCoroutine(activity: ContestDetailsActivity) {
    ContestDetailsActivity.addContestToStore(activity)
}

internal suspend fun contestRemovedCoroutine(activity: ContestDetailsActivity) {
    ContestDetailsActivity.removeContestFromStore(activity)
}

class ContestSnackbarCoroutine(private val activity: ContestDetailsActivity, cont: Continuation<*>?, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * mode 0 shows the snackbar, mode 1 adds the contest to the store, and any other value removes
     * it.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (mode) { 0 -> contestSnackbarCoroutine(activity); 1 -> contestJoinedCoroutine(activity); else -> contestRemovedCoroutine(activity) }
}
