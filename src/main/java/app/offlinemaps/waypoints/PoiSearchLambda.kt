/*
 * Runs a POI search as a suspend function value and produces a WaypointFinderResult. The input is
 * either a JSON string given up front or a body fetched from a URL. invoke picks the path: with no
 * url set it delegates to proc, otherwise it downloads first. Both paths parse through
 * PoiSearch.shared with the same allowed categories.
 */
package app.offlinemaps.waypoints

import android.content.Context
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoiSearchLambda(
    private val context: Context,
    private val json : String,
    private val allowedCategories: List<String>?,
) : suspend (CoroutineScope) -> Any? {

    /** WaypointFinder's form: the reverse query [url] is fetched and its response is the json parsed. */
    private var url: String? = null

    /**
     * json is left empty here, and invoke never reads it because url is set.
     */
    constructor(context: Context, url: String, allowedCategories: List<String>?, completion: Continuation<*>?, kind: Int) :
        this(context, "", allowedCategories) { this.url = url }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = this.url ?: return proc()
        // The blocking read runs on the IO dispatcher, and a network failure propagates out of
        // invoke as an exception.
        val body = withContext(Dispatchers.IO) { URL(url).readText() }
        return WaypointFinderResult(PoiSearch.shared.parseSearchResults(context, body, allowedCategories), null, 2)
    }

    suspend fun proc() : WaypointFinderResult {
        return WaypointFinderResult(PoiSearch.shared.parseSearchResults(context, json, allowedCategories), null, 2)
    }
}
