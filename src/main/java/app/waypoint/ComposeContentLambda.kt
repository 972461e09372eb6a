/*
 * ComposeContentLambda is one four-argument function object whose behaviour is fixed by the
 * integer kind given at construction, with captured holding the object that kind casts it to.
 * Kinds 5 and 6 return a value built straight from all four arguments: kind 5 resolves a Typeface
 * from font settings, and kind 6 binds a query and opens an SQLiteCursor. Every other kind hands
 * p3, cast to Composer, to stubs.ui.call together with a block that calls Content(p1, p2), which
 * emits one list row for one of several screens. Rows build their click handlers inside remember,
 * keyed on the captured object and the row item, so the handlers are kept across recompositions
 * until either key changes.
 */
package app.waypoint

import app.actions.ActionDispatcher as ActionLambda
import android.content.Context
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.view.ContextThemeWrapper
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import app.contest.ui.ContestComposables as ContestItems
import androidx.compose.runtime.currentComposer
import composables.ListItems
import app.contest.ui.GoalSetCard
import app.contest.ui.ItemActions
import app.contest2.ContestItem as Contest
import app.contest2.ContestTeamItem
import app.contest2.ContestWayItem as ContestWay
import app.contest2.ContestCategoryItem as TeamCategory
import entries.EntryLambda
import entries.EntryListScreen
import entrymodel.ListEntry
import statistics.chart.GoalTypeHelper as GoalType
import app.goalset2.GoalSetBrowserAction as GoalSetLambda
import app.goalset2.GoalSetBrowserFragment as GoalSetOverview
import app.goalset2.GoalsFragment as GoalSetPicker
import app.common.ThemeResolver as IconProvider
import io.swagger.client.model.GoalSetResponse
import app.ui.TaskRunner as ClickLambda
import lambdas.ContentLambda
import app.ui.SwitchCallback as ValueLambda
import app.offlinemaps.waypoints.PoiSearch as LogoResources
import java.util.Objects
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestWaysActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity
import androidx.compose.ui.text.font.FontFamily

/**
 * captured and the arguments are cast without checks, so constructing this with a kind whose
 * expected captured type does not match throws ClassCastException on the first call.
 */
