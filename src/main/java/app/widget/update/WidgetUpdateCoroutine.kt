// The contest ranking dialog's load (no body in the tree for this version of the dialog; the body in the excluded
// appwidget/SuspendBlock is written against another version, with members this dialog lacks), written from its
// caller (ContestRankingDialog.loadRanking): the ranking details of the entry and team, shown in the dialog; the
// logo then goes through uploadLogo, which hides the progress bar (a missing answer shows its error snackbar)
// (see README).
package app.widget.update

import app.contest2.ContestLeaderboardEntry
import app.contest3.ContestRankingDetailsTask
import contest.ui.ContestRankingDialog
import io.swagger.client.model.ContestRankingType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetUpdateCoroutine(
    private val dialog: ContestRankingDialog, private val type: ContestRankingType, private val contestItem: ContestLeaderboardEntry,
    private val teamId: Int?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = ContestRankingDetailsTask(dialog.context, type, contestItem.id, teamId)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        val details = if (task.succeeded) task.rankingDetails else null
        if (details != null) {
            dialog.setWebLink(details.link)
            dialog.title?.text = details.shortTitle
            dialog.showRanking(details, false, null)
        }
        ContestRankingDialog.uploadLogo(dialog, details?.logo)
    }
}
