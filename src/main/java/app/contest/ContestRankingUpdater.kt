/*
 * A suspend function object that a coroutine builder can run in a scope, with its variant choosing
 * the work. Variants 0 and 1 hand the error flow or the image flow to a ContestRankingCollector
 * and suspend while that flow is collected. Any other variant reads stored contest ids as JSON,
 * loads the contest list and publishes only the matching items to rankingInfoFlow.
 */
package app.contest

import android.app.Application
import app.userprofile.ProfileDefaults2
import app.contest3.ContestListLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ContestRankingUpdater(
    private val variant: Int,
    private val viewModel: ContestWidgetViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The continuation argument is dropped; the other arguments are forwarded in the primary
     * constructor's order.
     */
    constructor(viewModel: ContestWidgetViewModel, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        update()
        // Unit satisfies the Any? result the function type requires.
        return Unit
    }

    suspend fun update() {
        when (variant) {
            0 -> viewModel.errorFlow.collect(ContestRankingCollector(viewModel, 0))
            1 -> viewModel.imageFlow.collect(ContestRankingCollector(viewModel, 1))
            else -> {
                val applicationContext = viewModel.getApplication<Application>().applicationContext
                val json = ProfileDefaults2.getDatabase(applicationContext).contestWidgetDao().loadContestIds()
                val type: Type = object : TypeToken<List<Int>>() {}.type
                // Gson yields null for null or empty JSON, which becomes an empty list, so no
                // contest then passes the filter.
                val set: List<Int> = Gson().fromJson<List<Int>?>(json, type) ?: emptyList()
                val contestListLoader = ContestListLoader(viewModel.getApplication<Application>().applicationContext!!, null, null, null, 14)
                contestListLoader.runWithRetry()
                // If loading fails, rankingInfoFlow keeps its previous value.
                if (contestListLoader.succeeded) {
                    viewModel.rankingInfoFlow.value = (contestListLoader.contestList as List<app.contest2.ContestItem>).toList()
                        .filter { it.uid in set }
                }
            }
        }
    }
}
