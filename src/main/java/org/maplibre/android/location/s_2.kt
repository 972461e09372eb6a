/*
 * Connects callbacks and suspending data loads to an object that is held only weakly, so this
 * holder does not keep it alive. The integer kind decides, inside the callbacks, which flag is
 * forwarded to the held t_2 and which log message is written. Each suspending helper reads the
 * reference as a Context, runs a contest or goal-set call on Dispatchers.IO, and falls back to an
 * empty list, null or a default result once the referent has been collected. clearCache and
 * loadContest instead take their Context as an argument.
 */
package org.maplibre.android.location

import android.app.Application
import android.content.Context
import app.api.QueryUtil
import app.mibevel.coroutine.BackgroundTask
import app.goalset2.GoalSetCoroutine
import location.a_2
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.log.Logger
import results.GoalSetResult
import java.lang.ref.WeakReference
import z7.g_2

class s_2: a_2 {

    val ref : WeakReference<*>
    /**
     * The unchecked cast checks nothing at this point; a referent that is not a Context only fails
     * when a value read from b is used as a Context.
     */
    @Suppress("UNCHECKED_CAST")
    val b: WeakReference<android.content.Context?> get() = ref as WeakReference<android.content.Context?>
    // selects the callback behaviour and log message
    val kind: Int

    private constructor(kind:Int, ref : WeakReference<*>) {
        this.kind = kind
        this.ref  = ref
    }

    constructor(context: Context, kind:Int) : this(kind, WeakReference<Context>(context))

    constructor(component: t_2, kind:Int) :
            this(kind, WeakReference<t_2>(component))

    /**
     * Application holders get kind 8, which takes the else branches: q forwards true and onFailure
     * logs the last-location message.
     */
    constructor(application: Application) : this(8, WeakReference<Context>(application))

    /**
     * Kind 0 forwards false alongside result.h() and every other kind forwards true; nothing is
     * called once the referent is collected.
     */
    override fun q(result: g_2) {
        when (kind) {
            0 -> {
                (ref.get() as t_2?)?.q(result.h(), false)
            }
            else -> {
                (ref.get() as t_2?)?.q(result.h(), true)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> Logger.e("Mbgl-LocationComponent", "Failed to obtain location update", exception)
            else ->Logger.e("Mbgl-LocationComponent", "Failed to obtain last location update", exception)
        }
    }

    /** The contest's ranking types; empty when the context is gone or the load fails. */
    suspend fun d(contestId: Int): List<ContestRankingType> {
        // Returns before any loader is built when the referent is gone.
        val context = ref.get() as Context? ?: return emptyList()
        val loader = app.contest3.RankingTypesLoader(context, contestId)
        // The retrying load blocks an IO thread; its succeeded flag and data are read after
        // control returns to the caller's dispatcher.
        withContext(Dispatchers.IO) { loader.runWithRetry() }
        // filterIsInstance drops entries of any other type, nulls included.
        return if (loader.succeeded) loader.rankingTypes.filterIsInstance<ContestRankingType>() else emptyList()
    }

    /** The data of each of the contest's ranking types; empty when the context is gone or the load fails. */
    suspend fun e(contestId: Int): List<io.swagger.client.model.ContestRankingTypeData> {
        val context = ref.get() as Context? ?: return emptyList()
        val task = app.contest3.ContestRankingListTask(context, contestId, 0)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        return if (task.succeeded) task.items.filterIsInstance<io.swagger.client.model.ContestRankingTypeData>() else emptyList()
    }

    /**
     * One leaderboard page of the contest's ranking type, starting at row [rankingFrom]; the ids are read only by the
     * levels that filter by them. Empty when the context is gone or the load fails.
     */
    suspend fun f(contestId: Int, rankingFrom: Int, rankingType: ContestRankingType, topLevelId: Int?, teamId: Int?,
                  memberCategoryId: Int?): List<Any> {
        val context = ref.get() as Context? ?: return emptyList()
        val task = app.contest3.ContestLeaderboardTask(contestId, rankingFrom, context, rankingType, topLevelId, teamId, memberCategoryId)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        // Only nulls are removed; entries of any type are kept.
        return if (task.succeeded) task.results.filterNotNull() else emptyList()
    }

    suspend fun loadContestRanking(contestId : Int, rankingPage : Int, rankingType : ContestRankingType,
                                   pageLength: Int?=null,
                                   maxResultsCount: Int?=null,
                                   minKmPerHour: Int?=null
    ): Any? {
        // A cleared reference yields an empty list, while a live one returns whatever QueryUtil
        // gives, so callers must check the type of the result.
        val context = ref.get() as Context? ?: return emptyList<Any>()
        return withContext(Dispatchers.IO) {
            QueryUtil.loadContestRanking(context,
                contestId,rankingPage,rankingType, pageLength, maxResultsCount, minKmPerHour)
        }
    }
    /**
     * Uses the passed context rather than ref, so it still works after the referent is collected.
     */
    suspend fun clearCache(context: Context, contestId: Int): Any {
        return withContext(Dispatchers.IO) {
            QueryUtil.clearCache(context, contestId)
        }
    }
    suspend fun loadContest(context: Context,
                            ranking: Int, contestId: Int): Any {
        return withContext(Dispatchers.IO) {
            QueryUtil.loadContest(context, ranking, contestId)
        }
    }

    suspend fun runBackgroundTask(rankingType: ContestRankingType,
                                  contestId : Int,
                                  rankingPage : Int?
    ): Any?  {
        // Returns null, not an empty list, when the referent is gone.
        return (ref.get() as Context?)?.let { context ->
            withContext(Dispatchers.IO) {
                // A null rankingPage is sent as page 0.
                BackgroundTask(context, rankingType, contestId, rankingPage ?: 0, null, 12).invoke(null)
            }
        }
    }

    suspend fun clearContestCache(contestId: Int): Any? {
        val context = ref.get() as Context? ?: return emptyList<Any>()
        return withContext(Dispatchers.IO) { QueryUtil.clearFavoriteRouteCache(context, contestId) }
    }

    suspend fun removeCache(contestId: Int): Any? {
        val context = ref.get() as Context? ?: return emptyList<Any>()
        return withContext(Dispatchers.IO) { QueryUtil.removeCacheEntry(context, contestId) }
    }

    suspend fun saveGoalSet( response: GoalSetResponse, isSaving : Boolean): GoalSetResult {
        val context = (ref.get() as Context?)
        if (context != null) {
            // The coroutine's return value is cast to GoalSetResult, which throws if it is any
            // other type.
            return withContext(Dispatchers.IO) { GoalSetCoroutine(context, response, isSaving, null).invokeSuspend(Unit) as GoalSetResult }
        }
        // Without a context nothing is saved: the result echoes isSaving, sets isNew to false and
        // carries errorCode -1.
        return GoalSetResult(
            isSaving = isSaving,
            isNew = false,
            errorCode = -1
        )
    }
}
