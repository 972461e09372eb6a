/*
 * Bundles several unrelated suspend bodies into one callable type. A constructor records a branch
 * id and fills up to seven untyped slots, and invoke casts those slots back according to that id.
 * The branches load categories from a database, turn snapshot-state reads into a flow, redraw a
 * direction marker layer on a map style, stream the animator duration scale on change signals, run
 * a block under priority-based mutual exclusion in two variants, and finish an image request. A
 * slot's meaning depends on the branch, so a constructor and the branch it targets must agree on
 * the layout, or the casts fail at run time.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bootstrap

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import app.map.markers.DirectionOverlay
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection
import u2.y2_2
import motion.m0_2
import motion.n0_2
import motion.o0_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import coil3.request.SuccessResult
import coil3.EventListener
import coil3.ComponentRegistry
import coil3.fetch.FetchResult
import coil3.memory.MemoryCache
import android.content.ComponentCallbacks

/**
 * Implementing suspend (Any?) -> Any? lets an instance stand in for a one-argument suspend lambda.
 * The argument is a FlowCollector, a CoroutineScope or ignored, depending on the branch.
 */
class MapCoroutineTask : suspend (Any?) -> Any? {

    /**
     * Fixed per instance. Values 0 through 6 pick a dedicated branch, and every other value,
     * including the 7 set below, falls to the else branch.
     */
    val switchId: Int
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var fifthArg: Any? = null
    var sixthArg: Any? = null
    /**
     * Every constructor assigns this slot. The other slots stay null when a constructor skips
     * them.
     */
    val seventhArg: Any?

    constructor(
        loader: v8.f_2,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        sixthArg: Any?,
        seventhArg: Any?,
        switchId: Int,
    ) {
        // The caller picks switchId here, so it must match the slots that branch casts. Branch 5
        // reads secondArg, thirdArg and sixthArg as Ref.ObjectRef holders, while branch 6 reads
        // secondArg as the request.
        this.switchId = switchId
        this.firstArg = loader
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
        this.seventhArg = seventhArg
    }

    /**
     * Fills only the last three slots; the completion argument is not stored.
     */
    constructor(fifthArg: Any?, sixthArg: Any?, seventhArg: Any?, completion: kotlin.coroutines.Continuation<*>?, switchId: Int) {
        this.switchId = switchId
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
        this.seventhArg = seventhArg
    }

    constructor(priority: m0_2, mutatorMutex: o0_2, block: suspend () -> Any?) {
        this.switchId = 4
        this.fifthArg = priority
        this.sixthArg = mutatorMutex
        this.seventhArg = block
    }

    /**
     * The resolver goes in thirdArg and the Context in fifthArg. The emitted values are read
     * through the Context's own resolver.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: y2_2,
        changes: Channel<Any?>,
        context: Context,
    ) {
        this.switchId = 3
        this.thirdArg = resolver
        this.fourthArg = uri
        this.sixthArg = observer
        this.seventhArg = changes
        this.fifthArg = context
    }

    /**
     * Branch 1 needs only the block; the flow collector arrives as the invoke argument.
     */
    constructor(block: () -> Any?) {
        this.switchId = 1
        this.seventhArg = block
    }

    constructor(priority: MutatePriority, mutatorMutex: MutatorMutex, block: suspend () -> Any?) {
        this.switchId = 7
        this.fifthArg = priority
        this.sixthArg = mutatorMutex
        this.seventhArg = block
    }

