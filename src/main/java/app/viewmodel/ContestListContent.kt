package app.viewmodel

import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.contest.ui.ContestComposables
import org.mibevel.R
import org.mibevel.lib.ui.contest.list.ContestListActivity

/**
 * One class fills several composable slots, selected by kind: 3 and 0 render the activity content,
 * 2 a close button, 1 the scaffold, and any other value the snackbar host.
 */
class ContestListContent(val activity: ContestListActivity, val kind: Int = 3) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            3 -> activity.Content()
            2 -> IconButton(
                onClick = remember(activity) { ContestListCallback(activity, 3) },
                content = ContestListIcons.closeIcon,
            )

            1 -> {
                // This is assigned before the scaffold is built, so the kind 4 snackbar slot reads
                // this remembered state.
                activity.snackbarHostState = remember { SnackbarHostState() }
                ContestComposables.ContestScaffold(
                    stringResource(R.string.Contests),
                    callbackRefresh = remember(activity) { ContestListCallback(activity, 4) },
                    contentStart = ContestListSlot(activity, 0),
                    snackbarHost = ContestListContent(activity, 4),
                    contentEnd = ContestListSlot(activity, 1),
                )
            }

            0 -> activity.Content()
            else -> SnackbarHost(activity.snackbarHostState)
        }
    }
}
