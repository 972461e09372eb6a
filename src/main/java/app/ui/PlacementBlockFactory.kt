package app.ui

/**
 * The search-tag block of the goal-set detail list (GoalSetHandler 27 hands it the goal set's tags with kind 16),
 * a composable item content (LazyItemScope, Composer, changed). Its body is not in the tree, so it emits nothing.
 */
class PlacementBlockFactory(@JvmField val tags: List<String>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
    }
}
