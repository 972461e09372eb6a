package app.coroutines

import android.content.Context
import app.offlinemaps.download.PurchaseUnlocker
import app.offlinemaps.waypoints.SearchResultDoc
import app.offlinemaps.waypoints.WaypointFinderResult
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Merged coroutine bodies; [kind] picks the job.
 * 15: the purchase unlocker ([first]) refreshes its purchase state.
 * 22: the add-favourite screen's fields ([second], a binding) follow the activity's ([first]) favourite.
 * 19: the search URL ([second]) is fetched and its response.docs become the waypoint finder's result.
 */
class SuspendLambdaDispatcher(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        15 -> (first as PurchaseUnlocker).refreshPurchases()
        19 -> withContext(Dispatchers.IO) {
            val json = URL(second as String).readText()
            val docs = JsonParser.parseString(json).asJsonObject.getAsJsonObject("response").getAsJsonArray("docs")
            val gson = Gson()
            WaypointFinderResult(docs.map { gson.fromJson(it, SearchResultDoc::class.java) }, null, 2)
        }
        22 -> {
            val binding = second as org.mibevel.lib.databinding.AddFavoriteViewBinding
            (first as org.mibevel.lib.ui.favorites.AddFavoriteActivity).viewModel.state.collect { favorite ->
                if (binding.selectFavoriteTitleTextView.text.toString() != favorite.favoriteName) {
                    binding.selectFavoriteTitleTextView.setText(favorite.favoriteName)
                }
                binding.selectFavoriteLocationTitle.text = favorite.name
                binding.selectFavoriteLocationSubtitle.text = favorite.address
            }
        }
        else -> throw IllegalArgumentException("coroutine kind $kind")
    }
}
