/*
 * Renders the contest ranking screen as a composable lambda in two passes: mode 0 wraps a mode-1
 * copy of itself in AppTheme, and mode 1 builds the title from the ranking type and team flag,
 * then hands it to ContestComposables.screen with a cached click listener and a ScreenContent
 * body.
 */
package app.ranking

import app.composables.ScreenContent
import app.contest.ui.ContestComposables
import app.contest2.ContestRankingItem
import app.spacing.AppTheme
import app.state.m_2
import androidx.compose.runtime.Composer
import app.state.s_2
import n1.e_2
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity

class RankingScreenContent constructor(
	public val mode: Int, public val activity: ContestRankingListActivity, public val rankFilter: Int?
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val impl = app.state.s_2.of(composer)
		if (!impl.O(changed and 1, (changed and 3) != 2)) {
			impl.R()
			return
		}
		val currentMode = mode
		if (currentMode == 0) {
			AppTheme.render(
				null, e_2.d(-1687403596, true, RankingScreenContent(1, activity, rankFilter), impl), impl, 48
			)
			return
		}
		val rankingType = activity.rankingType
		val contest = activity.contest
		val value = contest.isTeamContest()
		val title = ContestRankingItem(rankingType, value).getTitle(activity)
		val invalid = impl.h(activity)
		var listener = impl.L()
		// A new ClickListener2 is made and stored with j0 when h(activity) is true or the stored
		// value is m_2.a; otherwise the stored listener is reused.
		if (invalid or (listener === m_2.a)) {
			listener = ClickListener2(activity, 1)
			impl.j0(listener)
		}
		ContestComposables.screen(
			title, null, 0L, null, listener as () -> Unit, null, null, null,
			e_2.d(1491364693, true, ScreenContent(5, activity, rankFilter), impl), impl, 100663296, 238
		)
	}
}