    override suspend fun invoke(receiver: Any?): Any? {
        return when (this.switchId) {
            0 -> {
                val mode = this.sixthArg as CategoryMode
                val state = this.seventhArg as CategoryHolder
                val categoryIdsByGroup = state.categoryIdsByGroup
                // The !! throws if openDatabase returns null, before any query runs.
                val dao = CategoryLoader.openDatabase(this.fifthArg as Context)!!.categoryFetcher()
                val categories = ArrayList<Any?>()
                // With SPECIAL, the grouped ids are skipped and only special categories come back.
                // With DEFAULT, only grouped ones come back. Any other mode returns grouped
                // followed by special.
                if (mode != CategoryMode.SPECIAL) {
                    val ids = ArrayList<Any?>()
                    // Null lists are skipped. An id repeated across groups is passed to getByIds
                    // as often as it appears.
                    for (key in categoryIdsByGroup.keys) {
                        val groupIds = categoryIdsByGroup[key]
                        if (groupIds != null) {
                            ids.addAll(groupIds)
                        }
                    }
                    categories.addAll(dao.getByIds(ids))
                }
                if (mode == CategoryMode.DEFAULT) {
                    return categories
                }
                // Every mode other than DEFAULT also includes the special categories
                categories.addAll(dao.getByIds(state.specialCategoryIds.toList()))
                categories
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val block = this.seventhArg as () -> Any?
                val readSet = MutableScatterSet<Any>()
                val readObserver: (Any) -> Unit = { readSet.add(it) }
                val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
                // Registered before the block first runs, so a change applied before the first
                // receive is still queued. UNLIMITED capacity means trySend from the observer
                // never fails for lack of room.
                val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
                    appliedChanges.trySend(changed)
                }
                try {
                    // The block runs in a read-only snapshot whose read observer records every
                    // state object it touches. The snapshot is disposed even if the block throws.
                    var lastValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    collector.emit(lastValue)
                    while (true) {
                        var found = false
                        // Suspends until at least one apply notification arrives. Cancelling the
                        // collector ends the loop here.
                        var changedObjects = appliedChanges.receive()
                        // Drain all pending change sets, noting whether any touched a state object the block read
                        while (true) {
                            // For example, the block read A and B, and the queued sets are {C}
                            // then {B}. The first pass leaves found false, the second sets it
                            // true, and draining stops at an empty queue, so one re-run covers
                            // both sets.
                            found = found || readSet.any { it in changedObjects }
                            changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                        }
                        if (found) {
                            // Cleared before the re-run so the set holds only what the latest run
                            // read. A state the block stopped reading no longer triggers re-runs.
                            readSet.clear()
                            val newValue = Snapshot.takeSnapshot(readObserver).run {
                                try {
                                    enter(block)
                                } finally {
                                    dispose()
                                }
                            }
                            // Results equal by equals are dropped, so consecutive emissions always
                            // differ.
                            if (newValue != lastValue) {
                                lastValue = newValue
                                collector.emit(newValue)
                            }
                        }
                    }
                } finally {
                    // Also runs on cancellation, so the apply observer never outlives the
                    // collection.
                    unregisterApplyObserver.dispose()
                }
            }
            2 -> {
                val overlay = this.fifthArg as DirectionOverlay
                val style = this.sixthArg as Style
                val features = this.seventhArg as FeatureCollection
                // Serializes updates on the overlay's mutex so two calls cannot interleave their
                // remove and add steps.
                overlay.mutex.withLock {
                    if (style.f) {
                        if (style.g("direction-image") == null) {
                            // With the image neither in the style nor on the overlay, the lambda
                            // returns early and leaves the existing layer and source as they were.
                            val image = overlay.directionImage ?: return@withLock
                            style.a("direction-image", image)
                        }
                        // Replace the previous marker layer and source with the new features
                        style.m("markerlayer")
                        style.o("markersource")
                        style.addSource(GeoJsonSource("markersource", features))
                        val layer: Layer = SymbolLayer("markerlayer", "markersource")
                        // Sets icon-rotation-alignment to map and ties icon-rotate to a value
                        // built from the name bearing.
                        layer.setProperties(
                            oi.a_2.a0("direction-image"),
                            oi.a_2.Y(false),
                            qe.a_2("icon-rotation-alignment", "map"),
                            qe.a_2("icon-rotate", pe.g_2.c("bearing")),
                        )
                        style.c(layer, "org.maplibre.annotations.points")
                    }
                }
                Unit
            }
            3 -> {
                val collector = receiver as FlowCollector<Float>
                val contentResolver = this.thirdArg as ContentResolver
                val observer = this.sixthArg as y2_2
                // The false argument limits notifications to this Uri, not its descendants.
                contentResolver.registerContentObserver(this.fourthArg as Uri, false, observer)
                try {
                    // Each signal from the observer re-reads the current animator duration scale
                    for (signal in this.seventhArg as Channel<Any?>) {
                        // Falls back to 1.0f when the setting is absent.
                        val scale = Settings.Global.getFloat(
                            (this.fifthArg as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emit(scale)
                    }
                } finally {
                    // Unregisters in finally so the observer is removed after cancellation or an
                    // emit failure too.
                    contentResolver.unregisterContentObserver(observer)
                }
                Unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val mutatorMutex = this.sixthArg as o0_2
                // The !! requires a Job in the scope's context; that Job is what a later, stronger
                // caller cancels.
                val mutator = n0_2(this.fifthArg as m0_2, scope.coroutineContext[Job]!!)
                val currentMutator = mutatorMutex.a
                // Interrupt a running mutation of lower or equal priority, or give up to a higher one
                while (true) {
                    val oldMutator = currentMutator.get() as n0_2?
                    if (oldMutator != null && mutator.a.compareTo(oldMutator.a) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // A failed compareAndSet means another caller changed the slot in between, so
                    // the loop re-reads it and rechecks priority. For example, if the new priority
                    // compares below the holder's, the call throws without touching the slot.
                    // After a successful swap, the displaced holder's job is cancelled.
                    if (currentMutator.compareAndSet(oldMutator, mutator)) {
                        oldMutator?.b?.cancel(kotlinx.coroutines.CancellationException("Mutation interrupted"))
                        break
                    }
                }
                val block = this.seventhArg as suspend () -> Any?
                mutatorMutex.b.withLock {
                    // The finally clears the slot only if it still holds this mutator, so a newer
                    // one that displaced it stays recorded.
                    try {
                        block()
                    } finally {
                        currentMutator.compareAndSet(mutator, null)
                    }
                }
            }
            // Each Ref.ObjectRef is read here at invoke time, so values stored into the holders
            // after construction are the ones passed on.
            5 -> v8.f_2.a(
                this.firstArg as v8.f_2,
                (this.secondArg as Ref.ObjectRef<*>).element as FetchResult?,
                (this.thirdArg as Ref.ObjectRef<*>).element as ComponentRegistry?,
                this.fourthArg as d9.i,
                this.fifthArg,
                (this.sixthArg as Ref.ObjectRef<*>).element as d9.o_2?,
                this.seventhArg as EventListener,
            )
            6 -> executeRequest()
            else -> {
                // Cast to CoroutineScope, although only priority, mutex and block are used.
                val scope = receiver as CoroutineScope
                val mutatorMutex = this.sixthArg as MutatorMutex
                val block = this.seventhArg as suspend () -> Any?
                // Same rule as id 4, through the public MutatorMutex.mutate.
                mutatorMutex.mutate(this.fifthArg as MutatePriority) { block() }
            }
        }
    }

    /**
     * Gets its result in three steps. It runs v8.f_2.b, registers or shuts down component
     * callbacks under a lock, then offers the result to loader.d.F and builds a SuccessResult from
     * it.
     */
    private suspend fun executeRequest(): Any? {
        val loader = this.firstArg as v8.f_2
        val request = this.secondArg as d9.i
        val executeResult = v8.f_2.b(
            loader,
            request,
            this.thirdArg,
            this.fourthArg as d9.o_2,
            this.fifthArg as EventListener,
        ) as v8.a_2
        val callbacks = loader.b
        // Register for component callbacks while the owning loader is still alive, otherwise shut them down
        synchronized(callbacks) {
            val imageLoader = (callbacks.b as WeakReference<*>).get() as p8.q_2?
            if (imageLoader != null) {
                if (callbacks.e as Context? == null) {
                    val context = imageLoader.a_4.a
                    callbacks.e = context
                    context.registerComponentCallbacks(callbacks.d as ComponentCallbacks)
                }
            } else {
                callbacks.d()
            }
        }
        val cacheKey = this.sixthArg as MemoryCache.Key?
        val cached = loader.d.F(cacheKey, request, executeResult)
        // A null value here makes the last SuccessResult argument false.
        val requestOptions = this.seventhArg as v8.i?
        return SuccessResult(
            executeResult.a,
            request,
            executeResult.c,
            if (cached) cacheKey else null,
            executeResult.d,
            executeResult.b,
            requestOptions != null && requestOptions.g,
        )
    }
}
