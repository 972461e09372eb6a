/*
 * Packs many unrelated roles into one class that keeps a kind number and two untyped slots,
 * primary and secondary. Each constructor fills the slots for one role, and each method casts them
 * back to the types that role needs. On the recorder path, startRecordingSession calls
 * refreshRouteView, which shows the route and calls startRouteGuidance to build or reset the
 * activity's instruction controller. On the precomposition path, apply, cancel, isComplete and
 * resume all find the slot through findSlotState first. The other methods serve pager snapping,
 * text boundaries, location providers, token and HTTP callbacks, edit batches and URL-encoded
 * name/value lists, and each reads only the slots its own constructor sets.
 */
package app.log

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.lifecycle.d1_2
import animation.AnimationFactory
import animation.AnimationStateHolder
import androidx.compose.animation.core.AnimationVector
import authflow.TokenListener
import builders.BuilderFactory
import checks.Checks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonParser
import com.google.protobuf.b_2
import constraints.ConstraintAnchorTarget
import datetime.InstantFormatException
import datetime.InstantParseResult
import datetime.ParsedInstant
import datetime.TextTruncation
import flingutil.FlingUtils
import flows.FlowView
import app.navigation.RouteInstructionController as InstructionController
import http.AuthCallback
import okhttp3.Response
import http.UrlCanonicalizer
import okhttp3.Call
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lambdas.IndexedSuspendLambda
import lambdas.OffsetSelector
import node.LayoutTreeNode
import layoututil.LayoutInfoUtils
import locationengine.EngineCallback
import locationengine.EngineListenerWrapper
import locationengine.EngineRequest
import locationengine.EngineImpl
import locationresult.LocationBatch
import locationutil.LocationUtils
import logging.AppLogger
import mapping.EntryOrdering
import org.maplibre.android.geometry.LatLng
import org.mibevel.R
import org.mibevel.lib.ui.recorder.RecorderActivity
import org.mibevel.lib.view.map.MibevelMapView
import androidx.compose.foundation.pager.PageInfo
import pager.PagerMeasureResult
import pager.PagerScrollState
import pager.PagerSnapConfig
import params.ParamValue
import pause.PauseCheck
import precompose.PrecomposedResult
import precompose.PrecompositionHandle
import androidx.compose.runtime.Composer
import precompose.SlotState
import precompose.SubcompositionState
import preferences.LocalSettings
import app.common.TrackRouteState as RouteProgressTracker
import app.routing2.RTreeRouteTracker
import app.routing2.fetchNearby
import app.recorder.RecorderControlsUpdater as RecorderMapAction
import recorderflow.RecordingSetupLambda
import app.energy.WayProperties
import app.energy.WayPropertiesListener
import app.energy.RouteState
import app.route.Way2
import app.route.RouteLeg
import app.route.RoutePoint
import androidx.compose.runtime.MutableState
import runtime.StateFactory
import scrolling.DescriptionLambda
import scrolling.ScrollThresholds
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import snapshot.SnapshotHelper
import solver.GoalRow
import solver.GoalVariable
import strings.StringConcat
import app.tasks.OnFailureListener2
import textinput.EditBuffer
import textinput.EditCommandStep
import textinput.EditorValue
import androidx.compose.ui.text.AnnotatedString
import textrange.TextSpan
import textrange.TextSpans
import textsegment.BoundaryFinder
import java.text.BreakIterator
import tls.TrustRootFinder
import tokenconfig.TokenConfig
import tokens.Token
import tokens.TokenOptions
import tokenstate.TokenKeys
import tokenstate.TokenState
import tokenstate.TokenUpdate
import units.PixelDensity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.util.AbstractMap
import java.util.Collections
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.resume

/**
 * Among the methods, only toString reads kind. Because primary and secondary are untyped, calling
 * a method on a holder built by a constructor for another role fails with ClassCastException at
 * that method's first cast.
 */
