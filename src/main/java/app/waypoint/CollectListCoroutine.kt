package app.waypoint

/**
 * Kind 0 reads the primary items and any other kind the secondary ones. The target list is only
 * appended to and never cleared.
 */
class CollectListCoroutine(
    @JvmField val target: ArrayList<Any?>,
    @JvmField val source: GoalSetEditFragment,
    @JvmField val key: String,
    @JvmField val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // Loads the items for the key and appends them to the target list
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> target.addAll(GoalSetEditFragment.loadPrimaryItems(source, key) as Collection<Any?>)
            else -> target.addAll(GoalSetEditFragment.loadSecondaryItems(source, key) as Collection<Any?>)
        }
    }
}
