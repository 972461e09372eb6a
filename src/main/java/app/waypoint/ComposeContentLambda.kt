package app.waypoint

import actions.ActionLambda
import android.content.Context
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.view.ContextThemeWrapper
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import composables.ContestItems
import composables.ListItems
import contest.Contest
import app.contest2.ContestTeamItem
import contest.ContestWay
import contest.TeamCategory
import entries.EntryLambda
import entries.EntryListScreen
import entrymodel.ListEntry
import statistics.chart.GoalType
import goalset.GoalSetLambda
import goalset.GoalSetOverview
import goalset.GoalSetPicker
import icons.IconProvider
import io.swagger.client.model.GoalSetResponse
import lambdas.ClickLambda
import lambdas.ContentLambda
import lambdas.ValueLambda
import logos.LogoResources
import java.util.Objects
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestWaysActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity

/**
 * Each kind expects its own captured object and argument types, and a mismatch throws
 * ClassCastException. Kinds 0 to 8 have their own branch, and any other value takes the entry-list
 * branch. Kinds 5 and 6 return a Typeface and a cursor, and all others return Unit.
 */
class ComposeContentLambda(@JvmField val captured: Any, @JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Every branch compares against this marker by identity (===) to decide whether a value
        // still has to be built and stored.
        val empty = f1.m_2.a
        return when (kind) {
            0 -> {
                val activity = captured as WaypointSelectGoalActivity
                val response = p1 as GoalSetResponse
                val composer = f1.s_2.of(p3)
                val firstDate = activity.formatTimestamp(response.startTimestamp)
                val secondDate = activity.formatTimestamp(response.startTimestamp)
                val goals = response.goals
                // A null goal list counts as 0 goals.
                val goalCount = goals?.size ?: 0
                // True when at least one goal has a type that matches none of the known goal types
                val hasUnmatchedGoal = response.goals?.any { goal ->
                    GoalType.knownTypes().none { it.key.equals(goal.typeOfGoal) }
                } ?: false
                val title: String = response.title
                val dateRange = "$firstDate - $secondDate"
                val context = composer.j(LocalContext) as Context
                // The context must be set before getDrawable below so the drawable resolves
                // through the icon theme overlay.
                IconProvider.setContext(ContextThemeWrapper(context, R.style.ThemeOverlay_Mibevel_Icons_CyvoNex))
                // A logo id of 0 or less falls back to the bike icon.
                val logoId = LogoResources.resolve(0, response.logo)
                val painter = rememberDrawablePainter(
                    IconProvider.getDrawable(if (logoId <= 0) R.drawable.ic_poi_bike else logoId),
                    composer, 0
                )
                // With 3 goals this gives "3 " followed by the unit string.
                val countText = "$goalCount " + e8.u_2.Y(composer, R.string.GoalsUnitCount)
                var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                // The row gets a click handler only when some goal type is unmatched. Otherwise
                // the plain modifier is passed unchanged.
                if (hasUnmatchedGoal) {
                    composer.Y(1095595082)
                    val changed = composer.h(activity) or composer.h(response)
                    var onClick = composer.L()
                    // A new handler is built only when either captured object reports a change or
                    // the marker shows nothing was stored. Otherwise the stored one is reused.
                    if (changed || onClick === empty) {
                        onClick = ClickLambda(6, activity, response)
                        composer.j0(onClick)
                    }
                    modifier = x.o_2.j(modifier, false, null, null, onClick as () -> Unit, 15)
                    composer.p(false)
                } else {
                    composer.Y(-795937893)
                    composer.p(false)
                }
                ListItems.GoalSetRow(modifier, title, painter, dateRange, countText, hasUnmatchedGoal, null, null, 0L, composer, androidx.compose.ui.graphics.painter.Painter.`$stable` shl 6, 448)
                Unit
            }
            1 -> {
                val contestWaysActivity = captured as ContestWaysActivity
                val way = p1 as ContestWay
                val composer = f1.s_2.of(p3)
                val changedFlags = p4 as Int
                val contest = contestWaysActivity.contest
                val changedForValue = composer.h(contestWaysActivity) or composer.h(way)
                var onValue = composer.L()
                if (changedForValue || onValue === empty) {
                    onValue = ValueLambda(25, contestWaysActivity, way)
                    composer.j0(onValue)
                }
                // The check is repeated so the click handler has its own stored slot, separate
                // from the value handler above.
                val changedForClick = composer.h(contestWaysActivity) or composer.h(way)
                var onClick = composer.L()
                if (changedForClick || onClick === empty) {
                    onClick = ClickLambda(9, contestWaysActivity, way)
                    composer.j0(onClick)
                }
                // This moves the low three bits up by six. For example, flags 5 give 320 after
                // masking with 0x380.
                ListItems.ContestWayRow(null, contest, way, onValue as (Any?) -> Unit, onClick as () -> Unit, composer, (changedFlags shl 6) and 0x380)
                Unit
            }
            2 -> {
                val contestListActivity = captured as ContestListActivity
                val contest = p1 as Contest
                val index = p2 as Int
                val composer = f1.s_2.of(p3)
                val changedFlags = p4 as Int
                val viewModel = contestListActivity.viewModel
                // A section header precedes the first entry of each list section
                if (index == viewModel.featuredHeaderIndex) {
                    composer.Y(1468580037)
                    contestListActivity.SectionHeader(e8.u_2.Y(composer, R.string.ContestsListHeaderFeatured), composer, 0)
                    composer.p(false)
                } else if (index == viewModel.ownHeaderIndex) {
                    composer.Y(1468584832)
                    contestListActivity.SectionHeader(e8.u_2.Y(composer, R.string.ContestsListHeaderOwn), composer, 0)
                    composer.p(false)
                } else if (index == viewModel.upcomingHeaderIndex) {
                    composer.Y(1468589580)
                    contestListActivity.SectionHeader(e8.u_2.Y(composer, R.string.ContestsListHeaderUpcomingOngoing), composer, 0)
                    composer.p(false)
                } else if (index == viewModel.finishedHeaderIndex) {
                    composer.Y(1468594757)
                    contestListActivity.SectionHeader(e8.u_2.Y(composer, R.string.ContestsListHeaderFinished), composer, 0)
                    composer.p(false)
                } else {
                    composer.Y(-1727421908)
                    composer.p(false)
                }
                val changed = composer.h(contestListActivity) or composer.h(contest)
                var onClick = composer.L()
                if (changed || onClick === empty) {
                    onClick = ClickLambda(10, contestListActivity, contest)
                    composer.j0(onClick)
                }
                ContestItems.ContestRow(contest, x.o_2.j(androidx.compose.ui.Modifier, false, null, null, onClick as () -> Unit, 15), composer, changedFlags and 0xe)
                Unit
            }
            3 -> {
                val content = captured as n1.d_2
                val scope = p1 as f0.d_2
                val composer = f1.s_2.of(p3)
                var changedFlags = p4 as Int
                // When neither bit of mask 6 is set, 4 or 2 is added here from the check on scope.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.f(scope)) 4 else 2)
                }
                // Runs the wrapped content unless the composer may skip it
                if (composer.O(changedFlags and 1, (changedFlags and 0x83) != 130)) {
                    content.invoke(scope, composer, changedFlags and 0xe)
                } else {
                    composer.R()
                }
                Unit
            }
            4 -> {
                val contestTeamActivity = captured as ContestTeamActivity
                val teamItem = p1 as ContestTeamItem
                val composer = f1.s_2.of(p3)
                val contestTeam = teamItem.team
                val context = composer.j(LocalContext) as Context
                // The title has no change check. It is computed once, when the marker is read, and
                // then reused.
                var teamTitle = composer.L()
                if (teamTitle === empty) {
                    teamTitle = teamItem.title(context)
                    composer.j0(teamTitle)
                }
                val categoriesState = k9.a_2.m(contestTeamActivity.viewModel.categories, composer)
                val categoriesChanged = composer.f(categoriesState.value as List<*>)
                var categoryName = composer.L()
                if (categoriesChanged || categoryName === empty) {
                    val category = (categoriesState.value as List<*>).firstOrNull {
                        (it as TeamCategory).id == (contestTeam.categoryId ?: -1)
                    } as TeamCategory?
                    val name = category?.name(context)
                    composer.j0(name)
                    categoryName = name
                }
                // A null member count is shown as 0.
                val memberCount = contestTeam.numberOfMembers ?: 0
                val changed = composer.h(contestTeamActivity) or composer.h(teamItem)
                var onClick = composer.L()
                if (changed || onClick === empty) {
                    onClick = ClickLambda(19, contestTeamActivity, teamItem)
                    composer.j0(onClick)
                }
                ContestItems.TeamRow(x.o_2.j(androidx.compose.ui.Modifier, false, null, null, onClick as () -> Unit, 15), teamTitle as String?, categoryName as String?, memberCount, composer, 48, 0)
                Unit
            }
            5 -> {
                val intrinsics = captured as m3.c_2
                val family = p1 as i3.p_2
                val weight = p2 as androidx.compose.ui.text.font.FontWeight
                val style = p3 as i3.i
                val synthesis = p4 as i3.j_2
                val result = (intrinsics.e as i3.e_2).b(family, weight, style.a, synthesis.a)
                // Results that may still change are tracked in a linked holder
                if (result !is i3.r_2) {
                    // The earlier j is handed to the new holder before j is replaced by it.
                    val holder = a4.f_2(result, intrinsics.j)
                    intrinsics.j = holder
                    holder.c as Typeface
                } else {
                    result.a as Typeface
                }
            }
            6 -> {
                val queryBinder = captured as m7.e_2
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val sqliteQuery = p4 as SQLiteQuery?
                queryBinder.d(n7.i(Objects.requireNonNull(sqliteQuery)))
                SQLiteCursor(driver, editTable, sqliteQuery)
            }
            7 -> {
                val overview = captured as GoalSetOverview
                val goalSet = p1 as GoalSetResponse
                val composer = f1.s_2.of(p3)
                val changedFlags = p4 as Int
                val changedForClick = composer.h(overview) or composer.h(goalSet)
                var onClick = composer.L()
                if (changedForClick || onClick === empty) {
                    onClick = GoalSetLambda(overview, goalSet, 0)
                    composer.j0(onClick)
                }
                val modifier = x.o_2.j(androidx.compose.ui.Modifier, false, null, null, onClick as () -> Unit, 15)
                val changedForAction = composer.h(overview) or composer.h(goalSet)
                var onAction = composer.L()
                if (changedForAction || onAction === empty) {
                    onAction = GoalSetLambda(overview, goalSet, 1)
                    composer.j0(onAction)
                }
                // Bits 1 to 3 of the flags move to bits 4 to 6. For example, 6 shl 3 gives 48,
                // which the 0x70 mask keeps.
                ListItems.GoalSetCard(modifier, goalSet, false, onAction as () -> Unit, composer, (changedFlags shl 3) and 0x70, 4)
                Unit
            }
            8 -> {
                val picker = captured as GoalSetPicker
                val goalSet2 = p1 as GoalSetResponse
                val composer = f1.s_2.of(p3)
                val changedFlags = p4 as Int
                val changed = composer.h(picker) or composer.h(goalSet2)
                var onClick = composer.L()
                if (changed || onClick === empty) {
                    onClick = ActionLambda(1, picker, goalSet2)
                    composer.j0(onClick)
                }
                // This is the same shift as in the overview card, with bits 7 and 8 always set by
                // 0x180.
                ListItems.GoalSetCard(x.o_2.j(androidx.compose.ui.Modifier, false, null, null, onClick as () -> Unit, 15), goalSet2, true, null, composer, ((changedFlags shl 3) and 0x70) or 0x180, 8)
                Unit
            }
            else -> {
                val screen = captured as EntryListScreen
                val reference = p1 as ListEntry
                val composer = f1.s_2.of(p3)
                val changedFlags = p4 as Int
                val changed = composer.h(screen) or composer.h(reference)
                var onClick = composer.L()
                if (changed || onClick === empty) {
                    onClick = EntryLambda(screen, reference, 0)
                    composer.j0(onClick)
                }
                // Only bits 1 to 3 of the flags are passed on, with 0x6000 always added.
                ListItems.EntryRow(reference, onClick as () -> Unit, 0L, 0, n1.e_2.d(490734460, true, ContentLambda(12, reference, screen), composer), composer, (changedFlags and 0xe) or 0x6000)
                Unit
            }
        }
    }
}
