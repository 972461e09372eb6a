/*
 * Runs one of many unrelated coroutine bodies, picked by an integer task id, so that one suspend
 * function type can carry all of them. The bodies cover the recording service's timer, map
 * snapshots, sign-in token exchange, profile and map updates, and Compose text, cursor, drag and
 * scroll handling. Callers build an instance from a task id, an argument and an optional receiver,
 * then invoke it with a CoroutineScope. Invoke returns Unit, null or the task's own result.
 * Several tasks reach library-private members through the companion's reflection helpers, which
 * search a class and then its superclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recording2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.material3.SnackbarDuration
import androidx.core.content.ContextCompat
import app.map.callbacks.RouteWaypointUpdate
import app.map.callbacks.MapViewCoroutine
import app.map.callbacks.RouteLineUpdater
import app.userprofile2.UserProfileViewModel
import auth.TokenCallback
import contest.ui.ContestRankingDialog
import fileio.FileReadTask
import files.UriCopyTask
import geojson.LineOptions
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import logging.Logger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.snapshotter.MapSnapshotter
import org.mibevel.R
import org.mibevel.lib.service.recording.AutoRecordingService
import org.mibevel.lib.ui.CouponCodeActivity
import org.mibevel.lib.ui.HuaweiAuthWebViewActivity
import org.mibevel.lib.ui.userprofile.UserProfileActivity
import org.mibevel.lib.view.map.MibevelMapView
import profile.ProfileImageTask
import profileedit.ProfileEditState
import app.routing2.GeoPoint
import app.route.RouteLeg
import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.ScannedDevice2
import app.devices.SensorHub
import snapshot.SnapshotCallback
import androidx.compose.runtime.MutableState

/** Coroutine bodies selected by [taskId], working on [argument] and [receiver]. */
class MultiTaskContinuation(
    private val taskId: Int,
    private val argument: Any?,
    private val receiver: Any? = null
) : suspend (CoroutineScope) -> Any? {

    /**
     * Wraps a block to run on a classifier as task 11. The block becomes the argument and the
     * classifier the receiver, so invoke returns null without running the block when the
     * classifier is null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) :
        this(11, block, classifier)

    /** The callers' form: receiver, argument, an unused completion, then the task. */
    constructor(receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, taskId: Int) :
        this(taskId, argument, receiver)

    /**
     * Unchecked casts are needed for the generic flow, channel and function types that the tasks
     * cast their arguments to.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts argument and receiver to the types its task needs, so an id paired
        // with the wrong objects throws ClassCastException. Branches without their own return fall
        // through to the Unit at the end.
        when (taskId) {
            0 -> {
                // A timer for the recording service: after one minute the recording is paused, and
                // after two more minutes it is stopped, the service unbinds using itself as the
                // connection, and then stops itself.
                val service = argument as AutoRecordingService
                delay(60000L)
                // Once the scope is inactive, both the pause and the later stop are skipped.
                if (!scope.isActive) return Unit
                // With a null binder or binder service, the pause is skipped but the timer still
                // runs on.
                service.binder?.service?.pauseRecording()
                delay(120000L)
                if (scope.isActive) {
                    service.isForeground = false
                    service.binder?.service?.stopRecording(true, false, true)
                    // The isBound check makes the unbind happen at most once, and clearing the
                    // flag keeps a second stop from unbinding again.
                    if (service.isBound) {
                        service.unbindService(service)
                        service.isBound = false
                    }
                    service.stopSelf()
                }
                return Unit
            }
            1 -> {
                val snapshotter = argument as MapSnapshotter
                // Suspends until one of the two snapshot callbacks resumes the shared
                // continuation; the value it resumes with becomes this task's result. Both
                // callbacks get the same continuation, with ids 11 and 12.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    Logger.debug("Starting snapshot ...")
                    snapshotter.start(
                        SnapshotCallback(continuation, 11),
                        SnapshotCallback(continuation, 12)
                    )
                }
            }
            2 -> {
                // Foundation's legacy text input adapter (v0.b_2): one frame passes first (input restarts a
                // frame later), then each stylus handwriting trigger starts handwriting through the input
                // method manager. The trigger's getter is private to the library: it is called by reflection.
                withFrameMillis { }
                // A null trigger ends the task at once with Unit.
                val flow = call(receiver!!, "getStylusHandwritingTrigger") as MutableSharedFlow<Unit>? ?: return Unit
                // Each emission starts handwriting once. A shared flow never completes, so this
                // collect runs until it is cancelled.
                flow.collect { (argument as InputMethodManager).startStylusHandwriting() }
            }
            3 -> {
                // Foundation's CursorAnimationState (v0.i): its alpha state (c) is private to the library and
                // read by reflection; a is its animate flag.
                val state = argument as CursorAnimationState
                // The delegate field holds the MutableFloatState behind the alpha property, so
                // writes to floatValue below go straight to that state.
                val alpha = read(state, "cursorAlpha\$delegate") as MutableFloatState
                (receiver as Job?)?.cancelAndJoin()
                try {
                    alpha.floatValue = 1.0f
                    // Without animation, the alpha stays at 1 until cancellation.
                    if (!state.animate) awaitCancellation()
                    // Toggles between visible and hidden every 500 ms until cancelled
                    while (true) {
                        delay(500L)
                        alpha.floatValue = 0.0f
                        delay(500L)
                        alpha.floatValue = 1.0f
                    }
                } finally {
                    // However the loop ends, cancellation included, the alpha is left at 0.
                    alpha.floatValue = 0.0f
                }
            }
            4 -> {
                // A text input session on the node (u2.h2_2.a is establishTextInputSession).
                (receiver as PlatformTextInputModifierNode).establishTextInputSession(argument as suspend PlatformTextInputSessionScope.() -> Nothing)
            }
            5 -> {
                (receiver as w6.b_2).a.K(argument as Uri)
                return Unit
            }
            6 -> {
                (receiver as CouponCodeActivity).snackbarHost?.showSnackbar(
                    argument as String,
                    duration = SnackbarDuration.Short
                )
                // With a null snackbar host nothing is shown. Otherwise showSnackbar suspends
                // until the snackbar is dismissed, so the task ends only then.
                return Unit
            }
            7 -> {
                val owner = receiver as HuaweiAuthWebViewActivity
                val applicationContext: Context = owner.applicationContext
                val code = argument as String
                // The verifier kept on the activity is sent with the code, as the token endpoint's
                // authorization-code grant with PKCE requires.
                val codeVerifier = owner.codeVerifier

                // Suspends until the token callback, which holds the continuation, resumes it with
                // a Boolean. enqueue runs the request on OkHttp's own threads, not on this
                // coroutine.
                val success = suspendCancellableCoroutine<Boolean> { cont ->
                    val client = OkHttpClient()
                    val body = FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("client_id", "YOUR_HUAWEI_CLIENT_ID")
                        .add("code_verifier", codeVerifier)
                        .add("redirect_uri", "https://auth.example/huaweiauthcallback")
                        .build()
                    val request = Request.Builder()
                        .url("https://oauth-login.cloud.huawei.com/oauth2/v3/token")
                        .post(body)
                        .build()
                    client.newCall(request).enqueue(TokenCallback(13, applicationContext, cont))
                }

                // The activity finishes either way. Only a successful exchange sets RESULT_OK;
                // otherwise the activity's default cancelled result stays.
                if (success) {
                    owner.setResult(Activity.RESULT_OK)
                }
                owner.finish()
                return Unit
            }
            8 -> {
                val device = receiver as BaseScanActivity
                // The device is connected before the hub's sensors are initialized, and the hub is
                // given the application context.
                device.connectDevice(argument as ScannedDevice2)
                val applicationContext = device.applicationContext
                SensorHub.getInstance(applicationContext).initSensors(applicationContext)
                // The scan screen closes when isNotLoupDevice() is true and stays open otherwise.
                if (device.isNotLoupDevice())
                    device.finish()
                return Unit
            }
            9 -> {
                (receiver as androidx.compose.foundation.interaction.MutableInteractionSource).emit(argument as androidx.compose.foundation.interaction.Interaction)
                return Unit
            }
            // Same body as task 9.
            10 -> {
                (receiver as androidx.compose.foundation.interaction.MutableInteractionSource).emit(argument as androidx.compose.foundation.interaction.Interaction)
                return Unit
            }
            11 -> {
                // A null classifier gives null without running the block; otherwise the block's
                // result is returned as is.
                val classifier = receiver as TextClassifier? ?: return null
                return (argument as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
            12 -> {
                return (receiver as x6.a_2).a.r(argument as z6.b_2)
            }
            13 -> {
                val activity = receiver as ContestRankingDialog
                // Throws NullPointerException when the dialog's context is null.
                val context: Context = activity.context!!
                // The file is read on the IO dispatcher, and the cast on the next line requires
                // the read to produce a String.
                val fromCamera = withContext(Dispatchers.IO, FileReadTask(context, argument as File, null, 1))
                ContestRankingDialog.uploadLogo(activity, fromCamera as String)
                return Unit
            }
            14 -> {
                // The cast throws if the state holds null. A false value returns at once, and a
                // true value runs the callback after half a second.
                val visible = (argument as MutableState<Any?>).value as Boolean
                if (!visible) return Unit
                delay(500L)
                (receiver as () -> Any?).invoke()
                return Unit
            }
            15 -> {
                (receiver as UserProfileActivity).snackbarHost.showSnackbar(argument as String)
                return Unit
            }
            16 -> {
                val viewModel = receiver as UserProfileViewModel
                // The collector is built from the edit state and the view model, and this task
                // ends only when profileFlow completes.
                viewModel.profileFlow.collect(
                    a1.z6_2(12, argument as ProfileEditState, viewModel)
                )
            }
            17 -> {
                val viewModel = argument as UserProfileViewModel
                val uri = receiver as Uri
                // The picked Uri is copied to a file on IO. A null file ends the task before
                // anything is read or the profile is touched.
                val fromCamera = withContext(
                    Dispatchers.IO,
                    UriCopyTask(viewModel.getApplication<Application>(), uri, null)
                ) as File? ?: return Unit
                val profile = withContext(
                    Dispatchers.IO,
                    FileReadTask(viewModel.getApplication<Application>(), fromCamera, null, 1)
                ) as String
                // The profile update runs on the main dispatcher, and only after both IO steps
                // have finished.
                withContext(Dispatchers.Main, ProfileImageTask(viewModel, profile, null, 12))
                return Unit
            }
            18 -> {
                // Hides the loading view after half a second. INVISIBLE keeps the view's layout
                // space, unlike GONE.
                delay(500L)
                (argument as MibevelMapView).loadingView?.visibility = View.INVISIBLE
                return Unit
            }
            19 -> {
                val thiz = receiver as MibevelMapView
                // One line is built per path. For example, paths of 3 and 5 points give two
                // round-capped lines of 3 and 5 coordinates, each 4 wide, fully opaque and in the
                // highlight colour.
                val dest = ArrayList<LineOptions>()
                // The colour resource is resolved with the map view's context before being
                // converted once for all lines.
                val layerColor = yb.a_2.j(
                    ContextCompat.getColor(thiz.context, R.color.highlightPathColor)
                )
                for (pathPoints in argument as List<List<GeoPoint>>) {
                    val line = LineOptions()
                    line.setCoordinates(pathPoints.map { LatLng(it.latitude, it.longitude) })
                    line.color = layerColor
                    line.width = 4.0f
                    line.opacity = 1.0f
                    line.lineCap = "round"
                    dest.add(line)
                }
                // The lines are built on the current dispatcher and then handed to the map view on
                // the main dispatcher.
                withContext(Dispatchers.Main, MapViewCoroutine(thiz, dest, null, 0) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            20 -> {
                val thiz = receiver as MibevelMapView
                thiz.directionOverlay.setRoute(argument as RouteLeg)
                return Unit
            }
            21 -> {
                val thiz = receiver as MibevelMapView
                // The direction route is cleared before the new map is applied.
                thiz.directionOverlay.setRoute(null)
                thiz.applyMap(argument as org.maplibre.android.maps.z_2)
                return Unit
            }
            22 -> {
                val mapView = argument as MibevelMapView
                val cursor = receiver as Cursor
                // An empty cursor is closed, and the task ends with no route update.
                if (!cursor.moveToFirst()) {
                    if (!cursor.isClosed)
                        cursor.close()
                    return Unit
                }
                try {
                    do {
                        // Columns 1 and 2 are read as latitude and longitude, in that order.
                        val point = LatLng(cursor.getDouble(1), cursor.getDouble(2))
                        // Each waypoint update runs on IO and finishes before the next row is
                        // read, so points are added in cursor order.
                        withContext(Dispatchers.IO) { RouteWaypointUpdate(mapView, false, point, false).run() }
                    } while (cursor.moveToNext())

                    // The route line is refreshed once after all rows. With a null map this is
                    // skipped, but the cursor is still closed.
                    mapView.map?.j(RouteLineUpdater(mapView, false))
                } finally {
                    if (!cursor.isClosed)
                        cursor.close()
                }
                return Unit
            }
            23 -> {
                // Foundation's AnchoredDraggableNode (z.m_2) after a drag stopped: the node's class and its
                // members (reverse direction Z0, orientation x0, fling Y0) are private to the library and are
                // reached by reflection.
                val node = receiver!!
                val velocity = (argument as DragEvent.DragStopped).velocity
                // Reverse direction flips the velocity's sign; for example, (0, 300) becomes (0,
                // -300).
                val scaled = if (call(node, "isReverseDirection") as Boolean) {
                    velocity * -1.0f
                } else {
                    velocity * 1.0f
                }
                // Only the component along the orientation is flung: (0, -300) gives -300 on a
                // vertical node and 0 on a horizontal one.
                val delta = if (read(node, "orientation") == Orientation.Vertical) scaled.y else scaled.x
                // The fling takes one Float, so callSuspend looks it up with two parameters: the
                // Float and the continuation.
                callSuspend(node, "fling", delta)
                return Unit
            }
            24 -> {
                // The launched job is cancelled whether e() returns or throws.
                // Busy receive: a frame is awaited on every frame while the receive waits.
                val job = scope.launch { while (isActive) withFrameNanos { } }
                try {
                    // receive suspends until an element arrives, and throws if the channel is
                    // closed. The element becomes this task's result.
                    return (argument as ReceiveChannel<Any?>).receive()
                } finally {
                    job.cancel()
                }
            }
            25 -> {
                // Foundation's MouseWheelScrollingLogic (a7.c_2): its channel (f), density (e), scrolling logic
                // (b), job (g), the animation threshold and speed and dispatchMouseWheelScroll are private to
                // the library and are reached by reflection.
                val handler = argument as MouseWheelScrollingLogic
                // Top-level declarations of that source file are static members of this class, so
                // the thresholds are read as statics.
                val thresholds = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogicKt")
                try {
                    // Each pass waits for the next wheel event and dispatches it. The loop ends
                    // only when the scope is cancelled or receive throws.
                    while (scope.coroutineContext.isActive) {
                        val event = (read(handler, "channel") as ReceiveChannel<Any?>).receive()
                        val density = read(handler, "density") as Density
                        // Both constants are Dp values held as raw floats. They are converted with
                        // the density read for this event, so a density change applies from the
                        // next event.
                        val first = with(density) { Dp(readStatic(thresholds, "AnimationThreshold") as Float).toPx() }
                        val second = with(density) { Dp(readStatic(thresholds, "AnimationSpeed") as Float).toPx() }
                        callSuspend(handler, "dispatchMouseWheelScroll", read(handler, "scrollingLogic"), event, first, second)
                    }
                } finally {
                    // On any exit, cancellation included, the handler's job field is set to null.
                    write(handler, "receivingMouseWheelEventsJob", null)
                }
                return Unit
            }
            26 -> {
                (receiver as ScrollingLogic).scroll(androidx.compose.foundation.MutatePriority.UserInput, argument as suspend NestedScrollScope.() -> Unit)
                return Unit
            }
            27 -> {
                // A drag stopped on a scrollable node: the scroll logic stops with the velocity.
                val event = receiver as DragEvent.DragStopped
                // Indirect pointer events invert the velocity; for example, (120, 0) becomes
                // (-120, 0).
                val sign = if (!event.isIndirectPointerEvent) 1.0f else -1.0f
                // This lookup uses only ScrollableNode itself, not its superclasses, and makes the
                // private field accessible.
                val logic = (argument as ScrollableNode).let { node -> ScrollableNode::class.java.getDeclaredField("scrollLogic").apply { isAccessible = true }.get(node) } as ScrollingLogic
                logic.onScrollStopped(event.velocity * sign, false)
                return Unit
            }
            // The press scope is reset only after the given job has completed.
            28 -> {
                (receiver as Job).join()
                (argument as PressGestureScopeImpl).reset()
                return Unit
            }
            else -> {
                // Every id not listed above lands here, so an unknown id needs an argument of this
                // type or the cast throws.
                val state = argument as z0.a_2
                state.x.a.collect(a1.z6_2(14, state, scope))
                return Unit
            }
        }
        return Unit
    }

    /**
     * Reflection helpers: each lookup makes the found private member accessible and throws when no
     * class in the chain declares it.
     */
    private companion object {
        /** A field private to its library class (or a superclass), reached by reflection. */
        fun field(owner: Class<*>, name: String): java.lang.reflect.Field {
            // The lookup walks upward because getDeclaredField only sees the fields declared by a
            // single class, not inherited ones.
            var type: Class<*>? = owner
            while (type != null) {
                try {
                    return type.getDeclaredField(name).apply { isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    type = type.superclass
                }
            }
            // Reached after the walk passes the top of the hierarchy, where superclass is null.
            throw NoSuchFieldException(name)
        }

        /**
         * Uses the object's runtime class, so fields declared by any of its superclasses are found
         * too.
         */
        fun read(owner: Any, name: String): Any? = field(owner.javaClass, name).get(owner)

        fun readStatic(owner: Class<*>, name: String): Any? = field(owner, name).get(null)

        fun write(owner: Any, name: String, value: Any?) = field(owner.javaClass, name).set(owner, value)

        /** A method private to its library class, by name and argument count (a suspend method counts its continuation). */
        fun method(owner: Class<*>, name: String, count: Int): java.lang.reflect.Method {
            var type: Class<*>? = owner
            while (type != null) {
                // The first declared method with a matching name and parameter count wins, so
                // overloads of equal arity are not told apart by type.
                type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == count }?.let {
                    it.isAccessible = true
                    return it
                }
                type = type.superclass
            }
            throw NoSuchMethodException(name)
        }

        /**
         * Only the argument count selects the method, so the args must match the target's
         * parameter count exactly.
         */
        fun call(owner: Any, name: String, vararg args: Any?): Any? = method(owner.javaClass, name, args.size).invoke(owner, *args)

        /**
         * On the JVM a suspend method takes its continuation as a last extra parameter and returns
         * either its result or COROUTINE_SUSPENDED. suspendCoroutineUninterceptedOrReturn passes
         * that return through, so the caller suspends only when the method did.
         */
        suspend fun callSuspend(owner: Any, name: String, vararg args: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                method(owner.javaClass, name, args.size + 1).invoke(owner, *args, continuation)
            }
    }
}