class MultiRoleHolder(kind: Int, flag: Boolean) :
    SnapLayoutInfoProvider, EngineImpl, BoundaryFinder, InstantParseResult, TrustRootFinder, OnFailureListener2,
    WayPropertiesListener, TokenListener, AuthCallback, PrecompositionHandle {
    @JvmField
    val kind: Int = kind

    /**
     * First slot. Depending on the constructor it holds a LocationManager, a path, a weak activity
     * reference, a flow, pager state, a SubcompositionState or an EditorValue. adjustScrollOffset
     * replaces it with the launched Job, and applyCommands replaces it with the new EditorValue.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. It holds a provider name, lock channel, animation holder, slot id,
     * BreakIterator, EditBuffer or parser. lockFile treats null as not locked, and
     * requestLocationUpdates overwrites it with the chosen provider.
     */
    @JvmField
    var secondary: Any? = null

    @JvmField
    var animationState: Any? = null

    /**
     * The arguments come in the order secondary, then primary, which is the reverse of the
     * three-argument constructor below.
     */
    constructor(secondaryValue: Any?, kind: Int, primaryValue: Any?, flag: Boolean) : this(kind, flag) {
        this.secondary = secondaryValue
        this.primary = primaryValue
    }

    constructor(kind: Int, primaryValue: Any?, secondaryValue: Any?) : this(kind, false) {
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Kind 6 serves as the location engine. The "location" name is Context.LOCATION_SERVICE, and
     * secondary holds the passive provider until requestLocationUpdates chooses another.
     */
    constructor(context: Context) : this(6, false) {
        secondary = "passive"
        primary = context.getSystemService("location") as LocationManager
    }

    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            20 -> {
                // Kind 20 starts the flow at (Int.MIN_VALUE, null), so the first incrementCounter
                // call yields Int.MIN_VALUE + 1. FlowView receives the same flow instance, so it
                // sees each change.
                val flow = MutableStateFlow(Pair<Int, Any?>(Int.MIN_VALUE, null))
                primary = flow
                secondary = FlowView(flow, 1)
            }

            11 -> {
                // Kind 11 starts secondary as an animation holder at 0f, with the converter's
                // vector for 0f and both time fields at Long.MIN_VALUE; adjustScrollOffset later
                // reads and replaces it.
                val converter = AnimationFactory.floatConverter
                val zero = 0.0f
                secondary = AnimationStateHolder(
                    converter,
                    zero,
                    converter.convertToVector.invoke(zero) as AnimationVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }

            else -> {
                // Every other kind gets two empty lists. add appends to both, so names and values
                // stay at matching indices.
                primary = ArrayList<Any>()
                secondary = ArrayList<Any>()
            }
        }
    }

    /**
     * Kind 17 copies colors into an IntArray and positions into a FloatArray, both of colors.size.
     * positions must hold at least that many elements, and each element must be a boxed Int or
     * Float, or the cast throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(17, false) {
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = (positions[i] as Float)
        }
    }

    /**
     * Two stops are spread evenly, so colors (a, b) get positions 0 and 1; the three-color form
     * below adds a center stop at 0.5.
     */
    constructor(startColor: Int, endColor: Int) : this(17, false) {
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(17, false) {
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 18 inverts each category map into sorted (value, key) entries, stored per category in
     * secondary, and the null key holds every entry that was kept. For example, {c: {k1: v1, k2:
     * v2}} gives c -> [(v1, k1), (v2, k2)] in comparator order. {d: {k1: v, k2: v}} repeats v, so
     * d and all its entries are dropped.
     */
    constructor(source: Map<*, *>) : this(18, false) {
        primary = source
        val byCategory = HashMap<Any?, Any?>()
        val allEntries = ArrayList<Any?>()
        // A category whose values are not unique is left out entirely
        outer@ for (category in source.keys) {
            val byValue = HashMap<Any?, Any?>()
            for (entry in (source[category] as Map<*, *>).entries) {
                val value = entry.value
                val entryValue = entry.value
                val key = entry.key
                if (byValue.put(value, AbstractMap.SimpleImmutableEntry(entryValue, key)) != null) {
                    continue@outer
                }
            }
            val sorted = ArrayList<Any?>(byValue.values)
            Collections.sort(sorted, EntryOrdering.comparator)
            byCategory[category] = sorted
            allEntries.addAll(sorted)
            // The same list object is put under null on each pass, so the sort after the loop also
            // orders what byCategory[null] returns. With an empty source, or when every category
            // is skipped, no null key is written.
            byCategory[null] = allEntries
        }
        Collections.sort(allEntries, EntryOrdering.comparator)
        secondary = byCategory
    }

    /**
     * Kind 26 sets primary to the layout node and secondary to a state created from the composable
     * content, which slotContent reads back.
     */
    constructor(node: LayoutTreeNode, content: Function2<Composer, Int, Unit>) : this(26, false) {
        primary = node
        secondary = StateFactory.create(content)
    }

    /**
     * Kind 27 holds the activity weakly, so refreshRouteView and startRouteGuidance read the
     * reference first and return once it has been cleared.
     */
    constructor(activity: RecorderActivity) : this(27, false) {
        primary = WeakReference(activity)
        secondary = null
    }

    /**
     * Kind 5 appends .lck to the path, so "/data/x" locks "/data/x.lck". secondary stays null
     * until lockFile holds a channel.
     */
    constructor(path: String) : this(5, false) {
        primary = "$path.lck"
        secondary = null
    }

    /**
     * Kind 1 sets primary to the pager state and secondary to the selector that
     * calculateSnapOffset calls with its two bounds.
     */
    constructor(state: PagerScrollState, selector: OffsetSelector, config: PagerSnapConfig) : this(1, false) {
        primary = state
        secondary = selector
    }

    /**
     * Kind 29 leaves primary null, which toString treats as having no strengths to print.
     */
    constructor(row: GoalRow) : this(29, false) {
        secondary = row
    }

    /**
     * Any index other than 0, 1, -1 or -2 is logged and given the name "start", the same as -2.
     */
    constructor(index: Int, target: ConstraintAnchorTarget) : this(28, false) {
        primary = target
        secondary = when (index) {
            0 -> "left"
            1 -> "right"
            -1 -> "end"
            -2 -> "start"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    // The recorder's guidance, on the tree's recorder: the navigation way (wayData), turn-by-turn as the recorder's
    // isAutoDimEnabled (the TBT purchase), the RouteInstructionController (its mapController: it knows its route by the
    // way's crdate, its step by currentIndex, its parsed steps as routeSteps and its observers as instructionView), the
    // route locator (the view model's RTreeRouteTracker) and the route tracker (TrackRouteState).
    @Suppress("UNCHECKED_CAST")
    suspend fun startRouteGuidance() {
        // Each early return, on a cleared reference, no route, auto-dim off or empty instruction
        // JSON, leaves any existing controller untouched.
        val activity = (primary as WeakReference<RecorderActivity>).get() ?: return
        val route = activity.wayData ?: return
        val instructionsJson = route.routeInstructions
        if (!activity.isAutoDimEnabled || instructionsJson.length <= 0) {
            return
        }
        // An existing controller is reset only when the route id changes. Only the leg and the
        // instructions are replaced (the tree's controller has no simulation mode, whose progress was kept).
        val controller = activity.instructionController
        if (controller != null) {
            // crdate serves as the route id. When it equals routeTimestamp, the reset is skipped
            // and only the way data is reloaded.
            val routeId = route.crdate
            if (controller.routeTimestamp != routeId) {
                controller.routeTimestamp = routeId
                // The reset sets currentIndex to 1 and lastDistance to Double.MAX_VALUE, and
                // clears the turn, rerouting and instruction fields before the new leg loads.
                controller.currentIndex = 1
                controller.lastDistance = Double.MAX_VALUE
                controller.passedTurn = false
                controller.rerouting = false
                if (controller.offRoute) {
                    controller.offRoute = false
                    // The instruction view is emptied only when the controller was marked off
                    // route.
                    controller.instructionView.clear()
                }
                controller.currentInstruction = null
                controller.nextInstruction = null
                // Only the first segment becomes the controller's leg. With no segments, the parse
                // and announcement are skipped and the controller keeps its reset fields.
                val leg = route.segments.firstOrNull() as RouteLeg?
                if (leg != null) {
                    controller.route = leg
                    try {
                        // If the parse or any following call throws, the exception is logged and
                        // the remaining steps in this block stop. routeTimestamp already holds the
                        // new id, so a later call for the same route does not reset again.
                        controller.routeSteps = JsonParser.parseString(route.routeInstructions).asJsonArray
                        controller.collectViaPointIndices()
                        // The route start is announced (announceRouteStart checks voice guidance itself).
                        controller.announceRouteStart()
                        controller.updateNavigation()
                    } catch (exception: Exception) {
                        AppLogger.tree.error(exception, "cannot parse route instructions")
                    }
                }
            }
            // The route data is loaded on the IO dispatcher. The cockpit then gets activity.wayData
            // as it is after the load, because the route may have been replaced during the
            // suspension.
            withContext(Dispatchers.IO) { route.decodeWayData() }
            val currentRoute = activity.wayData
            if (currentRoute != null) {
                activity.viewModel.cockpit.values.setWay(currentRoute)
            }
            return
        }
        // This point is reached only when no controller exists yet. A new controller is created,
        // then wired to the map's instruction view and to the auto map controller when those
        // exist.
        val prefs = LocalSettings.getInstance(activity.applicationContext).preferences
        activity.instructionController = InstructionController(activity, route)
        val instructionView = activity.requireMapView().mapViewControl.instructionView
        if (instructionView != null) {
            val created = activity.instructionController
            if (created != null) {
                created.instructionView.addView(instructionView)
                instructionView.setInstructionViewOnClickListener(created)
            }
        }
        // The guidance notifications follow the recorder's navigation controller, as onActivityResult sets them.
        activity.mapController?.setKeepScreenOn(prefs.getBoolean("tbt_notifications", false))
        val autoMapController = activity.requireMapView().autoMapController
        if (autoMapController != null) {
            activity.instructionController?.instructionView?.addView(autoMapController)
        }
        // The warning is shown by default. Its neutral button writes false under the same key, so
        // later calls skip the dialog.
        if (prefs.getBoolean("tbt_warning_dialog", true)) {
            try {
                // The dialog is skipped for a finishing activity. Any exception from building or
                // showing it is logged rather than thrown, so guidance setup continues.
                if (!activity.isFinishing) {
                    MaterialAlertDialogBuilder(activity)
                        .setCancelable(true)
                        .setTitle(R.string.GlobalTip)
                        .setMessage(R.string.TBTWarning)
                        .setPositiveButton(R.string.GlobalOk, null)
                        .setNeutralButton(
                            R.string.GlobalDontShowAgain
                        ) { _, _ ->
                            prefs.edit().putBoolean("tbt_warning_dialog", false)
                                .apply()
                        }
                        .show()
                }
            } catch (exception: Exception) {
                AppLogger.tree.error(exception, "cannot show tbt warning dialog")
            }
        }
        // Without a route tracker (the route locator) or a last location, the controller stays unseeded until later
        // updates arrive.
        val locator = activity.viewModel.tracker ?: return
        val location = activity.lastLocation ?: return
        val position = LatLng(location)
        // fetchNearby may find no match. The position and a zero bearing are still applied before
        // updateNavigation runs.
        val routeLocation = locator.fetchNearby(position)
        val current = activity.instructionController
        if (current != null) {
            if (routeLocation != null) {
                current.locationState = routeLocation
            }
            current.currentLocation = position
            current.bearing = 0.0f
            current.updateNavigation()
        }
    }

    /**
     * Opens the .lck path for writing and calls FileChannel.lock, which blocks until the exclusive
     * lock is granted. The channel stays open in secondary, which keeps the lock held, and a
     * repeated call returns at once.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if (secondary != null) {
            return
        }
        try {
            val file = File(path)
            file.parentFile?.mkdirs()
            val fileChannel = FileOutputStream(file).channel
            // The channel is stored before locking so that the catch block can close it when
            // lock() throws.
            secondary = fileChannel
            fileChannel.lock()
        } catch (throwable: Throwable) {
            (secondary as FileChannel?)?.close()
            secondary = null
            // Any failure, including a failed open, ends with secondary null and the path passed
            // on with the error, so a later call tries again.
            b_2.p("Unable to lock file: '$path'.", throwable)
        }
    }

    /**
     * Runs the setup lambda on the IO dispatcher, then refreshes the route view back on the
     * caller's dispatcher once the lambda completes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startRecordingSession() {
        (primary as WeakReference<RecorderActivity>).get()
        withContext(Dispatchers.IO, RecordingSetupLambda(this, null))
        refreshRouteView()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun refreshRouteView() {
        val reference = primary as WeakReference<RecorderActivity>
        val activity = reference.get() ?: return
        activity.routeShown = true
        activity.requireMapView().mapView.a(RecorderMapAction(activity, 0))
        startRouteGuidance()
        // awaitingLocation is true only when centering on the route is requested and no location
        // has arrived yet.
        val awaitingLocation = activity.centerOnRoute && activity.lastLocation == null
        activity.requireMapView().showPath(activity.wayData, awaitingLocation, null, true, false, null)
        // The weak reference is read again after the suspending startRouteGuidance call. A cleared
        // reference skips the destination and tracker steps, but the activity captured earlier is
        // still used for the map and controls.
        val current = reference.get()
        var destination: RoutePoint? = null
        if (current != null) {
            val route = current.wayData
            if (route != null) {
                val legs = route.segments
                if (!legs.isEmpty()) {
                    // The destination is the last point of the last leg, so legs [[A, B], [C, D]]
                    // give D. An empty leg list or an empty last leg leaves it null.
                    val lastLeg = legs.last() as RouteLeg
                    if (!lastLeg.points.isEmpty()) {
                        destination = lastLeg.points.last() as RoutePoint
                    }
                }
            }
        }
        if (destination != null) {
            // The destination goes to the cockpit, whose remaining-distance page reads it.
            activity.cockpitPagerView.setDestination(destination)
        }
        val latest = reference.get()
        if (latest != null) {
            val route = latest.wayData
            if (route != null) {
                val tracker = latest.routeTracker
                // A tracker is created once per activity; later calls restore the existing tracker
                // from the current route.
                if (tracker == null) {
                    latest.routeTracker = RouteProgressTracker(latest, d1_2.g(latest), route)
                } else {
                    tracker.restoreFrom(route)
                }
            }
        }
        activity.requireMapView().mapView.a(RecorderMapAction(activity, 0))
        activity.updateControls()
    }

    /**
     * Because the counter always changes, the new pair never equals the old one, so collectors see
     * every call even when value repeats. The count wraps from Int.MAX_VALUE to Int.MIN_VALUE.
     */
    @Suppress("UNCHECKED_CAST")
    fun incrementCounter(value: Any?) {
        val flow = primary as MutableStateFlow<Pair<Any?, Any?>>
        flow.value = Pair((flow.value.first as Number).toInt() + 1, value)
    }

    /**
     * A delta at or below the minimum threshold, converted to pixels, is ignored; with a 2px
     * threshold, a delta of 1.5 does nothing. A larger delta cancels the job in primary, replaces
     * the animation holder and launches a new job, which is stored in primary for the next call to
     * cancel.
     */
    fun adjustScrollOffset(delta: Float, density: PixelDensity, scope: CoroutineScope) {
        if (delta <= density.toPx(ScrollThresholds.minimum)) {
            return
        }
        // The reads and replacements run with this snapshot made current. The finally block
        // restores the previous snapshot and read observer even when a cast or the launch throws.
        val snapshot = SnapshotHelper.current()
        val observer = SnapshotHelper.readObserver(snapshot)
        val previous = SnapshotHelper.makeCurrent(snapshot)
        try {
            val floatValue = ((secondary as AnimationStateHolder).valueState.value as Number).toFloat()
            val job = primary as Job?
            job?.cancel(null)
            val animation = secondary as AnimationStateHolder
            if (animation.isRunning) {
                // A running animation continues from its current value minus delta, so 10f with
                // delta 4f continues from 6f. An idle one starts fresh at -delta.
                secondary = AnimationFactory.copy(animation, floatValue - delta, 0.0f, 30)
            } else {
                secondary = AnimationStateHolder(AnimationFactory.floatConverter, -delta, null, 60)
            }
            primary = scope.launch(block = IndexedSuspendLambda(18, this, null))
        } finally {
            SnapshotHelper.restore(snapshot, previous, observer)
        }
    }

    /**
     * Calls the reflected method in secondary on the trust manager in primary. A returned anchor
     * yields its certificate. A null anchor, or an InvocationTargetException from the method,
     * yields null. An IllegalAccessException also yields null, after the call in its handler.
     */
    override fun findTrustedCert(certificate: X509Certificate?): X509Certificate? {
        try {
            val trustManager = primary as X509TrustManager
            val findTrustAnchorMethod = secondary as Method
            val anchor = findTrustAnchorMethod.invoke(trustManager, certificate) as TrustAnchor?
            if (anchor != null) {
                return anchor.trustedCert
            }
        } catch (e: IllegalAccessException) {
            b_2.s()
            return null
        } catch (e: InvocationTargetException) {
            // No trust anchor found for this certificate
        }
        return null
    }

    /**
     * Applies the slot when one is found, then finishes precomposition for the slot id in
     * secondary whether or not a slot was found.
     */
    override fun apply(): PrecomposedResult? {
        val state = primary as SubcompositionState
        val slot = findSlotState()
        if (slot != null) {
            state.applySlot(slot, false)
        }
        return state.finishPrecomposition(secondary)
    }

    /**
     * Moves forward through the BreakIterator boundaries until one sits on a non-whitespace
     * character, and returns -1 at DONE or at the text end. For "ab  cd" with boundaries 0, 2, 4
     * and 6, starting from 0 it sees 2 (a space), then returns 4 ('c').
     */
    override fun nextStartBoundary(offset: Int): Int {
        var i = offset
        val text = primary as CharSequence
        while (true) {
            i = (secondary as BreakIterator).following(i)
            if (i != -1 && i != text.length) {
                if (!Character.isWhitespace(text[i])) {
                    return i
                }
            } else {
                return -1
            }
        }
    }

    /**
     * Resolves a credential from the token using the configured key and the state's scope. When
     * there is no token or no match and the fallback option is on, the cached credential is used
     * instead. TokenState is updated in every case, with null when neither source yields a
     * credential.
     */
    override fun onTokenAvailable(token: Token?) {
        val config = primary as TokenConfig
        val tokenState = secondary as TokenState
        var credential = if (token == null) null else TokenKeys.resolve(token, config.key, tokenState.scope)
        if (credential == null && TokenOptions.get(config, TokenKeys.fallbackEnabled) as Boolean) {
            val cached = tokenState.cachedCredential()
            if (cached != null) {
                credential = cached
            }
        }
        TokenState.update(tokenState, TokenUpdate(credential))
    }

    /**
     * Disposes the subcomposition for the slot id only when the slot exists and has a composition;
     * otherwise nothing happens.
     */
    override fun cancel() {
        val slot = findSlotState()
        if (slot?.composition != null) {
            SubcompositionState.disposeSlot(primary as SubcompositionState, secondary)
        }
    }

    override fun release() {
    }

    /**
     * Each visible page's distance is its offset minus the snap position. lowerBound keeps the
     * nearest distance at or below zero, and upperBound the nearest at or above zero, so distances
     * -120, 40 and 300 give -120 and 40.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = primary as PagerScrollState
        val snapPosition = state.layoutInfo().snapPosition
        val pages = state.layoutInfo().visiblePagesInfo
        val size = pages.size
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        for (i in 0 until size) {
            val page = pages[i] as PageInfo
            val viewportSize = LayoutInfoUtils.mainAxisViewportSize(state.layoutInfo())
            val beforePadding = -state.layoutInfo().beforeContentPadding
            val afterPadding = state.layoutInfo().afterContentPadding
            val pageSize = state.layoutInfo().pageSize
            val pageOffset = page.offset
            state.pageCount()
            val distance = pageOffset.toFloat() - snapPosition.position(viewportSize, pageSize, beforePadding, afterPadding)
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
        }
        // A missing side copies the other, so distances of only 40 and 300 give 40 for both
        // bounds. With no pages, both bounds stay infinite, and an infinite selection returns 0
        // below.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // When the pager cannot scroll forward, a forward fling pins both bounds to 0 and any
        // other fling pins only upperBound. When it cannot scroll backward, lowerBound is pinned
        // to 0, and for a non-forward fling upperBound is too.
        if (!state.canScrollForward()) {
            if (FlingUtils.isScrollingForward(state, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        if (!state.canScrollBackward()) {
            val isForward = FlingUtils.isScrollingForward(state, velocity)
            lowerBound = 0.0f
            if (!isForward) {
                upperBound = 0.0f
            }
        }
        // The selector must return one of the two bounds or 0; any other value reaches
        // Checks.fail.
        val selected = ((secondary as OffsetSelector).invoke(velocity, lowerBound, upperBound) as Number).toFloat()
        if (selected != lowerBound && selected != upperBound && selected != 0.0f) {
            Checks.fail("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        if (selected == Float.POSITIVE_INFINITY || selected == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return selected
    }

    /**
     * Priority 3 skips the Criteria lookup and uses the passive provider. Other priorities ask for
     * the best enabled provider: ACCURACY_FINE (1) for priorities 0 and 1, ACCURACY_COARSE (2)
     * otherwise. Power is POWER_HIGH (3) for 0, POWER_MEDIUM (2) for 1 and POWER_LOW (1) for the
     * rest. If no enabled provider matches, passive is used as well.
     */
    override fun requestLocationUpdates(request: EngineRequest, listener: Any, looper: Looper) {
        val locationListener = listener as LocationListener
        val priority = request.priority
        var bestProvider: String? = null
        if (priority != 3) {
            val locationManager: LocationManager = primary as LocationManager
            val criteria = Criteria()
            criteria.setAccuracy(if (priority != 0 && priority != 1) 2 else 1)
            criteria.setCostAllowed(true)
            criteria.setPowerRequirement(if (priority != 0) if (priority != 1) 1 else 2 else 3)
            bestProvider = locationManager.getBestProvider(criteria, true)
        }
        val provider = bestProvider ?: "passive"
        // The chosen provider replaces the value set at construction.
        secondary = provider
        val locationManager2: LocationManager = primary as LocationManager
        locationManager2.requestLocationUpdates(provider, request.interval, request.displacement, locationListener, looper)
        // For priorities 0 and 1 with gps chosen, network updates also go to the same listener. An
        // IllegalArgumentException from that request is printed, and the gps request stays in
        // place.
        if (request.priority == 0 || request.priority == 1) {
            if ((secondary as String) == "gps") {
                try {
                    (primary as LocationManager).requestLocationUpdates("network", request.interval, request.displacement, locationListener, looper)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Steps back through boundaries until one sits on a non-whitespace character or the iterator
     * returns -1. In "ab  cd" with boundaries 0, 2, 4 and 6, starting from 6 it gets 4 ('c');
     * starting from 4 it gets 2 (a space), then 0 ('a').
     */
    override fun previousStartBoundary(offset: Int): Int {
        var i = offset
        while (true) {
            i = (secondary as BreakIterator).preceding(i)
            if (i == -1) {
                break
            }
            if (!Character.isWhitespace((primary as CharSequence)[i])) {
                break
            }
        }
        return i
    }

    /**
     * Returns the next boundary whose preceding character is not whitespace, or -1. In "ab  cd",
     * starting from 2 it skips 4, which follows a space, and returns 6. following always returns a
     * boundary above the offset, so i - 1 stays in range.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var i = offset
        while (true) {
            i = (secondary as BreakIterator).following(i)
            if (i == -1 || !Character.isWhitespace((primary as CharSequence)[i - 1])) {
                break
            }
        }
        return i
    }

    @Suppress("UNCHECKED_CAST")
    override fun setStatus(result: WayProperties) {
        val session = (primary as kotlin.jvm.internal.Ref.ObjectRef<*>).element as RouteState?
        session?.routeJob?.cancel(null)
        (secondary as CancellableContinuation<WayProperties>).resume(result)
    }

    override fun onTokenChanged(token: Token?) {
    }

    /**
     * A missing slot, or a slot without a composition, counts as complete, so only an existing,
     * unfinished composition reports false.
     */
    override fun isComplete(): Boolean {
        val slot = findSlotState()
        return if (slot != null) {
            val composition = slot.composition
            if (composition != null) {
                composition.isComplete()
            } else true
        } else true
    }

    /**
     * Parses the response with the parser in secondary and reports to the listener in primary. A
     * parse failure goes to onError and stops; a successful parse goes to onResult. Each throwable
     * passes through Throwables.checkFatal first. Exceptions thrown by the listener are printed
     * instead of propagating out of this callback.
     */
    override fun onCallResponse(call: Call, response: Response) {
        val listener = primary as ResponseListener
        val parser = secondary as ResponseParser
        val parsed: MultiRoleHolder
        try {
            parsed = parser.parse(response)
        } catch (th: Throwable) {
            Throwables.checkFatal(th)
            try {
                listener.onError(parser, th)
            } catch (th2: Throwable) {
                Throwables.checkFatal(th2)
                th2.printStackTrace()
            }
            return
        }
        try {
            listener.onResult(parser, parsed)
        } catch (th3: Throwable) {
            Throwables.checkFatal(th3)
            th3.printStackTrace()
        }
    }

    override fun createListener(callback: EngineCallback): Any {
        return EngineListenerWrapper(callback)
    }

    /**
     * A page size plus spacing of 0 returns 0 before any division. A negative velocity moves the
     * base page one forward. The decayed offset in whole pages is added to the base, held to [0,
     * pageCount], then held to within one page of the base.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val state = primary as PagerScrollState
        val pageSize = state.pageSize()
        val measureResultState = state.measureResultState
        val pageSizeWithSpacing = (measureResultState.value as PagerMeasureResult).pageSpacing + pageSize
        if (pageSizeWithSpacing == 0) {
            return 0.0f
        }
        var currentPage: Int = state.currentPage
        if (velocity < 0.0f) {
            currentPage++
        }
        val targetPage = (decayOffset / pageSizeWithSpacing).toInt() + currentPage
        val pageCount = state.pageCount()
        var distance = 0
        val clampedTarget = targetPage.coerceIn(0, pageCount)
        state.pageSize()
        (measureResultState.value as PagerMeasureResult).pageSpacing
        val current = currentPage.toLong()
        val step: Long = 1
        // lower and upper are computed as Long and clamped to 0 and Int.MAX_VALUE, so currentPage
        // + 1 cannot overflow when converted back to Int.
        val lower = current - step
        val upper = current + step
        // Worked example: page size 100, spacing 10, currentPage 3, velocity 1 and decayOffset
        // 500. Then 500 / 110 = 4, the target is 7, it is held to 4, and approach = |4 - 3| * 110
        // - 110 = 0, so 0 is returned.
        val approach = Math.abs(
            (clampedTarget.coerceIn(
                (if (lower < 0L) 0L else lower).toInt(),
                (if (upper > 2147483647L) 2147483647L else upper).toInt()
            ).coerceIn(0, state.pageCount()) - currentPage) * pageSizeWithSpacing
        ) - pageSizeWithSpacing
        // A negative approach leaves distance at 0; a positive approach is given the sign of the
        // velocity.
        if (approach >= 0) {
            distance = approach
        }
        if (distance == 0) {
            return distance.toFloat()
        }
        return Math.signum(velocity) * distance
    }

    /**
     * Steps back to the nearest boundary that follows a non-whitespace character; reaching 0 or -1
     * returns -1, so the text start never counts as an end. In "ab  cd", starting from 6 it gets
     * 4, which follows a space, then returns 2, which follows 'b'.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var i = offset
        while (true) {
            i = (secondary as BreakIterator).preceding(i)
            if (i == -1 || i == 0) {
                return -1
            }
            if (!Character.isWhitespace((primary as CharSequence)[i - 1])) {
                break
            }
        }
        return i
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        AppLogger.tree.warning(exception, "Discovery failed")
        (primary as CancellableContinuation<ArrayList<*>>).resume(secondary as ArrayList<*>)
    }

    /**
     * Checks the last known location of every provider, skipping providers that throw
     * IllegalArgumentException or have no location. It keeps whichever location
     * LocationUtils.isBetterLocation prefers over the best so far. The winner is delivered as a
     * one-element batch; with none, onFailure receives an exception.
     */
    override fun getLastLocation(callback: EngineCallback) {
        val locationManager = primary as LocationManager
        var bestLocation: Location? = null
        for (provider in locationManager.allProviders) {
            val lastKnownLocation: Location? = try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: IllegalArgumentException) {
                Log.e("AndroidLocationEngine", e.toString())
                null
            }
            if (lastKnownLocation == null || !LocationUtils.isBetterLocation(lastKnownLocation, bestLocation)) {
                continue
            }
            bestLocation = lastKnownLocation
        }
        if (bestLocation != null) {
            val locations = ArrayList<Location>()
            locations.add(bestLocation)
            callback.onSuccess(LocationBatch(locations))
            return
        }
        callback.onFailure(Exception("Last location unavailable"))
    }

    /**
     * Only an existing, unfinished composition is resumed; otherwise true is returned at once.
     * During the resume the root ignores remeasure requests, and the composition's own result is
     * returned after the previous snapshot is restored.
     */
    override fun resume(pauseCheck: PauseCheck?): Boolean {
        val slot = findSlotState()
        val composition = slot?.composition
        if (composition != null && !composition.isComplete()) {
            val state = primary as SubcompositionState
            val snapshot = SnapshotHelper.current()
            val observer = SnapshotHelper.readObserver(snapshot)
            val previous = SnapshotHelper.makeCurrent(snapshot)
            try {
                val root = state.root
                root.ignoreRemeasureRequests = true
                val resumed = composition.resume(pauseCheck)
                root.ignoreRemeasureRequests = false
                return resumed
            } finally {
                SnapshotHelper.restore(snapshot, previous, observer)
            }
        }
        return true
    }

    override fun setWay(route: Way2) {
    }

    /**
     * Forwards the IO failure to the listener's onError together with the parser. Anything the
     * listener throws passes through Throwables.checkFatal and is printed.
     */
    override fun onCallFailure(call: Call, e: IOException) {
        try {
            (primary as ResponseListener).onError(secondary as ResponseParser, e)
        } catch (th: Throwable) {
            Throwables.checkFatal(th)
            th.printStackTrace()
        }
    }

    override fun onTokenRemoved(token: Token?) {
    }

    /**
     * Never returns. The message combines the reason in primary with the input in secondary, cut
     * to 64 by TextTruncation, and is thrown as InstantFormatException.
     */
    override fun toInstant(): ParsedInstant {
        throw InstantFormatException((primary as String) + " when parsing an Instant from \"" + TextTruncation.truncate(64, secondary as String) + "\"")
    }

    /**
     * Kind 29 prints the nine strengths of the GoalVariable in primary between brackets, followed
     * by the variable itself. Kind 0 uses the Response in primary, and every other kind uses the
     * default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            29 -> {
                val variable = primary as GoalVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = BuilderFactory.create(text).append((primary as GoalVariable).strengths[i]).append(" ").toString()
                    }
                }
                StringConcat.join(text, "] ").append(primary as GoalVariable?).toString()
            }

            0 -> (primary as Response).toString()
            else -> super.toString()
        }
    }

    /**
     * A null listener is ignored. Otherwise removeUpdates drops all requests for that listener,
     * including the extra network request made by requestLocationUpdates.
     */
    override fun removeLocationUpdates(listener: Any?) {
        val locationListener = listener as LocationListener?
        if (locationListener != null) {
            (primary as LocationManager).removeUpdates(locationListener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun add(name: String, value: String) {
        val names = primary as ArrayList<String>
        val encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~"
        names.add(UrlCanonicalizer.canonicalize(0, 0, 91, name, encodeSet))
        (secondary as ArrayList<String>).add(UrlCanonicalizer.canonicalize(0, 0, 91, value, encodeSet))
    }

    /**
     * Applies each edit step to the buffer in secondary in list order. If a step throws, the
     * message records the buffer length, composition and selection and describes every command,
     * passing along the step being applied. The original exception is kept as the cause.
     */
    fun applyCommands(list: List<*>): EditorValue {
        var failedStep: EditCommandStep? = null
        try {
            val size = list.size
            failedStep = null
            for (i in 0 until size) {
                failedStep = list[i] as EditCommandStep
                failedStep.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).content.size()
            val composition = (secondary as EditBuffer).composition().toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextSpan.describe(TextSpans.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            list.joinTo(builder, "\n", transform = DescriptionLambda(7, failedStep, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = secondary as EditBuffer
        val text = buffer.content.toString()
        val annotatedText = AnnotatedString(text)
        val current = secondary as EditBuffer
        val selection = TextSpans.pack(current.selectionStart, current.selectionEnd)
        val span = TextSpan(selection)
        var kept: TextSpan? = null
        // The new selection keeps the direction of the previous value in primary. If that
        // selection was reversed, start and end are swapped, so a buffer selection of 2..5 becomes
        // 5..2.
        if (!TextSpan.isReversed((primary as EditorValue).selection)) {
            kept = span
        }
        val finalSelection = if (kept != null) kept.packed else TextSpans.pack(TextSpan.endOf(selection), TextSpan.startOf(selection))
        val composition = (secondary as EditBuffer).composition()
        val value = EditorValue(annotatedText, finalSelection, composition)
        // The result replaces primary, so the next batch compares its selection direction against
        // this value.
        primary = value
        return value
    }

    /**
     * Reads the content from the state created by the layout-node constructor.
     */
    fun slotContent(): Function2<Composer, Int, Unit> {
        return (secondary as MutableState<Any?>).value as Function2<Composer, Int, Unit>
    }

    /**
     * Maps the slot id in secondary to its node, then maps that node to its state. A missing node
     * returns null without consulting nodeToState.
     */
    fun findSlotState(): SlotState? {
        val state = primary as SubcompositionState
        val node = state.slotIdToNode.get(secondary) as LayoutTreeNode?
        return if (node != null) {
            state.nodeToState.get(node) as SlotState?
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun flattenPairs(vararg holders: MultiRoleHolder?): Array<ParamValue> {
            val values = arrayOfNulls<ParamValue>(holders.size * 2)
            for (i in holders.indices) {
                val holder = holders[i]!!
                var second: Any? = holder.secondary
                var first: Any? = holder.primary
                if (second !is ParamValue) {
                    second = ParamValue.of(second)
                }
                if (first !is ParamValue) {
                    first = ParamValue.of(first)
                }
                values[i * 2] = second as ParamValue
                values[i * 2 + 1] = first as ParamValue
            }
            return values.requireNoNulls()
        }
    }
}
