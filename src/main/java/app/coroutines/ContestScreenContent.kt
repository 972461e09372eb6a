/*
 * Builds the contest selection screen from small composables, chosen by kind, that all share one
 * ContestBaseActivity. Kind 0 wraps kind 2 in AppTheme. Kind 2 stores a SnackbarHostState on the
 * activity and lays out ContestScaffold with the title, a back action, the search slot, the
 * snackbar host (kind 3) and the list slot. Kind 3 reads that stored state, so it relies on kind 2
 * having assigned it. Kind 1 is an icon button, and any other kind shows the caption.
 */
package app.coroutines

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import app.ui.components.Caption
import app.ui.components.ContestScaffold
import app.ui.components.VerticalSpacer
import org.mibevel.R

class ContestScreenContent(
    private val viewModel: ContestBaseActivity,
    private val kind: Int
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                AppTheme(null) {
                    ContestScreenContent(viewModel, 2).Content()
                }
            }
            1 -> {
                // Keyed on viewModel, so the same action object is reused across recompositions
                // unless the activity changes.
                val action = remember(viewModel) {
                    ContestViewModelAction(viewModel, 2)
                }
                IconButton(onClick = action, content = ContestScreenIcons.navigationIcon)
            }
            2 -> {
                val state = remember { SnackbarHostState() }
                // remember keeps one instance, so reassigning it on each composition still points
                // the activity at the same host.
                viewModel.snackbarHostState = state
                val title = stringResource(R.string.ContestsSelect)
                // Action kind 4 backs the top bar's navigation click, while kind 1 above uses
                // action kind 2.
                val onNavigationClick = remember(viewModel) {
                    ContestViewModelAction(viewModel, 4)
                }
                ContestScaffold(
                    title = title,
                    onNavigationClick = onNavigationClick,
                    actions = { ContestScreenSlot(viewModel, 1).Content() },
                    snackbarHost = { ContestScreenContent(viewModel, 3).Content() },
                    content = { ContestScreenSlot(viewModel, 2).Content() },
                )
            }
            3 -> {
                SnackbarHost(viewModel.snackbarHostState)
            }
            else -> {
                val caption = viewModel.caption
                // A null or blank caption draws nothing, including the spacer.
                if (caption != null) {
                    if (caption.isNotBlank()) {
                        Caption(text = caption)
                        VerticalSpacer()
                    }
                }
            }
        }
    }
}

/** Slots of the contest list screen: 1 the search action of the top bar, any other kind the list itself. */
class ContestScreenSlot(private val viewModel: ContestBaseActivity, private val kind: Int) {
    @Composable
    fun Content() {
        if (kind == 1) {
            // Unlike the remembered actions in ContestScreenContent, this action is created again
            // on every composition.
            IconButton(onClick = ContestViewModelAction(viewModel, 0)::invoke) { Icon(androidx.compose.ui.res.painterResource(org.mibevel.R.drawable.ic_search), contentDescription = null) }
        } else {
            // Passes empty padding, so the list receives no inset from the surrounding scaffold.
            viewModel.ScaffoldContent(PaddingValues())
        }
    }
}

object ContestScreenIcons {
    /**
     * JvmField exposes the lambda as a plain static field. Kind 1 of ContestScreenContent uses it
     * as its button content.
     */
    @JvmField
    val navigationIcon: @Composable () -> Unit = { Icon(androidx.compose.ui.res.painterResource(org.mibevel.R.drawable.ic_arrow_back), contentDescription = null) }
}
