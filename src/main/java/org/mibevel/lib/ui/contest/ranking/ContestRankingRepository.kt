// App class named by ContestRankingListActivity: loads the details of the user's place in a ranking type through the
// tree's ContestRankingDetailsTask (Contest2Api.findContestRankingDetails, by the type's level and sort), on IO with the
// application's context. That call takes no team, member or top-level id, so the three loads differ only in name.
package org.mibevel.lib.ui.contest.ranking

import app.AppController
import app.contest3.ContestRankingDetailsTask
import io.swagger.client.model.ContestRankingDetails
import io.swagger.client.model.ContestRankingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContestRankingRepository {
    suspend fun loadDetailsPerTopLevel(rankingType: ContestRankingType, id: Int): ContestRankingDetails? = load(rankingType)

    suspend fun loadDetails(rankingType: ContestRankingType, id: Int): ContestRankingDetails? = load(rankingType)

    suspend fun loadTopLevelDetails(rankingType: ContestRankingType, id: Int): ContestRankingDetails? = load(rankingType)

    /** Null when the load fails. */
    private suspend fun load(rankingType: ContestRankingType): ContestRankingDetails? = withContext(Dispatchers.IO) {
        val task = ContestRankingDetailsTask(AppController.instance, rankingType, null, null)
        task.runWithRetry()
        if (task.succeeded) task.rankingDetails else null
    }
}
