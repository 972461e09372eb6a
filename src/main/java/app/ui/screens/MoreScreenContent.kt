/*
 * Builds the More screen from three nested roles chosen by kind. Kind 0 wraps kind 1 in AppTheme,
 * kind 1 lays out the scaffold, and any other value renders the snackbar host.
 */
package app.ui.screens

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import components.ScreenScaffold
import org.mibevel.R
import org.mibevel.lib.ui.MoreActivity
import theme.AppTheme

class MoreScreenContent(val activity: MoreActivity, val kind: Int) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> AppTheme(null) {
                MoreScreenContent(activity, 1).Content()
            }
            1 -> {
                val snackbarHostState = remember { SnackbarHostState() }
                // Stored on the activity so the kind-2 instance in the snackbarHost slot can read
                // it, which requires this assignment to run before that slot composes.
                activity.snackbarHostState = snackbarHostState
                val title = stringResource(R.string.UserProfileMyProfileTitle)
                // Keyed on activity, so a new activity gets a new action.
                val onNavigationClick = remember(activity) { MoreActivityAction(activity, 2) }
                ScreenScaffold(
                    title = title,
                    onNavigationClick = onNavigationClick,
                    snackbarHost = { MoreScreenContent(activity, 2).Content() },
                    content = MoreScreenBody(activity, 2),
                )
            }
            else -> SnackbarHost(activity.snackbarHostState)
        }
    }
}
