/*
 * Pages search results by item offset, fetching each page through ContestSuspendLambda on the IO
 * dispatcher. A positive pageType selects the call that passes pageType with a trailing 1.
 * Otherwise teamId is passed with a trailing 0. Keys work as in the category source: prevKey is
 * the page's own offset and nextKey the offset just past it.
 */
package contest.team.ui

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.contest3.ContestSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.location.s_2

class SearchPagingSource(
    context: Context,
    val teamId: Int,
    val pageType: Int,
    val query: String?,
) : PagingSource<Int, Any>() {

    val contextHolder = s_2(context, 4)

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val key = params.key ?: 0
        // A prepend reads the items ending at key, clamped at 0, and the size is recomputed from
        // that clamp: key 10 with loadSize 20 gives offset 0 and size 10.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val loadSize = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val q = query ?: ""
        val context = contextHolder.b.get()
        val list: List<Any> = when {
            context == null -> emptyList()
            pageType > 0 -> withContext(
                Dispatchers.IO,
                ContestSuspendLambda(context, pageType, offset, loadSize, q, null, 1) as suspend CoroutineScope.() -> Any?,
            ) as List<Any>
            else -> withContext(
                Dispatchers.IO,
                ContestSuspendLambda(context, teamId, offset, loadSize, q, null, 0) as suspend CoroutineScope.() -> Any?,
            ) as List<Any>
        }
        // A short page ends appending: offset 40 and size 20 give next key 60 when 20 items arrive
        // and none when 7 arrive. Offset 0 ends prepending.
        return LoadResult.Page(
            data = list,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (list.size == loadSize) offset + list.size else null,
        )
    }
}
