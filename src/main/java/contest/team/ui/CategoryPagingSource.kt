/*
 * Pages a category's contest list by item offset: each key is the index of the first item, and
 * load runs ContestListSuspendLambda on the IO dispatcher with that offset, a size, the query (or
 * an empty string) and the archive flag. The page keys are derived from the offset and the number
 * of items returned. With no context from contextHolder, load returns an empty page with no next
 * key.
 */
package contest.team.ui

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.contest3.ContestListSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.location.s_2

class CategoryPagingSource(
    context: Context,
    val categoryId: Int,
    val query: String?,
    val includeArchived: Boolean,
) : PagingSource<Int, Any>() {

    val contextHolder = s_2(context, 4)

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        // Restarts half an initial load before the anchor, clamped at 0: an initialLoadSize of 60
        // and anchor 50 give key 20.
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        // A prepend never reaches below 0: key 10 with loadSize 20 fetches 10 items at offset 0.
        val loadSize = if (params is LoadParams.Prepend) minOf(params.loadSize, page) else params.loadSize
        val offset = if (params is LoadParams.Prepend) page - loadSize else page
        val q = query ?: ""
        val context = contextHolder.b.get()
        val list: List<Any> = when {
            context == null -> emptyList()
            else -> withContext(
                Dispatchers.IO,
                ContestListSuspendLambda(context, categoryId, offset, loadSize, q, includeArchived, null) as suspend CoroutineScope.() -> Any?,
            ) as List<Any>
        }
        return LoadResult.Page(
            data = list,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (list.size == loadSize) offset + list.size else null,
        )
    }
}
