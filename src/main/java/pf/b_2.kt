package pf

import io.swagger.client.api.ContestApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A page of contest categories loaded from the server: the items, or the error that stopped the load. */
class b_2(@JvmField val a: List<Any?>, @JvmField val b: Throwable?)

/** Loads the leaderboard of the categories of contest [id] from [offset]; run through withContext. */
class g_2(
    @JvmField val id: Int,
    @JvmField val offset: Int,
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = try {
        b_2(ContestApi().contestLeaderboardOfCategoriesIdGet(id, null, null, offset, null)?.categories.orEmpty(), null)
    } catch (e: Exception) {
        b_2(emptyList(), e)
    }
}
