package app.waypoint

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.contest.ui.GoalItem
import app.route.PositionType
import app.route.Waypoint
import io.swagger.client.model.GoalResponse
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity

/**
 * A goal row of the goal selection list ([goals] of the goal set in [goalSet]); a tap on a goal
 * with a location returns it as the waypoint to [activity]'s caller.
 */
class GoalItemContent(
    private val goals: List<*>,
    private val activity: WaypointSelectGoalActivity,
    private val goalSet: State<*>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        stubs.ui.call(composer) { Item(goals[index] as GoalResponse) }

    @Composable
    private fun Item(goal: GoalResponse) {
        GoalItem(Modifier.clickable { select(goal) }, goal, false)
    }

    private fun select(goal: GoalResponse) {
        val latitude = goal.latitude ?: return
        val longitude = goal.longitude ?: return
        val waypoint = Waypoint(
            PositionType.COORDINATE, "", null, latitude.toDouble(), longitude.toDouble(), goal.detailName ?: "", goal.name ?: "",
        )
        activity.intent.putExtra("waypoint", waypoint)
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }
}