class ComposeContentLambda(@JvmField val captured: Any, @JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Only kinds 5 and 6 read p4; every other kind needs p3 to be a Composer and ignores p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        if (kind == 5 || kind == 6) plain(p1, p2, p3, p4) else stubs.ui.call(p3 as Composer) { Content(p1, p2) }

    /**
     * This is reached only for kinds 5 and 6, so the else branch below always handles kind 6.
     */
    private fun plain(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            5 -> {
                val intrinsics = captured as m3.c_2
                val family = p1 as FontFamily?
                val weight = p2 as androidx.compose.ui.text.font.FontWeight
                val style = p3 as androidx.compose.ui.text.font.FontStyle
                val synthesis = p4 as androidx.compose.ui.text.font.FontSynthesis
                // The family may be null, and the style is passed as its int value rather than as
                // the FontStyle object.
                val result = (intrinsics.e as i3.e_2).b(family, weight, style.value, synthesis)
                // Results that may still change are tracked in a linked holder
                if (result !is i3.r_2) {
                    // The new object takes the result and the current value of j and then replaces
                    // j, so each such call puts one more entry in front of the previous ones; the
                    // Typeface is read from its c field.
                    val holder = a4.f_2(result, intrinsics.j)
                    intrinsics.j = holder
                    holder.c as Typeface
                } else {
                    // This branch returns the stored Typeface directly and leaves j unchanged.
                    result.a as Typeface
                }
            }
            else -> {
                // p1 is not read in this branch; the query arguments are bound before the cursor
                // exists.
                val queryBinder = captured as androidx.sqlite.db.SupportSQLiteQuery
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val sqliteQuery = p4 as SQLiteQuery?
                queryBinder.bindTo(n7.i(Objects.requireNonNull(sqliteQuery)))
                // The cursor wraps the same SQLiteQuery object that was just bound.
                SQLiteCursor(driver, editTable, sqliteQuery)
            }
        }
    }

    /**
     * Only kind 2 reads p2, as the row index; the other kinds take just the item from p1.
     */
    @Composable
    private fun Content(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val activity = captured as WaypointSelectGoalActivity
                val response = p1 as GoalSetResponse
                // Both timestamps go through the activity's formatter and are joined as "first -
                // second" further down.
                val firstDate = activity.formatDate(response.startTimestamp)
                val secondDate = activity.formatDate(response.endTimestamp)
                val goals = response.goals
                // A null goal list counts as 0 goals, and it also makes hasUnmatchedGoal false.
                val goalCount = goals?.size ?: 0
                // True when at least one goal has a type that matches none of the known goal types
                val hasUnmatchedGoal = response.goals?.any { goal ->
                    GoalType.getDefaultGoalTypes().none { (it as statistics.chart.GoalType).key.equals(goal.typeOfGoal) }
                } ?: false
                val title: String = response.title
                val dateRange = "$firstDate - $secondDate"
                val context = LocalContext.current
                IconProvider.init(ContextThemeWrapper(context, R.style.ThemeOverlay_Mibevel_Icons_CyvoNex))
                // A logo id of 0 or below falls back to ic_poi_bike, so a response whose logo maps
                // to 0 shows the bike icon.
                val logoId = LogoResources.categoryIcon(0, response.logo)
                val painter = rememberDrawablePainter(
                    IconProvider.getDrawable(if (logoId <= 0) R.drawable.ic_poi_bike else logoId),
                )
                // For 3 goals this is "3 " followed by the GoalsUnitCount string.
                val countText = "$goalCount " + stringResource(R.string.GoalsUnitCount)
                var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                // Only rows with an unmatched goal get a click handler; the same flag is also
                // passed on to ItemActions.
                if (hasUnmatchedGoal) {
                    // The handler is rebuilt only when either captured object changes.
                    val onClick: Any = remember(activity, response) { ClickLambda(6, activity, response) }
                    modifier = modifier.clickable(onClick = onClick as () -> Unit)
                }
                ItemActions(modifier, title, painter, dateRange, countText, hasUnmatchedGoal, null, null, 0L)
            }
            1 -> {
                val contestWaysActivity = captured as ContestWaysActivity
                val way = p1 as ContestWay
                val contest = contestWaysActivity.contest
                // The contest comes from the activity, not from the row, so every way row shows
                // the same contest next to its own way.
                val onValue: Any = remember(contestWaysActivity, way) { ValueLambda(25, contestWaysActivity, way) }
                val onClick: Any = remember(contestWaysActivity, way) { ClickLambda(9, contestWaysActivity, way) }
                ListItems.ContestWayRow(null, contest, way, onValue as (Any?) -> Unit, onClick as () -> Unit)
            }
            2 -> {
                val contestListActivity = captured as ContestListActivity
                val contest = p1 as Contest
                val index = p2 as Int
                // The index is checked against each section index in order and only the first
                // match draws a header, so a header appears only when the index equals one of the
                // four; any other row draws nothing above itself.
                val viewModel = contestListActivity.viewModel
                // A section header precedes the first entry of each list section
                if (index == viewModel.runningSectionIndex) {
                    contestListActivity.SectionHeader(stringResource(R.string.ContestsListHeaderFeatured))
                } else if (index == viewModel.participatingSectionIndex) {
                    contestListActivity.SectionHeader(stringResource(R.string.ContestsListHeaderOwn))
                } else if (index == viewModel.upcomingSectionIndex) {
                    contestListActivity.SectionHeader(stringResource(R.string.ContestsListHeaderUpcomingOngoing))
                } else if (index == viewModel.finishedSectionIndex) {
                    contestListActivity.SectionHeader(stringResource(R.string.ContestsListHeaderFinished))
                }
                val onClick: Any = remember(contestListActivity, contest) { ClickLambda(10, contestListActivity, contest) }
                // This row is given currentComposer and 0 directly, where most other rows are
                // called as plain composables.
                ContestItems.ContestStartRow(contest, androidx.compose.ui.Modifier.clickable(onClick = onClick as () -> Unit), currentComposer, 0)
            }
            // The wrapped content receives p1 only; p2 is dropped.
            3 -> {
                // Runs the wrapped content with the scope
                (captured as @Composable (Any?) -> Unit)(p1)
            }
            4 -> {
                val contestTeamActivity = captured as ContestTeamActivity
                val teamItem = p1 as ContestTeamItem
                val contestTeam = teamItem.team
                val context = LocalContext.current
                // With no keys, the title is computed once for this position and is not refreshed
                // if a different teamItem later arrives here.
                val teamTitle: Any? = remember { teamItem.getDisplayName(context) }
                val categoriesState = contestTeamActivity.viewModel.categoryFlow.collectAsState()
                // The category name is recomputed only when the collected category list changes; a
                // null categoryId becomes -1, so it only matches a category whose uid2 is -1, and
                // no match yields a null name.
                val categoryName: Any? = remember(categoriesState.value) {
                    val category = (categoriesState.value as List<*>).firstOrNull {
                        (it as TeamCategory).uid2 == (contestTeam.categoryId ?: -1)
                    } as TeamCategory?
                    category?.getDisplayName(context)
                }
                // A missing member count is shown as 0.
                val memberCount = contestTeam.numberOfMembers ?: 0
                val onClick: Any = remember(contestTeamActivity, teamItem) { ClickLambda(19, contestTeamActivity, teamItem) }
                ContestItems.ContestTeamSummaryRow(androidx.compose.ui.Modifier.clickable(onClick = onClick as () -> Unit), teamTitle as String?, categoryName as String?, memberCount, currentComposer, 0, 0)
            }
            7 -> {
                val overview = captured as GoalSetOverview
                val goalSet = p1 as GoalSetResponse
                // Both handlers capture the same overview and goal set and differ only by the last
                // argument, 0 for the card click and 1 for the card's action.
                val onClick: Any = remember(overview, goalSet) { GoalSetLambda(overview, goalSet, 0) }
                val modifier = androidx.compose.ui.Modifier.clickable(onClick = onClick as () -> Unit)
                val onAction: Any = remember(overview, goalSet) { GoalSetLambda(overview, goalSet, 1) }
                GoalSetCard(modifier, goalSet, false, onAction as () -> Unit)
            }
            8 -> {
                val picker = captured as GoalSetPicker
                val goalSet2 = p1 as GoalSetResponse
                val onClick: Any = remember(picker, goalSet2) { ActionLambda(1, picker, goalSet2) }
                // Unlike kind 7, this card is built with true and no action handler, so only the
                // whole-card click is active.
                GoalSetCard(androidx.compose.ui.Modifier.clickable(onClick = onClick as () -> Unit), goalSet2, true, null)
            }
            else -> {
                // Every kind other than 0 to 8 falls through to this entry-list row.
                val screen = captured as EntryListScreen
                val reference = p1 as ListEntry
                val onClick: Any = remember(screen, reference) { EntryLambda(screen, reference, 0) }
                // The last argument wraps a kind 12 ContentLambda that captures the same entry and
                // screen as the click handler.
                ListItems.EntryRow(reference, onClick as () -> Unit, 0L, 0, n1.d_2(490734460, true, ContentLambda(12, reference, screen)))
            }
        }
    }
}
