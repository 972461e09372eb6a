package app.goalset2

import io.swagger.client.model.GoalResponse

/**
 * The adapter of the goal-set editor's goal list (editGoalSetGoalsRecyclerView), with the members GoalSetHandler
 * calls when the edited goal set arrives. Its rows are not in the tree, so no implementation is given here.
 */
interface GoalsListAdapter {
    fun setGoals(goals: List<GoalResponse>)

    fun notifyDataSetChanged()
}
