package app.viewmodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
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
                // Java scaffold with the composer passed by hand: navigation icon, modifier and
                // insets take their defaults, and default bit 4 defaults the container colour.
                // The slots go in as composable lambdas: these classes' own invoke takes the Composer typed, which a
                // FunctionN call through the interface does not reach (the compiler wraps each lambda as a ComposableLambda).
                val actions: @Composable RowScope.() -> Unit = { ContestListSlot(activity, 0)(this) }
                val snackbarHost: @Composable () -> Unit = { ContestListContent(activity, 4)() }
                val content: @Composable (PaddingValues) -> Unit = { ContestListSlot(activity, 1)(it) }
                ContestComposables.ContestScaffold(
                    stringResource(R.string.Contests), Modifier, 0L, null,
                    remember(activity) { ContestListCallback(activity, 4) },
                    actions as ComposableLambda,
                    snackbarHost as ComposableLambda, null,
                    n1.d_2(content as ComposableLambda),
                    currentComposer, 0, 4,
                )
            }

            0 -> activity.Content()
            else -> SnackbarHost(activity.snackbarHostState)
        }
    }
}
