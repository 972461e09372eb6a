/*
 * Fetches one page of a contest's category leaderboard as a coroutine block and wraps the
 * categories in a ListHolder whose second value is null.
 */
package pf

import app.contest3.ListHolder
import io.swagger.client.api.ContestApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the leaderboard of the categories of contest [id] from [offset]; run through withContext. */
class CategoryLeaderboardLoader(
    @JvmField val id: Int,
    @JvmField val offset: Int,
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = try {
        // A null response or null categories list yields an empty list rather than null.
        ListHolder(ContestApi().contestLeaderboardOfCategoriesIdGet(id, null, null, offset, null)?.categories.orEmpty(), null)
    } catch (e: Exception) {
        // Any exception also ends as an empty list, so a failed request looks the same as an empty
        // leaderboard.
        ListHolder(emptyList<Any?>(), null)
    }
}
