/*
 * Exposes GoalsetGoalSelectionViewBinding.inflate as a three-argument function object, passing the
 * inflater, parent and attach flag straight through.
 */
package app.goalset2

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.GoalsetGoalSelectionViewBinding

object GoalSelectionInflater : Function3<LayoutInflater, ViewGroup?, Boolean, GoalsetGoalSelectionViewBinding> {

    override fun invoke(
        p: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): GoalsetGoalSelectionViewBinding = GoalsetGoalSelectionViewBinding.inflate(p, p2, p3)
}
