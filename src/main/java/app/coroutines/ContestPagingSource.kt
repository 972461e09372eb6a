/*
 * Serves contest entries page by page, keyed by page number. The load method c maps a page key to
 * an offset and calls ContestDataExtractor.loadPage on the IO dispatcher. It then returns a result
 * whose neighbouring keys are the page before and the page after. Method a picks a refresh key
 * from the page nearest the anchor position.
 */
package app.coroutines

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p6.v1_2
import p6.w1_2
import p6.x1_2
import p6.y1_2

public class ContestPagingSource(
    context: Context,
    private val contestId: Int,
    private val filter: String
) : x1_2<Int, Any>() {

    private val ref = org.maplibre.android.location.s_2(context, 6)

    /**
     * With no anchor position, the result is null. Otherwise it is the anchor page's field b plus
     * one, or field c minus one when b is null. For example, b = 2 gives 3, and b null with c = 1
     * gives 0.
     */
    override fun a(state: y1_2<Int, Any>): Int? {
        return state.b?.let { anchorPosition ->
            val anchorPage = state.a(anchorPosition)
            (
                if (anchorPage?.b != null) {
                    anchorPage.b as Int + 1
                } else {
                    (anchorPage?.c as Int?)?.minus(1) ?: return null
                }
                )
        }
    }

    override suspend fun c(params: v1_2<Int>): w1_2<Int, Any> {
        // A null key, as on the first load, starts at page 0.
        val page = (params.a() as Int?) ?: 0
        // For example, page 3 with params.a = 20 gives offset 60.
        val start = page * params.a
        // When ref.b.get() yields null, the page is empty, so the next key becomes null, unless
        // params.a is 0, and paging ends. A page shorter than params.a also ends paging, and page
        // 0 has no previous key.
        val results = (ref.b.get() as Context?)?.let {
            withContext(Dispatchers.IO) {
                ContestDataExtractor.loadPage(
                    context = it,
                    contestId = contestId,
                    offset = start,
                    filter = filter
                )
            }
        } ?: emptyList()
        // Int.MIN_VALUE leaves the item counts before and after undefined.
        return w1_2(
            results,
            if (page == 0) null else page - 1,
            if (results.size == params.a) page + 1 else null,
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
