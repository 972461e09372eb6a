package app.goalset2

import io.swagger.client.model.GoalResponse

/**
 * The adapter of the goal-set editor's goal list (editGoalSetGoalsRecyclerView), with the members GoalSetHandler
 * calls when the edited goal set arrives; the first commit's adapter of those rows is app.favorites.edit.GoalItemAdapter.
 */
interface GoalsListAdapter {
    fun setGoals(goals: List<GoalResponse>)

    fun notifyDataSetChanged()
}
