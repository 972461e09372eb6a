/*
 * Loads contest rankings in pages keyed by page number. c fetches the slice at offset page times
 * params.a and returns it with the neighbouring keys, and a derives a key near an anchor.
 */
package app.ranking

import android.content.Context
import io.swagger.client.model.ContestRankingType
import org.maplibre.android.location.s_2
import p6.v1_2
import p6.w1_2
import p6.x1_2
import p6.y1_2

class RankingPagingSource(
    private val contestId: Int,
    private val initialOffset: Int,
    context: Context,
    private val rankingType: ContestRankingType,
    private val shangkaiId: Int?,
    private val pituitaryId: Int?,
    private val herniaId: Int?
) : x1_2<Int, Any>() {

    private val repository = s_2(context, 3)

    override suspend fun c(params: v1_2<Int>): w1_2<Int, Any> {
        val page = params.a() ?: 0
        val offset = params.a * page
        val data = repository.f(
            contestId,
            offset,
            rankingType,
            shangkaiId,
            pituitaryId,
            herniaId
        )
        // There is no previous key on page 0 or when initialOffset is positive. A next key is
        // given only for a full page: 20 rows with params.a 20 on page 2 gives 3.
        return w1_2(
            data,
            if (page == 0 || initialOffset > 0) null else page - 1,
            if (data.size == params.a) page + 1 else null,
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }

    /**
     * Uses the anchor page's b key plus one if present, otherwise its c key minus one, otherwise
     * null.
     */
    override fun a(state: y1_2<Int, Any>): Int? {
        return state.b?.let { anchor ->
            val page: w1_2<Int, Any>? = state.a(anchor)
            val anchorPrevKey: Int? = page?.b
            if (anchorPrevKey != null) {
                return anchorPrevKey + 1
            }
            return page?.c?.let {
                it - 1
            }
        }
    }
}
