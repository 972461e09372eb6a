package app.coroutines

import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import org.mibevel.lib.ui.contest.ContestWaysActivity

/**
 * Actions of ContestWaysActivity by kind: 0 opens the search, 1 clears the query and closes it,
 * 3 builds the paged flow of the team's ways for the current query, any other kind finishes.
 */
class ContestWaysAction(private val activity: ContestWaysActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.loadingFlag.value = true
        1 -> {
            activity.searchQuery.value = ""
            activity.loadingFlag.value = false
        }
        3 -> Pager(PagingConfig(pageSize = 20)) {
            ContestPagingSource(activity, activity.categoryId, activity.searchQuery.value as String? ?: "")
        }.flow.cachedIn(activity.lifecycleScope)
        else -> activity.finish()
    }
}
