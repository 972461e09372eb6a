package app.goalset2

/**
 * Callbacks of the goal set browser: kind 0 goes back, kind 1 marks the browser as loading,
 * any other kind clears the search text and ends the loading state.
 */
class GoalsetAction(
    val fragment: GoalSetBrowserFragment,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.parentFragmentManager.popBackStack()
            // The compare-and-set loop retries until the flag is written, whatever its previous
            // value.
            1 -> { while (true) { val prev = fragment.isLoading.value; if (fragment.isLoading.compareAndSet(prev, true)) break } }
            else -> {
                // The search text is cleared before the loading flag is reset.
                fragment.viewModel.observedGoalSets.postValue("")
                while (true) { val prev = fragment.isLoading.value; if (fragment.isLoading.compareAndSet(prev, false)) break }
            }
        }
    }
}
