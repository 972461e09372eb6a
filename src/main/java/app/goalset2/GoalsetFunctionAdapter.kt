package app.goalset2

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Column 0 takes the boolean choice for the edited goal set and handles it on the IO dispatcher;
 * any other column returns the root view of the edit binding.
 */
class GoalsetFunctionAdapter(
    val owner: GoalSetEditFragment,
    val column: Int,
) : Function1<Any?, Any> {
    /**
     * The choice for column 0 must be a Boolean; a null or any other value makes the cast throw.
     */
    override fun invoke(input: Any?): Any {
        return when (column) {
            0 -> {
                val publish = input as Boolean
                val goalSet = owner.viewModel?.getGoalSetLiveData()?.value
                if (goalSet != null) {
                    // The update runs off the main thread and is cancelled with the fragment's
                    // lifecycle; nothing is updated while no goal set is loaded.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        owner.updateGoalSet(goalSet, publish)
                    }
                }
                Unit
            }
            else -> {
                // Only the type is checked; the context itself is not used.
                input as Context
                owner.dataBinding.root
            }
        }
    }
}
