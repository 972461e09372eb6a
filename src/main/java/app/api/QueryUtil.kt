package app.api

import android.content.Context
import app.contest3.ContestLeaderboardTask
import app.contest3.ContestRankingListTask
import com.google.gson.Gson
import io.swagger.client.api.GoalApi
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.GoalSetResponse
import java.io.File

/** Blocking contest and goal-set queries for the coroutine helpers; callers run them on Dispatchers.IO. */
object QueryUtil {
    @JvmStatic
    fun loadContestRanking(context: Context, contestId: Int, rankingPage: Int, rankingType: ContestRankingType,
                           pageLength: Int?, maxResultsCount: Int?, minKmPerHour: Int?): List<Any?> {
        val task = ContestLeaderboardTask(contestId, rankingPage, context, rankingType, null, null, null)
        task.runWithRetry()
        val results = if (task.succeeded) task.results.toList() else emptyList()
        return if (maxResultsCount != null) results.take(maxResultsCount) else results
    }

    @JvmStatic
    fun loadContest(context: Context, ranking: Int, contestId: Int): List<Any?> {
        val task = ContestRankingListTask(context, contestId, ranking)
        task.runWithRetry()
        return if (task.succeeded) task.items.toList() else emptyList()
    }

    @JvmStatic
    fun clearCache(context: Context, contestId: Int): Boolean = File(context.cacheDir, "contest_$contestId").deleteRecursively()

    /** Deletes the rider's goal set [id] (GoalSetSubmitCoroutine kind 1, the editor's delete) on the server and drops the device's copy. */
    @JvmStatic
    fun clearFavoriteRouteCache(context: Context, id: Int): Boolean {
        val call = object : ApiCall(context) {
            override fun call() {
                GoalApi().goalSetDeleteIdDelete(id)
                succeeded = true
            }
        }
        call.runWithRetry()
        if (!call.succeeded) return false
        return context.getSharedPreferences("goal_sets", Context.MODE_PRIVATE).edit().remove(id.toString()).commit()
    }

    @JvmStatic
    fun removeCacheEntry(context: Context, contestId: Int): Boolean =
        context.getSharedPreferences("contest_cache", Context.MODE_PRIVATE).edit().remove(contestId.toString()).commit()

    @JvmStatic
    fun storeLocationGoals(context: Context, response: GoalSetResponse): Boolean =
        context.getSharedPreferences("goal_sets", Context.MODE_PRIVATE).edit()
            .putString(response.uid.toString(), Gson().toJson(response)).commit()
}
