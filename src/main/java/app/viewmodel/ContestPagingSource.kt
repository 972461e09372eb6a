/*
 * Feeds Paging with contests from ContestListLoader, keyed by page index. The loader returns the
 * whole list, so only page 0 fetches, and any later offset yields an empty page whose null next
 * key ends paging.
 */
package app.viewmodel

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import app.contest2.ContestItem
import app.contest3.ContestListLoader

class ContestPagingSource(context: Context, val name: String?) :
    PagingSource<Int, ContestItem>() {
    /**
     * Held weakly; once the context is gone, loads return an empty list.
     */
    val contextRef = WeakReference(context)

    override fun getRefreshKey(state: PagingState<Int, ContestItem>): Int? = state.anchorPosition?.let {
        state.closestPageToPosition(it)?.run {
            // Recovers the anchor page's own key from a neighbour: prevKey 2 gives 3, or else
            // nextKey 4 gives 3.
            prevKey?.let { it1 -> it1 + 1 } ?: nextKey?.minus(1)
        }
    }

    override suspend fun load(paramsLoad: LoadParams<Int>): LoadResult<Int, ContestItem> = paramsLoad.run {
        // A null key means the first load, page 0.
        val page = key ?: 0
        val data = withContext(Dispatchers.IO) {
            loadContests(paramsLoad, page * loadSize)
        }
        // returns the result page
        LoadResult.Page(
            data = data, prevKey = if (page == 0) null else page - 1,
            nextKey = if (data.size == loadSize) page + 1 else null,
        )
    }

    /** The server answers the whole list at once, so only the first page holds contests. */
    private fun loadContests(@Suppress("UNUSED_PARAMETER") params: LoadParams<Int>, offset: Int): List<ContestItem> {
        val context = contextRef.get() ?: return emptyList()
        if (offset > 0) return emptyList()
        // A blank name goes to the loader as null.
        val loader = ContestListLoader(context, null, null, name?.takeUnless { it.isBlank() }, 6)
        loader.runWithRetry()
        @Suppress("UNCHECKED_CAST")
        return loader.contestList as List<ContestItem>
    }
}
