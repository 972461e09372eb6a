/*
 * Packs several unrelated suspending bodies into one function object, and picks which one runs
 * with an integer variant fixed at construction. Each secondary constructor puts its arguments
 * into the six state slots at fixed positions and fixes the variant or passes it through. invoke
 * sends the call to the matching private body, which casts the slots back to the types it expects,
 * so a constructor's slot order must match what its body reads. The instance's own fields never
 * change; any result shared with the caller goes through the Ref.ObjectRef holders passed in. The
 * bodies cover a lifecycle-bound observer wait, composition and recomposer runs, route position
 * matching with index clamping, delegated work with a stop reason, widget sessions, channel
 * dispatch, gesture handling and network response reading.
 */
package androidx.lifecycle

import app.ui.z3_2
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.await
import app.geo.RTreeSearch
import app.route.RouteLeg
import app.route.RoutePoint
import app.routing2.RouteMatch
import app.routing2.RouteTrackerBase
import app.util.AppLogger
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Point
import com.google.common.util.concurrent.ListenableFuture
import app.state.c2_2
import app.state.w2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import org.maplibre.android.geometry.LatLng
import u2.a2_2
import u2.x2_2
import u2.z2_2
import swipe.b2_2
import swipe.c3_2
import androidx.compose.runtime.MutableState

/**
 * Suspending block shared by several call sites; [variant] selects which body runs
 * and the state slots hold the values captured for it.
 */
