package app.coroutines

import org.mibevel.lib.ui.contest.ContestCreateTeamActivity
import route.RouteItem

/**
 * Mode 0 expects a String, and other modes expect a RouteItem. Any other type throws
 * ClassCastException.
 */
public class CreateTeamInputHandler(
    private val activity: ContestCreateTeamActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val name = obj as String
                activity.viewModel.titleState.value = name
            }
            else -> {
                val route = obj as RouteItem
                activity.viewModel.selectionState.value = route
                // Submitting treats a routeIndex below 1 as no route chosen.
                activity.viewModel.routeIndex = route.id.toInt()
            }
        }

    }

}
