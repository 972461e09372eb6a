/*
 * Runs one job chosen by mode and returns its result as Any?, so each caller must cast according
 * to the mode it passed. Modes 0 and 10 wipe local stores and return Unit. Modes 1 to 9 build a
 * contest or list request object, call runWithRetry, then read succeeded and the payload. Any
 * other mode rebuilds a widget store entry from this app's installed widget providers. The
 * coroutine scope and completion it receives are never used.
 */
package app.api

import android.content.Context
import app.common.ApiResponseStatus
import app.common.RouteUtils
import app.contest2.ContestCategoryItem
import app.contest2.ContestItem
import app.contest3.ContestDataLoader
import app.contest3.ContestMembershipAction
import app.contest3.ContestRankingListTask
import app.contest3.ContestTeamJoinTask
import app.contest3.RankingTypesLoader
import app.lists.ItemRequest
import app.lists.ListPageLoader
import app.net.ssl.ViewFinder
import androidx.room.util.performSuspending
import app.profile.queries.QueryMapper
import app.transforms.StoreTransform
import app.userprofile.ProfileDefaults2
import app.widget.WidgetManager
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase
import org.mibevel.lib.data.way.WayDatabase

// mode selects the operation; argument is handed to the task of that mode
class CacheClearTask(val mode: Int, val activityContext: Context, val argument: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /** The coroutine form its callers build: context, argument, completion, mode. */
    constructor(activityContext: Context, argument: Int, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(mode, activityContext, argument)

    /** The coroutine form without an argument: context, mode, completion. */
    constructor(activityContext: Context, mode: Int, completion: kotlin.coroutines.Continuation<*>?) : this(mode, activityContext, 0)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    constructor(mode: Int, activityContext: Context) : this(mode, activityContext, 0)

    suspend fun run(): Any? =
        when (mode) {
            0 -> {
                // Mode 0 works in this order: the QueryMapper(10) call through Room's
                // performSuspending on the user profile database, the cached count refresh, the
                // route database reset, then favorite locations, ways, and last the heatmap_cache
                // preferences.
                performSuspending(ProfileDefaults2.getDatabase(activityContext).userProfileDao().database, false, true, QueryMapper(10))
                ProfileDefaults2.refreshCachedCount(activityContext)
                RouteUtils.getFreshDatabase(activityContext)
                FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(activityContext).favoriteLocationDao().clearAll()
                WayDatabase.getInstance(activityContext).wayDao().clearAll()
                val editor = ViewFinder.getPreferences(activityContext, "heatmap_cache").edit()
                editor.clear()
                editor.apply()
                Unit
            }

            1 -> {
                val task = ContestTeamJoinTask(activityContext, argument, null as Int?, null as Int?)
                task.runWithRetry()
                // The status object is built even when the task fails, so callers get the status
                // code in both cases instead of null.
                ApiResponseStatus(task.succeeded, task.statusCode)
            }

            2 -> {
                ContestMembershipAction(activityContext, argument, 1)
                    .apply { runWithRetry() }
                    .succeeded
            }

            3 -> {
                val task =
                    ContestDataLoader(activityContext, argument, 1)
                        .apply { runWithRetry() }

                // The nullable cast lets a successful load with a null payload return null, while
                // a payload of another type throws ClassCastException; flag 1 yields a ContestItem
                // here and flag 0 a ContestCategoryItem in mode 4.
                if (task.succeeded) task.payload as ContestItem? else null
            }

            4 -> {
                val task =
                    ContestDataLoader(activityContext, argument, 0)
                        .apply { runWithRetry() }

                if (task.succeeded) task.payload as ContestCategoryItem? else null
            }

            5 -> {
                val task =
                    ContestRankingListTask(activityContext, argument, 0)
                        .apply { runWithRetry() }

                // Failure yields an empty list here, while mode 7, which passes 1 instead of 0,
                // yields null, so callers must handle the two modes differently.
                if (task.succeeded) task.items else emptyList<Any>()
            }

            6 -> {
                val task =
                    RankingTypesLoader(
                        activityContext,
                        argument
                    ).apply { runWithRetry() }

                // A successful task whose rankingTypes is still null throws NullPointerException
                // here.
                if (task.succeeded) task.rankingTypes!! else emptyList<Any>()
            }

            7 -> {
                val task =
                    ContestRankingListTask(activityContext, argument, 1)
                        .apply { runWithRetry() }

                if (task.succeeded) task.items else null
            }

            8 -> {
                val task =
                    ListPageLoader(activityContext, 0, argument)
                        .apply { runWithRetry() }

                val list = if (task.succeeded) task.result else null
                // Three-way result: null when the load fails or has no result, true when it
                // returned at least argument entries, false otherwise; with argument 20, a page of
                // 20 gives true and a page of 12 gives false.
                list?.size?.let { it >= argument }
            }

            9 -> {
                ItemRequest(activityContext, argument)
                    .apply { runWithRetry() }
                    .succeeded
            }

            10 -> {
                WayDatabase.getInstance(activityContext).wayDao().clearAll()
                Unit
            }

            else -> {
                // Every mode outside 0 to 10 lands here, negatives included; providers are
                // filtered to this app's package and reduced to a set of class names, so
                // duplicates collapse before reaching StoreTransform.
                val packageName: String = activityContext.packageName
                val widgetManager = WidgetManager(activityContext)

                val receivers =
                    widgetManager.appWidgetManager.installedProviders
                        .filter { it.provider.packageName == packageName }
                        .map { it.provider.className }
                        .toSet()

                widgetManager.store.update(StoreTransform(26, receivers, null))
                Unit
            }
        }
}
