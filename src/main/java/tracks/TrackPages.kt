package tracks

import android.content.Context
import com.google.gson.Gson
import io.swagger.client.api.GoalApi
import io.swagger.client.model.GoalSetResponse

/**
 * One page of the user's goal sets, as TrackPagingSource pages them: those kept on the server, then those kept on the
 * device (QueryUtil's "goal_sets" store: bookmarked ones) that the server does not hold, by title; a query keeps those
 * whose title or a search tag holds it. Only those kept on the device when the server does not answer.
 */
fun loadTrackPage(ascending: Boolean, context: Context, query: String?, offset: Int, limit: Int): List<Any> {
    val gson = Gson()
    val fromServer = runCatching { GoalApi().goalSetFindAllByUserGet(null, null).goals.orEmpty() }.getOrDefault(emptyList())
    val kept = context.getSharedPreferences("goal_sets", Context.MODE_PRIVATE).all.values
        .mapNotNull { runCatching { gson.fromJson(it as String, GoalSetResponse::class.java) }.getOrNull() }
        .filter { stored -> fromServer.none { it.uid == stored.uid } }
    val all = (fromServer + kept)
        .filter { query.isNullOrBlank() || it.title?.contains(query, ignoreCase = true) == true ||
            it.searchTags.orEmpty().any { tag -> tag.contains(query, ignoreCase = true) } }
        .sortedBy { it.title.orEmpty() }
    val sorted = if (ascending) all else all.reversed()
    return sorted.drop(offset).take(limit)
}
