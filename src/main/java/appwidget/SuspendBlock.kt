package appwidget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceRemoteViewsService
import animation.LoopingTransition
import app.ui.screens.ActivityFactory as AppConfig
import contest.Contest
import contest.ContestLevel
import contest.ui.ContestRankingDialog
import contest.createRankingView
import gestures.GestureSettings
import gestures.GestureTarget
import gestures.PointerScope
import gestures.trackGestures
import io.swagger.client.model.ContestRankingDetails
import io.swagger.client.model.ContestRankingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import logging.AppLogger
import mutex.MutexSession
import org.mibevel.R
import org.mibevel.lib.ui.MapSettingsActivity
import wayplanning.WayDetailsMode
import app.routing.WayPlanningPage as WayPlanningStartingMode
import routes.Route
import routes.saveRouteToFolder
import session.SessionRegistry
import settings.PersonalCategoryFilter
import settings.PreferencesHelper
import app.preview.Snackbars
import util.widgetSessionKey
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Several suspend blocks sharing one class; [kind] selects which block [invoke] runs.
 */
class SuspendBlock private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {

    /**
     * Builds kind 9. The filter goes into receiver, and preferences, context and activity go into
     * first, second and third, the slots the kind-9 branch casts them from.
     */
    constructor(
        filter: PersonalCategoryFilter,
        context: Context,
        preferences: PreferencesHelper,
        activity: MapSettingsActivity,
    ) : this(9, filter, preferences, context, activity)

    /**
     * Builds kind 4 with the route in receiver and the id holder in first. The selected id is read
     * from the holder only when invoke runs, so a change to its element made before then is the
     * one saved.
     */
    constructor(
        context: Context,
        route: Route,
        selectedId: Ref.IntRef,
        dialog: DialogInterface,
    ) : this(4, route, selectedId, context, dialog)

    /**
     * Builds kind 7 with receiver and first left null. The transition goes into second and the
     * play-time override into third.
     */
    constructor(
        playTimeOverride: MutableState<*>,
        transition: LoopingTransition,
    ) : this(7, null, null, transition, playTimeOverride)

    /**
     * Generic form for the kinds without a dedicated constructor, such as 0, 2, 3 and 8. The
     * caller must place each value in the slot the chosen branch casts from, or invoke fails with
     * a ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, null, first, second, third)

    /**
     * Builds kind 6 with the target in receiver. The listener state lands in second and the spec
     * state in third, the reverse of the parameter order.
     */
    constructor(
        target: Any?,
        animatable: Animatable<*, *>,
        specState: MutableState<*>,
        listenerState: MutableState<*>,
    ) : this(6, target, animatable, listenerState, specState)

    /**
     * Builds kind 5. The initializer goes into first, the shared holder into second and the
     * session body into third.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        holder: AtomicReference<MutexSession?>,
        session: suspend (Any?) -> Any?,
    ) : this(5, null, sessionInitializer, holder, session)

    /**
     * Builds kind 1. The block goes into first, the scope that gets cancelled afterwards into
     * second, and the pending broadcast result into third.
     */
    constructor(
        block: suspend CoroutineScope.() -> Unit,
        scope: CoroutineScope,
        pendingResult: BroadcastReceiver.PendingResult,
    ) : this(1, null, block, scope, pendingResult)

    /**
     * Builds kind 10, which is handled by the else branch, so any kind number not matched earlier
     * also runs the ranking-dialog block.
     */
    constructor(
        dialog: ContestRankingDialog,
        type: ContestRankingType,
        contest: Contest,
        page: Int?,
    ) : this(10, dialog, type, contest, page)

