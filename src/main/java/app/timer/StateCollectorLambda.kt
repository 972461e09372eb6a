/*
 * Implements a suspending body with two arguments that works in one of two modes chosen by kind.
 * Kind 0 handles each UiState. On Idle it renders when the state count has advanced or the ready
 * flow is false. After the first successful render it sets ready to true and starts the timer,
 * then records the count. ShutDown cancels the captured scope. Kind 1 snapshots every series
 * together with the current scale factor into a shared ref, clears two sets, and then runs update
 * blocks until one suspends. The stage field records where a resumed call continues, and each
 * invoke works on a fresh instance made by create.
 */
package app.timer

import android.content.Context
import app.chart.Series
import app.chart.SeriesSnapshot
import app.coroutines2.Coroutines
import kotlin.coroutines.Continuation
import app.log.ErrorHandler
import app.points.Point
import app.render.Config
import app.scale.Scale
import androidx.compose.runtime.State
import app.state.UiState
import app.state.UiStateRef
import app.suspending.Suspends
import app.widget.update.Provider2
import app.widget.update.Renderer
import app.updates.UpdateBlock
import app.utils.CollectionUtils2
import app.utils.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * The same nine capture fields serve both modes under different meanings. Each constructor's
 * assignments and the matching branch of create must stay in step.
 */
class StateCollectorLambda : nb.i, (Any?, Any?) -> Any? {
    /**
     * stage 0 is a fresh start. Stage 1 means resuming after render in kind 0, or inside the
     * update loop in kind 1. Stage 2 means resuming after the ready emit in kind 0. Any other
     * value fails.
     */
    @JvmField var stage: Int = 0
    @JvmField val kind: Int
    /**
     * In kind 0 this holds the UiState passed to create. In kind 1 it holds the shared series ref.
     */
    @JvmField var state: Any? = null
    @JvmField val items: Any?
    @JvmField val pending: Any?
    @JvmField val lastSeen: Any?
    @JvmField val enabledFlow: Any?
    @JvmField val context: Any?
    @JvmField val provider: Any?
    @JvmField val sink: Any?
    @JvmField val target: Any?
    @JvmField val scope: Any?

    constructor(
        seriesRef: Ref.ObjectRef<Any?>,
        list: List<*>,
        pendingSet: Set<*>,
        seenSet: Set<*>,
        scale: Scale,
        firstState: State<Any?>,
        secondState: State<Any?>,
        firstCallback: (Any?, Any?) -> Any?,
        secondCallback: (Any?, Any?) -> Any?,
        thirdState: State<Any?>,
        completion: Continuation
    ) : super(2, completion) {
        kind = 1
        state = seriesRef
        items = list
        pending = pendingSet
        lastSeen = seenSet
        enabledFlow = scale
        context = firstState
        provider = secondState
        sink = firstCallback
        target = secondCallback
        scope = thirdState
    }

    constructor(
        renderer: Renderer,
        stateRef: UiStateRef,
        lastCount: kotlin.jvm.internal.b0_2,
        ready: kotlinx.coroutines.flow.StateFlow,
        context: Context,
        provider: Provider2,
        timer: TimeoutOptionsHolder,
        options: TimeoutOptions,
        scope: kotlinx.coroutines.CoroutineScope,
        completion: Continuation
    ) : super(2, completion) {
        // state is not set here. It stays null until create assigns the incoming UiState.
        kind = 0
        items = renderer
        pending = stateRef
        lastSeen = lastCount
        enabledFlow = ready
        this.context = context
        this.provider = provider
        sink = timer
        target = options
        this.scope = scope
    }

    /**
     * Each call rebuilds an instance from the same captures. Only kind 0 stores the incoming value
     * in state. Kind 1 ignores the value, since its state slot already holds the series ref.
     */
    override fun create(value: Any?, completion: Continuation): Continuation =
        when (kind) {
            0 -> StateCollectorLambda(
                items as Renderer,
                pending as UiStateRef,
                lastSeen as kotlin.jvm.internal.b0_2,
                enabledFlow as kotlinx.coroutines.flow.StateFlow,
                context as Context,
                provider as Provider2,
                sink as TimeoutOptionsHolder,
                target as TimeoutOptions,
                scope as kotlinx.coroutines.CoroutineScope,
                completion
            ).also { it.state = value }
            else -> StateCollectorLambda(
                state as Ref.ObjectRef<Any?>,
                items as List<*>,
                pending as Set<*>,
                lastSeen as Set<*>,
                enabledFlow as Scale,
                context as State<Any?>,
                provider as State<Any?>,
                sink as (Any?, Any?) -> Any?,
                target as (Any?, Any?) -> Any?,
                scope as State<Any?>,
                completion
            )
        }

