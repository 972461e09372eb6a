package contest.team.ui

import app.contest2.ContestItem
import app.contest3.ContestLoadSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class RefreshCoroutine {
    suspend fun refresh(viewModel: TeamViewModel, teamId: Int, mode: Int, variant: Int) {
        viewModel.loadingState.update { true }
        viewModel.selectionState.update {
            val context = viewModel.contextHolder.b.get()
            when {
                context == null -> null
                else -> withContext(
                    Dispatchers.IO,
                    ContestLoadSuspendLambda(teamId, mode, variant, context, null) as suspend CoroutineScope.() -> Any?,
                ) as ContestItem?
            }
        }
        // the member pages are built with the selected team's uid: rebuilt once the joined (or left) team is in
        viewModel.searchPagerSource?.invalidate()
        viewModel.loadingState.update { false }
    }
}
