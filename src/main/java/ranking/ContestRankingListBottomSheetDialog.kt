// App classes written from their one caller (TaskRunner 16, a ranking type row clicked in the ranking list): the bottom
// sheet that picks a ranking type's time period, and the members it reads on the ranking screen and the ranking type,
// which belong to another version of the ranking list screen. No file in the tree shows the sheet (no layout, no
// choices) nor those members: the sheet keeps what it is given and shows nothing, the screen has no time periods and no
// current ranking properties, a ranking type has no organization and no usable time period.
package ranking

import app.contest2.ContestItem3
import app.contest2.ContestScope
import io.swagger.client.model.ContestRankingType
import org.mibevel.lib.contest.RankingTimePeriod
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity

class ContestRankingListBottomSheetDialog(
    val activity: ContestRankingListActivity,
    val rankingType: ContestRankingType,
    val selectedTimePeriodKey: String?,
    val isTeamRanking: Boolean,
    val isReadOnly: Boolean,
    val hasFocusLevel: Boolean,
) {
    var isGoalVisible = false
    var properties: ContestItem3? = null
    var currentProperties: ContestItem3? = null
    var timePeriod: RankingTimePeriod? = null
    var isFinished = false
    var timePeriods: List<RankingTimePeriod> = emptyList()

    fun setProperties(properties: ContestItem3, current: ContestItem3?) {
        this.properties = properties
        currentProperties = current
    }

    fun selectTimePeriod(period: RankingTimePeriod) {
        timePeriod = period
    }

    fun setFinished(finished: Boolean, periods: List<RankingTimePeriod>) {
        isFinished = finished
        timePeriods = periods
    }

    /** The sheet's view is not in the tree: nothing is shown. */
    fun show() {}
}

/** An organization of a ranking type, with its model's type code (ContestKind's raw value). */
class RankingOrganization(val model: Model) {
    class Model(val type: Int?)
}

val ContestItem3.organization: RankingOrganization? get() = null

@Throws(RankingTimePeriod.RankingTimePeriodInitializationException::class)
fun ContestItem3.timePeriod(): RankingTimePeriod = throw RankingTimePeriod.RankingTimePeriodInitializationException()

fun ContestRankingListActivity.selectedTimePeriodKey(): String? = null

/** Whether the screen's ranking type ranks teams. */
fun ContestRankingListActivity.isTeamRanking(): Boolean = ContestScope.findTypeByCode(rankingType.level)?.isTeamBased() == true

fun ContestRankingListActivity.hasFocusLevel(level: ContestScope?): Boolean = level != null

fun ContestRankingListActivity.currentRankingProperties(): ContestItem3? = null

val ContestRankingListActivity.timePeriods: List<RankingTimePeriod> get() = emptyList()
