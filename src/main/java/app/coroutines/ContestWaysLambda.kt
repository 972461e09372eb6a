package app.coroutines

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.contest.ui.ContestComposables
import app.viewmodel.ContestListIcons
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestWaysActivity
import theme.AppTheme

/**
 * Kind 0 is the screen: the themed scaffold with the search action and the ways content. Any
 * other kind is the close button of the search field.
 */
class ContestWaysLambda(private val activity: ContestWaysActivity, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {

    // Its callers pass it as a composable lambda (Composer, changed): a plain function of that shape, so the call
    // through the function interface reaches it.
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = stubs.ui.call(composer) { Content() }

    @Composable
    fun Content() {
        when (kind) {
            0 -> AppTheme(null) {
                // Defaults 0x44: container colour and snackbar host.
                ContestComposables.ContestScaffold(
                    stringResource(R.string.ContestsWays), Modifier, 0L, null,
                    remember(activity) { ContestWaysAction(activity, 2) },
                    ContestWaysContent(activity, 0), null, null,
                    n1.d_2(-1093582391, ContestWaysContent(activity, 1), true),
                    currentComposer, 0, 0x44,
                )
            }
            else -> IconButton(
                onClick = remember(activity) { { ContestWaysAction(activity, 1).invoke(); Unit } },
                content = ContestListIcons.closeIcon,
            )
        }
    }
}
