package tracks

import android.content.Context
import com.google.gson.Gson
import io.swagger.client.model.GoalSetResponse

/**
 * One page of the goal sets kept on the device (QueryUtil's "goal_sets" store), by title; a query keeps those whose
 * title or a search tag holds it.
 */
fun loadTrackPage(ascending: Boolean, context: Context, query: String?, offset: Int, limit: Int): List<Any> {
    val gson = Gson()
    val all = context.getSharedPreferences("goal_sets", Context.MODE_PRIVATE).all.values
        .mapNotNull { runCatching { gson.fromJson(it as String, GoalSetResponse::class.java) }.getOrNull() }
        .filter { query.isNullOrBlank() || it.title?.contains(query, ignoreCase = true) == true ||
            it.searchTags.orEmpty().any { tag -> tag.contains(query, ignoreCase = true) } }
        .sortedBy { it.title.orEmpty() }
    val sorted = if (ascending) all else all.reversed()
    return sorted.drop(offset).take(limit)
}
