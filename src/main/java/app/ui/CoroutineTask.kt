/*
 * Runs many unrelated suspend blocks through one resumable state machine. caseIndex is fixed at
 * construction and picks the block; label records which step that block has reached, so each
 * resume re-enters invokeSuspend at the right place. invoke never runs a block on the receiving
 * instance: it asks create for a fresh task, which carries over slot, receiver and argument and,
 * for some cases, stores the invoke value in slot, and then starts that task with invokeSuspend.
 * Before each call that may suspend, a block writes the next label and saves in slot or receiver
 * whatever it reads afterwards. Each such call gets this task as its continuation, and a
 * COROUTINE_SUSPENDED result is passed straight up. The longer blocks live in private methods that
 * invokeSuspend calls by case.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui
import androidx.compose.material3.SnackbarHostState

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import com.ixvibex.dvision.DeviceManager
import com.google.common.util.concurrent.ListenableFuture
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.ContestTopLevel
import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.work.impl.awaitWithin
import kotlin.time.toDuration
import org.maplibre.android.annotations.Marker
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import xi.e
import ai.q
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import ai.j
import ai.w
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects which one runs.
 */
class CoroutineTask private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var slot: Any?,
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?
) : app.coroutines4.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Step counter of the running block. It is 0 on the first call and is set to the next step
     * number just before each call that may suspend; the when at the top of each block reads it on
     * resume. A label a block has no branch for reaches qj.s0_2.s with the "resume before invoke"
     * message and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a case 19 task. receiver holds the deferred that receives the outcome, and argument
     * holds the block, which must be an app.coroutines4.SuspendLambda or the cast fails here.
     */
    constructor(deferred: kotlinx.coroutines.CompletableDeferred<Any?>?, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(19, null, deferred, block as app.coroutines4.SuspendLambda?, completion)

    /**
     * Only caseIndex and argument are given, so slot and receiver start null; create fills slot
     * afterwards for the cases whose block needs the invoke value, such as 12 and 16.
     */
    constructor(caseIndex: Int, argument: Any?, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(caseIndex, null, null, argument, completion)

    /**
     * Takes caseIndex last and sets slot, receiver and argument all at once, for cases that need
     * all three values, such as 1, 3, 5, 6, 15, 20, 26 and 28.
     */
    constructor(slot: Any?, receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, slot, receiver, argument, completion)

    /**
     * slot starts null; create sets it after construction where the block reads the invoke value
     * from it.
     */
    constructor(receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<Any?>?, caseIndex: Int) :
        this(caseIndex, null, receiver, argument, completion)

    /**
     * Builds a case 13 task. receiver is the block to run and argument the completer that receives
     * its value, its error or its cancellation.
     */
    constructor(block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>?, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(13, null, block as app.coroutines4.SuspendLambda?, completer, completion)

    /**
     * Case 15. Label 0 starts loading the ranking list for the activity's contest and the ranking
     * type in argument, and label 1 takes the resumed list. Each entry that has a rank and a map
     * position becomes a GeoJSON point feature. The method then builds a clustered source and two
     * symbol layers and passes a style callback to requireMapView().mapView.a. activity.markers is
     * cleared and refilled with exactly the entries that got a feature.
     */
    private fun updateHeatmap(result: Any?): Any? {
        val activity = receiver as ContestNativeGlobalHeatmapActivity
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val rankings: Any?
        when (label) {
            0 -> {
                ib.x_2.J(result)
                // slot holds the repository. It is only read at label 0, so it is not kept for the
                // resume.
                val repository = slot as org.maplibre.android.location.s_2
                val contestId = activity.contestUid
                val rankingType = argument as ContestRankingType
                // Set before the call so that a resume carrying the list takes branch 1.
                label = 1
                rankings = (suspend { repository.loadContestRanking(contestId, 0, rankingType) })
                    .startCoroutineUninterceptedOrReturn(this)
                if (rankings === suspended) {
                    return suspended
                }
            }
            // Resumed with the loaded list as result.
            1 -> {
                ib.x_2.J(result)
                rankings = result
            }
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val fontName = activity.textFont
        val offsetX = activity.textOffsetX
        val clusterProperty = activity.pointCountProperty
        // Each entry is reduced to its topLevel. The list must hold
        // app.contest2.ContestLeaderboardEntry items; any other item fails the cast.
        val tops = (rankings as List<*>).map { (it as app.contest2.ContestLeaderboardEntry).topLevel }

        val features: ArrayList<org.maplibre.geojson.Feature> =
            ArrayList<Feature>()

        val selected = activity.markers
        // Cleared before the loop, so entries from an earlier load do not stay in the selection.
        selected.clear()

        tops.forEach { item ->

            val top = item as app.contest2.TopLevelContest? ?: return@forEach

            val contest: ContestTopLevel = top.topLevel

            // Entries with no rank for the activity's current sortType, or with either map
            // coordinate missing, are skipped: they get no feature and are not added to markers.
            val rank = top.getRankFor(activity.sortType) ?: return@forEach

            val lat = contest.getMapLatitude() ?: return@forEach
            val lng = contest.getMapLongitude() ?: return@forEach

            // Added only after all three checks pass, so markers and the feature list hold the
            // same entries in the same order.
            selected.add(top)

            // GeoJSON points take longitude first and latitude second, so lng and lat are passed
            // in that order.
            val feature: org.maplibre.geojson.Feature =
                org.maplibre.geojson.Feature.fromGeometry(
                    org.maplibre.geojson.Point.fromLngLat(lng.toDouble(), lat.toDouble())
                )

            // Uid and Rank are stored on the feature. The rank layer reads Rank as its text and
            // reads the IconSize and TextSize properties set below for its sizes.
            feature.addNumberProperty("Uid", top.getUid2())
            feature.addNumberProperty("Rank", rank)

            // The first three ranks get their own icon and text sizes
            when (rank) {
                // Example: rank 2 takes secondIconSize and secondTextSize, while rank 4 or higher,
                // or 0, takes the other sizes.
                1 -> {
                    feature.addNumberProperty("IconSize", activity.firstIconSize)
                    feature.addNumberProperty("TextSize", activity.firstTextSize)
                }
                2 -> {
                    feature.addNumberProperty("IconSize", activity.secondIconSize)
                    feature.addNumberProperty("TextSize", activity.secondTextSize)
                }
                3 -> {
                    feature.addNumberProperty("IconSize", activity.thirdIconSize)
                    feature.addNumberProperty("TextSize", activity.thirdTextSize)
                }
                else -> {
                    feature.addNumberProperty("IconSize", activity.otherIconSize)
                    feature.addNumberProperty("TextSize", activity.otherTextSize)
                }
            }

            features.add(feature)
        }

        val collection: FeatureCollection = FeatureCollection.fromFeatures(features)

        // Clustered GeoJSON source
        val options = org.maplibre.android.style.sources.d_2(1)
        // Clustering options for the source: points within a radius of 32 are merged into clusters
        // up to zoom 14, and above that zoom each point is drawn on its own.
        options["cluster"] = true
        options["clusterMaxZoom"] = 14
        options["clusterRadius"] = 32

        // The source is created under activity.markerSourceId and filled with the collection
        // before either layer refers to it by id.
        val source: GeoJsonSource = GeoJsonSource()
        source.initialize(activity.markerSourceId, options)
        source.b(collection)

        // Layer for single, unclustered ranks
        val rankLayer = SymbolLayer(activity.markerLayerId, source.getId())
        // The rank layer's filter is a "!" array wrapped around a "has" test on
        // pointCountProperty, so this layer only draws features that lack the cluster property.
        val hasCluster = arrayOf<pe.g_2>(pe.b_2(clusterProperty))
        val notClustered = arrayOf(pe.g_2("has", hasCluster))
        Layer.a()
        val rankFilter = ArrayList<Any?>()
        rankFilter.add("!")
        val negated = notClustered[0]
        // An expression is added through its a field when it is a pe.f_2, and as its toArray()
        // form otherwise. The cluster filter below makes the same choice.
        if (negated is pe.f_2) {
            rankFilter.add(negated.a)
        } else {
            rankFilter.add(negated.toArray())
        }
        // The filter is written as a plain object array holding "!" followed by the negated
        // expression.
        rankLayer.nativeSetFilter(rankFilter.toTypedArray())
        val rankIcon = oi.a_2.a0(activity.markerIconId)
        val rankAnchor = qe.a_2("icon-anchor", "bottom")
        val rankAllowOverlap = oi.a_2.Y(true)
        val rankIgnorePlacement = oi.a_2.Z()
        // Icon size, text and text size come from each feature's IconSize, Rank and TextSize
        // properties, so markers differ by rank.
        val rankIconSize = qe.a_2("icon-size", pe.g_2.c("IconSize"))
        val rankText = pe.g_2.c("Rank")
        val fonts = arrayOf(fontName)
        val rankTextField = qe.a_2("text-field", rankText)
        val rankTextSize = qe.a_2("text-size", pe.g_2.c("TextSize"))
        // Rank text is offset by (textOffsetX, textOffsetY); cluster text below keeps textOffsetX
        // but uses 0 vertically.
        val rankOffset = arrayOf(offsetX, activity.textOffsetY)
        val rankTextOffset = qe.a_2("text-offset", rankOffset)
        val rankTextFont = qe.a_2("text-font", fonts)
        val resources: Resources = activity.getResources()
        val rankTextColor = yb.a_2.j(resources.getColor(R.color.primary_text_color, null))
        rankLayer.d(
            rankIcon, rankAnchor, rankAllowOverlap, rankIgnorePlacement, rankIconSize, rankTextField,
            rankTextSize, rankTextOffset, rankTextFont, qe.b_2("text-color", rankTextColor),
            qe.a_2("text-allow-overlap", true)
        )

        // Layer for clusters
        val clusterLayer = SymbolLayer(activity.clusterLayerId, source.getId())
        // The cluster layer's filter is the plain "has" test on the same property. Together with
        // the "!" filter above, every feature is drawn by exactly one of the two layers.
        val clusterHas = arrayOf<pe.g_2>(pe.b_2(clusterProperty))
        Layer.a()
        val clusterFilter = ArrayList<Any?>()
        clusterFilter.add("has")
        for (expression in clusterHas) {
            if (expression is pe.f_2) {
                clusterFilter.add(expression.a)
            } else {
                clusterFilter.add(expression.toArray())
            }
        }
        clusterLayer.nativeSetFilter(clusterFilter.toTypedArray())
        val clusterIcon = oi.a_2.a0(activity.clusterIconId)
        val clusterAnchor = qe.a_2("icon-anchor", "center")
        val clusterAllowOverlap = oi.a_2.Y(true)
        val clusterIgnorePlacement = oi.a_2.Z()
        // Cluster icons and cluster text have fixed sizes of 0.4 and 20, whatever ranks the
        // cluster holds.
        val clusterIconSize = qe.a_2("icon-size", 0.4f)
        // The cluster label shows the value of activity.pointCountAbbreviatedProperty on each
        // cluster feature.
        val clusterTextField = qe.a_2("text-field", pe.g_2.c(activity.pointCountAbbreviatedProperty))
        val clusterTextAnchor = qe.a_2("text-anchor", "center")
        val clusterTextJustify = qe.a_2("text-justify", "center")
        val clusterTextSize = qe.a_2("text-size", 20.0f)
        val clusterOffset = arrayOf(offsetX, 0.0f)
        val clusterTextOffset = qe.a_2("text-offset", clusterOffset)
        val clusterFonts = arrayOf(fontName)
        val clusterTextFont = qe.a_2("text-font", clusterFonts)
        val clusterTextColor = yb.a_2.j(activity.getResources().getColor(R.color.badge_text_color, null))
        clusterLayer.d(
            clusterIcon, clusterAnchor, clusterAllowOverlap, clusterIgnorePlacement, clusterIconSize,
            clusterTextField, clusterTextAnchor, clusterTextJustify, clusterTextSize, clusterTextOffset,
            clusterTextFont, qe.b_2("text-color", clusterTextColor)
        )

        // Inside the style callback, both layer ids go to style.m and the source id to style.o
        // first. After that, the source goes to style.e, and then the cluster layer and the rank
        // layer go to style.b, in that order.
        activity.requireMapView().mapView.a(org.maplibre.android.maps.o0_2 { map ->
            map.j { style ->
                style.m(rankLayer.getId()); style.m(clusterLayer.getId()); style.o(source.getId())
                style.e(source); style.b(clusterLayer); style.b(rankLayer)
            }
        })

        return hb.y_2.a
    }

    /**
     * Case 20. At label 0, an expedited work spec on an API level below S first hands a
     * CoroutineTask2 block (case 20) and the task executor's main-thread executor to ic.d0_2.O.
     * The method then logs, calls worker.startWork() and waits on the returned future through
     * awaitWithin. The future's value is returned as the block's result at label 2, or directly
     * when the wait does not suspend.
     */
    private fun runWorker(result: Any?): Any? {
        val worker = receiver as androidx.work.ListenableWorker
        val runner = slot as androidx.work.impl.WorkerWrapper
        val spec = runner.workSpec
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ib.x_2.J(result)
                val context = worker.applicationContext
                val foregroundUpdater = argument as androidx.work.impl.utils.WorkForegroundUpdater
                val taskExecutor = worker.taskExecutor
                label = 1
                // outcome starts as hb.y_2.a. When the expedited step is skipped, or does not
                // suspend, control falls through to startWork in this same call.
                var outcome: Any? = hb.y_2.a
                // The foreground step runs only for expedited work below Android 12 (API S).
                if (spec.expedited && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val executor = taskExecutor.mainThreadExecutor
                    val foreground = ic.d0_2.O(
                        ic.d0_2.s(executor),
                        CoroutineTask2(worker, spec, foregroundUpdater, context, null, 20),
                        this
                    )
                    if (foreground === suspended) {
                        outcome = foreground
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Resumed after the foreground step. The result is not used, and control goes on to
            // start the work.
            1 -> ib.x_2.J(result)
            // Resumed with the awaited future's value, which becomes the block's result.
            2 -> {
                ib.x_2.J(result)
                return result
            }
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        d8.w_2.e().a(androidx.work.Logger.tagWithPrefix("WorkerWrapper"), "Starting work for " + spec.workerClassName)
        val future = worker.startWork() as ListenableFuture<Any?>
        // Set before the wait, so that a resume with the future's value takes branch 2.
        label = 2
        return (suspend { future.awaitWithin(worker) }).startCoroutineUninterceptedOrReturn(this)
    }

    /** Starts the repository's device lookup with this task as its continuation (COROUTINE_SUSPENDED or the devices). */
    private fun devicesOf(store: app.devices.DeviceRepository, type: app.devices.DeviceType): Any? =
        (suspend { store.getDevices(type) }).startCoroutineUninterceptedOrReturn(this)

    /**
     * Case 21. Looks up devices of five types in a fixed order: cadence, pulse, Loup cockpit,
     * Coachsmart cockpit and Impulse cockpit. Cadence and pulse devices become subscriptions on
     * listenerRegistry, and cockpit devices become children of sensorService. The nested labelled
     * do-while(false) blocks let a resume at a given label skip the earlier steps and go straight
     * to the loop that handles that lookup's result. Every lookup goes through devicesOf with this
     * task as continuation.
     */
    private fun registerSensors(result: Any?): Any? {
        var outcome = result
        val context = receiver as Context
        val registry = argument as app.devices.SensorHub
        val sensors = registry.sensorService
        val manager = registry.listenerRegistry
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        lateinit var store: app.devices.DeviceRepository
        impulse@ do {
            devices@ do {
                coachsmart@ do {
                    loup@ do {
                        pulse@ do {
                            when (label) {
                                0 -> {
                                    ib.x_2.J(result)
                                    val appContext = context.getApplicationContext()
                                    // The repository is kept in slot across every suspension.
                                    // Branches 1 to 4 read it back, because the local store does
                                    // not survive a resume.
                                    store = app.devices.DeviceRepository.appHelper.getSecondaryInstance(appContext)
                                    slot = store
                                    label = 1
                                    val found = devicesOf(store, app.devices.DeviceType.CadenceSensor)
                                    if (found === suspended) {
                                        return suspended
                                    }
                                    outcome = found
                                }
                                1 -> {
                                    store = slot as app.devices.DeviceRepository
                                    // Label 1 carries the cadence set and falls through to the
                                    // cadence loop below.
                                    ib.x_2.J(result)
                                }
                                2 -> {
                                    store = slot as app.devices.DeviceRepository
                                    ib.x_2.J(result)
                                    // Labels 2 to 5 each break out to the loop that handles their
                                    // own lookup's result: pulse, Loup, Coachsmart and Impulse, in
                                    // that order.
                                    break@pulse
                                }
                                3 -> {
                                    store = slot as app.devices.DeviceRepository
                                    ib.x_2.J(result)
                                    break@loup
                                }
                                4 -> {
                                    store = slot as app.devices.DeviceRepository
                                    ib.x_2.J(result)
                                    break@coachsmart
                                }
                                5 -> {
                                    // Label 5 does not need the repository, since only the Impulse
                                    // loop remains.
                                    ib.x_2.J(result)
                                    break@impulse
                                }
                                else -> {
                                    qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // The lookup result is a SortedSet of app.devices.BluetoothDeviceBase.
                            // Each cadence device becomes a ChannelSubscription keyed by its
                            // address.
                            for (item in outcome as SortedSet<*>) {
                                val device = item as app.devices.BluetoothDeviceBase
                                manager.subscriptions.add(app.sync.ChannelSubscription(device.address, manager))
                            }
                            slot = store
                            label = 2
                            outcome = devicesOf(store, app.devices.DeviceType.PulseSensor)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } while (false)
                        for (item in outcome as SortedSet<*>) {
                            val device = item as app.devices.BluetoothDeviceBase
                            // Each pulse device becomes a DeviceSubscription keyed by its address.
                            manager.subscriptions.add(app.sync.DeviceSubscription(device.address, manager))
                        }
                        // When Loup is unsupported, break@devices skips the Loup and Coachsmart
                        // lookups as well as the target-device check, and control goes straight to
                        // the Impulse check.
                        if (!app.net.ssl.FeatureUtils.isLoupSupported(context.getApplicationContext())) {
                            break@devices
                        }
                        slot = store
                        label = 3
                        outcome = devicesOf(store, app.devices.DeviceType.LoupCockpit)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } while (false)
                    for (item in outcome as SortedSet<*>) {
                        val device = item as app.devices.BluetoothDeviceBase
                        // Each Loup cockpit is added as a TurnGuidance child bound to its address.
                        sensors.addChild(app.guidance.TurnGuidance(context.getApplicationContext(), device.address, manager))
                    }
                    slot = store
                    label = 4
                    outcome = devicesOf(store, app.devices.DeviceType.CoachsmartCockpit)
                    if (outcome === suspended) {
                        return suspended
                    }
                } while (false)
                for (item in outcome as SortedSet<*>) {
                    val device = item as app.devices.BluetoothDeviceBase
                    // Each Coachsmart cockpit is added as a BikeNavigationDisplay child.
                    sensors.addChild(app.guidance.BikeNavigationDisplay(context.getApplicationContext(), device.address, manager))
                }
                // A DeviceNavigationHandler is added whenever DeviceManager reports a target
                // device, whether or not any cockpit was found.
                if (DeviceManager(context).targetDevice != null) {
                    sensors.addChild(app.guidance.DeviceNavigationHandler(Objects.requireNonNull(context.getApplicationContext())))
                }
            } while (false)
            if (!app.net.ssl.FeatureUtils.isImpulseSupported(context.getApplicationContext())) {
                return hb.y_2.a
            }
            // slot is cleared before the last lookup, because no later step reads the repository.
            slot = null
            label = 5
            outcome = devicesOf(store, app.devices.DeviceType.ImpulseCockpit)
            if (outcome === suspended) {
                return suspended
            }
        } while (false)
        for (item in outcome as SortedSet<*>) {
            val device = item as app.devices.BluetoothDeviceBase
            // Each Impulse cockpit is added as a SimpleNavigationDisplay child. When Impulse is
            // unsupported, the method has already returned before this lookup.
            sensors.addChild(app.guidance.SimpleNavigationDisplay(context.getApplicationContext(), device.address, manager))
        }
        return hb.y_2.a
    }

    /**
     * Case 23. Collects flow and writes every emitted item to the producer scope's value, so the
     * state always holds the latest item. When receiver equals lb.h_2.a, the flow is collected in
     * the caller's context (label 1); any other context wraps the collection in withContext (label
     * 2). Both labels end the same way once the flow completes.
     */
    private fun collectIntoState(result: Any?): Any? {
        val flow = argument as kotlinx.coroutines.flow.Flow<Any?>
        val context = receiver as kotlin.coroutines.CoroutineContext
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ib.x_2.J(result)
                // slot holds the ProduceStateScope that create stored from the invoke value.
                val producer = slot as ProduceStateScope<Any?>
                if (context == lb.h_2.a) {
                    val collector = kotlinx.coroutines.flow.FlowCollector<Any?> { producer.value = it }
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                } else {
                    label = 2
                    if ((suspend { kotlinx.coroutines.withContext(context) { flow.collect { producer.value = it } } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
            }
            1, 2 -> ib.x_2.J(result)
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return hb.y_2.a
    }

    /**
     * Case 24. Copies the picked Uri to the cache on qc.e_2.c, then hands an import block to
     * ic.d0_2.D through androidx.lifecycle.d1_2.g(importer.a). The block is ug.a_2 for team-based
     * ranking levels and dh.f_2 for member levels, and the caller does not wait for it.
     */
    private fun importRankingFile(result: Any?): Any? {
        var outcome = result
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val importer: xi.RankingFileImporter
        when (label) {
            0 -> {
                ib.x_2.J(result)
                val activity = receiver as ContestRankingListActivity
                // With no importer on the activity, nothing is copied and the block ends at once.
                importer = activity.e ?: return hb.y_2.a
                val uri = argument as Uri
                val appContext = activity.getApplicationContext()
                // The importer is kept in slot because the copy may suspend, and label 1 reads it
                // back.
                slot = importer
                label = 1
                outcome = (suspend { kotlinx.coroutines.withContext(qc.e_2.c) { app.profile.queries.RemoteViewsUtils.copyUriToCache(appContext, uri) } }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                importer = slot as xi.RankingFileImporter
                ib.x_2.J(result)
            }
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null file from the copy ends the block without calling importer.h.
        val file = outcome as File?
        val owner = importer.a
        if (file != null) {
            val contestId = importer.c
            if (contestId != null) {
                // Called once both a file and a contest id exist, before the level is checked, so
                // it also runs when the level turns out to be unknown or neither team-based nor
                // member.
                importer.h(true)
                val rankingType = importer.b
                val level: String? = rankingType?.getLevel()
                // A null ranking type, a null level or a code that findTypeByCode does not know
                // leaves rankingLevel null, and no import is started.
                val rankingLevel = level?.let { app.contest2.ContestScope.findTypeByCode(it) }
                if (rankingLevel != null) {
                    // Team-based is tested first, so a level that reports both team-based and
                    // member takes the ug.a_2 import.
                    if (rankingLevel.isTeamBased()) {
                        ic.d0_2.D(androidx.lifecycle.d1_2.g(owner), null, null, ug.a_2(importer, file, null, 13), 3)
                    } else if (rankingLevel.isMember()) {
                        ic.d0_2.D(
                            androidx.lifecycle.d1_2.g(owner), null, null,
                            dh.f_2(importer, contestId, file, null, 8), 3
                        )
                    }
                }
            }
        }
        return hb.y_2.a
    }

    /**
     * Case 25. Sends constraint states into the producer scope for the required network request of
     * the Constraints in receiver, and keeps the network callback registered until the channel
     * closes. A timeout job sends ConstraintsNotMet after tracker.b milliseconds unless a callback
     * state arrives first. With no required request, the channel is closed at once and nothing is
     * registered.
     */
    private fun observeNetworkRequest(result: Any?): Any? {
        val tracker = argument as h8.e_2
        val connectivityManager: ConnectivityManager = tracker.a
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            // Label 0 falls through to the setup below. Label 1 is the resume after awaitClose
            // ends.
            0 -> {}
            1 -> {
                ib.x_2.J(result)
                return hb.y_2.a
            }
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ib.x_2.J(result)
        val scope = slot as kotlinx.coroutines.channels.ProducerScope<Any?>
        val request: NetworkRequest? = (receiver as androidx.work.Constraints).requiredNetworkRequest
        if (request == null) {
            val channel = scope as kotlinx.coroutines.channels.SendChannel<Any?>
            channel.close(null)
            return hb.y_2.a
        }
        // Launched in the producer scope, so it runs next to the callback and is cancelled with
        // the scope.
        val job = scope.launch {
            kotlinx.coroutines.delay(tracker.b)
            d8.w_2.e().a(h8.j_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${tracker.b} ms")
            scope.trySend(androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(7))
        }
        // Shared by the callback and the registration-failure path. It cancels the timeout job
        // before sending, so a late ConstraintsNotMet cannot follow a real state.
        val onState: (Any?) -> Unit = { state -> job.cancel(null); scope.trySend(state) }
        val unregister: () -> Any?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            unregister = h8.h_2.a(connectivityManager, request, onState)
        } else {
            val callback = h8.d_2(onState)
            // Records whether registration succeeded, so the unregister function only unregisters
            // a callback that was registered.
            val registered = kotlin.jvm.internal.Ref.BooleanRef()
            try {
                d8.w_2.e().a(h8.j_2.a, "NetworkRequestConstraintController register callback")
                connectivityManager.registerNetworkCallback(request, callback)
                registered.element = true
            } catch (e: RuntimeException) {
                // Any other RuntimeException is rethrown. An exception whose class name fc.q_2.j0
                // matches against "TooManyRequestsException" is logged and reported as
                // ConstraintsNotMet through onState.
                if (!fc.q_2.j0(e.javaClass.getName(), "TooManyRequestsException", false)) {
                    throw e
                }
                d8.w_2.e().b(h8.j_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                onState.invoke(androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(7))
            }
            unregister = {
                if (registered.element) {
                    d8.w_2.e().a(h8.j_2.a, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
        }
        // awaitClose suspends until the channel is closed or the scope is cancelled, then calls
        // unregister, so the callback lives exactly as long as the channel.
        label = 1
        if ((suspend { scope.awaitClose { unregister() } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return hb.y_2.a
    }

    /**
     * Case 26. Collects the tracker's flow for the work spec and passes each state to the listener
     * together with that spec. The block ends only when the flow completes.
     */
    private fun trackConstraints(result: Any?): Any? {
        val spec = receiver as androidx.work.impl.model.WorkSpec
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ib.x_2.J(result)
                val flow = (slot as androidx.work.impl.constraints.WorkConstraintsTracker).track(spec)
                val listener = argument as androidx.work.impl.constraints.OnConstraintsStateChangedListener
                label = 1
                // Label 1 is set first, so completion of the collection resumes into branch 1.
                if ((suspend { flow.collect { listener.onConstraintsStateChanged(spec, it) } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> ib.x_2.J(result)
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return hb.y_2.a
    }

    /**
     * Case 27. Runs the repository step, then loads the data, posts it to viewModel.favorites, and
     * asks for a sync through SyncNotifier.
     */
    private fun reloadAndPost(result: Any?): Any? {
        // Label 0 passes a SyncDispatchAction with the request to kd.d_2.C on the repository's
        // database, and label 1 resumes after it. Label 2 resumes after fetchLocations, with the
        // loaded list as result.
        val viewModel = receiver as app.favoritelocation.ui.FavoriteLocationViewModel
        val repository = viewModel.repository
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ib.x_2.J(result)
                val request = argument as app.favorite.FavoriteLocation2
                label = 1
                val outcome = kd.d_2.C(repository.database, false, true, app.favorite.SyncDispatchAction(repository as app.favorite.SyncCoordinator, request, 1), this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ib.x_2.J(result)
            // The same ending as the path that does not suspend below: the loaded locations are
            // posted, then a sync is requested.
            2 -> {
                val liveData = slot as androidx.lifecycle.MutableLiveData<Any?>
                ib.x_2.J(result)
                liveData.postValue(result)
                val application: Application = viewModel.getApplication()
                app.sync.SyncNotifier.requestSync(application, true)
                return hb.y_2.a
            }
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val liveData = viewModel.favorites as androidx.lifecycle.MutableLiveData<Any?>
        // The live data goes to slot so that the label 2 resume can post to it.
        slot = liveData
        label = 2
        val loaded = (suspend { repository.fetchLocations() }).startCoroutineUninterceptedOrReturn(this)
        if (loaded === suspended) {
            return suspended
        }
        liveData.postValue(loaded)
        val application: Application = viewModel.getApplication()
        app.sync.SyncNotifier.requestSync(application, true)
        return hb.y_2.a
    }

    /**
     * Case 28. boundsProvider gives a rectangle for the given layout coordinates. When it is null,
     * or z.z_2.E0 returns true for the responder and that rectangle, the block ends at once.
     * Otherwise a z.w_2 request is placed in the responder's queue, and the caller suspends until
     * the request's continuation is resumed or cancelled.
     */
    private fun bringIntoView(result: Any?): Any? {
        val node = slot as j0.h_2
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = hb.y_2.a
        when (label) {
            0 -> {}
            1 -> {
                ib.x_2.J(result)
                return unit
            }
            else -> {
                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ib.x_2.J(result)
        val responder = node.x
        val boundsProvider = j0.g_2(node, receiver as androidx.compose.ui.layout.LayoutCoordinates, argument as (() -> Any?))
        // Set before the suspending call, so any resume takes branch 1 and ends with hb.y_2.a.
        label = 1
        val bounds = boundsProvider.invoke() as androidx.compose.ui.geometry.Rect?
        val outcome: Any?
        if (bounds != null && !z.z_2.E0(responder, bounds, 0L, 0L, 3)) {
            val pending = (suspend { kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
            val request = z.w_2(boundsProvider, continuation)
            val queue = responder.Z
            val requests = queue.a
            val current = boundsProvider.invoke() as androidx.compose.ui.geometry.Rect?
            if (current == null) {
                // The bounds are read again inside the suspension. If they have become null, the
                // caller resumes at once and no request is queued.
                continuation.resumeWith(Result.success(unit))
            } else {
                // Cancelling the waiting caller removes its own request from the queue.
                continuation.invokeOnCancellation { requests.remove(request) }
                // The queue is walked from the newest request (the last index) down to the oldest.
                val range = e8.u_2.c0(0, requests.size)
                val first = range.first
                var index = range.last
                // Insert the request behind the newest one that covers it
                inserted@ do {
                    if (first <= index) {
                        while (true) {
                            val existing = (requests[index] as z.w_2).a_4.invoke() as androidx.compose.ui.geometry.Rect?
                            if (existing != null) {
                                val intersection = current.intersect(existing)
                                // If the new rectangle lies inside an existing one, it is inserted
                                // just after that request and the walk stops. Example: new
                                // (10,10,20,20) inside existing (0,0,100,100) intersects to the
                                // new rectangle, so it goes in at index + 1.
                                if (intersection.equals(current)) {
                                    requests.add(index + 1, request)
                                    break@inserted
                                }
                                // When neither rectangle contains the other, cancel is called on b
                                // of every request from this index to the end, with the
                                // interruption message. A request that the new rectangle contains
                                // is kept, and the walk goes on.
                                if (!intersection.equals(existing)) {
                                    val cancellation = CancellationException(
                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                    )
                                    var last = requests.size - 1
                                    if (index <= last) {
                                        while (true) {
                                            (requests[last] as z.w_2).b.cancel(cancellation)
                                            if (last == index) {
                                                break
                                            }
                                            last--
                                        }
                                    }
                                }
                            }
                            if (index == first) {
                                break
                            }
                            index--
                        }
                    }
                    // Reached when no remaining request contains the new rectangle, which is then
                    // placed at the front of the queue.
                    requests.add(0, request)
                } while (false)
                if (!responder.k0) {
                    responder.F0(0L)
                }
            }
            } }).startCoroutineUninterceptedOrReturn(this)
            // Any value other than COROUTINE_SUSPENDED from the wait is replaced by hb.y_2.a.
            outcome = if (pending !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) unit else pending
        } else {
            outcome = unit
        }
        if (outcome === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Builds the task for one run. It keeps the same caseIndex, carries slot, receiver and
     * argument over through the matching constructor and, for cases whose block reads the invoke
     * value, stores that value in slot. Any caseIndex not listed builds a case 29 task.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val completion = completion as kotlin.coroutines.Continuation<Any?>
        when (caseIndex) {
            0 -> {
                // Case 0 keeps the invoke value, which is the scope, in slot. Cases 7, 9, 10, 12,
                // 13, 16, 17, 19, 22, 23 and 25 do the same with their own value type.
                val task = CoroutineTask(receiver as androidx.compose.foundation.interaction.MutableInteractionSource?, argument as l6_2?, completion, 0)
                task.slot = value
                return task
            }
            1 -> return CoroutineTask(slot as ub?, receiver as androidx.compose.foundation.MutatePriority?, argument as (suspend androidx.compose.foundation.gestures.DragScope.() -> Unit)?, completion, 1)
            2 -> return CoroutineTask(receiver as ai.j_2?, argument as app.route.Way2?, completion, 2)
            3 -> return CoroutineTask(
                slot as Marker?, receiver as WayPlanningAndDetailsActivity?,
                argument as app.map.camera.MarkerSelection?, completion, 3
            )
            4 -> return CoroutineTask(receiver as app.route.Way2?, argument as ai.g1_2?, completion, 4)
            5 -> return CoroutineTask(slot as ai.g1_2?, receiver as app.route.Waypoint?, argument as ArrayList<*>?, completion, 5)
            6 -> return CoroutineTask(slot as app.ui2.SnapSpec?, receiver as Context?, argument as SnackbarHostState?, completion, 6)
            7 -> {
                val task = CoroutineTask(receiver as b1.g1_2?, argument as MutableState<Any?>?, completion, 7)
                task.slot = value
                return task
            }
            8 -> return CoroutineTask(receiver as kotlinx.coroutines.flow.MutableStateFlow<Any?>?, argument as androidx.compose.material3.TooltipState?, completion, 8)
            9 -> {
                val task = CoroutineTask(receiver as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, argument as b2.a_2?, completion, 9)
                task.slot = value
                return task
            }
            10 -> {
                val task = CoroutineTask(receiver as v.b_2?, argument as v.b_2?, completion, 10)
                task.slot = value
                return task
            }
            11 -> return CoroutineTask(receiver as Array<String>?, argument as c7.p_2?, completion, 11)
            12 -> {
                val task = CoroutineTask(12, argument as c7.d1_2?, completion)
                task.slot = value
                return task
            }
            13 -> {
                val task = CoroutineTask(
                    (receiver as app.coroutines4.SuspendLambda?) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
                    argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>?,
                    completion
                )
                task.slot = value
                return task
            }
            14 -> return CoroutineTask(receiver as ContestDetailsActivity?, argument as app.contest2.ContestMemberItem?, completion, 14)
            15 -> return CoroutineTask(
                slot as org.maplibre.android.location.s_2?, receiver as ContestNativeGlobalHeatmapActivity?,
                argument as ContestRankingType?, completion, 15
            )
            16 -> {
                val task = CoroutineTask(16, argument as e5.d0_2?, completion)
                task.slot = value
                return task
            }
            17 -> {
                val task = CoroutineTask(receiver as e5.d0_2?, argument as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, completion, 17)
                task.slot = value
                return task
            }
            18 -> return CoroutineTask(receiver as kotlin.jvm.internal.Ref.ObjectRef<Any?>?, argument as e7.v_2?, completion, 18)
            19 -> {
                val task = CoroutineTask(receiver as kotlinx.coroutines.CompletableDeferred<Any?>?, (argument as app.coroutines4.SuspendLambda?) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, completion)
                task.slot = value
                return task
            }
            20 -> return CoroutineTask(slot as androidx.work.impl.WorkerWrapper?, receiver as androidx.work.ListenableWorker?, argument as androidx.work.impl.utils.WorkForegroundUpdater?, completion, 20)
            21 -> return CoroutineTask(receiver as Context?, argument as app.devices.SensorHub?, completion, 21)
            22 -> {
                val task = CoroutineTask(receiver as kotlin.jvm.functions.Function3<*, *, *, *>?, argument as androidx.compose.runtime.MonotonicFrameClock?, completion, 22)
                task.slot = value
                return task
            }
            23 -> {
                val task = CoroutineTask(receiver as kotlin.coroutines.CoroutineContext?, argument as kotlinx.coroutines.flow.Flow<Any?>?, completion, 23)
                task.slot = value
                return task
            }
            24 -> return CoroutineTask(receiver as ContestRankingListActivity?, argument as Uri?, completion, 24)
            25 -> {
                val task = CoroutineTask(receiver as androidx.work.Constraints?, argument as h8.e_2?, completion, 25)
                task.slot = value
                return task
            }
            26 -> return CoroutineTask(slot as androidx.work.impl.constraints.WorkConstraintsTracker?, receiver as androidx.work.impl.model.WorkSpec?, argument as androidx.work.impl.constraints.OnConstraintsStateChangedListener?, completion, 26)
            27 -> return CoroutineTask(receiver as app.favoritelocation.ui.FavoriteLocationViewModel?, argument as app.favorite.FavoriteLocation2?, completion, 27)
            28 -> return CoroutineTask(slot as j0.h_2?, receiver as androidx.compose.ui.layout.LayoutCoordinates?, argument as (() -> Any?)?, completion, 28)
            else -> return CoroutineTask(slot as jg.t_2?, receiver as String?, argument as String?, completion, 29)
        }
    }

    /**
     * Every branch builds a new task with create and starts it with Result.success(Unit). The
     * branches differ only in the type value is cast to, so a value of the wrong type fails before
     * the block starts.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val completion = continuation as kotlin.coroutines.Continuation<Any?>
        return when (caseIndex) {
            7 -> (create(value as kotlinx.coroutines.flow.Flow<Any?>?, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
            12 -> (create(value as c7.s0_2?, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
            16 -> (create(value as kotlinx.coroutines.flow.FlowCollector<Any?>?, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
            23 -> (create(value as ProduceStateScope<Any?>?, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
            25 -> (create(value as kotlinx.coroutines.channels.ProducerScope<Any?>?, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
            else -> (create(value as kotlinx.coroutines.CoroutineScope?, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Entry point for every start and resume. It unwraps outcome and dispatches on caseIndex. For
     * every step except those named below, a failed outcome is thrown here by getOrThrow before
     * any block code runs; for example, case 6 resumed at label 2 with a failure never reaches its
     * when.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Cases 7, 8, 13 and 19 at label 1 and case 12 at label 2 catch a resumed failure
        // themselves (ib.x_2.J inside their try), so it reaches them unthrown.
        val result: Any? = if (label == 1 && (caseIndex == 7 || caseIndex == 8 || caseIndex == 13 || caseIndex == 19) || label == 2 && caseIndex == 12) outcome.getOrElse { createFailure(it) } else outcome.getOrThrow()
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Case 0. Collects the interaction source's interactions into a g6_2 collector built
            // from a fresh list, the invoke scope and argument. The block ends only if that flow
            // completes.
            0 -> {
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val scope = slot as kotlinx.coroutines.CoroutineScope
                        val collected = ArrayList<Any?>()
                        val sharedFlow = (receiver as androidx.compose.foundation.interaction.MutableInteractionSource).interactions
                        val collector = g6_2(collected, 0, scope, argument as l6_2)
                        label = 1
                        if ((suspend { sharedFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ib.x_2.J(result)
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hb.y_2.a
            }

            // Case 1. owner is the ub in slot; its m, r and q fields give the busy flag, the
            // scroll scope and the value that receives mutateWith.
            1 -> {
                val owner = slot as ub
                val busy = owner.m
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        // busy is set before the call and set back to false once the call ends,
                        // also when it is cancelled or throws.
                        busy.value = true
                        val scrollScope = owner.r
                        val pending = owner.q
                        val priority = receiver as androidx.compose.foundation.MutatePriority
                        val action = argument as suspend androidx.compose.foundation.gestures.DragScope.() -> Unit
                        label = 1
                        // coroutineScope does not return until every child launched by the action
                        // has finished, so the finally clears busy only after all that work is
                        // done.
                        if ((suspend { kotlinx.coroutines.coroutineScope { try { pending.mutateWith(scrollScope, priority, action) } finally { busy.value = false } } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ib.x_2.J(result)
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                busy.value = false
                return hb.y_2.a
            }

            // Case 2. Asks ci.x_2.a.c for a number using viewModel.m(), passes it to target.w as
            // an Int, and posts the way to viewModel.a.
            2 -> {
                val way = argument as app.route.Way2
                val viewModel = receiver as ai.j_2
                val target: app.route.Way2
                val count: Any?
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val context = viewModel.m()
                        val counter = ci.x_2.a
                        // The way is saved in slot while the call may suspend, and label 1 reads
                        // it back as target.
                        slot = way
                        label = 1
                        count = counter.c(context, this)
                        if (count === suspended) {
                            return suspended
                        }
                        target = way
                    }
                    1 -> {
                        target = slot as app.route.Way2
                        ib.x_2.J(result)
                        count = result
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.w((count as Number).toInt())
                viewModel.a.postValue(way)
                return hb.y_2.a
            }

            // Case 3. Handles a clicked marker according to the routing mode. START_TARGET_ROUTING
            // takes branch 1, any other non-null mode takes branch 2, and a null mode leaves
            // branch at -1, so nothing happens. Both branches hand a block to ic.d0_2.O with
            // qc.e_2.c, and labels 1 and 2 resume to the same end.
            3 -> {
                val clicked = slot as Marker
                val activity = receiver as WayPlanningAndDetailsActivity
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        // A marker that is not a LabelMarker still proceeds, with a null id and name.
                        val marker = clicked as? app.map.markers.LabelMarker
                        val mode = activity.planningViewModel.routeMode.getValue() as app.routing.RoutingMode?
                        var branch = -1
                        if (mode != null) {
                            branch = if (mode == app.routing.RoutingMode.START_TARGET_ROUTING) 1 else 2
                        }
                        if (branch != 1) {
                            if (branch == 2) {
                                val viewModel = activity.planningViewModel
                                val position: LatLng = clicked.a()
                                val markerId = marker?.title
                                val markerName = marker?.description
                                label = 2
                                val outcome = ic.d0_2.O(
                                    qc.e_2.c,
                                    ai.d1_2(markerId, viewModel, markerName, position, null),
                                    this
                                )
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            // Branch 1 sets activity.t0 and passes the marker selection in
                            // argument and the current way along with the marker's position, title
                            // and description.
                            activity.t0 = true
                            val viewModel = activity.planningViewModel
                            val position: LatLng = clicked.a()
                            val profile = argument as app.map.camera.MarkerSelection
                            val way = activity.detailsViewModel.wayLiveData.getValue() as app.route.Way2?
                            val markerId = marker?.title
                            val markerName = marker?.description
                            label = 1
                            val outcome = ic.d0_2.O(
                                qc.e_2.c,
                                PickedPlaceAddBlock(viewModel, markerId, markerName, profile, position, way, null),
                                this
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ib.x_2.J(result)
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hb.y_2.a
            }

            // Case 4. Reads the route info for the way: matchedInfo when way.q() is true and
            // waypoints is non-empty, otherwise routeInfo. A missing info ends the block. An info
            // that is already calculated is only toggled. Otherwise MATCH_STARTED (label 3) or
            // CALCULATE_STARTED (label 1) is emitted, and the match path or the calculate path
            // follows.
            4 -> {
                val way = receiver as app.route.Way2
                val viewModel = argument as ai.g1_2
                val segments = viewModel.Y
                val events = viewModel.E0
                val routeInfo = viewModel.C0
                val matchedInfo = viewModel.D0
                val waypoints = viewModel.Z
                done@ do {
                    lateinit var info: ei.b0_2
                    match@ do {
                        calculate@ do {
                            when (label) {
                                0 -> {
                                    ib.x_2.J(result)
                                    val pending: Collection<*>? =
                                        if (way.q()) waypoints.getValue() as Collection<*>? else null
                                    if (pending != null && !pending.isEmpty()) {
                                        // break@done leaves every nested block and returns
                                        // hb.y_2.a.
                                        info = matchedInfo.getValue() as ei.b0_2? ?: break@done
                                    } else {
                                        info = routeInfo.getValue() as ei.b0_2? ?: break@done
                                    }
                                    // Already calculated: only toggle the info's visibility
                                    if (info.a > 0L && info.b > 0L && (!way.q() || !viewModel.e)) {
                                        // Example: with info.a = 5, info.b = 3 and way.q() false,
                                        // info.e flips and routeInfo receives the info. No event
                                        // is emitted and nothing is calculated.
                                        info.e = !info.e
                                        if (way.q()) {
                                            val current = waypoints.getValue() as Collection<*>?
                                            if (current != null && !current.isEmpty()) {
                                                matchedInfo.postValue(info)
                                                break@done
                                            }
                                        }
                                        routeInfo.postValue(info)
                                        break@done
                                    }
                                    // Ways where j() is false, or whose wayType equals
                                    // CALCULATED_MATCHED, take the match path; all others take the
                                    // calculate path.
                                    if (!way.j() || way.wayType == app.route.UploadState.CALCULATED_MATCHED.toInt()) {
                                        // info is kept in slot because either emit may suspend,
                                        // and labels 1 and 3 read it back.
                                        slot = info
                                        label = 3
                                        if ((suspend { events.emit(app.routing.RouteEvent.MATCH_STARTED) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                            return suspended
                                        }
                                        break@match
                                    }
                                    slot = info
                                    label = 1
                                    if ((suspend { events.emit(app.routing.RouteEvent.CALCULATE_STARTED) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                        return suspended
                                    }
                                }
                                // Label 1 resumes after CALCULATE_STARTED and falls through into
                                // the calculate path.
                                1 -> {
                                    info = slot as ei.b0_2
                                    ib.x_2.J(result)
                                }
                                // Label 2 resumes with the loaded start waypoint. It is passed to
                                // ai.g1_2.m, then the calculate path ends the same way as when it
                                // does not suspend.
                                2 -> {
                                    ib.x_2.J(result)
                                    ai.g1_2.m(viewModel, result as app.route.Waypoint)
                                    break@calculate
                                }
                                // Label 3 resumes after MATCH_STARTED and jumps into the match
                                // path.
                                3 -> {
                                    info = slot as ei.b0_2
                                    ib.x_2.J(result)
                                    break@match
                                }
                                // Label 4 resumes with the loaded start point of the match path,
                                // which ends the block.
                                4 -> {
                                    ib.x_2.J(result)
                                    ai.g1_2.m(viewModel, result as app.route.Waypoint)
                                    break@done
                                }
                                else -> {
                                    qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Calculate path. When viewModel.B() is non-empty and either the way
                            // is not q() or viewModel.e is false, the view model is told to
                            // calculate with info.e. Otherwise the via points are parsed from the
                            // way into viewModel.z.
                            if (!viewModel.B().isEmpty() && (!way.q() || !viewModel.e)) {
                                viewModel.t(way, info.e)
                            } else {
                                viewModel.X = false
                                viewModel.z = app.common.RouteUtils2.parseViaPoints(way)
                                // For q() ways, segments is rebuilt: viewModel.o() is called once
                                // for each stop, and the stop is added to the segment list at
                                // index viewModel.A(), before t(way, false).
                                if (way.q()) {
                                    segments.clear()
                                    for (item in viewModel.z as Iterable<*>) {
                                        val stop = item as app.route.Waypoint
                                        viewModel.o()
                                        (segments.get(viewModel.A()) as MutableList<Any?>).add(stop)
                                    }
                                    viewModel.t(way, false)
                                } else if (!viewModel.z.isEmpty()) {
                                    // Other ways with at least one via point load the first one
                                    // through ActionSuspendLambda. The loaded point is passed to
                                    // ai.g1_2.m, at once or at label 2.
                                    val start = viewModel.z.get(0) as app.route.Waypoint
                                    val application: Application = viewModel.getApplication()
                                    slot = null
                                    label = 2
                                    val loaded = ic.d0_2.O(qc.e_2.c, app.location2.ActionSuspendLambda(application, start, null, 0), this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                    ai.g1_2.m(viewModel, loaded as app.route.Waypoint)
                                }
                            }
                        } while (false)
                        // Reached at the end of the calculate path, whether or not it suspended.
                        // The match path does not reset this flag.
                        viewModel.e = false
                        break@done
                    } while (false)
                    // Match path: flips info.e, sets X to true and passes the way to
                    // viewModel.y.a.
                    info.e = !info.e
                    viewModel.X = true
                    viewModel.y.a(way)
                    // Only the first and the last point of the way are matched
                    val ends = ArrayList<Any?>()
                    // ends stays empty unless both the first and the last leg have points.
                    // Example: legs [A..B] and [C..D] give [A, D]; a single leg [A..B] gives [A,
                    // B].
                    if (!way.segments.isEmpty()) {
                        val firstSection = ib.m_2.t0(way.segments) as app.route.RouteLeg
                        if (!firstSection.points.isEmpty()) {
                            val start = ib.m_2.t0(firstSection.points) as app.route.RoutePoint
                            val lastSection = ib.m_2.B0(way.segments) as app.route.RouteLeg
                            if (!lastSection.points.isEmpty()) {
                                val end = ib.m_2.B0(lastSection.points) as app.route.RoutePoint
                                ends.add(app.common.RouteUtils2.fromWaypoint(start))
                                ends.add(app.common.RouteUtils2.fromWaypoint(end))
                            }
                        }
                    }
                    viewModel.z = ends
                    // When ends is non-empty, its first point, the way's start, is loaded at label
                    // 4.
                    if (!ends.isEmpty()) {
                        val start = viewModel.z.get(0) as app.route.Waypoint
                        val application: Application = viewModel.getApplication()
                        slot = null
                        label = 4
                        val loaded = ic.d0_2.O(qc.e_2.c, app.location2.ActionSuspendLambda(application, start, null, 0), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        ai.g1_2.m(viewModel, loaded as app.route.Waypoint)
                    }
                } while (false)
                return hb.y_2.a
            }

            // Case 5. Loads the waypoint in receiver through ActionSuspendLambda, using
            // viewModel.y() as context, and resumes with the result at label 1.
            5 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        // The resolved point's description and label are then copied onto every stop in
                        // argument.
                        val viewModel = slot as ai.g1_2
                        val context = viewModel.y()
                        val point = receiver as app.route.Waypoint
                        label = 1
                        loaded = ic.d0_2.O(qc.e_2.c, app.location2.ActionSuspendLambda(context, point, null, 0), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ib.x_2.J(result)
                        loaded = result
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val resolved = loaded as app.route.Waypoint
                for (item in argument as ArrayList<*>) {
                    val stop = item as app.route.Waypoint
                    // Every stop gets the resolved point's nameString as its description and its
                    // addressString as its label.
                    stop.setDescription(resolved.nameString)
                    stop.setLabel(resolved.addressString)
                }
                return hb.y_2.a
            }

            // Case 6. Passes 200L to ic.d0_2.o at label 1. It then looks up the string whose
            // resource id is message.durationMillis and, when a snackbar host is given, shows it
            // through Snackbars.show at label 2.
            6 -> {
                val message = slot as app.ui2.SnapSpec
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        label = 1
                        if (ic.d0_2.o(200L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ib.x_2.J(result)
                    2 -> {
                        ib.x_2.J(result)
                        result as androidx.compose.material3.SnackbarResult
                        return hb.y_2.a
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val text = (receiver as Context).getString(message.durationMillis)
                // A null host ends the block without showing anything.
                val host = argument as SnackbarHostState?
                if (host != null) {
                    val shown = text.toString()
                    label = 2
                    val outcome = stubs.ui.Snackbars.show(host, shown, null, this, 14)
                    if (outcome === suspended) {
                        return suspended
                    }
                    outcome as androidx.compose.material3.SnackbarResult
                }
                return hb.y_2.a
            }

            // Case 7. Collects the flow in slot with a b1.n_2 collector for holder. When
            // collection completes, holder.a is set to b1.h_2.a, and the function currently held
            // in argument's MutableState is called. A CancellationException at any of these steps
            // sets holder.a to b1.j_2.a and is rethrown.
            7 -> {
                val holder = receiver as b1.g1_2
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val flow = slot as kotlinx.coroutines.flow.Flow<Any?>
                        try {
                            val collector = b1.n_2(holder, 0)
                            label = 1
                            if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            holder.a.value = b1.j_2.a
                            throw e
                        }
                    }
                    1 -> try {
                        ib.x_2.J(result)
                    } catch (e: CancellationException) {
                        holder.a.value = b1.j_2.a
                        throw e
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // The function is read from the state only at this point, so the most recently
                    // assigned function is the one called.
                    holder.a.value = b1.h_2.a
                    ((argument as MutableState<Any?>).value as kotlin.jvm.functions.Function0<*>).invoke()
                } catch (e: CancellationException) {
                    holder.a.value = b1.j_2.a
                    throw e
                }
                return hb.y_2.a
            }

            // Case 8. Sets state to true, shows the tooltip with PreventUserInput priority, and
            // dismisses it afterwards if it is still visible, after both success and failure.
            // Labels 2 and 3 are the resumes after the dismiss on the success path and the failure
            // path.
            8 -> {
                val state = receiver as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val mutator = argument as androidx.compose.material3.TooltipState
                finished@ do {
                    lateinit var failure: Throwable
                    when (label) {
                        0 -> {
                            ib.x_2.J(result)
                            try {
                                val flow = state
                                // The state is set to true before the mutator is entered.
                                flow.value = true
                                label = 1
                                if ((suspend { mutator.show(androidx.compose.foundation.MutatePriority.PreventUserInput) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                    return suspended
                                }
                                // show returned without suspending, so the failure path is
                                // skipped.
                                break@finished
                            } catch (t: Throwable) {
                                failure = t
                            }
                        }
                        // A failure delivered on resume at label 1 reaches this catch and takes
                        // the same failure path as one thrown at label 0.
                        1 -> try {
                            ib.x_2.J(result)
                            break@finished
                        } catch (t: Throwable) {
                            failure = t
                        }
                        2 -> {
                            ib.x_2.J(result)
                            return hb.y_2.a
                        }
                        // Resumed after the dismiss on the failure path. The failure saved in slot
                        // is thrown again.
                        3 -> {
                            failure = slot as Throwable
                            ib.x_2.J(result)
                            throw failure
                        }
                        else -> {
                            qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // On failure, the reset runs first when the tooltip is visible. The original
                    // failure is then rethrown.
                    if (mutator.isVisible) {
                        // The reset dismisses the tooltip, and runs even when cancelled.
                        val reset: suspend () -> Unit = { mutator.dismiss() }
                        // The failure is kept in slot because the dismiss may suspend.
                        slot = failure
                        label = 3
                        if ((suspend { kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) { reset() } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                } while (false)
                // On success, the same reset runs when the tooltip is visible.
                if (mutator.isVisible) {
                    val reset: suspend () -> Unit = { mutator.dismiss() }
                    label = 2
                    if ((suspend { kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) { reset() } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return hb.y_2.a
            }

            // Case 9. Builds an ai.d1_2 block from receiver, argument, the invoke scope and a
            // fresh AtomicReference, and passes it to ic.d0_2.n. Afterwards, whatever Job the
            // reference holds is cancelled, and the block's result is returned unchanged.
            9 -> {
                val jobRef: AtomicReference<*>
                val outcome: Any?
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val scope = slot as kotlinx.coroutines.CoroutineScope
                        val ref = AtomicReference<Any?>(null)
                        jobRef = ref
                        val block = ai.d1_2(receiver as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, argument as b2.a_2, scope, ref, null, 1)
                        slot = ref
                        label = 1
                        outcome = ic.d0_2.n(block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        jobRef = slot as AtomicReference<*>
                        ib.x_2.J(result)
                        outcome = result
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A reference still holding null means there is no job to cancel, and the call is
                // skipped.
                val job = jobRef.get() as Job?
                job?.cancel(null)
                return outcome
            }

            // Case 10. Passes 500 ms to ic.d0_2.p (label 1), runs v.b_2.c toward 1.0f with a 1000
            // ms spec (label 2), passes 5000 ms to ic.d0_2.p (label 3), and then enters the
            // repeating step (label 4).
            10 -> {
                val alpha = receiver as v.b_2
                val scope = slot as kotlinx.coroutines.CoroutineScope
                looping@ do {
                    waiting@ do {
                        when (label) {
                            0 -> {
                                ib.x_2.J(result)
                                val initialDelay = 500.toDuration(kotlin.time.DurationUnit.MILLISECONDS).inWholeMilliseconds
                                slot = scope
                                label = 1
                                if (ic.d0_2.p(initialDelay, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> ib.x_2.J(result)
                            2 -> {
                                ib.x_2.J(result)
                                break@waiting
                            }
                            // Labels 3 and 4 both resume into the loop, so each resume after the
                            // 10000 ms step launches the pair of bh.e_2 blocks again.
                            3, 4 -> {
                                ib.x_2.J(result)
                                break@looping
                            }
                            else -> {
                                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val fadeIn = v.c_2.t(1000, 2, v.v_2.e)
                        slot = scope
                        label = 2
                        if (v.b_2.c(alpha, 1.0f, fadeIn, this, 12) === suspended) {
                            return suspended
                        }
                    } while (false)
                    val pause = 5000.toDuration(kotlin.time.DurationUnit.MILLISECONDS).inWholeMilliseconds
                    slot = scope
                    label = 3
                    if (ic.d0_2.p(pause, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // Repeats until the coroutine is suspended
                do {
                    // Two bh.e_2 blocks are launched into the scope each round, one for receiver
                    // and one for argument, and the caller does not wait for them.
                    ic.d0_2.D(scope, null, null, bh.e_2(alpha, null, 0), 3)
                    ic.d0_2.D(scope, null, null, bh.e_2(argument as v.b_2, null, 1), 3)
                    val interval = 10000.toDuration(kotlin.time.DurationUnit.MILLISECONDS).inWholeMilliseconds
                    slot = scope
                    label = 4
                } while (ic.d0_2.p(interval, this) !== suspended)
                return suspended
            }

            // Case 11. Emits the given table names to tracker.h as a set. It then copies the
            // observers from registry.d while holding registry.e and, outside the lock, calls
            // onInvalidated on every observer whose callback is not a c7.n_2 and whose names match
            // at least one emitted table, ignoring case.
            11 -> {
                val tracker = argument as c7.p_2
                val tables: Set<*>
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val names = receiver as Array<String>
                        tables = ib.k_2.w0(*Arrays.copyOf(names, names.size))
                        val flow = tracker.h
                        slot = tables
                        label = 1
                        if ((suspend { flow.emit(tables as Set<String>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        tables = slot as Set<*>
                        ib.x_2.J(result)
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val registry = tracker.b
                val lock = registry.e
                lock.lock()
                // The copy is taken under the lock, so the observers are called without holding
                // it.
                val observers = try {
                    ib.m_2.N0(registry.d.values as Iterable<*>)
                } finally {
                    lock.unlock()
                }
                for (item in observers as Iterable<*>) {
                    val observer = item as c7.w_2
                    val callback = observer.a
                    if (callback !is c7.n_2) {
                        var invalidated: Set<*> = emptySet<Any?>()
                        val names = observer.c
                        val count = names.size
                        matching@ do {
                            if (count != 0) {
                                // Several names: each table adds the first of the observer's names
                                // that equals it, ignoring case. Example: names [User, Post] and
                                // tables {user} give {User}.
                                if (count != 1) {
                                    val matched = kotlin.collections.ArrayDeque<String>()
                                    for (table in tables) {
                                        for (name in names) {
                                            if (name.equals(table as String, ignoreCase = true)) {
                                                matched.add(name)
                                                break
                                            }
                                        }
                                    }
                                    invalidated = matched.toSet()
                                } else {
                                    // One name: if any table equals names[0], ignoring case, the
                                    // observer's ready-made set d is used; otherwise nothing is
                                    // reported.
                                    if (!tables.isEmpty()) {
                                        val iterator = tables.iterator()
                                        do {
                                            if (!iterator.hasNext()) {
                                                break@matching
                                            }
                                        } while (!(iterator.next() as String).equals(names[0], ignoreCase = true))
                                        invalidated = observer.d
                                    }
                                }
                            }
                        } while (false)
                        if (!invalidated.isEmpty()) {
                            observer.a.onInvalidated(invalidated as Set<String>)
                        }
                    }
                }
                return hb.y_2.a
            }

            // Case 12. If connection.d returns true, the block ends before any lock is taken.
            // Otherwise, holding observer.e, it sets observer.f, computes a change for each table,
            // and passes the changes to connection.a with IMMEDIATE. observer.f is reset and the
            // lock released on every exit from the locked section.
            12 -> {
                lateinit var lock: ReentrantLock
                lateinit var observer: c7.t_2
                finished@ do {
                    lateinit var failure: Throwable
                    failed@ do {
                        val connection: c7.s0_2
                        val inTransaction: Any?
                        when (label) {
                            0 -> {
                                ib.x_2.J(result)
                                connection = slot as c7.s0_2
                                slot = connection
                                label = 1
                                inTransaction = connection.d(this)
                                if (inTransaction === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                connection = slot as c7.s0_2
                                ib.x_2.J(result)
                                inTransaction = result
                            }
                            2 -> {
                                lock = receiver as ReentrantLock
                                observer = slot as c7.t_2
                                try {
                                    ib.x_2.J(result)
                                    break@finished
                                } catch (t: Throwable) {
                                    failure = t
                                    break@failed
                                }
                            }
                            else -> {
                                qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        if (inTransaction as Boolean) {
                            return hb.y_2.a
                        }
                        val database = argument as c7.d1_2
                        observer = database.h
                        lock = observer.e
                        lock.lock()
                        // Collect which tables started or stopped being observed
                        val changes: Array<c7.s_2?>? = try {
                            observer.f = true
                            val countLock = observer.a
                            countLock.lock()
                            try {
                                // Changes are computed only while observer.d is set, and computing
                                // them clears it. Example: counts [2, 0] against states [false,
                                // false] give [ADD, NO_OP], and the states become [true, false].
                                if (observer.d) {
                                    observer.d = false
                                    val size = observer.b.size
                                    val pending = arrayOfNulls<c7.s_2>(size)
                                    var changed = false
                                    for (index in 0 until size) {
                                        val active = observer.b[index] > 0L
                                        val states = observer.c
                                        val change: c7.s_2
                                        if (active != states[index]) {
                                            states[index] = active
                                            change = if (active) c7.s_2.ADD else c7.s_2.REMOVE
                                            changed = true
                                        } else {
                                            change = c7.s_2.NO_OP
                                        }
                                        pending[index] = change
                                    }
                                    // null when no state changed, so the block ends without
                                    // calling connection.a.
                                    if (changed) pending else null
                                } else {
                                    null
                                }
                            } finally {
                                countLock.unlock()
                            }
                        } catch (t: Throwable) {
                            // If computing the changes fails, the lock is released before
                            // rethrowing; otherwise it stays held while the update runs.
                            lock.unlock()
                            throw t
                        }
                        val outcome = try {
                            if (changes == null || changes.isEmpty()) {
                                break@finished
                            }
                            val block = c7.c1_2(changes, database, connection, null)
                            // observer and lock go into slot and receiver so that the label 2
                            // resume can reset observer.f and unlock.
                            slot = observer
                            receiver = lock
                            label = 2
                            connection.a(c7.r0_2.IMMEDIATE, block, this)
                        } catch (t: Throwable) {
                            failure = t
                            break@failed
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        break@finished
                    } while (false)
                    // The failure is thrown inside this try so that the catch unlocks before it
                    // propagates.
                    try {
                        observer.f = false
                        throw failure
                    } catch (t: Throwable) {
                        lock.unlock()
                        throw t
                    }
                } while (false)
                // Normal end, reached with or without suspending: observer.f is reset, then the
                // lock is released.
                try {
                    observer.f = false
                } catch (t: Throwable) {
                    lock.unlock()
                    throw t
                }
                lock.unlock()
                return hb.y_2.a
            }

            // Case 13. Runs the block in receiver with the invoke scope and reports the outcome to
            // the completer: its value through set, a CancellationException through setCancelled,
            // and any other throwable through setException.
            13 -> {
                val completer = argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                completed@ do {
                    lateinit var failure: Throwable
                    cancelled@ do {
                        failed@ do {
                            var value: Any? = null
                            when (label) {
                                0 -> {
                                    ib.x_2.J(result)
                                    val scope = slot as kotlinx.coroutines.CoroutineScope
                                    try {
                                        val block = receiver as app.coroutines4.SuspendLambda
                                        label = 1
                                        value = (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, this)
                                        if (value === suspended) {
                                            return suspended
                                        }
                                    } catch (e: CancellationException) {
                                        break@cancelled
                                    } catch (t: Throwable) {
                                        failure = t
                                        break@failed
                                    }
                                }
                                1 -> try {
                                    ib.x_2.J(result)
                                    value = result
                                } catch (e: CancellationException) {
                                    break@cancelled
                                } catch (t: Throwable) {
                                    failure = t
                                    break@failed
                                }
                                else -> {
                                    qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // An exception thrown by set itself is routed the same way as one
                            // thrown by the block.
                            try {
                                completer.set(value)
                                break@completed
                            } catch (e: CancellationException) {
                                break@cancelled
                            } catch (t: Throwable) {
                                failure = t
                            }
                        } while (false)
                        // A failure thrown at label 0, delivered at label 1 or thrown by set ends
                        // here.
                        completer.setException(failure)
                        break@completed
                    } while (false)
                    // Cancellation cancels the completer's future.
                    completer.setCancelled()
                } while (false)
                return hb.y_2.a
            }

            // Case 14. Loads contest data for the member's category id on qc.e_2.c with
            // ContestDataLoader, and posts the payload, or null, to activity.categoryData.
            14 -> {
                val categories: androidx.lifecycle.MutableLiveData<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val activity = receiver as ContestDetailsActivity
                        categories = activity.categoryData as androidx.lifecycle.MutableLiveData<Any?>
                        val adapter = activity.categoryHelper
                        // A null categoryHelper fails with the lateinit error before anything is
                        // loaded.
                        if (adapter == null) {
                            throw UninitializedPropertyAccessException("lateinit property contestCategoryAdapter has not been initialized")
                        }
                        // -1 is used when the member has no category id.
                        var categoryId = -1
                        val id = (argument as app.contest2.ContestMemberItem).member.getCategoryId()
                        if (id != null) {
                            categoryId = id
                        }
                        slot = categories
                        label = 1
                        // With no client context, loaded is null and null is posted without
                        // loading.
                        val context = adapter.client as Context?
                        loaded = if (context == null) {
                            null
                        } else {
                            (suspend {
                                kotlinx.coroutines.withContext(qc.e_2.c) {
                                    val loader = app.contest3.ContestDataLoader(context, categoryId, 0)
                                    loader.runWithRetry()
                                    // A load that has not succeeded after runWithRetry yields null
                                    // instead of an exception.
                                    if (loader.succeeded) loader.payload else null
                                }
                            }).startCoroutineUninterceptedOrReturn(this)
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        categories = slot as androidx.lifecycle.MutableLiveData<Any?>
                        ib.x_2.J(result)
                        loaded = result
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Posted from any thread; the live data delivers it later.
                categories.postValue(loaded)
                return hb.y_2.a
            }

            15 -> return updateHeatmap(result)

            // Case 16. Reads the current state in store.c's context with readState(false) and
            // emits the data of a c_2 state first (label 2). A p0_2 state throws its error, an
            // n0_2 state ends the block with no emission, and a z0_2 state calls qj.s0_2.s and
            // returns null. Later updates from store.h.a then follow (label 3).
            16 -> {
                val store = argument as e5.d0_2
                lateinit var state: e5.x0_2
                lateinit var collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                emitted@ do {
                    val current: Any?
                    when (label) {
                        0 -> {
                            ib.x_2.J(result)
                            collector = slot as kotlinx.coroutines.flow.FlowCollector<Any?>
                            slot = collector
                            label = 1
                            current = (suspend { kotlinx.coroutines.withContext(store.c.coroutineContext) { store.readState(false) } }).startCoroutineUninterceptedOrReturn(this)
                            if (current === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            collector = slot as kotlinx.coroutines.flow.FlowCollector<Any?>
                            ib.x_2.J(result)
                            current = result
                        }
                        2 -> {
                            state = receiver as e5.c_2
                            collector = slot as kotlinx.coroutines.flow.FlowCollector<Any?>
                            ib.x_2.J(result)
                            break@emitted
                        }
                        3 -> {
                            ib.x_2.J(result)
                            return hb.y_2.a
                        }
                        else -> {
                            qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val latest = current as e5.x0_2
                    state = latest
                    // state keeps the first state read, so the filter below compares later updates
                    // with it.
                    if (latest is e5.c_2) {
                        val data = latest.b
                        slot = collector
                        receiver = latest
                        label = 2
                        if ((suspend { collector.emit(data) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (latest is e5.z0_2) {
                            qj.s0_2.s("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (latest is e5.p0_2) {
                            throw latest.b
                        }
                        if (latest is e5.n0_2) {
                            return hb.y_2.a
                        }
                    }
                } while (false)
                // Example: if the state emitted first has a = 4, queued updates with a = 3 and a =
                // 4 are dropped, and the first one with a = 5 passes. After that, dropWhile stops
                // skipping.
                val updates = store.h.a
                // Each collector is counted from its start to its end.
                val initial = updates.onStart { store.incrementCollector() }
                // The updates end at the final state.
                val dropped = initial.takeWhile { it !is e5.n0_2 }
                // The emitted state is passed to the filter together with the updates: data no newer
                // than it is skipped.
                val filtered = dropped.dropWhile { it is e5.c_2 && it.a <= state.a }
                // Remaining states map to their data. A p0_2 state throws its error, and any other
                // state type throws IllegalStateException.
                val mapped = filtered.map {
                    when (it) {
                        is e5.p0_2 -> throw it.b
                        is e5.c_2 -> it.b
                        else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
                // decrementCollector runs however the flow ends, so it pairs with the
                // incrementCollector in onStart.
                val flow = mapped.onCompletion { store.decrementCollector() }
                // slot and receiver are cleared before the long collection, since label 3 reads
                // neither.
                slot = null
                receiver = null
                label = 3
                val sink = collector
                // A collector of type lc.t1_2 has its a field thrown instead of being collected
                // into.
                if (sink is lc.t1_2) {
                    throw sink.a
                }
                if ((suspend { flow.collect(sink) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return hb.y_2.a
            }

            // Case 17. Sends an e5.o0_2 message to the store's actor and waits for its reply. The
            // message holds the transform in argument, a new ack from ic.d0_2.b(), the current
            // state from store.h.b() and the caller's context. The ack's value is the block's
            // result.
            17 -> {
                val store = receiver as e5.d0_2
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val scope = slot as kotlinx.coroutines.CoroutineScope
                        val ack = ic.d0_2.b()
                        val currentState = store.h.b()
                        val message = e5.o0_2(argument as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, ack, currentState, scope.coroutineContext)
                        val actor = store.l
                        // A closed channel rethrows its close cause, or ClosedSendChannelException
                        // when there is none. A send that fails otherwise reaches qj.s0_2.s with
                        // "Check failed.".
                        val sent = (actor.c as Channel<Any?>).trySend(message)
                        if (sent.isClosed) {
                            val cause = sent.exceptionOrNull()
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (!sent.isFailure) {
                            // Only the send that finds the counter at 0 launches actor.consumer in
                            // actor.a, so later sends do not launch it again.
                            if (((actor.d as z7.g_2).b as AtomicInteger).getAndIncrement() == 0) {
                                ic.d0_2.D(actor.a as kotlinx.coroutines.CoroutineScope, null, null, actor.consumer, 3)
                            }
                            label = 1
                            // If the wait suspends, the value comes back at label 1 and is
                            // returned from there.
                            return (suspend { ack.await() }).startCoroutineUninterceptedOrReturn(this)
                        }
                        qj.s0_2.s("Check failed.")
                        return null
                    }
                    1 -> {
                        ib.x_2.J(result)
                        return result
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Case 18. Calls source.a with this task and stores its value in holder.element.
            // holder is kept in slot across the suspension.
            18 -> {
                val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        holder = receiver as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        val source = argument as e7.v_2
                        slot = holder
                        label = 1
                        value = source.a(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        holder = slot as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        ib.x_2.J(result)
                        value = result
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Written only after the value arrives, so holder.element is unchanged when
                // source.a throws.
                holder.element = value
                return hb.y_2.a
            }

            // Case 19. Runs the block in argument with the invoke scope and completes the deferred
            // in receiver with the block's outcome.
            19 -> {
                val deferred: kotlinx.coroutines.CompletableDeferred<Any?>
                val outcome: Any?
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val scope = slot as kotlinx.coroutines.CoroutineScope
                        val target = receiver as kotlinx.coroutines.CompletableDeferred<Any?>
                        deferred = target
                        val block = argument as app.coroutines4.SuspendLambda
                        // A throwable from the block, whether thrown at label 0 or delivered on
                        // resume at label 1, becomes a Result.failure, so it completes the
                        // deferred instead of leaving this method.
                        outcome = try {
                            slot = target
                            label = 1
                            val value = (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (t: Throwable) {
                            Result.failure<Any?>(t)
                        }
                    }
                    1 -> {
                        deferred = slot as kotlinx.coroutines.CompletableDeferred<Any?>
                        outcome = try {
                            ib.x_2.J(result)
                            result
                        } catch (t: Throwable) {
                            Result.failure<Any?>(t)
                        }
                    }
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val failure = (outcome as? Result<*>)?.exceptionOrNull()
                if (failure == null) {
                    deferred.complete(outcome)
                } else {
                    // A failure completes the deferred exceptionally. Any other result completes
                    // it with the value itself.
                    deferred.completeExceptionally(failure)
                }
                return hb.y_2.a
            }

            20 -> return runWorker(result)

            21 -> return registerSensors(result)

            // Case 22. Calls the three-argument block with the invoke scope, the
            // MonotonicFrameClock in argument and this task. The block's result is not returned.
            22 -> {
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val scope = slot as kotlinx.coroutines.CoroutineScope
                        val block = receiver as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
                        val state = argument as androidx.compose.runtime.MonotonicFrameClock
                        label = 1
                        if (block.invoke(scope, state, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ib.x_2.J(result)
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hb.y_2.a
            }

            23 -> return collectIntoState(result)

            24 -> return importRankingFile(result)

            25 -> return observeNetworkRequest(result)

            26 -> return trackConstraints(result)

            27 -> return reloadAndPost(result)

            28 -> return bringIntoView(result)

            else -> {
                when (label) {
                    0 -> {
                        ib.x_2.J(result)
                        val service = (slot as jg.t_2).g
                        val first = receiver as String
                        val second = argument as String
                        label = 1
                        val outcome = ic.d0_2.O(qc.e_2.c, dh.x_2(service, first, second, null, 10), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ib.x_2.J(result)
                    else -> {
                        qj.s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hb.y_2.a
            }
        }
    }
}
