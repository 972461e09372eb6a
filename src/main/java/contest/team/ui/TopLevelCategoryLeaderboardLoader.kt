package contest.team.ui

import app.contest3.ListHolder
import io.swagger.client.api.ContestApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the leaderboard of the categories of top-level contest [id], [limit] from [offset] (0: the server's page size); run through withContext. */
class TopLevelCategoryLeaderboardLoader(
    @JvmField val id: Int,
    @JvmField val offset: Int,
    @JvmField val limit: Int,
    @JvmField val context: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = try {
        val response = ContestApi().contestLeaderboardOfCategoriesByTopLevelIdGet(id, null, null, offset, limit.takeIf { it > 0 })
        ListHolder(response?.categories.orEmpty(), null)
    } catch (e: Exception) {
        ListHolder(emptyList<Any?>(), null)
    }
}
