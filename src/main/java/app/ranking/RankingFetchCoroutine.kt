/*
 * Requests ranking details for id, passing teamCount() only when includeTeams is true, and loops
 * on detailsState until j accepts result.
 */
package app.ranking

import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity

suspend fun ContestRankingListActivity.fetchRankingDetails(id: Int, includeTeams: Boolean) {
	val api = rankingApi
	val type = rankingType
	val result = if (includeTeams) api.c(type, id, teamCount()) else api.c(type, id, null)
	val st = detailsState
	do {
		val cur = st.value
	} while (!st.j(cur, result))
}
