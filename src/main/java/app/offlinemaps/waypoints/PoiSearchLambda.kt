package app.offlinemaps.waypoints

import android.content.Context

class PoiSearchLambda(
    private val context: Context,
    private val json : String,
    private val allowedCategories: List<String>?,
) {

    /**
     * allowedCategories only picks each doc's category; docs are never filtered out by it.
     */
    suspend fun proc() : WaypointFinderResult {
        return WaypointFinderResult(PoiSearch.shared.parseSearchResults(context, json, allowedCategories), null, 2)
    }
}
