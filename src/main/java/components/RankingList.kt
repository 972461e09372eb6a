// App composables of the contest ranking list screen (ContestRankingListActivity), written from their caller: the
// details header and the list row hand on to the tree's ContestComposables.ContestRankingDetailsRow and
// RankingComposableLambda (row kind 0); the paged list puts the header first and the separator before every row but the
// first (as the tree's paged list item does), and refreshes on a pull; the section text is the type's description.
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.contest.ui.ContestComposables
import app.contest2.ContestScope
import app.contest2.ContestScoreType
import app.ranking.RankingComposableLambda
import io.swagger.client.model.ContestRankingDetails
import io.swagger.client.model.ContestRankingType
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity

/** The user's place in the ranking type; background colour and click keep their defaults (bits 0x100 and 0x200). */
@Composable
fun RankingDetailsHeader(
    details: ContestRankingDetails,
    rankingType: ContestRankingType,
    imageUrl: String?,
    modifier: Modifier,
    highlighted: Boolean,
    showCamera: Boolean,
    enabled: Boolean,
    markValue: Boolean,
) {
    ContestComposables.ContestRankingDetailsRow(
        details, rankingType, imageUrl, modifier, highlighted, showCamera, enabled, markValue, 0L, null,
        currentComposer, 0, 0x300
    )
}

/** One ranking row (a ContestLeaderboardEntry), selected and clickable through its activity. */
@Composable
fun RankingListItem(activity: ContestRankingListActivity, item: Any, sort: ContestScoreType, level: ContestScope?) {
    RankingComposableLambda(activity, 0, sort, level).invoke(item, null, currentComposer, 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankingPagingList(
    contentPadding: PaddingValues,
    items: LazyPagingItems<Any>,
    header: (@Composable () -> Unit)?,
    separator: @Composable () -> Unit,
    onRefresh: () -> Unit,
    listState: LazyListState,
    itemContent: @Composable (Any) -> Unit,
) {
    PullToRefreshBox(isRefreshing = items.loadState.refresh is LoadState.Loading, onRefresh = onRefresh) {
        LazyColumn(state = listState, contentPadding = contentPadding) {
            if (header != null) {
                item { header() }
            }
            items(items.itemCount) { index ->
                // A position with no loaded item composes nothing.
                val item = items[index] ?: return@items
                if (index > 0) separator()
                itemContent(item)
            }
        }
    }
}

@Composable
fun SectionText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
}
