/*
 * Feeds Paging 3 with pages of ways whose keys are page numbers starting at 0. Each load creates a
 * WayListLoader and suspends until the continuation stored in its callbacks object is resumed with
 * a list. Local loads read with loadWays. Other loads register the loader and request remotely,
 * with filters passed as strings.
 */
package app.sorting

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineDispatcher
import app.concurrency.Dispatchers
import app.cookie.WayListLoader
import app.sorting.WayPageCallbacks as ReceiptVerifier
import kotlinx.coroutines.CoroutineScope
import app.utils.AppLogger
import java.util.ArrayList
import kotlin.math.max
import kotlinx.coroutines.suspendCancellableCoroutine

/** PagingSource that loads ways through [WayListLoader], optionally from local data only. */
public class WaysPagingSource(
    public val context: Application,
    public val data: CoroutineScope,
    public val sort: String,
    public val filters: ArrayList<Any>,
    public val search: String?,
    public val onlyLocal: Boolean,
) : PagingSource<Int, Any>() {

    /** Subtracted from the computed load offset. */
    public var offsetAdjust: Int = 0

    public val scope: CoroutineDispatcher = Dispatchers.current()

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Picks the page that contains the anchor. For example, a closest page with prevKey 2
        // gives a refresh key of 3.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        if (filters.isEmpty()) {
            // With no filters, the source returns an empty page with no neighbour keys, so paging
            // stops without creating a loader. Int.MIN_VALUE is Paging's COUNT_UNDEFINED.
            return LoadResult.Page(emptyList(), null, null, Int.MIN_VALUE, Int.MIN_VALUE)
        }
        val page = params.key ?: 0

        // wait for callback passing waypoints
        val waypoints = suspendCancellableCoroutine<List<Any>> { cancellableContinuation ->
            val cursorCallbacks = ReceiptVerifier()
            cursorCallbacks.third = this
            cursorCallbacks.first = cancellableContinuation

            val wayListLoader = WayListLoader(context, cursorCallbacks, data)
            if (!onlyLocal) {
                wayListLoader.register()
            }
            cursorCallbacks.second = wayListLoader

            // For example, page 3 with loadSize 16 and offsetAdjust 5 gives 43. The max stops a
            // large adjustment from producing a negative offset.
            val offset = if (page == 0) 0 else max(params.loadSize * page - offsetAdjust, 0)
            AppLogger.d("Load onlyLocal=$onlyLocal offset=$offset filter=$filters sort=$sort search=$search")

            if (onlyLocal) {
                WayListLoader.loadWays(wayListLoader, ArrayList(filters), sort, search, offset, 16)
            } else {
                // Each filter must be a String here, otherwise the cast throws.
                WayListLoader.requestWays(wayListLoader, filters.mapTo(ArrayList()) { it as String }, sort, search, offset, 16)
            }
        }
        // A next key exists only when exactly loadSize items came back. A shorter list ends the
        // paging.
        return LoadResult.Page(
            waypoints,
            if (page == 0) null else page - 1,
            if (waypoints.size == params.loadSize) page + 1 else null,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
        )
    }
}