    /**
     * The meaning of input depends on kind: a MutableState flag for 0, a CoroutineScope for 1, 2,
     * 5 and 7, a SessionRegistry for 3 and a PointerScope for 8; the other kinds ignore it. Most
     * branches return Unit, kind 3 returns null or the session result, and kind 5 returns what the
     * session body returns.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = second as Context
                val session = first as WidgetSession
                val ready = input as MutableState<Boolean>
                var loadedState: Any? = null
                // Stored state is loaded only when the session holds none yet. It is read before
                // the snapshot opens, so the later writes can all be applied together.
                if (session.glanceState.value == null) {
                    val definition = session.widget.stateDefinition
                    if (definition != null) {
                        loadedState = session.stateStore.getValue(context, definition, session.key)
                    }
                }
                val sizeState = third as MutableState<DpSize>
                // The size, options, glance state and ready flag are written in one mutable
                // snapshot, so observers never see ready set to true before the size and state are
                // in place.
                Snapshot.withMutableSnapshot {
                    val widgetId = session.widgetId
                    val options = session.options
                    val appWidgetId = widgetId.appWidgetId
                    // ids from Int.MIN_VALUE up to -2 have no real widget behind them
                    if (!(Int.MIN_VALUE <= appWidgetId && appWidgetId < -1)) {
                        val manager = context.getSystemService("appwidget") as AppWidgetManager
                        val displayMetrics = context.resources.displayMetrics
                        val appWidgetInfo = manager.getAppWidgetInfo(widgetId.appWidgetId)
                        sizeState.value = if (appWidgetInfo == null) {
                            DpSize.Zero
                        } else {
                            // With the horizontal resize bit (1) set, the width is the smaller of
                            // minWidth and minResizeWidth; otherwise Int.MAX_VALUE makes min
                            // return minWidth. For example, minWidth 250, minResizeWidth 180 and
                            // resizeMode 1 give 180.
                            val minWidth = min(
                                appWidgetInfo.minWidth,
                                if ((1 and appWidgetInfo.resizeMode) != 0) appWidgetInfo.minResizeWidth else Int.MAX_VALUE
                            )
                            val minHeight = min(
                                appWidgetInfo.minHeight,
                                if ((appWidgetInfo.resizeMode and 2) != 0) appWidgetInfo.minResizeHeight else Int.MAX_VALUE
                            )
                            // Converts pixels to dp, so 180 px at density 2.0 becomes 90.dp; the
                            // height is chosen the same way using bit 2.
                            val density = displayMetrics.density
                            DpSize((minWidth / density).dp, (minHeight / density).dp)
                        }
                        // Options are fetched only when none are stored yet, so an existing value
                        // is kept.
                        if (options.value == null) {
                            options.value = manager.getAppWidgetOptions(widgetId.appWidgetId)
                        }
                    }
                    if (loadedState != null) {
                        session.glanceState.value = loadedState
                    }
                    // The flag is set even when the id range skipped the lookup, in which case the
                    // size state keeps its earlier value.
                    ready.value = true
                }
                Unit
            }
            1 -> {
                val pendingResult = third as BroadcastReceiver.PendingResult
                val coroutineScope = second as CoroutineScope
                // The outer try makes finish run on every path, including when a cancellation is
                // rethrown.
                try {
                    try {
                        (first as suspend CoroutineScope.() -> Unit).invoke(input as CoroutineScope)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the caller sees it, while any other failure
                        // of the block is logged and swallowed.
                        throw e
                    } catch (t: Throwable) {
                        Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", t)
                    } finally {
                        // The scope is cancelled once the block ends, whether it returned, failed
                        // or was cancelled.
                        coroutineScope.cancel(null)
                    }
                } finally {
                    try {
                        // An IllegalStateException from finish is logged and not propagated.
                        pendingResult.finish()
                    } catch (e: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                    }
                }
                Unit
            }
            2 -> {
                val context = second as Context
                val widgetReceiver = first as WidgetReceiver
                val scope = input as CoroutineScope
                // prepareUpdate finishes before any per-widget update starts.
                widgetReceiver.prepareUpdate(scope, context)
                val ids = third as IntArray
                val updates = ArrayList<Deferred<Any?>>(ids.size)
                // Starts one async update per id in the given scope, so they run concurrently.
                // awaitAll waits for all of them and throws if any fails; an empty id array awaits
                // nothing.
                for (id in ids) {
                    updates.add(scope.async { widgetReceiver.updateWidget(context, id) })
                }
                updates.awaitAll()
                Unit
            }
            3 -> {
                val widgetId = second as WidgetId
                val service: GlanceRemoteViewsService = (first as WidgetViewsFactory).service
                val registry = input as SessionRegistry
                // If a session is already running under this widget's key, the branch returns null
                // and starts no second one.
                if (registry.isSessionRunning(service, widgetSessionKey(widgetId.appWidgetId))) {
                    return null
                }
                registry.startSession(service, WidgetSession(third as Widget, widgetId))
                // The new session is looked up under the same key it was started with, and its
                // awaited result becomes invoke's result.
                val session = registry.sessions[widgetSessionKey(widgetId.appWidgetId)] as WidgetSession
                session.awaitResult()
            }
            4 -> {
                val route = receiver as Route
                val context = second as Context
                val selectedId = (first as Ref.IntRef).element
                // The route is saved on the IO dispatcher. The dialog is dismissed and the
                // activity launched only after the save returns, back on the caller's context.
                withContext(Dispatchers.IO) { saveRouteToFolder(selectedId, context, route) }
                (third as DialogInterface).dismiss()
                val routeId = route.id
                val wayPlanningAndDetailsActivityClass =
                    AppConfig.getInstance(context).wayPlanningAndDetailsActivityClass
                // The intent carries the route id and both mode extras, so the configured activity
                // opens this route's details.
                val intent = Intent(context, wayPlanningAndDetailsActivityClass)
                intent.putExtra("_id", routeId)
                intent.putExtra("way_details_mode", WayDetailsMode.EXTERNAL)
                intent.putExtra("way_planning_details_starting_mode", WayPlanningStartingMode.DETAILS)
                context.startActivity(intent)
                Unit
            }
            5 -> {
                val holder = second as AtomicReference<MutexSession?>
                val scope = input as CoroutineScope
                // Pairs the scope's job with the initializer's value, so a later invocation can
                // cancel this job through the holder.
                val session = MutexSession(
                    scope.coroutineContext.job,
                    (first as (CoroutineScope) -> Any?).invoke(scope)
                )
                // a newer session cancels the one still running
                holder.getAndSet(session)?.job?.cancelAndJoin()
                // The session body gets the initializer's value, and the finally block runs even
                // when the body is cancelled.
                try {
                    (third as suspend (Any?) -> Any?).invoke(session.value)
                } finally {
                    // Clears the holder only while it still points at this session. When a newer
                    // session has already replaced it, the loop stops and leaves the newer one in
                    // place.
                    while (!holder.compareAndSet(session, null) && holder.get() === session) {
                    }
                }
            }
            6 -> {
                val target = receiver
                val animatable = first as Animatable<Any?, AnimationVector>
                // A target equal to the current targetValue returns at once, with no animation and
                // no listener call.
                if (target == animatable.targetValue) {
                    return Unit
                }
                // The spec and the listener are read from their State holders when this line runs,
                // so the latest values are used. The listener runs only after animateTo returns,
                // and it receives the final value.
                val animationSpec = (third as State<AnimationSpec<Any?>>).value
                animatable.animateTo(target, animationSpec)
                val listener = (second as State<((Any?) -> Unit)?>).value
                listener?.invoke(animatable.value)
                Unit
            }
            7 -> {
                val scope = input as CoroutineScope
                val playTimeOverride = third as MutableState<Long?>
                val transition = second as LoopingTransition
                var durationScale = 1.0f
                // The loop never exits on its own; it ends only when the coroutine is cancelled.
                while (true) {
                    withInfiniteAnimationFrameNanos { frameTimeNanos ->
                        durationScale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
                        // A non-null play-time override replaces the frame time, so the transition
                        // can be driven to a fixed time.
                        transition.advance(playTimeOverride.value ?: frameTimeNanos, durationScale)
                    }
                    // paused animations wait until the duration scale is positive again
                    if (durationScale == 0.0f) {
                        // Suspends until the scale read through snapshotFlow becomes greater than
                        // zero, then resumes the frame loop.
                        snapshotFlow { scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }
                            .first { it > 0f }
                    }
                }
            }
            8 -> {
                val pointerScope = input as PointerScope
                // coroutineScope returns only after every child coroutine started by trackGestures
                // completes.
                coroutineScope {
                    trackGestures(
                        pointerScope,
                        first as (Any?) -> Unit,
                        second as GestureTarget,
                        third as GestureSettings
                    )
                }
            }
            9 -> {
                val editor: SharedPreferences.Editor = (first as PreferencesHelper).editor
                val filter = receiver as PersonalCategoryFilter
                // Both category collections are emptied before save, so the saved filter is empty.
                // The two flags are then committed synchronously, one commit each, before the
                // activity refreshes its preferences.
                filter.categories.clear()
                filter.selectedCategories.clear()
                filter.save(second as Context)
                editor.putBoolean("pref_personal_category_favorites", false).commit()
                editor.putBoolean("pref_personal_category_goals", false).commit()
                val activity = third as MapSettingsActivity
                activity.refreshPreferences()
                Unit
            }
            else -> {
                val dialog = receiver as ContestRankingDialog
                // Requests the ranking details for the type, contest id and page; the page may be
                // null.
                val details: ContestRankingDetails? = dialog.rankingClient.c(
                    first as ContestRankingType,
                    (second as Contest).id,
                    third as Int?
                )
                // Loading is switched off before branching, so it stops for both the error and the
                // success path.
                dialog.setLoading(false)
                // With no details, the error is logged, a snackbar is shown only if the activity
                // has a window, and the dialog is dismissed.
                if (details == null) {
                    AppLogger.error("Cannot get ranking details")
                    val window: Window? = dialog.activity.window
                    if (window != null) {
                        val decorView: View = window.decorView
                        Snackbars.make(false, decorView, R.string.GlobalError, -1).show()
                    }
                    dialog.dismiss()
                } else {
                    // The ranking view is built only when the dialog has a ranking type whose
                    // level is recognised. Highlighting needs both the dialog flag and level
                    // support; the link, title and details are set in every case.
                    val rankingType = dialog.rankingType
                    if (rankingType != null) {
                        val level = ContestLevel.fromLevel(rankingType.level)
                        if (level != null) {
                            val highlight = dialog.highlightLevel && level.supportsHighlight()
                            val context = dialog.context
                            dialog.setRankingContent(
                                createRankingView(context, details, rankingType, highlight, dialog.rankingOptions)
                            )
                        }
                    }
                    dialog.setLink(details.link)
                    val shortTitle = details.shortTitle
                    val titleView: TextView? = dialog.titleView
                    if (titleView != null) {
                        titleView.text = shortTitle
                    }
                    dialog.showDetails(details, false, null)
                }
                Unit
            }
        }
    }
}
