// Stand-in: R8-minified paging-common PagingSource/LoadParams/LoadResult.Page/PagingState; x1_2 hands load and getRefreshKey on to its minified members.
package p6

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class x1_2<K : Any, V : Any> : PagingSource<K, V>() {
    abstract fun a(state: y1_2<K, V>): K?

    abstract suspend fun c(params: v1_2<K>): w1_2<K, V>

    override fun getRefreshKey(state: PagingState<K, V>): K? = a(y1_2(state))

    override suspend fun load(params: LoadParams<K>): LoadResult<K, V> =
        c(v1_2(params)).let { LoadResult.Page(it.a, it.b, it.c, it.d, it.e) }

    fun b() = invalidate()

    /** The app's name for invalidate: the source loads anew (a new way's instructions). */
    fun refresh() = invalidate()
}

class v1_2<K : Any>(params: PagingSource.LoadParams<K>) {
    @JvmField val a: Int = params.loadSize
    private val key: K? = params.key

    fun a(): K? = key
}

class w1_2<K : Any, V : Any>(
    @JvmField val a: List<V>, @JvmField val b: K?, @JvmField val c: K?, @JvmField val d: Int, @JvmField val e: Int
)

class y1_2<K : Any, V : Any>(private val state: PagingState<K, V>) {
    @JvmField val b: Int? = state.anchorPosition

    fun a(anchorPosition: Int): w1_2<K, V>? = state.closestPageToPosition(anchorPosition)?.let {
        w1_2(it.data, it.prevKey, it.nextKey, it.itemsBefore, it.itemsAfter)
    }
}
