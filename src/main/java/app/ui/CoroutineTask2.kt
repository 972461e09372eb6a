/*
 * Packs many small suspending bodies into one SuspendLambda subclass: kind picks the body that
 * invokeSuspend runs, and four untyped slots hold the arguments plus any locals that must survive
 * a suspension. invoke asks create for a fresh instance of the same kind, which copies the slots
 * and puts the incoming argument where that kind expects it, then runs the copy with a Unit
 * result. Most bodies are state machines. Each records the next resume point in label and returns
 * COROUTINE_SUSPENDED when a call suspends. When resumeWith calls invokeSuspend again, the body
 * continues at the matching branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.ScrollCaptureSession
import android.view.View

import androidx.glance.session.TimeoutCancellationException
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.offlinemaps4.OfflineMapPackageLoader
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.home2.DatabaseInitCoroutine
import app.home2.HomeViewModel as CounterModel
import fileio.ImportResult
import fileio.GeodataImportCoroutine
import app.purchase2.StyleConfig as PurchaseItem
import route.Route
import route.RouteAnnotations
import routedetails.RouteDetailsModel
import routefiles.AnnotationsReadTask
import routeinfo.RouteInfo
import routetasks.RouteDataTask
import transitions.ActivityTransitions

import java.io.File
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.work.impl.awaitWithin
import androidx.concurrent.futures.await
import kotlinx.coroutines.async
import kotlinx.coroutines.asContextElement
import androidx.room.useWriterConnection
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import androidx.compose.ui.graphics.toAndroidRect
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import app.coroutines4.SuspendLambda
import kotlin.jvm.internal.Ref

import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.home.HomeActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProduceStateScope
import androidx.paging.LoadType

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body and
 * [label] holds the resume point (for kind 27 it carries the start index instead).
 */
