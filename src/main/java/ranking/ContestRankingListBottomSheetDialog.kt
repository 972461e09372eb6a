// App classes written from their one caller (TaskRunner 16, a row of a ranking list tapped): the bottom sheet that
// sets that row beside the user's own (the ranking's title, each entry's name and value in the ranking's sort) and picks
// a ranking time period, and the members it reads on the ranking screen and the ranking row, which belong to another
// version of the ranking list screen. No file in the tree shows the sheet's layout; the tree's contests carry no time
// periods nor organizations, so the sheet lists none, and the screen has no current ranking properties.
package ranking

import android.widget.LinearLayout
import android.widget.TextView
import app.contest2.ContestItem2
import app.contest2.ContestLeaderboardEntry
import app.contest2.ContestScope
import app.contest2.ContestScoreType
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.ContestRankingType
import org.mibevel.R
import org.mibevel.lib.contest.RankingTimePeriod
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity

class ContestRankingListBottomSheetDialog(
    val activity: ContestRankingListActivity,
    val rankingType: ContestRankingType,
    val selectedTimePeriodKey: String?,
    val isTeamRanking: Boolean,
    val isReadOnly: Boolean,
    val hasFocusLevel: Boolean,
) : BottomSheetDialog(activity) {
    var isGoalVisible = false
    var properties: ContestLeaderboardEntry? = null
    var currentProperties: ContestLeaderboardEntry? = null
    var timePeriod: RankingTimePeriod? = null
    var isFinished = false
    var timePeriods: List<RankingTimePeriod> = emptyList()

    fun setProperties(properties: ContestLeaderboardEntry, current: ContestLeaderboardEntry?) {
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

    /** One line of an entry: its name and its value in the ranking's sort. */
    private fun line(entry: ContestLeaderboardEntry): String {
        val item = (entry.member ?: entry.team ?: entry.topLevel ?: entry.category) as ContestItem2?
        val sort = ContestScoreType.fromRawValue(rankingType.sort)
        return (item?.getDisplayName(context) ?: "") + (if (sort != null) ": " + entry.formatValue(sort) else "")
    }

    /** The ranking's title, the tapped entry and, when known, the user's own entry. */
    override fun show() {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 32, 48, 32) }
        layout.addView(TextView(context).apply { text = rankingType.title ?: context.getString(R.string.ContestsRankings) })
        properties?.let { layout.addView(TextView(context).apply { text = line(it) }) }
        currentProperties?.let { layout.addView(TextView(context).apply { text = line(it) }) }
        setContentView(layout)
        super.show()
    }
}

/** An organization of a ranking type, with its model's type code (ContestKind's raw value). */
class RankingOrganization(val model: Model) {
    class Model(val type: Int?)
}

val ContestLeaderboardEntry.organization: RankingOrganization? get() = null

@Throws(RankingTimePeriod.RankingTimePeriodInitializationException::class)
fun ContestLeaderboardEntry.timePeriod(): RankingTimePeriod = throw RankingTimePeriod.RankingTimePeriodInitializationException()

fun ContestRankingListActivity.selectedTimePeriodKey(): String? = null

/** Whether the screen's ranking type ranks teams. */
fun ContestRankingListActivity.isTeamRanking(): Boolean = ContestScope.findTypeByCode(rankingType.level)?.isTeamBased() == true

fun ContestRankingListActivity.hasFocusLevel(level: ContestScope?): Boolean = level != null

fun ContestRankingListActivity.currentRankingProperties(): ContestLeaderboardEntry? = null

val ContestRankingListActivity.timePeriods: List<RankingTimePeriod> get() = emptyList()