    /**
     * Because every invoke goes through create, stage always starts at 0 and the body first runs
     * with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> (create(p1 as UiState, p2 as Continuation) as StateCollectorLambda).invokeSuspend(Unit)
            else -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation) as StateCollectorLambda).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val lastCount = lastSeen as kotlin.jvm.internal.b0_2
                val stateRef = pending as UiStateRef
                val ready = enabledFlow as kotlinx.coroutines.flow.StateFlow
                var outcome = result

                when (stage) {
                    0 -> {
                        ResultUtils.checkResult(outcome)
                        val current = state as UiState
                        when (current) {
                            UiState.Idle -> {
                                // Render only when something changed or nothing is ready yet
                                if (stateRef.count > lastCount.a || !(ready.value as Boolean)) {
                                    val renderer = items as Renderer
                                    val appContext = context as Context
                                    val config = (provider as Provider2).get() as Config
                                    // stage is set before calling render, so a suspended render
                                    // resumes at stage 1 and then reaches the Boolean handling
                                    // below.
                                    stage = 1
                                    outcome = renderer.render(appContext, config, this)
                                    if (outcome == COROUTINE_SUSPENDED)
                                        return COROUTINE_SUSPENDED
                                } else {
                                    // Nothing has changed and ready is already true, for example a
                                    // count of 4 with lastCount.a at 4, so only the count is
                                    // recorded.
                                    lastCount.a = stateRef.count
                                    return Unit
                                }
                            }
                            // ShutDown cancels the whole captured scope. Any other state is
                            // ignored.
                            UiState.ShutDown -> {
                                Coroutines.cancel(scope as kotlinx.coroutines.CoroutineScope, null)
                                return Unit
                            }
                            else -> return Unit
                        }
                    }
                    // When resumed after render, outcome holds the render result and control falls
                    // through to the Boolean check.
                    1 -> ResultUtils.checkResult(outcome)
                    // Resuming after the ready emit finishes the same steps the uninterrupted path
                    // would: start the timer with its initial time and record the count.
                    2 -> {
                        ResultUtils.checkResult(outcome)
                        (sink as TimeoutOptionsHolder).start((target as TimeoutOptions).initialTime)
                        lastCount.a = stateRef.count
                        return Unit
                    }
                    else -> {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Only a successful render that happens while ready is still false sets ready to
                // true and starts the timer. Later renders only update lastCount.a.
                val booleanValue = outcome as Boolean
                if (!(ready.value as Boolean) && booleanValue) {
                    // stage is set before the emit, so a resumption after it enters the stage 2
                    // branch.
                    stage = 2
                    ready.emit(true, this)
                    if (Unit == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    (sink as TimeoutOptionsHolder).start((target as TimeoutOptions).initialTime)
                }
                lastCount.a = stateRef.count
                return Unit
            }
            else -> {
                // Kind 1 rebuilds the snapshot only at stage 0. A resumption at stage 1 goes
                // straight back into the update loop.
                val seriesRef = state as Ref.ObjectRef<Any?>
                val suspended = COROUTINE_SUSPENDED
                if (stage != 0) {
                    if (stage != 1) {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    val source = items as List<*>
                    val scale = enabledFlow as Scale
                    // Each series is rebuilt through Series.copy with a new list holding its
                    // points, then paired with the value of scale.value() read at that moment. The
                    // capacity hints come from CollectionUtils2.sizeOrDefault.
                    val snapshots = ArrayList<Any?>(CollectionUtils2.sizeOrDefault(source, 10))
                    for (series in source as Iterable<Series>) {
                        val points = series.points
                        val pointCopies = ArrayList<Any?>(CollectionUtils2.sizeOrDefault(points, 10))
                        for (point in points as Iterable<Point>) {
                            pointCopies.add(point)
                        }
                        val copy = Series.copy(series, 0, pointCopies, null, 32639)
                        val factor = scale.value()
                        snapshots.add(SeriesSnapshot(copy, factor))
                    }
                    // The snapshot list is published before both sets are cleared, so the update
                    // blocks start with the new series and empty sets.
                    seriesRef.element = snapshots
                    (pending as MutableSet<*>).clear()
                    (lastSeen as MutableSet<*>).clear()
                }
                // Keep running the update block until it suspends
                var block: UpdateBlock
                // Each round builds a new UpdateBlock from the captured states, sets and
                // callbacks. The loop repeats as long as Suspends.run returns a value other than
                // COROUTINE_SUSPENDED, so the only way out is suspension, and the method then
                // returns that marker.
                do {
                    val firstState = context as State<Any?>
                    val secondState = provider as State<Any?>
                    val pendingSet = pending as Set<*>
                    val firstCallback = sink as (Any?, Any?) -> Any?
                    val seenSet = lastSeen as Set<*>
                    val secondCallback = target as (Any?, Any?) -> Any?
                    val thirdState = scope as State<Any?>
                    block = UpdateBlock(
                        firstState,
                        secondState,
                        seriesRef,
                        pendingSet,
                        firstCallback,
                        seenSet,
                        secondCallback,
                        thirdState
                    )
                    // Setting stage to 1 before running the block means any resumption skips the
                    // snapshot and re-enters this loop.
                    stage = 1
                } while (Suspends.run(block, this) != suspended)
                return suspended
            }
        }
    }
}
