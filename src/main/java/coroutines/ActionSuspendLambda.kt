/*
 * Runs one of twenty-three coroutine bodies, picked by stateIndex, for map, device, profile and
 * gesture screens, and resumes the body that suspended when a suspending call finishes. Each entry
 * goes through invoke, which calls create to build a fresh instance from the stored arguments plus
 * the incoming value, and then invokeSuspend runs that copy. Inside invokeSuspend every body uses
 * label as its resume point: it sets label before any call that may suspend, passes this as the
 * continuation, and on resumption enters the branch for that label. Values needed after a
 * suspension are parked in owner or firstArg, because locals do not survive the return. The
 * private helpers start nested suspend blocks with this as their completion and finish the shared
 * tail steps of bodies 3, 9 and 10.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import android.content.Context
import android.location.Location
import android.net.Uri
import android.view.InputEvent
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.interaction.Interaction as j_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import api.u_2
import app.bootstrap.PoiCategory as e_2
import app.devices.BluetoothDeviceBase as g_2
import app.common.WaySurfaceData as f0_2
import androidx.compose.runtime.MutableState
import app.state.t_2
import androidx.compose.runtime.State
import kotlin.Pair
import hb.y_2
import ib.x_2
import kotlinx.coroutines.DisposableHandle as p0_2
import kotlinx.coroutines.CoroutineScope
import io.swagger.client.model.WayUpdate
import java.util.SortedSet
import java.util.TreeSet
import kotlin.jvm.internal.Ref.ObjectRef as c0_2
import kotlin.coroutines.Continuation
import app.route.Way2 as r_2
import app.mibevel.coroutine.BackgroundTask as d_2
import app.coroutines4.SuspendLambda as i
import app.threadlocal.m_2
import androidx.compose.ui.input.pointer.PointerInputChange
import org.mibevel.R
import org.mibevel.lib.ui.MapSettingsActivity
import org.mibevel.lib.ui.userprofile.UserProfileActivity
import org.mibevel.lib.view.map.MibevelMapView
import app.log.s0_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.mibevel.lib.ui.waypoint.WaypointSelectPoiActivity as h_2
import app.zallebex.ui.f_2
import androidx.compose.foundation.MutatePriority
import draggable.DraggableAnchors
import androidx.compose.foundation.gestures.PressGestureScope
import swipe.d0_2
import swipe.e1_2
import androidx.compose.foundation.gestures.ScrollScope
import swipe.m0_2
import swipe.u2_2
import swipe.v2
import kotlinx.coroutines.Job
import androidx.compose.foundation.gestures.Orientation
import draggable.DraggableAnchorState

/**
 * Several suspend lambda bodies merged into one class: [stateIndex] selects the body,
 * [label] records where a suspended body resumes.
 */
