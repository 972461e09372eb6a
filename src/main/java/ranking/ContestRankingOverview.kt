// App code written from its callers: the contest ranking overview screen (the contest's ranking types, each with the
// user's rank in it; a tap opens the ranking) and the view model's loads behind it.
package ranking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ranking.RankingViewModel
import app.waypoint.ActionTask
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.ContestRankingTypeData
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity

typealias ContestRanking = ContestRankingType

/** The contest's ranking types. */
suspend fun RankingViewModel.loadRankings() {
    rankingsData.value = locationSource.d(repository.uid)
}

/** The user's rank in each of the contest's ranking types. */
suspend fun RankingViewModel.loadPeriods() {
    periods.value = locationSource.e(repository.uid)
}

@Composable
fun RankingRow(ranking: ContestRanking, periods: List<ContestRankingTypeData>, activity: ContestRankingOverviewActivity) {
    val data = periods.firstOrNull { it.rankingTypeUid == ranking.uid }
    Column(Modifier.fillMaxWidth().clickable(onClick = ActionTask(2, activity, ranking)).padding(16.dp, 12.dp)) {
        Text(ranking.title ?: "", style = MaterialTheme.typography.bodyLarge)
        if (data?.rankPosition != null) {
            Text("${data.rankPosition}. (${data.rankValue ?: 0f})", style = MaterialTheme.typography.bodySmall)
        }
    }
    HorizontalDivider()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContestRankingOverviewScreen(activity: ContestRankingOverviewActivity) {
    val rankings by activity.viewModel.rankingsData.observeAsState(emptyList())
    MaterialTheme {
        Scaffold(topBar = { TopAppBar(title = { Text(activity.viewModel.contest.getDisplayName(activity)) }) }) { padding ->
            activity.RankingList(rankings ?: emptyList(), padding)
        }
    }
}
