/*
 * A composable with one untyped argument whose kind chooses what it draws: kind 1 switches between
 * two activity screens on the loading flag, kind 0 an icon button, and other kinds the contest
 * list without its header.
 */
package app.viewmodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import org.mibevel.lib.ui.contest.list.ContestListActivity

class ContestListSlot(val activity: ContestListActivity, val kind: Int) :
    @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> with(activity) {
                // Kind 1 needs PaddingValues here, or the cast throws.
                val paddingValues = p1 as PaddingValues
                if (viewModel.loadingState.collectAsState().value) ContestListScreen(paddingValues)
                else ContestList(paddingValues)
            }

            0 -> IconButton(
                onClick = remember(activity) { ContestListCallback(activity, 0) },
                content = ContestListIcons.openIcon,
            )
            else -> activity.ContestList(showHeader = false)
        }
    }
}
