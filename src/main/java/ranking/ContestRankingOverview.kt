// App code written from its callers: the contest ranking overview's rows (the contest's ranking types, each with the
// user's rank in it, its value as the leaderboard shows it; a tap opens the ranking) and the view model's loads behind it; the screen is RankingOverviewAction's.
package ranking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
            Text("${data.rankPosition}. (${ud.RankingFormatter.formatRankValue(LocalContext.current, data.rankValue, ranking)})", style = MaterialTheme.typography.bodySmall)
        }
    }
    HorizontalDivider()
}

/** The screen as the activity names it: the first commit's RankingOverviewAction 0 (themed scaffold titled with the rankings, ScreenLambda 8's list). */
@Composable
fun ContestRankingOverviewScreen(activity: ContestRankingOverviewActivity) = app.ranking.RankingOverviewAction(activity, 0).invoke(currentComposer, 0)
