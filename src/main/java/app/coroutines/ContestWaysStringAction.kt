package app.coroutines

import org.mibevel.lib.ui.contest.ContestWaysActivity

/**
 * Kind 0 takes a new query from the search field; kind 1 observes the query and reloads the
 * pages, so the paging source is rebuilt with the new filter.
 */
class ContestWaysStringAction(private val activity: ContestWaysActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        when (kind) {
            0 -> activity.searchQuery.value = query as String
            else -> activity.categoryState?.refresh()
        }
    }
}
