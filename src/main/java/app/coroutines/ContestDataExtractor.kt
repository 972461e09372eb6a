package app.coroutines

import android.content.Context
import app.contest3.ContestEntriesLoader

/** Pages of a contest member's ways for [ContestPagingSource] (20 a page, as ContestEntriesLoader asks). */
object ContestDataExtractor {
    fun loadPage(context: Context, contestId: Int, offset: Int, filter: String): List<Any> {
        val loader = ContestEntriesLoader(contestId, offset, 0, context, filter)
        loader.runWithRetry()
        return if (loader.succeeded) loader.items.filterNotNull() else emptyList()
    }
}
