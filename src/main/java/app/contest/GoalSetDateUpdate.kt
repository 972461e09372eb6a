/*
 * Runs one of two suspend jobs chosen by the constructor. For a contest, it loads ranking types,
 * waits for the view model's contest load, and stores a selection only when both the contest and a
 * type with the matching uid are found. For a goal set, it turns the picked date into a seconds
 * timestamp and posts the updated response to the fragment's view model. Which timestamp is set
 * depends on the fragment's timeField.
 */
package app.contest

import android.app.Application
import app.contest2.ContestRankingTypeHolder
import app.contest3.RankingTypesLoader
import app.goalset2.GoalSetEditFragment
import app.goalset2.GoalTimeField
import app.util.ObjectUtils
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

// Kind 0 selects a ranking type of a contest, kind 1 sets the start or end date of a goal set.
class GoalSetDateUpdate : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    private val target: Any
    private val goalSet: GoalSetResponse?
    private val year: Int
    private val month: Int
    private val dayOfMonth: Int
    private val contestId: Int
    private val rankingTypeId: Int

    constructor(
        goalSet: GoalSetResponse?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
        fragment: GoalSetEditFragment,
    ) {
        kind = 1
        this.goalSet = goalSet
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        target = fragment
        contestId = 0
        rankingTypeId = 0
    }

    constructor(
        viewModel: ContestRankingWidgetViewModel,
        contestId: Int,
        rankingTypeId: Int,
    ) {
        kind = 0
        target = viewModel
        this.contestId = contestId
        this.rankingTypeId = rankingTypeId
        goalSet = null
        year = 0
        month = 0
        dayOfMonth = 0
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = target as ContestRankingWidgetViewModel
                val loader = RankingTypesLoader(viewModel.getApplication<Application>().applicationContext, contestId)
                loader.load()
                // the contest list has to be complete before the contest is looked up
                viewModel.loadJob?.join()
                val contest = viewModel.contests.value.firstOrNull { it.id == contestId }
                // If the contest is missing or the loader did not finish loading, the selection is
                // left unchanged, just as when no ranking type matches.
                if (contest != null && loader.loaded) {
                    // uid is cast to a nullable Int, so a null uid never equals rankingTypeId.
                    val rankingType = loader.rankingTypes.firstOrNull { (it.uid as Int?) == rankingTypeId }
                    if (rankingType != null) {
                        viewModel.selectedRankingType.value = ContestRankingTypeHolder(rankingType, contest.isActive())
                    }
                }
            }
            else -> {
                val response = ObjectUtils.copy(goalSet) as GoalSetResponse
                val calendar = Calendar.getInstance()
                // Only year, month and day are replaced, so the hour, minute, second and
                // millisecond of the current time remain; month is zero-based as Calendar
                // requires, e.g. 0 is January.
                calendar.set(year, month, dayOfMonth)
                // Integer division drops the milliseconds, e.g. 1_700_000_000_999 ms gives
                // 1_700_000_000 s; the toInt calls below wrap any value above 2,147,483,647
                // seconds.
                val seconds = calendar.timeInMillis / 1000
                val fragment = target as GoalSetEditFragment
                when (fragment.timeField) {
                    GoalTimeField.StartTime -> response.startTimestamp = seconds.toInt()
                    GoalTimeField.EndTime -> response.endTimestamp = seconds.toInt()
                }
                val goalsetViewModel = fragment.viewModel
                // Nothing is posted when the fragment has no view model or goalSetData() returns
                // null.
                goalsetViewModel?.goalSetData()?.postValue(response)
            }
        }
    }
}
