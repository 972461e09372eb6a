package app.coroutines

import org.mibevel.lib.ui.contest.ContestCreateTeamActivity
import app.contest2.ContestCategoryItem

/**
 * Mode 0 expects a String, and other modes expect a ContestCategoryItem. Any other type throws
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
                val route = obj as ContestCategoryItem
                activity.viewModel.selectionState.value = route
                // Submitting treats a routeIndex below 1 as no route chosen.
                activity.viewModel.routeIndex = route.uid2
            }
        }

    }

}
