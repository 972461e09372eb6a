package app.goalset2

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.location.s_2
import tracks.loadTrackPage

/**
 * Paging source that loads track pages.
 */
class TrackPagingSource(application: Application, val ascending: Boolean, val query: String?, val onLoaded: ((Success: Boolean) -> Unit)?) : PagingSource<Int, Any>() {

    /** Holds a reference to the application context. */
    val contextHolder = s_2(application, 7)

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Returns the start offset of the page holding the anchor. A page's prevKey is its own
        // start offset, and only the page at offset 0 has no prevKey.
        return closestPage.prevKey ?: 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Keys are row offsets. A prepend key is the start of the page after the rows to read.
        val page = params.key ?: 0
        val start = if (params is LoadParams.Prepend) maxOf(0, page - params.loadSize) else page
        val limit = if (params is LoadParams.Prepend) page - start else params.loadSize
        val chunk = (contextHolder.ref.get() as Context?)?.let {
            withContext(Dispatchers.IO) {
                // The query is only applied to ascending loads.
                loadTrackPage(ascending, it, if (ascending) query else null, start, limit)
            }
        }

        // Reports false when the context is gone. An empty page is still returned in that case.
        onLoaded?.invoke(chunk != null)
        return LoadResult.Page(data = chunk ?: emptyList(),
                          prevKey = if (start == 0) null else start,
                          nextKey = if (chunk?.size == limit) start + limit else null,
        )
    }
}
