/*
 * Handles the create-team screen's actions. Mode 0 finishes the activity. Any other mode validates
 * the entered title and the category selection from the view model. It then launches either a
 * SuspendDispatchLambda with code 11 or a CreateTeamCoroutine in the activity's lifecycleScope, so
 * the work is cancelled once that lifecycle is destroyed.
 */
package app.coroutines

import app.coroutines.CreateTeamCoroutine as f6_2
import app.ui.SuspendDispatchLambda as z1_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity

public class CreateTeamSubmitAction(
    private val activity: ContestCreateTeamActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                val name = activity.viewModel.titleState.value
                // Reject names shorter than three characters, or a missing selection while options exist.
                if (name.trim { it <= ' ' }.length < 3 || (activity.viewModel.optionsState.value.isNotEmpty() && activity.viewModel.routeIndex < 1)) {
                    z1_2(11, activity, null).also { block ->
                        activity.lifecycleScope.launch { block(this) }
                    }
                } else {
                    // The untrimmed title is passed on, so surrounding spaces reach
                    // CreateTeamCoroutine.
                    f6_2(activity, name, null, 29).also { block ->
                        activity.lifecycleScope.launch { block(this) }
                    }
                }
            }
        }
    }

}