class CoroutineTask2(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * first, second and third are overwritten by several bodies to save locals across a
     * suspension, so once a body has run they may no longer hold the constructor arguments; create
     * copies whatever they hold at that moment.
     */
    var first: Any? = first
    var second: Any? = second
    var third: Any? = third
    /**
     * fourth is the one slot no body reassigns, so a body can read its fixed argument from it at
     * any resume point.
     */
    val fourth: Any? = fourth
    /**
     * Set just before each suspending call so the next invokeSuspend enters the branch that
     * handles that call's result; a fresh run starts at 0, and in most bodies a value they do not
     * expect throws the "call to 'resume' before 'invoke'" IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds kind 19 with the policy, the upstream flow and the target shared flow in the first
     * three slots; initialValue sits in fourth and is handed to each kind 18 instance, which emits
     * it or resets the replay cache on STOP_AND_RESET_REPLAY_CACHE.
     */
    constructor(
        started: kotlinx.coroutines.flow.SharingStarted,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
        shared: kotlinx.coroutines.flow.MutableSharedFlow<Any?>,
        initialValue: Any?,
        completion: Continuation<Any?>?,
    ) : this(started, upstream, shared, initialValue, completion, 19)

    /**
     * Leaves first empty: kinds 4, 5, 10, 11, 14 and 15 receive the lambda argument there in
     * create, while kinds 8, 9, 13 and 28 use it only as save space for a local.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, second, third, fourth, completion, kind)

    /**
     * Leaves first and second empty; kind 3 uses both as save space, and kinds 16, 17 and 23 get
     * the lambda argument in second from create.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, null, third, fourth, completion, kind)

    /**
     * Builds kind 18, which handles a single SharingCommand; create puts that command into first,
     * so a new instance is made for each command.
     */
    constructor(upstream: kotlinx.coroutines.flow.Flow<Any?>, shared: kotlinx.coroutines.flow.MutableSharedFlow<Any?>, initialValue: Any?, completion: Continuation<Any?>?) :
        this(null, upstream, shared, initialValue, completion, 18)

    /**
     * Builds kind 26 with the collector in third and the producing block in fourth; block must be
     * a SuspendLambda instance or the cast throws ClassCastException right here.
     */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        this(null, null, collector, block as SuspendLambda, completion, 26)

    /**
     * Builds kind 27 with activity, sequences and list in the slots; first stays empty until
     * create stores the lambda argument, the coroutine scope, there.
     */
    constructor(
        activity: OfflineMapsActivity,
        sequences: Array<CharSequence>,
        index: Int,
        list: ArrayList<*>,
        completion: Continuation<Any?>?,
    ) : this(null, activity, sequences, list, completion, 27) {
        // For kind 27 the label never acts as a resume point, because that body does not suspend.
        // It carries the start index handed on to BackgroundTask 17.
        label = index
    }

    /**
     * Builds kinds 24 and 25 around the paging object in fourth; create puts the lambda argument
     * into third, which kind 24 reads as a p6.c2_2 and kind 25 as a FlowCollector.
     */
    constructor(pagingData: p6.x0_2, completion: Continuation<Any?>?, kind: Int) :
        this(null, null, null, pagingData, completion, kind)

    /**
     * Returns a new instance rather than reusing this one, so each run has its own label and saved
     * slots while this instance keeps its arguments for later runs. The when decides where value
     * goes: kinds 0, 1, 2, 3, 6, 7, 8, 9, 12, 13, 20, 21, 22 and 28 drop it, the other listed
     * kinds put it in first, second or third, and any unmatched kind, 29 included, becomes kind 29
     * with all four slots copied.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: CoroutineTask2 = when (kind) {
            0, 1, 2, 6, 7, 12, 20, 21, 22 -> CoroutineTask2(first, second, third, fourth, continuation, kind)
            3 -> CoroutineTask2(third, fourth, continuation, 3)
            4, 5, 10, 11, 14, 15 -> CoroutineTask2(second, third, fourth, continuation, kind).also { it.first = value }
            8, 9, 13, 28 -> CoroutineTask2(second, third, fourth, continuation, kind)
            16, 17, 23 -> CoroutineTask2(third, fourth, continuation, kind).also { it.second = value }
            18 -> CoroutineTask2(second as kotlinx.coroutines.flow.Flow<Any?>, third as kotlinx.coroutines.flow.MutableSharedFlow<Any?>, fourth, continuation).also { it.first = value }
            19 -> CoroutineTask2(first as kotlinx.coroutines.flow.SharingStarted, second as kotlinx.coroutines.flow.Flow<Any?>, third as kotlinx.coroutines.flow.MutableSharedFlow<Any?>, fourth, continuation)
            24, 25 -> CoroutineTask2(fourth as p6.x0_2, continuation, kind).also { it.third = value }
            26 -> CoroutineTask2(third as kotlinx.coroutines.flow.FlowCollector<Any?>, fourth as Function2<Any?, Any?, Any?>, continuation)
                .also { it.second = value }
            // label is passed as the index parameter, so the start index stored by the kind 27
            // constructor carries over into the copy.
            27 -> CoroutineTask2(
                second as OfflineMapsActivity,
                third as Array<CharSequence>,
                label,
                fourth as ArrayList<*>,
                continuation
            ).also { it.first = value }
            else -> CoroutineTask2(first, second, third, fourth, continuation, 29)
        }
        return created as Continuation<Unit>
    }

    /**
     * p1 is the value create stores in a slot and p2 is the caller's continuation; the copy starts
     * at label 0, and the call returns either the body's final value or COROUTINE_SUSPENDED when
     * the body stopped at a suspension point.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineTask2).invokeSuspend(Result.success(Unit))

    /**
     * Serves both the first run, started from invoke with label 0, and every later resumption.
     * result carries the value or exception of the call that suspended. getOrThrow at a resume
     * point rethrows a failure into the body, where the try blocks of kinds such as 3, 5 and 11
     * release what they hold.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Feeds snapshotFlow over a SnapshotReader of the LazyListState into a CollectorTask
            // built from the same state, the callback in second, the CalendarModel in third and
            // the IntRange in fourth; the body ends only when that collection ends.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = first as androidx.compose.foundation.lazy.LazyListState
                        label = 1
                        // startCoroutineUninterceptedOrReturn runs the suspend block with this
                        // object as its continuation, so a suspension inside it later resumes this
                        // body at label 1 with the block's outcome in result.
                        val collected = (suspend {
                            androidx.compose.runtime.snapshotFlow(SnapshotReader(state, 0)).collect(
                                CollectorTask(state, second as Function1<Any?, Any?>, third as androidx.compose.material3.internal.CalendarModel, fourth as IntRange, 0)
                            )
                        }).startCoroutineUninterceptedOrReturn(this)
                        if (collected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits for the v.b_2.c call made with 1.0f and AnimationDefaults.spec, then sets the
            // float state to NaN and both MutableStates to null; if that call fails, getOrThrow at
            // label 1 rethrows and the three states keep their values.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = first as v.b_2
                        label = 1
                        if (v.b_2.c(animatable, 1.0f, AnimationDefaults.spec, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (second as MutableFloatState).floatValue = Float.NaN
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Any?>).value = null
                return Unit
            }

            // Runs the scroll-capture image request for the Rect in third and gives the resulting
            // bounds, converted back to an android.graphics.Rect, to the Consumer in fourth.
            2 -> {
                val bounds: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val rect = third as Rect
                        // Copies the platform rectangle edge by edge, so for example Rect(0, 10,
                        // 100, 200) becomes IntRect(0, 10, 100, 200); the conversion back at the
                        // end maps the edges the same way.
                        val target = androidx.compose.ui.unit.IntRect(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        // The callback's own suspend image request, which the library keeps private.
                        bounds = Class.forName("androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback").getDeclaredMethod(
                            "onScrollCaptureImageRequest", ScrollCaptureSession::class.java,
                            androidx.compose.ui.unit.IntRect::class.java, Continuation::class.java
                        ).apply { isAccessible = true }.invoke(first, second as ScrollCaptureSession, target, this)
                        // Method.invoke returns whatever the target returns, so
                        // COROUTINE_SUSPENDED passes straight through; an exception thrown by the
                        // target arrives wrapped in InvocationTargetException.
                        if (bounds === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> bounds = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (fourth as Consumer<Any?>).accept((bounds as androidx.compose.ui.unit.IntRect).toAndroidRect())
                return Unit
            }

            // Runs the block in fourth inside coroutineScope while holding the Mutex in third:
            // label 1 waits for lock and label 2 waits for the block. Once the lock is held,
            // unlock runs on every exit, normal or failed. A failure before that point, including
            // a failed resume at label 1, leaves the mutex untouched.
            3 -> {
                val mutex: kotlinx.coroutines.sync.Mutex
                if (label == 2) {
                    mutex = first as kotlinx.coroutines.sync.Mutex
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        mutex.unlock()
                        throw e
                    }
                } else {
                    val source: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val lock = third as kotlinx.coroutines.sync.Mutex
                            source = fourth as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            // lock and source go into first and second because only the slots
                            // survive the suspension in lock().
                            first = lock
                            second = source
                            label = 1
                            if ((suspend { lock.lock() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            mutex = lock
                        }
                        1 -> {
                            source = second as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            mutex = first as kotlinx.coroutines.sync.Mutex
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val awaited = try {
                        first = mutex
                        // second is cleared because the label 2 branch reads only the mutex, which
                        // it needs for unlocking.
                        second = null
                        label = 2
                        (suspend { kotlinx.coroutines.coroutineScope(source) }).startCoroutineUninterceptedOrReturn(this)
                    } catch (e: Throwable) {
                        mutex.unlock()
                        throw e
                    }
                    if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                mutex.unlock()
                return Unit
            }

            // Runs repeatOnLifecycle for the Lifecycle in second with the state in third and the
            // block in fourth, wrapped in withContext on Dispatchers.Main.immediate, and finishes
            // when that call returns.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
                        val lifecycle = second as androidx.lifecycle.Lifecycle
                        val state = third as androidx.lifecycle.Lifecycle.State
                        val work = fourth as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        label = 1
                        // The observer work of repeatOnLifecycle runs on the main dispatcher.
                        if ((suspend { kotlinx.coroutines.withContext(dispatcher) { lifecycle.repeatOnLifecycle(state, work) } })
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs the block in third while an IdleEventBroadcastReceiver is registered; the
            // callback given to the receiver launches the suspend function in fourth in the scope
            // from first. The receiver is unregistered on every exit: a failure of checkIdleStatus
            // or of the block at label 0, a failed resume at label 1, and normal completion, after
            // which the block's value is returned.
            5 -> {
                val context = second as Context
                val receiver: androidx.glance.session.IdleEventBroadcastReceiver
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        receiver = androidx.glance.session.IdleEventBroadcastReceiver { scope.launch { (fourth as suspend () -> Unit)() } }
                        context.registerReceiver(receiver, androidx.glance.session.IdleEventBroadcastReceiver.filter)
                        value = try {
                            // checkIdleStatus runs after registration and inside the try, so a
                            // failure there also unregisters the receiver.
                            receiver.checkIdleStatus(context)
                            val block = third as Function1<Any?, Any?>
                            // The receiver is saved in first because the label 1 branch needs it
                            // for unregistering.
                            first = receiver
                            label = 1
                            block.invoke(this)
                        } catch (e: Throwable) {
                            context.unregisterReceiver(receiver)
                            throw e
                        }
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        receiver = first as androidx.glance.session.IdleEventBroadcastReceiver
                        value = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            context.unregisterReceiver(receiver)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                context.unregisterReceiver(receiver)
                return value
            }

            // Calls onCompositionError on the Glance Session in first with the Context in second
            // and the Throwable in third. It then passes fourth and a value built by ic.d0_2.a
            // from the message and that error to ic.d0_2.j. If onCompositionError fails, the
            // ic.d0_2.j call is skipped.
            6 -> {
                val error = third as Throwable
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if ((suspend { (first as androidx.glance.session.Session).onCompositionError(second as Context, error) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ic.d0_2.j(fourth as b6.e0_2, ic.d0_2.a("Error in composition effect coroutine", error))
                return Unit
            }

            // Loops until a deadline passes, reading session.b each round as a millisecond count
            // compared with System.currentTimeMillis(). For example, a deadline of 1000 at time
            // 1500 ends the loop: ic.d0_2.j is called on the scope in third with a
            // TimeoutCancellationException carrying the hashCode of the block in fourth. A
            // deadline of 2000 instead calls ic.d0_2.p with session.a() and checks again once that
            // returns.
            7 -> {
                val session = first as b6.e0_2
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // Labels 0 and 1 both enter the loop from the top, so after a resume the deadline
                // is read afresh and a new value of session.b takes effect here.
                do {
                    val deadline = (session.b.get() as Number).toLong()
                    if (deadline <= System.currentTimeMillis()) {
                        ic.d0_2.j(
                            third as kotlinx.coroutines.CoroutineScope,
                            TimeoutCancellationException(
                                "Timed out of executing block.",
                                (fourth as Function2<Any?, Any?, Any?>).hashCode()
                            )
                        )
                        return Unit
                    }
                    val delay = session.a()
                    label = 1
                } while (ic.d0_2.p(delay, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }

            // Stores the result of PurchaseList.loadPurchases for the Context in fourth into the
            // ObjectRef from second, which the caller can read once this body has completed; a
            // failure leaves the ref unchanged.
            8 -> {
                val ref: Ref.ObjectRef<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ref = second as Ref.ObjectRef<Any?>
                        // The ref is copied into first because the label 1 branch reads it from
                        // there.
                        first = ref
                        label = 1
                        value = (suspend { (third as app.purchase3.PurchaseList).loadPurchases(fourth as Context) }).startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ref = first as Ref.ObjectRef<Any?>
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ref.element = value
                return Unit
            }

            // Hands the progress channel from fourth, as a flow, to the block in third and
            // requires that flow to have completed by the time the block returns. onCompletion
            // sets the flag on normal, failed or cancelled completion. A disabled
            // OnBackPressedCallback skips everything, and a block that returns without the flow
            // completing gets IllegalStateException.
            9 -> {
                val collected: Ref.BooleanRef
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (!(second as androidx.activity.OnBackPressedCallback).isEnabled) return Unit
                        collected = Ref.BooleanRef()
                        val block = third as Function2<Any?, Any?, Any?>
                        val progress = (fourth as c.g_2).c.consumeAsFlow()
                        val tracked = progress.onCompletion { collected.element = true }
                        first = collected
                        label = 1
                        if (block.invoke(tracked, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collected = first as Ref.BooleanRef
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (collected.element) return Unit
                throw IllegalStateException("You must collect the progress flow")
            }

            // Passes the block in fourth and a transaction context to ic.d0_2.O, then resumes the
            // CancellableContinuation from third with the block's value. The context joins the
            // scope's ContinuationInterceptor, a TransactionElement around it and the database's
            // suspendingTransactionContext as a thread-local element. A scope without an
            // interceptor fails the !! with NullPointerException.
            10 -> {
                val continuation: Continuation<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val element = (first as kotlinx.coroutines.CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                        val dispatcher = element
                        val database = second as androidx.room.RoomDatabase
                        val transactionElement = androidx.room.TransactionElement(dispatcher)
                        val context: CoroutineContext = dispatcher + transactionElement
                        val threadLocal = database.suspendingTransactionContext
                        // asContextElement sets the thread local to context whenever this
                        // coroutine runs on a thread and restores the old value when it leaves, so
                        // code on that thread can find the transaction context.
                        val transactionContext = context.plus(threadLocal.asContextElement(context))
                        continuation = third as kotlinx.coroutines.CancellableContinuation<Any?>
                        first = continuation
                        label = 1
                        value = ic.d0_2.O(transactionContext, fourth as Function2<Any?, Any?, Any?>, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        continuation = first as Continuation<Any?>
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If the block fails, getOrThrow rethrows before this line, so this body does not
                // resume the continuation in third.
                continuation.resumeWith(Result.success(value))
                return Unit
            }

            // Turns table invalidations into a flow of table-name sets for the collector in first.
            // tracker.h.a(tableIds) is called at the start, and tracker.h.b(tableIds) runs when
            // the observer collection returns, fails or is cancelled. When h.a returns true a sync
            // step runs first: label 1 waits on kd.d_2.x and label 2 on the writer-connection
            // block.
            11 -> {
                val tableIds = third as IntArray
                val tracker = second as c7.d1_2
                if (label == 3) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        tracker.h.b(tableIds)
                        throw e
                    }
                } else {
                    val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                    val syncNeeded: Boolean
                    var syncContext: Any? = null
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                            syncNeeded = tracker.h.a(tableIds)
                            // Only a true result from h.a starts the sync; false goes straight to
                            // the observer collection.
                            if (syncNeeded) {
                                first = collector
                                label = 1
                                syncContext = kd.d_2.x(tracker.a, false, this)
                                if (syncContext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                            syncContext = result.getOrThrow()
                            syncNeeded = true
                        }
                        // Label 2 resumes after the sync has finished, so syncNeeded is false and
                        // the sync does not run a second time.
                        2 -> {
                            collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                            result.getOrThrow()
                            syncNeeded = false
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (syncNeeded) {
                        first = collector
                        label = 2
                        if ((suspend {
                                kotlinx.coroutines.withContext(syncContext as CoroutineContext) {
                                    // The writer connection is wrapped in c7.s0_2 and passed to
                                    // CoroutineTask 12 together with the tracker, inside the
                                    // context obtained at label 1.
                                    tracker.a.useWriterConnection { connection -> (CoroutineTask(12, tracker, null) as suspend (Any?) -> Any?)(c7.s0_2(connection)) }
                                }
                            }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    try {
                        val latest = Ref.ObjectRef<Any?>()
                        val observer = tracker.i
                        // Maps ids back to names by index. With tableIds [5, 9, 12] and names
                        // ["a", "b", "c"] in fourth, ids {9, 40} give {"b"}, which is emitted. Ids
                        // {40} give an empty set and nothing is emitted.
                        val tablesCollector = kotlinx.coroutines.flow.FlowCollector<Set<Int>> { ids ->
                            val names = tableIds.indices.filter { tableIds[it] in ids }.map { (fourth as Array<String>)[it] }.toSet()
                            if (names.isNotEmpty()) {
                                latest.element = names
                                collector.emit(names)
                            }
                        }
                        // first is cleared because label 3 needs only tableIds and the tracker,
                        // both read again from third and second.
                        first = null
                        label = 3
                        if ((suspend { observer.collect(tablesCollector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        tracker.h.b(tableIds)
                        throw e
                    }
                }
                tracker.h.b(tableIds)
                throw KotlinNothingValueException()
            }

            // Scrolls the activity's list state to an index derived from the int state in third
            // and then sets the MutableState in fourth to true. It returns without change when the
            // int state is 0, when fourth is already true, or when the LazyPagingItems load state
            // is not idle.
            12 -> {
                val activity = second as ContestRankingListActivity
                val isLoadingFlow = fourth as MutableState<Any?>
                val pageDataAdapter = third as MutableIntState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val isLastPage = first as androidx.paging.compose.LazyPagingItems<*>
                        if (pageDataAdapter.intValue == 0 || isLoadingFlow.value as Boolean || !isLastPage.loadState.isIdle) {
                            return Unit
                        }
                        // For example, 45 in portrait gives 45 % 20 + 20 − 4 = 21, and 40 in
                        // landscape gives 0 + 20 − 2 = 18. The smallest possible result is 16, and
                        // maxOf keeps the index at 0 or more in any case.
                        val prefetchDistance = maxOf(
                            0,
                            pageDataAdapter.intValue % 20 + 20 -
                                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 4
                        )
                        val listState = activity.listState
                        // A null listState skips the scroll, but fourth is still set to true
                        // below.
                        if (listState != null) {
                            label = 1
                            if ((suspend { listState.scrollToItem(prefetchDistance) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                isLoadingFlow.value = true
                return Unit
            }

            // Loads purchase items for each continent into the list from third, suspending once
            // per continent. It then opens ExtrasDetailsActivity for the first item whose layers
            // contain the sku in fourth and logs a view_promotion event. When nothing matches, no
            // activity starts and no event is logged.
            13 -> {
                val sku = fourth as String?
                val items = third as ArrayList<Any?>
                val context = second as Context
                val continents: Iterator<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        continents = (
                            if (context.resources.getBoolean(R.bool.is_impulse_app)) {
                                listOf(
                                    ContinentCode.EUROPE, ContinentCode.USA,
                                    ContinentCode.AUSTRALIA, ContinentCode.NEW_ZEALAND
                                )
                            } else {
                                listOf(
                                    ContinentCode.EUROPE, ContinentCode.USA,
                                    ContinentCode.CANADA, ContinentCode.AUSTRALIA, ContinentCode.NEW_ZEALAND,
                                    ContinentCode.MIDDLE_AMERICA, ContinentCode.SOUTH_AMERICA, ContinentCode.AFRICA,
                                    ContinentCode.ASIA
                                )
                            }
                            ).iterator()
                    }
                    1 -> {
                        // On resume, the iterator saved in first continues the loop, and the
                        // package list delivered as result is added before the next continent is
                        // loaded.
                        continents = first as Iterator<*>
                        items.addAll(result.getOrThrow() as List<PurchaseItem>)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (continents.hasNext()) {
                    val code = continents.next() as ContinentCode
                    first = continents
                    label = 1
                    val loaded = (suspend { OfflineMapPackageLoader.loadContinentPackages(context, code) }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    items.addAll(loaded as List<PurchaseItem>)
                }
                // Entries already in the list before this body ran are searched too. With
                // duplicates the earliest entry wins, so continent order matters. A null sku
                // matches only items whose layers contain null.
                val item = items.firstOrNull { it is PurchaseItem && it.layers.contains(sku) } as PurchaseItem?
                if (item != null) {
                    val intent = Intent(context, ExtrasDetailsActivity::class.java)
                    intent.putExtra("org.mibevel.mibevel_extra_purchase_item", item)
                    intent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
                    context.startActivity(intent, ActivityTransitions.options(context))
                    val bundle = Bundle()
                    // The sku key is left out of the bundle when sku is null.
                    if (sku != null) {
                        bundle.putString("sku", sku)
                    }
                    Firebase.analytics.logEvent("view_promotion", bundle)
                }
                return Unit
            }

            // Collects the flow in fourth into the value of the ProduceStateScope from first while
            // the Lifecycle in second is at least the state in third. It checks
            // repeatOnLifecycle's preconditions itself: INITIALIZED throws
            // IllegalArgumentException and a DESTROYED lifecycle returns at once. Otherwise a kind
            // 4 instance holding lifecycle, state and the collecting block is passed to ic.d0_2.n.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = first as ProduceStateScope<Any?>
                        val lifecycle = second as androidx.lifecycle.Lifecycle
                        val state = third as androidx.lifecycle.Lifecycle.State
                        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { (fourth as kotlinx.coroutines.flow.Flow<Any?>).collect { scope.value = it } }
                        label = 1
                        if (state === androidx.lifecycle.Lifecycle.State.INITIALIZED) {
                            throw IllegalArgumentException(
                                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
                            )
                        }
                        if (lifecycle.currentState !== androidx.lifecycle.Lifecycle.State.DESTROYED &&
                            ic.d0_2.n(CoroutineTask2(lifecycle, state, block, null, 4), this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Imports the geodata File in fourth. It sets importRunning to true and passes a
            // GeodataImportCoroutine with the application context to ic.d0_2.O on qc.e_2.c. When
            // the result has a format it opens the way details; otherwise it shows the import
            // error with the result's size and path.
            15 -> {
                val activity = second as HomeActivity
                val coScope = first as kotlinx.coroutines.CoroutineScope
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val running = activity.homeViewModel.importRunning
                        // The compareAndSet retry loop writes true whatever the previous value
                        // was; it repeats only when another writer changed the value between the
                        // read and the write.
                        do {
                            val current = running.value
                        } while (!running.compareAndSet(current, true))
                        val file = fourth as File
                        val applicationContext = activity.applicationContext
                        first = coScope
                        label = 1
                        value = ic.d0_2.O(qc.e_2.c, GeodataImportCoroutine(applicationContext, file, null, 0), this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imported = value as ImportResult
                val userSettings = imported.format
                // On this branch importRunning is set back to false before openWayDetails runs
                // with the format's localId.
                if (userSettings != null) {
                    val running = activity.homeViewModel.importRunning
                    do {
                        val current = running.value
                    } while (!running.compareAndSet(current, false))
                    val view = activity.findViewById<View>(R.id.content)
                    activity.openWayDetails(userSettings.localId)
                } else {
                    activity.showImportError(imported.size, imported.path)
                }
                return Unit
            }

            // Publishes count plus counter.counter to mutableCount. The runStartupCheck result,
            // obtained with async in the scope from second, is stored in counter.counter first.
            // count then comes from fourth when that is non-null, and otherwise from
            // initWayDatabase, where a null result counts as 0.
            16 -> {
                val counter = third as CounterModel
                val scope = second as kotlinx.coroutines.CoroutineScope
                val count: Int
                val offset: Int
                // Label 2 resumes after initWayDatabase; first holds the same CounterModel as
                // third, so offset is the counter stored after the first query.
                if (label == 2) {
                    val target = first as CounterModel
                    count = (result.getOrThrow() as Number).toInt()
                    offset = target.counter
                } else {
                    val target: CounterModel
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val job = scope.async { DatabaseInitCoroutine(counter).runStartupCheck() }
                            second = scope
                            first = counter
                            label = 1
                            loaded = (suspend { job.await() }).startCoroutineUninterceptedOrReturn(this)
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            target = counter
                        }
                        1 -> {
                            target = first as CounterModel
                            loaded = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target.counter = (loaded as Number).toInt()
                    val fixed = fourth as Int?
                    if (fixed != null) {
                        count = fixed
                        offset = counter.counter
                    } else {
                        val job = scope.async { (DatabaseInitCoroutine(counter).initWayDatabase() as Int?) ?: 0 }
                        second = null
                        first = counter
                        label = 2
                        val total = (suspend { job.await() }).startCoroutineUninterceptedOrReturn(this)
                        if (total === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        count = (total as Number).toInt()
                        offset = counter.counter
                    }
                }
                // For example, a startup check returning 3, a null fourth and initWayDatabase
                // returning 10 give a counter of 3 and a published 13. A fourth of 7 gives 10
                // without the second query.
                val sum = count + offset
                val state = counter.mutableCount
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, sum))
                return Unit
            }

            // Handles one ChannelResult. A success stores its element in latest and returns. A
            // failure from a closed channel rethrows its cause. Otherwise a pending element in
            // latest is emitted to the collector in fourth, with a value identical to mc.b_2.b
            // sent as null, and latest is then set to mc.b_2.d, also when nothing was pending.
            17 -> {
                val latest: Ref.ObjectRef<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val received = second as kotlinx.coroutines.channels.ChannelResult<Any?>
                        latest = third as Ref.ObjectRef<Any?>
                        val isFailed = received.isFailure
                        if (!isFailed) {
                            latest.element = received.getOrThrow()
                        }
                        val collector = fourth as kotlinx.coroutines.flow.FlowCollector<Any?>
                        if (!isFailed) return Unit
                        val cause = if (received.isClosed) received.exceptionOrNull() else null
                        if (cause != null) throw cause
                        val pending = latest.element
                        if (pending != null) {
                            val emitted = if (pending !== mc.b_2.b) pending else null
                            second = received
                            first = latest
                            label = 1
                            if ((suspend { collector.emit(emitted) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        latest = first as Ref.ObjectRef<Any?>
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                latest.element = mc.b_2.d
                return Unit
            }

            // Handles one command for the shared flow in third. START collects the upstream in
            // second into it until upstream ends, and STOP returns at once.
            // STOP_AND_RESET_REPLAY_CACHE resets the replay cache when fourth is lc.c1_2.a and
            // otherwise tryEmits fourth. Kind 19 runs these under collectLatest, so a new command
            // cancels a START collection that is still running.
            18 -> {
                val shared = third as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        when (first as kotlinx.coroutines.flow.SharingCommand) {
                            kotlinx.coroutines.flow.SharingCommand.START -> {
                                label = 1
                                if ((suspend { (second as kotlinx.coroutines.flow.Flow<Any?>).collect(shared) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                            kotlinx.coroutines.flow.SharingCommand.STOP -> return Unit
                            kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                                if (fourth === lc.c1_2.a) {
                                    shared.resetReplayCache()
                                    return Unit
                                }
                                shared.tryEmit(fourth)
                                return Unit
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Chooses when to collect upstream into the shared flow, based on the SharingStarted
            // in first. Eagerly collects at once (label 1). Lazily waits at label 2 for
            // subscriptionCount to exceed 0 and then collects (label 3). Any other policy turns
            // started.command(subscriptionCount), with repeats dropped, into kind 18 runs through
            // collectLatest (label 4).
            19 -> {
                val upstream = second as kotlinx.coroutines.flow.Flow<Any?>
                val shared = third as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val started = first as kotlinx.coroutines.flow.SharingStarted
                        if (started === kotlinx.coroutines.flow.SharingStarted.Eagerly) {
                            label = 1
                            if ((suspend { upstream.collect(shared) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        if (started !== kotlinx.coroutines.flow.SharingStarted.Lazily) {
                            // distinctUntilChanged drops a command equal to the previous one, so
                            // START followed by START does not restart the upstream collection.
                            val commands = started.command(shared.subscriptionCount).distinctUntilChanged()
                            val block = CoroutineTask2(upstream, shared, fourth, null)
                            label = 4
                            if ((suspend { commands.collectLatest(block as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        val subscriptions = shared.subscriptionCount
                        label = 2
                        if ((suspend { subscriptions.first { it > 0 } }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Labels 1, 3 and 4 follow the last suspending call of their path, so they
                    // only rethrow a failure or return.
                    1, 3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if ((suspend { upstream.collect(shared) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            // Waits with awaitWithin for the worker's ForegroundInfo and throws
            // IllegalStateException when it is null. It then logs and calls setForegroundAsync on
            // the updater in third, waits for that future at label 2 and returns its value.
            20 -> {
                val workSpecId = (second as androidx.work.impl.model.WorkSpec).workerClassName
                val worker = first as androidx.work.ListenableWorker
                val info: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val foregroundInfoAsync = worker.getForegroundInfoAsync() as ListenableFuture<Any?>
                        label = 1
                        info = (suspend { foregroundInfoAsync.awaitWithin(worker) }).startCoroutineUninterceptedOrReturn(this)
                        if (info === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> info = result.getOrThrow()
                    // Label 2 returns the setForegroundAsync result directly, because nothing
                    // follows that wait.
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // workSpecId holds the WorkSpec's workerClassName, and that value is what both the
                // exception message and the log line show.
                val foregroundInfo = info as androidx.work.ForegroundInfo?
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workSpecId) but did not provide ForegroundInfo"
                    )
                d8.w_2.e().a(androidx.work.Logger.tagWithPrefix("WorkForeground"), "Updating notification for $workSpecId")
                val foregroundUpdater = third as androidx.work.ForegroundUpdater
                val context = fourth as Context
                val id: UUID = worker.id
                val future = foregroundUpdater.setForegroundAsync(context, id, foregroundInfo)
                label = 2
                return (suspend { future.await() }).startCoroutineUninterceptedOrReturn(this)
            }

            // Waits for the first ConstraintsNotMet state from tracker.track(spec) and stores its
            // reason in the AtomicInteger from third. It then cancels the ListenableFuture in
            // fourth with cancel(true), which allows interrupting a running task.
            21 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        val tracker = first as androidx.work.impl.constraints.WorkConstraintsTracker
                        val spec = second as androidx.work.impl.model.WorkSpec
                        value = (suspend {
                            (tracker.track(spec).first { it is androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet }
                                as androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet).reason
                        }).startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (third as AtomicInteger).set((value as Number).toInt())
                (fourth as ListenableFuture<*>).cancel(true)
                return Unit
            }

            // Calls ConstraintTrackingWorker's runWorker by reflection with the worker, tracker
            // and WorkSpec, passing this as its continuation. A suspension inside that call
            // resumes here at label 1, whose value is returned unchanged. The immediate return
            // value, COROUTINE_SUSPENDED included, passes straight back.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        return ConstraintTrackingWorker::class.java.getDeclaredMethod(
                            "runWorker", androidx.work.ListenableWorker::class.java,
                            androidx.work.impl.constraints.WorkConstraintsTracker::class.java,
                            androidx.work.impl.model.WorkSpec::class.java, Continuation::class.java
                        ).apply { isAccessible = true }.invoke(
                            first as ConstraintTrackingWorker,
                            second as androidx.work.ListenableWorker,
                            third as androidx.work.impl.constraints.WorkConstraintsTracker,
                            fourth as androidx.work.impl.model.WorkSpec,
                            this
                        )
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Emits null to the collector in second first, then collects the flow in third through
            // a RefCollector given latest, the function in fourth and the collector; latest starts
            // at null.
            23 -> {
                val latest: Ref.ObjectRef<Any?>
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                        latest = Ref.ObjectRef()
                        latest.element = null
                        second = collector
                        first = latest
                        label = 1
                        if ((suspend { collector.emit(null) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        latest = first as Ref.ObjectRef<Any?>
                        collector = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val source = third as kotlinx.coroutines.flow.Flow<Any?>
                val tracking = RefCollector(latest, 5, fourth as suspend (Any?, Any?) -> Any?, collector)
                // The slots are cleared before the last suspension because the label 2 branch
                // reads nothing from them.
                second = null
                first = null
                label = 2
                if ((suspend { source.collect(tracking) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            // Starts collecting from the paging object in fourth in the scope from third.
            // compareAndSet on pagingData.f turns a second collection into IllegalStateException.
            // Three blocks then go to ic.d0_2.D, two of them sharing the channel from e8.u_2.a.
            // After pagingData.f(this) returns, holder.b.j.v(LoadType.REFRESH) runs under
            // holder.a, followed by p6.x0_2.d(pagingData, scope).
            24 -> {
                val pagingData = fourth as p6.x0_2
                val holder: p6.x0_2.Holder
                val scope: p6.c2_2
                val mutex: kotlinx.coroutines.sync.Mutex
                if (label == 3) {
                    mutex = second as kotlinx.coroutines.sync.Mutex
                    holder = first as p6.x0_2.Holder
                    scope = third as p6.c2_2
                    result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            scope = third as p6.c2_2
                            // compareAndSet(false, true) succeeds only for the first caller; any
                            // later call finds true and throws.
                            if (!pagingData.f.compareAndSet(false, true)) {
                                throw IllegalStateException(
                                    "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
                                )
                            }
                            ic.d0_2.D(scope, null, null, mc.x_2(pagingData, scope, null, 6), 3)
                            val channel = e8.u_2.a(0, 6, null)
                            ic.d0_2.D(scope, null, null, mc.x_2(pagingData, channel, null, 7), 3)
                            ic.d0_2.D(scope, null, null, mc.d_2(channel, pagingData, null, 7), 3)
                            // Only scope is kept across the label 2 suspension; first and second
                            // are cleared.
                            third = scope
                            first = null
                            second = null
                            label = 2
                            if (pagingData.f(this as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            val pending = second as p6.x0_2.Holder
                            if (first as p6.x0_2.Holder? != null) {
                                z6.f_2.a()
                                return null
                            }
                            result.getOrThrow()
                            try {
                                pending.b.a(null)
                            } catch (e: Throwable) {
                                throw NullPointerException()
                            }
                            throw NullPointerException()
                        }
                        2 -> {
                            scope = third as p6.c2_2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // holder, its mutex and scope are saved together because the label 3 branch
                    // reads all three.
                    holder = pagingData.h
                    mutex = holder.a
                    third = scope
                    first = holder
                    second = mutex
                    label = 3
                    if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // holder.b.j.v runs only after mutex.b has returned; the finally runs
                // mutex.unlock(null) even if v throws.
                try {
                    holder.b.j.v(LoadType.REFRESH)
                } finally {
                    mutex.unlock(null)
                }
                // p6.x0_2.d is called after the unlock, so it runs without holder.a held.
                p6.x0_2.d(pagingData, scope)
                return Unit
            }

            // Takes holder.a, reads holder.b.j.U() under it and unlocks. It then emits an event
            // built by p6.f0_2 from the snapshot's states to the collector that arrived in third.
            25 -> {
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                val mutex: kotlinx.coroutines.sync.Mutex
                val holder: p6.x0_2.Holder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = third as kotlinx.coroutines.flow.FlowCollector<Any?>
                        holder = (fourth as p6.x0_2).h
                        mutex = holder.a
                        // The collector moves to second because third is reused for the holder
                        // across the lock suspension.
                        third = holder
                        first = mutex
                        second = collector
                        label = 1
                        if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                        mutex = first as kotlinx.coroutines.sync.Mutex
                        holder = third as p6.x0_2.Holder
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The snapshot is read before mutex.unlock(null) runs, and the collector is called only
                // after it, so emit never runs while that call is still pending.
                val snapshot: p6.x0_2.Range = try {
                    holder.b.j.U()
                } finally {
                    mutex.unlock(null)
                }
                val event = p6.f0_2(snapshot.states, null)
                // All slots are cleared before the emit because the label 2 branch only finishes.
                third = null
                first = null
                second = null
                label = 2
                if ((suspend { collector.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            26 -> return forwardChannel(result)

            // Passes a BackgroundTask of kind 17, built from the activity, the sequences, the
            // index held in label and the list, to ic.d0_2.D with the scope from first and
            // nc.m_2.a, and returns D's result.
            27 -> {
                val scope = first as kotlinx.coroutines.CoroutineScope
                result.getOrThrow()
                return ic.d0_2.D(
                    scope,
                    nc.m_2.a,
                    null,
                    app.mibevel.coroutine.BackgroundTask(
                        second as OfflineMapsActivity,
                        third as Array<CharSequence>,
                        label,
                        fourth as ArrayList<*>,
                        null,
                        17
                    ) as Function2<Any?, Any?, Any?>,
                    2
                )
            }

            28 -> return applyAnnotations(result)

            else -> {
                val route = third as Route
                val value: Any?
                if (label == 2) {
                    value = result.getOrThrow()
                } else {
                    val annotations: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            annotations = ic.d0_2.O(
                                qc.e_2.c,
                                AnnotationsReadTask(
                                    first as Context,
                                    second as ByteArray,
                                    route.primaryKey,
                                    route.secondaryKey,
                                    null,
                                    2
                                ),
                                this
                            )
                            if (annotations === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> annotations = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val loaded = annotations as RouteAnnotations?
                    if (loaded == null) {
                        uj.a_2.a.l("Cannot load route annotations")
                        return Unit
                    }
                    val block = CoroutineTask2(route, loaded, fourth as RouteDetailsModel, null, 28)
                    label = 2
                    value = ic.d0_2.O(nc.m_2.a, block, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Kind 28 returns Unit on success and null when the model has no details, so the
                // nullable cast lets null through to the log below.
                if ((value as Unit?) != null) {
                    return Unit
                }
                uj.a_2.a.l("Cannot load route annotations")
                return Unit
            }
        }
    }

    /**
     * Re-emits to the collector in third each element taken from a channel that the block in
     * fourth fills. The block, wrapped by mc.x_2 with that channel, is passed to ic.d0_2.D with
     * the scope from second. Label 1 waits in iterator.a for whether another element exists, and
     * label 2 waits for emit. Once iterator.a yields false, the Job returned by D is cancelled.
     */
    private fun forwardChannel(result: Result<Any?>): Any? {
        val job: Job
        val iterator: kc.c_2
        var hasNext: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = second as kotlinx.coroutines.CoroutineScope
                val channel = e8.u_2.a(0, 6, null)
                job = ic.d0_2.D(scope, null, null, mc.x_2(channel, fourth as Function2<Any?, Any?, Any?>, null), 3)
                iterator = kc.c_2(channel)
                hasNext = null
            }
            1 -> {
                iterator = first as kc.c_2
                job = second as Job
                hasNext = result.getOrThrow()
            }
            // Resuming after an emit leaves hasNext null, so the code below asks for the next
            // element before looping.
            2 -> {
                iterator = first as kc.c_2
                job = second as Job
                result.getOrThrow()
                hasNext = null
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null value means the next element still has to be requested.
        if (hasNext == null) {
            second = job
            first = iterator
            label = 1
            hasNext = iterator.a(this)
            if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // iterator and job are saved before each suspension because first and second are the only
        // places that survive it.
        while (hasNext as Boolean) {
            val element = iterator.c()
            val collector = third as kotlinx.coroutines.flow.FlowCollector<Any?>
            second = job
            first = iterator
            label = 2
            if ((suspend { collector.emit(element) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            second = job
            first = iterator
            label = 1
            hasNext = iterator.a(this)
            if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Reached once iterator.a yields false; an exception from iterator.a or emit leaves the
        // method before this line.
        job.cancel(null)
        return Unit
    }

    /**
     * Copies the annotation name and data onto the route in second. It then loads the route's
     * annotation list with RouteDataTask 2 (label 1) and its info with RouteDataTask 1 (label 2),
     * both through ic.d0_2.O on qc.e_2.c. Each result is stored on the model and mirrored into
     * model.details when that is non-null. Returns Unit after updating model.state from
     * details.snapshot(), or null when details is null, which kind 29 reports as a failure.
     */
    private fun applyAnnotations(result: Result<Any?>): Any? {
        val annotations = third as RouteAnnotations
        val model = fourth as RouteDetailsModel
        val route = second as Route
        val target: RouteDetailsModel
        var value: Any?
        if (label == 2) {
            target = first as RouteDetailsModel
            value = result.getOrThrow()
        } else {
            val owner: RouteDetailsModel
            when (label) {
                0 -> {
                    result.getOrThrow()
                    route.annotationsName = annotations.name
                    route.annotationsData = annotations.data
                    // model is stored in first because after each resume it is read back as owner
                    // or target, the same object as fourth.
                    first = model
                    label = 1
                    value = ic.d0_2.O(qc.e_2.c, RouteDataTask(route, null, 2), this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    owner = model
                }
                1 -> {
                    owner = first as RouteDetailsModel
                    value = result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // owner is the model itself, so model.annotations read next is the list just stored.
            owner.annotations = value as List<*>
            val details = model.details
            if (details != null) {
                details.annotations = model.annotations
            }
            first = model
            label = 2
            value = ic.d0_2.O(qc.e_2.c, RouteDataTask(route, null, 1), this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            target = model
        }
        // target is again the model, so model.info below is the RouteInfo just stored.
        target.info = value as RouteInfo
        val details = model.details
        if (details != null) {
            details.info = model.info
        }
        if (details != null) {
            model.state.value = details.snapshot()
            return Unit
        }
        return null
    }
}
