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
        // Returns the page next to the one holding the anchor. For example, prevKey 2 gives 3, or
        // nextKey 4 gives 3.
        return closestPage.prevKey?.let { it + 1 } ?: closestPage.nextKey?.let { it - 1 }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Keys are page indexes, not offsets. Page 3 with loadSize 20 reads from offset 60.
        val page = params.key ?: 0
        val limit = params.loadSize
        val chunk = (contextHolder.ref.get() as Context?)?.let {
            withContext(Dispatchers.IO) {
                // The query is only applied to ascending loads.
                loadTrackPage(ascending, it, if (ascending) query else null, page * limit, limit)
            }
        }

        // Reports false when the context is gone. An empty page is still returned in that case.
        onLoaded?.invoke(chunk != null)
        return LoadResult.Page(data = chunk ?: emptyList(),
                          prevKey = if (page == 0) null else page - 1,
                          nextKey = if (chunk?.size == params.loadSize) page + 1 else null,
        )
    }
}