class CoroutineBlock private constructor(
    private val variant: Int,
    private val stateC: Any?,
    private val stateD: Any?,
    private val stateE: Any?,
    private val stateF: Any?,
    private val stateG: Any?,
    private val stateH: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes variant 4 and fills slots D to H with context, widgetId, widget, options and block,
     * the order in which runWithSession reads them.
     */
    constructor(
        context: Context,
        widgetId: t5.d_2,
        widget: t5.m0_2,
        options: Bundle?,
        block: suspend (b6.o_2, t5.n_2) -> Unit,
    ) : this(4, null, context, widgetId, widget, options, block)

    /**
     * Fixes variant 3 and puts worker, tracker and workSpec in slots F, G and H, where runDelegate
     * reads them.
     */
    constructor(
        worker: d8.v_2,
        tracker: ae.b_2,
        workSpec: l8.p_2,
    ) : this(3, null, null, null, worker, tracker, workSpec)

    /**
     * The caller picks the variant; the five values fill slots D to H in order and slot C stays
     * null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        variant: Int,
    ) : this(variant, null, first, second, third, fourth, fifth)

    /**
     * The caller picks the variant; the four values fill slots E to H, leaving C and D null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        variant: Int,
    ) : this(variant, null, null, first, second, third, fourth)

    /**
     * Fixes variant 5; runRecomposer reads the scale ref from C, the recomposer from E, the owner
     * from F, the observer from G and the view from H.
     */
    constructor(
        scaleSettingRef: Ref.ObjectRef<Any?>,
        recomposer: c2_2,
        owner: d0_2,
        observer: x2_2,
        view: View,
    ) : this(5, scaleSettingRef, null, recomposer, owner, observer, view)

    /**
     * Fixes variant 8, which invoke has no branch for, so this instance runs readNetworkResponse
     * through the else case.
     */
    constructor(
        snapshotRef: Ref.ObjectRef<Any?>,
        fetcher: z8.o_2,
        cacheResponseRef: Ref.ObjectRef<Any?>,
        request: z8.q_2,
    ) : this(8, null, snapshotRef, null, fetcher, cacheResponseRef, request)

    /**
     * Fixes variant 2 and fills all six slots, which matchPosition reads as tracker, position,
     * radius, accuracy, min and max index.
     */
    constructor(
        tracker: RouteTrackerBase,
        position: LatLng,
        searchRadius: Double?,
        accuracy: Double?,
        minIndex: Int?,
        maxIndex: Int?,
    ) : this(2, tracker, position, searchRadius, accuracy, minIndex, maxIndex)

    /**
     * The receiver is cast to the type the chosen body needs, so a receiver of the wrong type
     * fails with ClassCastException. Variants 1 and 2 ignore the receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (variant) {
        0 -> repeatOnState(receiver as CoroutineScope)
        1 -> runComposition()
        2 -> matchPosition()
        3 -> runDelegate(receiver as CoroutineScope)
        4 -> runWithSession(receiver as b6.o_2)
        5 -> runRecomposer(receiver as CoroutineScope)
        6 -> dispatchAll(receiver as CoroutineScope)
        7 -> detectGestures(receiver as CoroutineScope)
        else -> readNetworkResponse(receiver as z8.r_2)
    }

    /**
     * Returns at once if the lifecycle in slot E is already DESTROYED. Otherwise it registers an
     * observer built from the start and cancel events for the target state in slot F, then
     * suspends until that observer resumes the continuation.
     */
    private suspend fun repeatOnState(scope: CoroutineScope) {
        val lifecycle = stateE as x_2
        if ((lifecycle as f0_2).d == w_2.DESTROYED) {
            return
        }
        // Ref holders let the observer callback and the finally block share the launched job and
        // the registered observer.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<b0_2?>()
        try {
            // Suspends until the observer resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                val state = stateF as w_2
                val startEvent = v_2.c(state)
                val cancelEvent = v_2.a(state)
                // Each call gets its own mutex, which is handed to the observer.
                val mutex = Mutex()
                val eventObserver = w0_2(
                    startEvent, launchedJob, scope, cancelEvent, continuation, mutex, stateH as w2
                )
                observer.element = eventObserver
                lifecycle.a(eventObserver)
            }
        } finally {
            // Runs on normal resume, on error and on cancellation, so no job outlives the wait.
            launchedJob.element?.cancel()
            val registered = observer.element
            if (registered != null) {
                // Skipped when the coroutine was cancelled before the observer was created.
                lifecycle.b(registered)
            }
        }
    }

    /**
     * Runs the composition in slot D with content built from context and session, then awaits the
     * c2_2 in slot G.
     */
    private suspend fun runComposition() {
        val context = stateF as Context
        val session = stateE as t5.n_2
        try {
            val composition = stateD as f1.z_2
            composition.A(n1.d_2(-1784282257, t5.l_2(context, session), true))
            (stateG as c2_2).T()
        } catch (e: CancellationException) {
            // Cancellation ends the composition without reporting an error.
        } catch (t: Throwable) {
            // Any other failure is first reported to the session with the context, then slot H is
            // cancelled with a CancellationException that carries the cause.
            session.a(context, t)
            (stateH as b6.e0_2).cancel(
                kotlinx.coroutines.CancellationException("Error in recomposition coroutine", t)
            )
        }
    }

    /**
     * Finds the route index nearest to the position. A plain R-tree search comes first, then a
     * radius-bounded nearest search if that gives no match. A loop-end correction follows, then
     * clamping to the optional index bounds.
     */
    private suspend fun matchPosition(): RouteMatch {
        val maxIndex = stateH as Int?
        val position = stateD as LatLng
        val tracker = stateC as RouteTrackerBase
        // Wait until the route data is available.
        tracker.loadJob?.T()
        // Running count of points in the legs already skipped. Both clamp walks share it, but only
        // one of them runs per call.
        var offset = 0
        var target: LatLng? = null
        var match: RouteMatch = try {
            val tree: RTree<*, *> = tracker.tree ?: throw RuntimeException("R-tree is null")
            val point: Point = Geometries.point(position.b(), position.c())
            // toBlocking blocks the calling thread until the search emits its single list.
            val results = RTreeSearch.search(tree, point).toList().toBlocking().single()
            RouteTrackerBase.closestMatch(results, position)
        } catch (e: Exception) {
            AppLogger.e(e, "Error while finding nearest point")
            // Any failure, including a null tree, turns into this index -1 result, which the
            // clamping below leaves alone because it requires a non-negative index.
            RouteMatch(-1, 2.147483647E09, null)
        }
        if (!match.isMatched()) {
            // Retry with a bounded nearest-neighbour search.
            val radius = (stateE as Double?) ?: 0.1
            // The radius defaults to 0.1 when slot E is null, and the search asks for at most one
            // result.
            match = try {
                val tree: RTree<*, *> = tracker.tree ?: throw RuntimeException("R-tree is null")
                val results = tree.nearest(Geometries.point(position.b(), position.c()), radius, 1)
                    .toList().toBlocking().single()
                RouteTrackerBase.closestMatch(results, position)
            } catch (e: Exception) {
                AppLogger.e(e, "Error while finding nearest point")
                RouteMatch(-1, 2.147483647E09, null)
            }
        }
        val accuracy = stateF as Double?
        val isAccurate = (accuracy ?: Double.MAX_VALUE) < 200.0
        // A null accuracy counts as Double.MAX_VALUE, so it is never accurate. On a loop route, an
        // accurate match on loopEndIndex is reported as index 1 with the same distance and point.
        if (tracker.isLoop && match.index == tracker.loopEndIndex && isAccurate) {
            match = RouteMatch(1, match.distance, match.point)
        }
        val minIndex = stateG as Int?
        if (minIndex != null || maxIndex != null) {
            // maxOf with Int.MIN_VALUE returns the other value, and the lower bound is kept only
            // if positive. For example, min 0 gives no lower bound.
            val lowerBound = maxOf(Int.MIN_VALUE, minIndex ?: Int.MIN_VALUE)
            val lower: Int? = if (lowerBound > 0) lowerBound else null
            var end = Int.MAX_VALUE
            val upperBound = minOf(Int.MAX_VALUE, maxIndex ?: Int.MAX_VALUE)
            // The upper bound is kept only below Int.MAX_VALUE, so a null max means no upper
            // limit.
            val upper: Int? = if (upperBound < Int.MAX_VALUE) upperBound else null
            val index = match.index
            // Inverted bounds only log a warning, and the unclamped match is returned.
            if (lower != null && upper != null && lower > upper) {
                AppLogger.w("Invalid indices: min=$lower max=$upper")
            } else if (index >= 0) {
                // Without a lower bound start is 0, so this branch only fires when a positive min
                // is set.
                val start = lower ?: 0
                if (index < start) {
                    // Clamp to the first allowed point.
                    val legs = tracker.legs
                    if (legs != null) {
                        // Turns the global index into a leg and a local index. With legs of 3 and
                        // 4 points and start 5, the first leg ends at 3, so offset becomes 3, and
                        // point 2 of the second leg is used.
                        for (leg: RouteLeg in legs) {
                            val legEnd = leg.points.size + offset
                            if (start >= legEnd) {
                                offset = legEnd
                                continue
                            }
                            val routePoint = leg.points[start - offset] as RoutePoint?
                            if (routePoint != null) {
                                target = routePoint.latLng
                            }
                            break
                        }
                    }
                    // If legs is null or no leg reaches the index, target stays null and the
                    // distance is -1.0.
                    val distance = target?.distanceTo(position) ?: -1.0
                    return RouteMatch(start, distance, target)
                } else {
                    // end stays Int.MAX_VALUE without an upper bound, so no index can exceed it.
                    if (upper != null) {
                        end = upper
                    }
                    if (index > end) {
                        // Clamp to the last allowed point.
                        val legs = tracker.legs
                        if (legs != null) {
                            // Same leg walk as above, using end instead of start.
                            for (leg: RouteLeg in legs) {
                                val legEnd = leg.points.size + offset
                                if (end >= legEnd) {
                                    offset = legEnd
                                    continue
                                }
                                val routePoint = leg.points[end - offset] as RoutePoint?
                                if (routePoint != null) {
                                    target = routePoint.latLng
                                }
                                break
                            }
                        }
                        val distance = target?.distanceTo(position) ?: -1.0
                        return RouteMatch(end, distance, target)
                    }
                }
            }
        }
        // Reached when no bounds were given, the index is negative, the bounds are inverted or the
        // index already lies in range.
        return match
    }

    /**
     * Starts the worker's future and launches a companion job that gets the tracker, workSpec,
     * stop-reason holder and future, then awaits the future.
     */
    private suspend fun runDelegate(scope: CoroutineScope): d8.u_2 {
        val worker = stateF as d8.v_2
        // -256 means no stop reason has been recorded.
        val stopReason = AtomicInteger(-256)
        val future: ListenableFuture<d8.u_2> = worker.startWork()
        val constraintJob = scope.launch(
            block = z3_2(stateG as ae.b_2, stateH as l8.p_2, stopReason, future, null, 21)
                as suspend CoroutineScope.() -> Unit
        )
        try {
            return future.await()
        } catch (e: CancellationException) {
            d8.w_2.e().b(o8.f_2.a, "Delegated worker ${worker.javaClass} was cancelled", e)
            // A cancelled future with a recorded stop reason is rethrown as o8.a_2 carrying that
            // reason. Any other cancellation is rethrown as it is.
            val stopped = stopReason.get() != -256
            if (future.isCancelled && stopped) {
                throw o8.a_2(stopReason.get())
            }
            throw e
        } catch (t: Throwable) {
            d8.w_2.e().b(o8.f_2.a, "Delegated worker ${worker.javaClass} threw exception in startWork.", t)
            throw t
        } finally {
            // The companion job is cancelled on every exit path, including success.
            constraintJob.cancel()
        }
    }

    /**
     * Sessions are keyed by the converted appWidgetId. When manager.a returns false for the key, a
     * new session is built from widget, id and options and passed to manager.b. The session is
     * then read back under the same key and handed to the block in slot H.
     */
    private suspend fun runWithSession(manager: b6.o_2) {
        val widgetId = stateE as t5.d_2
        val appWidgetId = widgetId.a
        val context = stateD as Context
        if (!manager.a(context, oi.a_2.O(appWidgetId))) {
            val session = t5.n_2(stateF as t5.m0_2, widgetId, stateG as Bundle?, 248)
            manager.b(context, session)
        }
        val session = manager.a[oi.a_2.O(appWidgetId)] as t5.n_2
        (stateH as suspend (b6.o_2, t5.n_2) -> Unit).invoke(manager, session)
    }

    /**
     * Awaits the recomposer in slot E, with an optional job that keeps the scale setting in step
     * with the app context's scale flow.
     */
    private suspend fun runRecomposer(scope: CoroutineScope) {
        val observer = stateG as x2_2
        val owner = stateF as d0_2
        var scaleJob: Job? = null
        try {
            // With no scale setting in the ref, no job is launched and only the recomposer is
            // awaited.
            val scaleSetting = (stateC as Ref.ObjectRef<*>).element as a2_2?
            if (scaleSetting != null) {
                val scaleFlow = z2_2.a((stateH as View).context.applicationContext)
                val scale = (scaleFlow.value as Number).toFloat()
                // The current scale is applied before the job launches, so the setting holds a
                // value even before the flow emits again.
                scaleSetting.a.i(scale)
                scaleJob = scope.launch(
                    block = mc.x_2(scaleFlow, scaleSetting, null, 26) as suspend CoroutineScope.() -> Unit
                )
            }
            (stateE as c2_2).T()
        } finally {
            // The scale job is cancelled and the observer removed from the owner's lifecycle on
            // every exit, including cancellation.
            scaleJob?.cancel()
            owner.lifecycle.b(observer)
        }
    }

    /**
     * Loops until the iterator reports no more elements, launching one child coroutine per element
     * handled. Earlier launches are not cancelled when later ones start.
     */
    private suspend fun dispatchAll(scope: CoroutineScope) {
        val channel = stateE as kc.l_2
        val iterator = channel.iterator()
        while (iterator.a() as Boolean) {
            val received = iterator.c()
            // Prefer the newest value already waiting in the channel.
            val latest = kc.o_2.a(channel.l())
            // A non-null result from the channel check replaces the element just received.
            val value = latest ?: received
            scope.launch(
                block = t5.k_2(value, stateF as v.b_2, stateG as MutableState<Any?>, stateH as MutableState<Any?>, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Builds a handler from the scope, the four optional callbacks in slots E to H and a press
     * scope wrapping the pointer scope, then suspends in z.i.l with the pointer scope and that
     * handler.
     */
    private suspend fun detectGestures(scope: CoroutineScope) {
        val pointerScope = stateD as o2.y_2
        val pressScope = b2_2(pointerScope)
        val handler = c3_2(
            scope,
            stateE as Function3<*, *, *, *>?,
            stateF as Function1<*, *>?,
            stateG as Function1<*, *>?,
            stateH as Function1<*, *>?,
            pressScope,
            null,
        )
        z.i.l(pointerScope, handler)
    }

    /**
     * Returns a network SourceFetchResult from the cache snapshot if one exists, otherwise from
     * the response body if it is non-empty, otherwise null.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun readNetworkResponse(response: z8.r_2): Any? {
        val cacheResponseRef = stateG as Ref.ObjectRef<Any?>
        val snapshotRef = stateD as Ref.ObjectRef<Any?>
        val fetcher = stateF as z8.o_2
        // The snapshot is recomputed from the previous snapshot, the cached response and the new
        // response, and stored back in the shared ref.
        snapshotRef.element = z8.o_2.d(
            fetcher,
            snapshotRef.element as t8.e_2?,
            cacheResponseRef.element as z8.r_2?,
            response,
        )
        z8.o_2.h(response)
        val snapshot = snapshotRef.element
        // With a snapshot, the cached response is refreshed from it, and the mime type comes from
        // that response's content type, staying null if either is missing.
        if (snapshot != null) {
            cacheResponseRef.element = fetcher.j(snapshot as t8.e_2)
            val source = fetcher.i(snapshotRef.element as t8.e_2)
            var mimeType: String? = null
            val cacheResponse = cacheResponseRef.element as z8.r_2?
            if (cacheResponse != null) {
                val contentType = cacheResponse.d
                if (contentType != null) {
                    mimeType = contentType.a()
                }
            }
            return coil3.fetch.SourceFetchResult(source, z8.o_2.f(fetcher.a_4, mimeType), coil3.decode.DataSource.NETWORK)
        }
        // Without a snapshot a body is required; a null body throws IllegalStateException.
        val body = response.e ?: error("body == null")
        val buffer = vb.a_2.R(body) as qd.h_2
        // A zero-length buffer yields null instead of an empty result.
        if (buffer.b > 0L) {
            val source = s8.s_2(buffer, fetcher.e(), null)
            return coil3.fetch.SourceFetchResult(source, z8.o_2.f(fetcher.a_4, response.d.a()), coil3.decode.DataSource.NETWORK)
        }
        return null
    }
}