class ActionSuspendLambda(
    @JvmField var owner: Any?,
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val stateIndex: Int
) : i(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the running body: 0 on first entry, set to 1 or 2 just before a call
     * that may suspend. Any other value at entry falls into the body's else branch, which passes a
     * message to s0_2.s and returns null.
     */
    @JvmField
    var label = 0

    /**
     * Leaves owner null. create fills owner from the invoke value for the indices that need it.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, stateIndex: Int) :
        this(null, firstArg, secondArg, completion, stateIndex)

    /**
     * Builds body 21, with the three-argument lambda stored in owner, the press scope in firstArg
     * and the pointer change in secondArg.
     */
    constructor(block: Function3<Any?, Any?, Any?, Any?>, scope: PressGestureScope, change: PointerInputChange, completion: Continuation<Any?>?) :
        this(block as i, scope, change, completion, 21)

    /**
     * Builds body 13, with owner left null so that create can set it to the anchors value passed
     * to invoke.
     */
    constructor(completion: Continuation<Any?>?, block: Function3<Any?, Any?, Any?, Any?>, state: DraggableAnchorState) :
        this(null, block as i, state, completion, 13)

    /**
     * Builds the default body, index 22: the job goes in firstArg and the lambda in secondArg,
     * with owner filled later by create.
     */
    constructor(job: Job, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        this(null, job, block as i, completion, 22)

    /**
     * Builds body 4, with only secondArg set. Body 4 reads the model from there and later reuses
     * owner and firstArg as storage across suspensions.
     */
    constructor(model: f_2, completion: Continuation<Any?>?) : this(null, null, model, completion, 4)

    /**
     * Copies this instance for a new run. The branch decides whether the invoke value is kept as
     * owner or dropped, so each copy starts at label 0 with the arguments its body expects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (stateIndex) {
            // These bodies take all three arguments from the constructor and ignore value.
            0, 1, 2, 5, 6, 8, 9, 10, 11, 16 -> ActionSuspendLambda(owner, firstArg, secondArg, completion, stateIndex)
            // Body 3 keeps only the two arguments. owner stays null here and body 3 later uses it
            // to hold the state across its suspension.
            3 -> ActionSuspendLambda(firstArg, secondArg, completion, 3)
            4 -> ActionSuspendLambda(secondArg as f_2, completion)
            // These bodies receive their receiver or scope as the invoke value. For example, body
            // 15 gets its ScrollScope here, and body 16 relies on this when it builds a body-15
            // instance.
            7, 12, 14, 15, 17, 18, 19, 20 ->
                ActionSuspendLambda(firstArg, secondArg, completion, stateIndex).also { it.owner = value }
            13 -> ActionSuspendLambda(completion, firstArg as Function3<Any?, Any?, Any?, Any?>, secondArg as DraggableAnchorState).also { it.owner = value }
            // Body 21 is rebuilt through its typed constructor, so the index stays 21.
            21 -> ActionSuspendLambda(owner as Function3<Any?, Any?, Any?, Any?>, firstArg as PressGestureScope, secondArg as PointerInputChange, completion)
            else -> ActionSuspendLambda(firstArg as Job, secondArg as Function2<Any?, Any?, Any?>, completion).also { it.owner = value }
        }
    }

    /**
     * Each call runs on a new copy made by create, with p1 as the value and p2 as the completion.
     * The receiving instance itself is never advanced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the copy at label 0 with a success result wrapping y_2.a, which the label-0
        // branches pass to x_2.J.
        return (create(p1, p2 as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(y_2.a))
    }

    /**
     * Returns the marker COROUTINE_SUSPENDED whenever a nested call suspends. Otherwise it returns
     * the body's result, or null for an unexpected label.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Only body 15 at label 1 avoids throwing here. It keeps a failed result so that it can
        // rethrow it inside its own try and reset the pressed flag first.
        val result: Any? = if (stateIndex == 15 && label == 1) outcome.getOrNull() else outcome.getOrThrow()
        when (stateIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        // Takes the field a of owner as b_2 and hands it the Uri and InputEvent,
                        // with this as the continuation, so a suspension resumes at label 1.
                        val manager = (owner as b_2).a
                        val uri = firstArg as Uri
                        val event = secondArg as InputEvent
                        label = 1
                        if (manager.J(uri, event, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Loads waypoints near a Location for a category and publishes them into the host's
            // filterState.
            1 -> {
                val host = owner as h_2
                var loaded = result
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val applicationContext: Context = host.applicationContext
                        val location = firstArg as Location
                        val query = secondArg as e_2
                        label = 1
                        // The search runs inside withContext on qc.e_2.c, so it does not run on
                        // the resumed thread. The location, the category name and solrCore are
                        // passed along with fixed numeric arguments.
                        loaded = call {
                            kotlinx.coroutines.withContext(qc.e_2.c) {
                                app.offlinemaps.waypoints.WaypointFinder.`findWaypoints$default`(app.offlinemaps.waypoints.WaypointFinder(applicationContext, 0), location.latitude, location.longitude, listOf(query.name), query.solrCore, 50, 0, 64)
                            }
                        }
                        if (loaded == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On the label-1 path, loaded is the resumed result, so both paths reach this cast
                // with the finder result.
                val found = loaded as app.offlinemaps.waypoints.WaypointFinderResult
                val items = host.filterState
                var current: Any?
                var next: Collection<*>
                // The new list does not depend on current, so the loop only retries until
                // compareAndSet succeeds against a concurrent write. If the search finds nothing,
                // a SearchResultDoc with latitude "-182", wrapped by u_2.N, is stored instead of
                // an empty collection.
                do {
                    current = items.value
                    next = found.waypoints
                    if (next.isEmpty()) {
                        val placeholder = app.offlinemaps.waypoints.SearchResultDoc()
                        placeholder.latitude = "-182"
                        next = u_2.N(placeholder)
                    }
                } while (!items.compareAndSet(current as List<app.offlinemaps.waypoints.SearchResultDoc>, next as List<app.offlinemaps.waypoints.SearchResultDoc>))
                return y_2.a
            }
            // Shows the settings prompt, mirrors isEnabled into the MutableState, then reloads the
            // map items, strictly in that order.
            2 -> {
                val activity = firstArg as MapSettingsActivity
                val settings = owner as app.category.PersonalCategory
                when (label) {
                    0 -> {
                        x_2.J(result)
                        label = 1
                        // The state is updated only after the prompt call completes, whether it
                        // completed directly or through a resume at label 1.
                        if (call { settings.showPrompt(activity) } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    2 -> {
                        x_2.J(result)
                        return y_2.a
                    }
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state = secondArg as MutableState<Any?>
                state.value = settings.isEnabled
                // Label 2 means a resume after loadMapItems just returns y_2.a, so the state write
                // is not repeated.
                label = 2
                if (call { activity.loadMapItems(activity) } != kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return y_2.a
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            // Fetches the assigned addresses from a DeviceRepository and stores them in a
            // MutableState.
            3 -> {
                val state: MutableState<Any?>
                var loaded = result
                when (label) {
                    0 -> {
                        x_2.J(result)
                        state = secondArg as MutableState<Any?>
                        val source = firstArg as app.devices.DeviceRepository
                        // The state is parked in owner before suspending because the local state
                        // is gone when invokeSuspend is re-entered at label 1.
                        owner = state
                        label = 1
                        loaded = call { source.getAssignedAddresses() }
                        if (loaded == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        state = owner as MutableState<Any?>
                        x_2.J(result)
                    }
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // loaded must be a Set, otherwise the cast inside setValueAndFinish throws.
                return setValueAndFinish(state, loaded)
            }
            // Loads the saved devices, sets hasSavedDevices, then merges the assigned addresses
            // into model.sortedDevices minus the saved devices' addresses.
            4 -> {
                val model = secondArg as f_2
                // Read again on every entry, including the resume at label 2.
                val pending = model.sortedDevices
                var loaded = result
                val target: TreeSet<Any?>
                val processed: Set<*>
                when (label) {
                    // Label 1 resumes after loadSavedDevices. It shares the tail of label 0, so
                    // both paths reach the flag update with the loaded set.
                    0, 1 -> {
                        if (label == 0) {
                            x_2.J(result)
                            label = 1
                            loaded = call { model.loadSavedDevices() }
                            if (loaded == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        } else {
                            x_2.J(result)
                        }
                        val set = loaded as SortedSet<*>
                        val flag = model.hasSavedDevices
                        // The compareAndSet loop retries until the flag holds whether the saved
                        // set is non-empty. An empty set stores false.
                        while (true) {
                            val current = flag.value
                            if (flag.compareAndSet(current, !set.isEmpty())) break
                        }
                        val source = model.deviceRepository
                        // The saved set and the pending set are parked in owner and firstArg
                        // because they are needed after the suspension at label 2.
                        owner = set
                        firstArg = pending
                        label = 2
                        loaded = call { source.getAssignedAddresses() }
                        if (loaded == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        // Reached only when getAssignedAddresses returned without suspending.
                        target = pending as TreeSet<Any?>
                        processed = set
                    }
                    2 -> {
                        target = firstArg as TreeSet<Any?>
                        processed = owner as SortedSet<*>
                        x_2.J(result)
                    }
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Adds first, then removes. For example, with saved devices at address A and
                // assigned addresses {A, B}, the pending set gains A and B and then loses A, so B
                // remains.
                target.addAll(loaded as Collection<Any?>)
                // Removal goes through pending, read from model.sortedDevices at this entry, using
                // each saved device's deviceAddress.
                for (item in processed as Set<g_2>) {
                    pending.remove(item.deviceAddress)
                }
                return y_2.a
            }
            // Emits the interaction into the MutableInteractionSource, and only after the emit
            // finishes disposes the optional handle. A null handle is skipped.
            5 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val interactions = owner as androidx.compose.foundation.interaction.MutableInteractionSource
                        val interaction = firstArg as j_2
                        label = 1
                        if (call { interactions.emit(interaction) } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val handle = secondArg as p0_2?
                handle?.dispose()
                return y_2.a
            }
            // Same sequence as body 5: emit first, then dispose the handle if it is present.
            6 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val interactions = owner as androidx.compose.foundation.interaction.MutableInteractionSource
                        val interaction = firstArg as j_2
                        label = 1
                        if (call { interactions.emit(interaction) } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val handle = secondArg as p0_2?
                handle?.dispose()
                return y_2.a
            }
            // Collects a flow built by t_2.E from state.value and, for each emitted value,
            // launches v.b_2.c on the animatable in scope.
            7 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val scope = owner as CoroutineScope
                        val state = firstArg as State<Any?>
                        val flow = t_2.E { state.value }
                        val animatable = secondArg as v.b_2
                        // Each value starts a separate coroutine. Earlier launches are not
                        // cancelled by this collector, unlike body 12.
                        val collector = FlowCollector<Any?> { target -> scope.launch { v.b_2.c(animatable, target, null, 2) } }
                        label = 1
                        // collect keeps this body suspended for as long as the flow keeps running.
                        // Label 1 is reached only when collection ends.
                        if (call { flow.collect(collector) } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Snaps the swipe box back to Settled only when both Boolean states are false.
            8 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val firstState = firstArg as MutableState<Any?>
                        val firstValue = firstState.value as Boolean
                        // If either state holds true, the body skips to the end without
                        // suspending. A non-Boolean value makes the cast throw.
                        if (!firstValue) {
                            val secondState = secondArg as MutableState<Any?>
                            val secondValue = secondState.value as Boolean
                            if (!secondValue) {
                                val sheet = owner as SwipeToDismissBoxState
                                label = 1
                                val outcome = call { sheet.snapTo(SwipeToDismissBoxValue.Settled) }
                                if (outcome == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Publishes a WayUpdate through a BackgroundTask, then shows a success snackbar if the
            // task returned true.
            9 -> {
                val activity = secondArg as UserProfileActivity
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val context: Context = (owner as MaterialAlertDialogBuilder).context
                        val update = firstArg as WayUpdate
                        label = 1
                        // The task is built from the dialog builder's context and the update, and
                        // is run through ic.d0_2.O with qc.e_2.c, with this as the continuation.
                        val published = ic.d0_2.O(qc.e_2.c, d_2(context, update, null, 27) as Function2<Any?, Any?, Any?>, this)
                        if (published == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        // Direct completion and a resume at label 1 both end in finishPublish,
                        // which may suspend again at label 2.
                        return finishPublish(activity, published)
                    }
                    1 -> {
                        x_2.J(result)
                        return finishPublish(activity, result)
                    }
                    2 -> {
                        x_2.J(result)
                        return y_2.a
                    }
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Splits way surface segments into paved, unpaved and unknown polylines, turns them
            // into line layers and shows them on the map view.
            10 -> {
                val view = firstArg as MibevelMapView
                // The label-0 path does not pass result to x_2.J, unlike the other bodies.
                if (label == 0) {
                    val paved = ArrayList<List<org.maplibre.android.geometry.LatLng>>()
                    val unpaved = ArrayList<List<org.maplibre.android.geometry.LatLng>>()
                    val unknown = ArrayList<List<org.maplibre.android.geometry.LatLng>>()
                    val config = secondArg as r_2
                    // Each segment's index ranges become sections, and collectSectionPoints fills
                    // the list that matches the segment's surface category.
                    for (segment in owner as List<f0_2>) {
                        when (segment.surfaceType.category) {
                            app.common.SurfaceType.PAVED -> view.collectSectionPoints(paved, sectionsOf(segment), config)
                            app.common.SurfaceType.UNPAVED -> view.collectSectionPoints(unpaved, sectionsOf(segment), config)
                            app.common.SurfaceType.UNKNOWN -> view.collectSectionPoints(unknown, sectionsOf(segment), config)
                        }
                    }
                    // Layers are added in the order paved, unpaved, unknown, and showSurfaceLines
                    // receives them in that list order.
                    val layers = ArrayList<le.o_2>()
                    view.addSectionLines(layers, paved, app.common.SurfaceType.PAVED.colorRes)
                    view.addSectionLines(layers, unpaved, app.common.SurfaceType.UNPAVED.colorRes)
                    view.addSectionLines(layers, unknown, app.common.SurfaceType.UNKNOWN.colorRes)
                    label = 1
                    // Only the display step runs under withContext on m_2.a. The grouping above
                    // runs on the current thread.
                    if (call { kotlinx.coroutines.withContext(m_2.a) { view.showSurfaceLines(layers) } } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    return y_2.a
                }
                if (label == 1) {
                    x_2.J(result)
                } else {
                    s0_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return y_2.a
            }
            // Runs the lambda from owner on firstArg, then hands an AnchoredDragFinishedSignal to
            // ic.d0_2.j with the scope.
            11 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val block = owner as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(firstArg, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scope = secondArg as CoroutineScope
                // This is reached only if the lambda completes without throwing, either directly
                // or through a resume.
                ic.d0_2.j(scope, AnchoredDragFinishedSignal())
                return y_2.a
            }
            // Collects a flow from the firstArg function and runs the action for each value,
            // cancelling the previous run first.
            12 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val scope = owner as CoroutineScope
                        // The ref is shared by all collector calls, so each new value can find and
                        // cancel the job from the previous one.
                        val ref = c0_2<kotlinx.coroutines.Job?>()
                        val flow = t_2.E(firstArg as () -> Any?)
                        val action = secondArg as suspend (Any?) -> Any?
                        val collector = FlowCollector<Any?> { value ->
                            ref.element?.cancel()
                            // The previous job is cancelled before the new launch. For example, if
                            // values a and b arrive in turn, the action for a is cancelled when b
                            // arrives. UNDISPATCHED starts the action at once in the collector's
                            // call until its first suspension.
                            ref.element = scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { action(value) }
                        }
                        label = 1
                        if (call { flow.collect(collector) } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Runs the stored three-argument lambda with the state's n, the anchors taken from
            // owner, and this as the continuation.
            13 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val scope = owner as DraggableAnchors
                        val lambda = firstArg as i
                        val state = secondArg as DraggableAnchorState
                        val dragScope = state.n
                        label = 1
                        val block = lambda as Function3<Any?, Any?, Any?, Any?>
                        if (block.invoke(dragScope, scope, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Like body 13, but owner is a Pair of the anchors and an extra value, and the lambda
            // takes four arguments.
            14 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val pair = owner as Pair<*, *>
                        val scope = pair.first as DraggableAnchors
                        val extra = pair.second
                        val block = firstArg as Function4<Any?, Any?, Any?, Any?, Any?>
                        val state = secondArg as DraggableAnchorState
                        val dragScope = state.n
                        label = 1
                        if (block.invoke(dragScope, scope, extra, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Keeps node.d true for as long as the scroll block runs and sets it back to false on
            // completion or failure.
            15 -> {
                val node = firstArg as d0_2
                val pressed = node.d
                if (label == 0) {
                    x_2.J(result)
                    val scope = owner as ScrollScope
                    // Set before the block starts. If the block suspends, the flag stays true
                    // until this body resumes.
                    pressed.value = true
                    try {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(scope, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                } else if (label == 1) {
                    // Because the failed result was kept at entry, getOrThrow rethrows it here
                    // inside the try, so the flag is reset before the error leaves.
                    try {
                        outcome.getOrThrow()
                        x_2.J(result)
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                } else {
                    s0_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Normal end of both paths.
                pressed.value = false
                return y_2.a
            }
            // Runs the scroll block of node b under node c's mutateWith at the given priority,
            // wrapped in a body-15 instance.
            16 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val node = owner as d0_2
                        val mutex = node.c
                        val target = node.b
                        val priority = firstArg as MutatePriority
                        // The new instance has index 15, with the node in firstArg and the block
                        // in secondArg. When mutateWith invokes it, create takes the ScrollScope
                        // as owner.
                        val pressBody = ActionSuspendLambda(node, secondArg as Function2<Any?, Any?, Any?>, null, 15)
                        label = 1
                        // coroutineScope makes this body wait for the mutation and any children it
                        // starts before it moves to label 1.
                        if (call { kotlinx.coroutines.coroutineScope { mutex.mutateWith(target, priority, pressBody as suspend ScrollScope.() -> Unit) } } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Runs the detector with oh.m0_2 built from 24, the DragScope and the node.
            17 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val scope = owner as DragScope
                        val detector = firstArg as Function2<Any?, Any?, Any?>
                        val node = secondArg as e1_2
                        label = 1
                        if (detector.invoke(oh.m0_2(24, scope, node), this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Reports the stop velocity on the drag axis to the node's A0 callback.
            18 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val node = firstArg as e1_2
                        val scope = owner as CoroutineScope
                        val onStopped = node.A0
                        val stopEvent = secondArg as m0_2
                        // When node.B0 is true, both components of stopEvent.a are negated.
                        val velocity = stopEvent.a * (if (node.B0) -1.0f else 1.0f)
                        val orientation = node.x0
                        // Picks the component for the node's orientation. For example, a = (3, -5)
                        // with B0 true gives (-3, 5), and Vertical then passes 5.
                        val amount = if (orientation == Orientation.Vertical) velocity.y else velocity.x
                        label = 1
                        if (onStopped.invoke(scope, amount, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Like body 17, but with 25, owner as u2_2 and a v2 node.
            19 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val scope = owner as u2_2
                        val detector = firstArg as Function2<Any?, Any?, Any?>
                        val node = secondArg as v2
                        label = 1
                        if (detector.invoke(oh.m0_2(25, scope, node), this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Stores the ScrollScope in node.k and then runs the block on node.l.
            20 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val scope = owner as ScrollScope
                        val node = firstArg as v2
                        // Set before the block runs, so anything the block reaches through the
                        // node sees the current scope.
                        node.k = scope
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(node.l, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            // Calls the stored lambda with the press scope and the position of the pointer change.
            21 -> {
                when (label) {
                    0 -> {
                        x_2.J(result)
                        val lambda = owner as i
                        val scope = firstArg as PressGestureScope
                        val change = secondArg as PointerInputChange
                        val position = change.position
                        label = 1
                        if ((lambda as Function3<Any?, Any?, Any?, Any?>).invoke(scope, position, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> x_2.J(result)
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return y_2.a
            }
            else -> {
                // Default body, index 22: waits for the job, then runs the lambda with the scope.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        x_2.J(result)
                        scope = owner as CoroutineScope
                        val job = firstArg as Job
                        // The scope is parked in owner so that the resume at label 1 can read it
                        // back.
                        owner = scope
                        label = 1
                        // The lambda does not start until the job has completed.
                        if (call { job.join() } == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = owner as CoroutineScope
                        x_2.J(result)
                    }
                    // Resume after the lambda suspended. The run ends here.
                    2 -> {
                        x_2.J(result)
                        return y_2.a
                    }
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val lambda = secondArg as i
                // owner is cleared before the lambda runs and is not read again after label 2.
                owner = null
                label = 2
                if ((lambda as Function2<Any?, Any?, Any?>).invoke(scope, this) != kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return y_2.a
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Maps each index range of the segment to a Section from fromIndex to toIndex, keeping their
     * order.
     */
    private fun sectionsOf(segment: f0_2) = app.common.PathSections(
        (segment.indexList as List<app.common.WaySurfaceIndexRange>).map { app.common.PathSections.Section(it.fromIndex, it.toIndex) })

    /**
     * Starts the block with this as its completion. The block returns its value directly, or the
     * suspended marker, in which case the block's result later re-enters invokeSuspend at the
     * label set before this call.
     */
    private fun call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Used by body 3. A loaded value that is not a Set makes the cast throw before the state is
     * touched.
     */
    private fun setValueAndFinish(state: MutableState<Any?>, loaded: Any?): Any? {
        val set = loaded as Set<*>
        state.value = set
        return y_2.a
    }

    /**
     * A false result ends body 9 without a snackbar, and a non-Boolean value makes the cast throw.
     */
    private fun finishPublish(activity: UserProfileActivity, published: Any?): Any? {
        if (published as Boolean) {
            val hostState = activity.snackbarHost
            val message: String = activity.getString(R.string.UserProfilePublishWaysUpdateSuccess)
            label = 2
            // label is set to 2 before showing the snackbar, so a suspended show resumes in body
            // 9's label-2 branch.
            if (stubs.ui.Snackbars.show(hostState, message, null, this, 14) != kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return y_2.a
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return y_2.a
    }
}
