/*
 * Bundles many small suspend tasks into one callable object: an integer id picks which body runs,
 * and a single captured target supplies its data. Callers build an instance with an id and a
 * target, then call it as a suspend function. invoke makes a fresh copy through create and runs
 * invokeSuspend on that copy. Each branch casts the target to the type it expects, so a mismatched
 * id and target throw ClassCastException. Every branch returns Unit except ids 13 and 17, which
 * return the value they obtain. Only id 15 carries extra state, the item index.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import joblaunch.JobHolder as SearchHelper
import app.bootstrap.StartupTask
import app.collection.EventList as MutableItemSet
import app.common.RoutingLoginClickListener
import app.extras.OfflineMapsViewModel
import app.extras.PurchaseViewModel
import app.favoritelocation.ui.FavoriteDialogClickListener
import app.favoritelocation.ui.SaveResult
import app.format.DispatchingCollector
import app.goal.GoalEntity
import androidx.compose.foundation.lazy.grid.LazyGridState as ViewHolderState
import androidx.compose.foundation.ScrollState as ScrollStateHolder
import app.location.AltitudeLocationManager
import app.location2.ActionSuspendLambda
import app.log.AppLogger
import app.log.MultiRoleHolder
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import app.motion.animateTo
import app.motion.springSpec
import app.offlinemaps.download.PurchaseUnlocker
import app.persistence.UserPrefs
import app.profile.queries.SyncWorker
import app.route.RouteLeg
import app.route.RouteSelection
import app.route.Waypoint
import app.routing.ActionRunnable
import app.scroll.animateScrollBy
import app.tasks.ApplicationContextTask as ApplicationTask
import contest.team.ui.TeamViewModel
import app.timer.ActionInvoker
import app.timer.PollingTimer
import app.coroutines.DialogCancelListener
import app.coroutines.RouteCoroutine
import app.ui3.TimedFlag
import app.interaction.DataSourceHolder
import app.userprofile.ProfileDefaults2
import app.waypoint.GoalLoadState
import waypoint.WaypointSearchViewModel as GoalSyncState
import androidx.compose.material3.SnackbarDuration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.swagger.client.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity
import org.mibevel.lib.ui.contest.ContestTopLevelActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.favorites.AddFavoriteActivity
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity

/** Runs one of several coroutine bodies, chosen by [dispatchId], on the captured [_target]. */
class SuspendDispatchLambda(
    val dispatchId: Int, val _target: Any?,
) : suspend (Any?) -> Any? {
    /**
     * The completion argument is accepted but dropped, so an instance made this way is the same as
     * one built from just the id and target.
     */
    constructor(dispatchId: Int, target: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(dispatchId, target)

    /** Item index to scroll to; only used by dispatch id 15. */
    var itemIndex: Int = 0

    /**
     * Fixes the id at 15 so that invokeSuspend takes the scroll-to-item branch, which reads
     * itemIndex.
     */
    constructor(gridState: ViewHolderState, itemIndex: Int) : this(15, gridState) {
        this.itemIndex = itemIndex
    }

    /**
     * Builds a copy to run. The argument is ignored, and only the id-15 copy keeps itemIndex; any
     * other copy has itemIndex reset to 0, which no other branch reads.
     */
    fun create(value: Any?): SuspendDispatchLambda =
        if (dispatchId == 15) SuspendDispatchLambda(_target as ViewHolderState, itemIndex)
        else SuspendDispatchLambda(dispatchId, _target)

    /**
     * Every call runs on a new instance from create, so calls never share instance state through
     * this object.
     */
    override suspend fun invoke(scope: Any?): Any? =
        create(scope).invokeSuspend(Unit)

    /**
     * Unknown ids, including negative ones and anything above 28, fall through to the final else
     * branch rather than failing immediately.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        when (dispatchId) {
            0 -> {
                // A null timer skips both the wait and the callback, so nothing happens.
                val target = _target as PollingTimer?
                if (target != null) {
                    // The callback fires only after a 300 ms pause; cancelling the coroutine
                    // during that pause means onDelayElapsed never runs.
                    delay(300)
                    PollingTimer.onDelayElapsed(target)
                }
            }

            1 -> {
                // Animates the held Animatable back to 0 using the spec stored next to it, and
                // suspends until the animation ends or is interrupted.
                val target = _target as AnimationParams
                target.animatable.animateTo(
                    0.0f,
                    target.animationSpec
                )
            }

            2 -> {
                // A fresh counter starting at 0 is created on each run and handed to the
                // collector, so counts never carry over between runs.
                val ref = kotlin.jvm.internal.Ref.IntRef()
                val target = _target as RouteController
                // collect suspends for as long as the updates flow keeps emitting, so this
                // coroutine stays busy until the flow completes or is cancelled.
                target.updates.collect(
                    MultiCollector(1, ref, target)
                )
            }

            3 -> {
                val target = _target as SuspendAction
                // coroutineScope returns only after every child that the action launches in this
                // scope has finished, and a failure in any child cancels the others.
                coroutineScope { target.invoke(this) }
            }

            4 -> {
                val target = _target as androidx.appcompat.widget.x_2
                // The job is cancelled only if, after five seconds, no active observers remain. If
                // an observer attaches within that window, the job keeps running.
                delay(5000)
                if (!(target.a as androidx.lifecycle.h_2).hasActiveObservers()) {
                    (target.e as Job?)?.cancel()
                    // Clearing the field after cancelling means the next check finds no job to
                    // cancel.
                    target.e = null
                }
            }

            5 -> {
                val target = _target as ActionInvoker
                target.invoke()
            }

            6 -> {
                // The activity itself does the work; this branch only runs it inside the
                // coroutine.
                WaypointSearchActivity.resolveWaypoint(
                    _target as WaypointSearchActivity
                )
            }

            7 -> {
                val target = _target as GoalLoadState
                // The startup task runs on the IO dispatcher. Each returned entity becomes a
                // waypoint flagged as a goal and tagged with that entity's id.
                val goalsFetchedList: Collection<Waypoint> =
                    try {
                        (withContext(
                            Dispatchers.IO,
                            StartupTask(target.context as Context, 5, null) as suspend CoroutineScope.() -> Any?
                        ) as Iterable<GoalEntity>)
                            .map { goalEntity -> goalEntity.toWaypoint().also { it.isGoal = true; it.goalId = goalEntity.id } }
                    } catch (e: ApiException) {
                        // Only ApiException is caught here; any other exception propagates and the
                        // goal list is left untouched.
                        AppLogger.error(
                            e,
                            "Cannot load goal waypoints"
                        )
                        // On an API error the list gets nothing added, so existing goals stay as
                        // they were.
                        emptyList()
                    }
                // Goals are appended, not replaced, so running this twice adds the same goals
                // twice.
                target.goals.addAll(goalsFetchedList)
            }

            8 -> {
                val target = _target as GoalSyncState
                // Collects the state's events until the flow ends, passing each one to the shared
                // collector built with tag 1.
                target.events.collect(DispatchingCollector(target, 1))
            }

            // The sync result is discarded; this branch still returns Unit.
            9 -> (_target as SyncWorker).sync()
            10 -> {
                // Clears the flag three seconds after it started; cancelling during the wait
                // leaves it set.
                delay(3000)
                val state = (_target as TimedFlag).active
                state.update { false }
            }

            11 -> {
                val target = _target as ContestCreateTeamActivity
                val snackbarHostState = target.snackbarHost
                // If the activity has no snackbar host, no message is shown and nothing fails.
                snackbarHostState?.showSnackbar(
                    target.getString(R.string.EmptyFieldsMsg)
                )
            }

            12 -> {
                val target = _target as ContestTopLevelActivity
                val snackbarHostState = target.snackbarHostState
                // showSnackbar suspends until the snackbar is dismissed, so this coroutine stays
                // active while the message is visible.
                snackbarHostState.showSnackbar(
                    target.getString(R.string.ContestsControlQuestionWrongAnswer)
                )
            }

            // One of only two branches that return a value rather than Unit; any exception from
            // the deferred is rethrown here.
            13 -> return (_target as Deferred<*>).await()

            14 -> {
                val target = _target as ContestListActivity
                val snackbarHostState = target.snackbarHostState
                snackbarHostState.showSnackbar(
                    target.getString(R.string.GlobalConnectionNotAvailableDlgMsg),
                    duration = SnackbarDuration.Short
                )
            }

            15 -> {
                // itemIndex comes from the id-15 constructor, so an instance built with id 15
                // through the other constructor scrolls to item 0.
                val target = _target as ViewHolderState
                // The scroll position, the item animator's reset and the forced remeasure are the
                // grid state's own request.
                target.requestScrollToItem(itemIndex, 0)
            }

            16 -> {
                val target = _target as TeamViewModel
                // Like ids 8, 19 and 21, this collects the view model's events into a
                // DispatchingCollector; each user passes its own tag, here 3.
                target.events.collect(DispatchingCollector(target, 3))
            }

            17 -> {
                val target = _target as PurchaseUnlocker
                // Returns the refresh result directly to the caller instead of Unit.
                return target.refreshPurchases()
            }

            18 -> {
                val target = _target as MultiRoleHolder
                val animatable = target.animationState as Animatable<Float, AnimationVector1D>
                // Springs the value back to 0 with stiffness 400, and treats it as settled once it
                // is within 0.5 of the target.
                animatable.animateTo(
                    0.0f,
                    springSpec(
                        stiffness = 400.0f,
                        visibilityThreshold = 0.5f
                    ),
                    true
                )
            }

            19 -> {
                val target = _target as ExtrasDetailsActivity
                // Keeps collecting the purchase flag for the activity's lifetime in this
                // coroutine, with tag 4.
                target.viewModel.hasPurchases.collect(DispatchingCollector(target, 4))
            }

            20 -> {
                val target = _target as PurchaseViewModel
                val loading = target.isLoading
                // Sets loading to true before the application task starts and back to false after
                // withContext returns on the Default dispatcher.
                loading.update { true }
                withContext(
                    Dispatchers.Default,
                    ApplicationTask(target.getApplication<Application>(), null)
                )
                loading.update { false }
            }

            21 -> {
                val target = _target as OfflineMapsViewModel
                // Collects the offline-maps events with tag 5 until the flow completes.
                target.events.collect(DispatchingCollector(target, 5))
            }

            22 -> {
                val target = _target as AddFavoriteActivity
                // The view model's result is converted to SaveResult by name, so its result type
                // must use the same constant names, or valueOf throws IllegalArgumentException.
                when (SaveResult.valueOf(target.viewModel.saveFavorite().name)) {
                    SaveResult.SavedNew -> {
                        val intent = target.intent
                        val actionRunnable = ActionRunnable(14, intent, target)
                        val userProfileDefaults =
                            ProfileDefaults2.isProfileConfigured(
                                target
                            )
                        val userPrefs = UserPrefs.getInstance(target)
                        // The sign-in prompt appears only for a user whose profile is not yet
                        // configured, and only while the preference is true; a missing preference
                        // counts as true.
                        if (!userProfileDefaults && userPrefs.preferences.getBoolean("pref_dialog_show_log_in_dialog", true)) {
                            // Both dialog actions wrap the same runnable, so whichever button is
                            // chosen, the follow-up action on the intent still runs.
                            val skipAction = FavoriteDialogClickListener(actionRunnable, 0)
                            val loginAction = FavoriteDialogClickListener(actionRunnable, 1)
                            MaterialAlertDialogBuilder(target).setTitle(R.string.FavoritesSavedNewSyncTitle)
                                .setMessage(R.string.FavoritesSavedNewSyncMsg)
                                .setPositiveButton(
                                    R.string.SettingsLoginBtn,
                                    RoutingLoginClickListener(target, loginAction, 0)
                                )
                                .setNeutralButton(
                                    R.string.GlobalDontShowAgain,
                                    RoutingLoginClickListener(target, skipAction, 1)
                                )
                                .setNegativeButton(R.string.GlobalNotNow, skipAction)
                                .setCancelable(true)
                                .setOnCancelListener(
                                    DialogCancelListener(skipAction, 1)
                                ).show()
                        } else {
                            // With no prompt needed, the follow-up runs straight away.
                            actionRunnable.run()
                        }
                    }

                    SaveResult.Saved -> {
                        target.intent.putExtra("addedNewFavorite", false)
                        // The extra tells the caller that an existing favorite was saved rather than
                        // a new one.
                        target.setResult(Activity.RESULT_OK, target.intent)
                        // Finishing right after setResult delivers RESULT_OK with the updated
                        // intent to the caller.
                        target.finish()
                    }

                    SaveResult.AlreadyExists -> {
                        // Duplicate names, service errors and empty fields each show a message
                        // dialog and leave the activity open.
                        AddFavoriteActivity.showMessageDialog(
                            target,
                            R.string.FavoritesDuplicateNameMsg
                        )
                    }

                    SaveResult.Error -> {
                        AddFavoriteActivity.showMessageDialog(
                            target,
                            R.string.GlobalServiceNotAvailable
                        )
                    }

                    SaveResult.IncompleteFields -> {
                        AddFavoriteActivity.showMessageDialog(
                            target,
                            R.string.EmptyFieldsMsg
                        )
                    }
                }
            }

            23 -> {
                val target = _target as AltitudeLocationManager
                // The context is held weakly, so it may already be gone; in that case, or with no
                // listeners, no location lookup happens.
                val context = target.contextRef.get()
                if (target.listeners.isNotEmpty() && context != null) {
                    val lastLocation = target.lastLocation
                    val lastKnownLocation =
                        withContext(
                            Dispatchers.IO,
                            ActionSuspendLambda(lastLocation, context, null, 5) as suspend CoroutineScope.() -> Any?
                        ) as Location?
                    if (lastKnownLocation != null)
                        // A null location from the IO lookup leaves the manager's state unchanged.
                        target.acceptLocation(lastKnownLocation)
                }
            }

            24 -> {
                val target = _target as ScrollStateHolder
                val spec = SpringSpec<Float>()
                // Scrolls by the negative of the current offset to return to 0; for example, at
                // value 240 it scrolls by -240, using a default spring.
                target.animateScrollBy(
                    0 - target.value,
                    spec
                )
            }

            // Suspends until every job in the list completes; an empty list returns immediately.
            25 -> (_target as List<Job>).joinAll()

            26 -> {
                val target = _target as Flow<*>
                // Collecting with no action just drains the flow, so this returns only when the
                // flow completes.
                target.collect()
            }

            27 -> {
                val target = _target as RouteSelection
                // Each leg gets its own mutable copy of its points, so the router works on lists
                // that later changes to the selection do not touch.
                val legsCopy = ArrayList<RouteLeg>()
                for (routingPath in target.segments) {
                    val routingLeg = RouteLeg()
                    routingLeg.points =
                        routingPath.points.toMutableList()
                    legsCopy.add(routingLeg)
                }
                val tracker = target.router
                // The routing work runs on the IO dispatcher, and this branch waits for it to
                // finish.
                withContext(
                    Dispatchers.IO,
                    RouteCoroutine(tracker, legsCopy, null, 5)
                )
            }

            28 -> {
                val target = _target as SearchHelper
                // Runs the helper's action in a child scope and returns only after everything it
                // launches has finished.
                coroutineScope(ActionSuspendLambda(3, target, null) as suspend CoroutineScope.() -> Any?)
            }

            else -> {
                val target = _target as DataSourceHolder
                // A fresh, empty item set is created per run and shared with the collector, with
                // tag 7, for as long as the updates flow emits.
                val params = MutableItemSet()
                target.updates.collect(
                    MultiCollector(
                        7,
                        params,
                        target
                    )
                )
            }
        }
        // Every branch that does not return on its own ends here with Unit.
        return Unit
    }
}
