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
import app.map.callbacks.AddPointTask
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

/** Coroutine bodies selected by [taskId], working on [argument] and [receiver]. */
class MultiTaskContinuation(
    private val taskId: Int,
    private val argument: Any?,
    private val receiver: Any? = null
) : suspend (CoroutineScope) -> Any? {

    /**
     * The block is stored as argument and the classifier as receiver under task 11, so the
     * classifier may be null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) :
        this(11, block, classifier)

    /** The callers' form: receiver, argument, an unused completion, then the task. */
    constructor(receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, taskId: Int) :
        this(taskId, argument, receiver)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (taskId) {
            0 -> {
                val service = argument as AutoRecordingService
                // Recording pauses after 60 s and stops after 180 s in total (60000 + 120000 ms);
                // cancelling during either delay ends the task before that step.
                delay(60000L)
                if (!scope.isActive) return Unit
                service.binder?.service?.pauseRecording()
                delay(120000L)
                if (scope.isActive) {
                    service.isForeground = false
                    service.binder?.service?.stopRecording(true, false, true)
                    // The service passes itself as the connection to unbind, then clears isBound
                    // so a later pass never unbinds it a second time.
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
                // Both callbacks share one continuation, and the task suspends until one of them
                // resumes it; that value becomes the task's result.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    Logger.debug("Starting snapshot ...")
                    snapshotter.start(
                        SnapshotCallback(continuation, 11),
                        SnapshotCallback(continuation, 12)
                    )
                }
            }
            2 -> {
                f1.t_2.s(coroutineContext).x(f1.a1_2(v.q1_2(16), 0))
                val flow = (receiver as v0.b_2).i() ?: return Unit
                flow.collect(b1.n_2(argument as v0.k_2, 22))
            }
            3 -> {
                val state = argument as v0.i
                (receiver as Job?)?.cancelAndJoin()
                try {
                    state.c.i(1.0f)
                    // When state.a is false the value stays at 1.0 until the job is cancelled.
                    if (!state.a) awaitCancellation()
                    // Toggles between visible and hidden every 500 ms until cancelled
                    while (true) {
                        delay(500L)
                        state.c.i(0.0f)
                        delay(500L)
                        state.c.i(1.0f)
                    }
                } finally {
                    // The value always ends at 0.0 after cancellation, whatever phase the loop was
                    // in.
                    state.c.i(0.0f)
                }
            }
            4 -> {
                u2.h2_2.a(receiver as v0.m_2, argument as t5.k_2)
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
                return Unit
            }
            7 -> {
                val owner = receiver as HuaweiAuthWebViewActivity
                val applicationContext: Context = owner.applicationContext
                val code = argument as String
                val codeVerifier = owner.codeVerifier

                // The token request runs on OkHttp's own threads; the coroutine resumes with the
                // Boolean handed to the callback's continuation.
                val success = suspendCancellableCoroutine<Boolean> { cont ->
                    val client = OkHttpClient()
                    val body = FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("client_id", "YOUR_HUAWEI_CLIENT_ID")
                        .add("code_verifier", codeVerifier)
                        .add("redirect_uri", "https://redirect.example/huaweiauthcallback")
                        .build()
                    val request = Request.Builder()
                        .url("https://oauth-login.cloud.huawei.com/oauth2/v3/token")
                        .post(body)
                        .build()
                    client.newCall(request).enqueue(TokenCallback(13, applicationContext, cont))
                }

                if (success) {
                    owner.setResult(Activity.RESULT_OK)
                }
                // The activity closes whether or not the exchange succeeded; RESULT_OK is set only
                // on success.
                owner.finish()
                return Unit
            }
            8 -> {
                val device = receiver as BaseScanActivity
                device.connectDevice(argument as ScannedDevice2)
                val applicationContext = device.applicationContext
                SensorHub.getInstance(applicationContext).initSensors(applicationContext)
                // The screen closes only once setup is complete; otherwise scanning stays open.
                if (device.isSetupComplete())
                    device.finish()
                return Unit
            }
            9 -> {
                (receiver as androidx.compose.foundation.interaction.MutableInteractionSource).emit(argument as androidx.compose.foundation.interaction.Interaction)
                return Unit
            }
            10 -> {
                (receiver as androidx.compose.foundation.interaction.MutableInteractionSource).emit(argument as androidx.compose.foundation.interaction.Interaction)
                return Unit
            }
            11 -> {
                // A null classifier returns null without running the block.
                val classifier = receiver as TextClassifier? ?: return null
                return (argument as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
            12 -> {
                return (receiver as x6.a_2).a.r(argument as z6.b_2)
            }
            13 -> {
                val activity = receiver as ContestRankingDialog
                val context: Context = activity.context!!
                val fromCamera = withContext(Dispatchers.IO, FileReadTask(context, argument as File, null, 1))
                ContestRankingDialog.uploadLogo(activity, fromCamera as String)
                return Unit
            }
            14 -> {
                val visible = (argument as f1.d1_2).value as Boolean
                // Only a true value leads to the callback, which runs 500 ms later.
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
                viewModel.profileFlow.collect(
                    a1.z6_2(12, argument as ProfileEditState, viewModel)
                )
            }
            17 -> {
                val viewModel = argument as UserProfileViewModel
                val uri = receiver as Uri
                // The copy, then the read, run on IO and the profile update runs on Main; a null
                // copy result ends the task before reading anything.
                val fromCamera = withContext(
                    Dispatchers.IO,
                    UriCopyTask(viewModel.getApplication<Application>(), uri, null)
                ) as File? ?: return Unit
                val profile = withContext(
                    Dispatchers.IO,
                    FileReadTask(viewModel.getApplication<Application>(), fromCamera, null, 1)
                ) as String
                withContext(Dispatchers.Main, ProfileImageTask(viewModel, profile, null, 12))
                return Unit
            }
            18 -> {
                // The loading view hides 500 ms later; INVISIBLE keeps its layout space.
                delay(500L)
                (argument as MibevelMapView).loadingView?.visibility = View.INVISIBLE
                return Unit
            }
            19 -> {
                val thiz = receiver as MibevelMapView
                // Each path becomes one line with the same colour, width 4 and round caps; the
                // list is built here and handed over on the main thread.
                val dest = ArrayList<LineOptions>()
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
                thiz.directionOverlay.setRoute(null)
                thiz.applyMap(argument as org.maplibre.android.maps.z_2)
                return Unit
            }
            22 -> {
                val mapView = argument as MibevelMapView
                val cursor = receiver as Cursor
                // An empty cursor is closed and nothing is drawn.
                if (!cursor.moveToFirst()) {
                    if (!cursor.isClosed)
                        cursor.close()
                    return Unit
                }
                do {
                    val point = LatLng(cursor.getDouble(1), cursor.getDouble(2))
                    // Points are added in cursor order, with column 1 as latitude and column 2 as
                    // longitude.
                    withContext(Dispatchers.IO, AddPointTask(mapView, false, point, false, null))
                } while (cursor.moveToNext())

                // The route line is redrawn once after all points, not once per point.
                mapView.map?.j(RouteLineUpdater(mapView, false))
                if (!cursor.isClosed)
                    cursor.close()
                return Unit
            }
            23 -> {
                val node = receiver as z.m_2
                val velocity = (argument as z.m0_2).a
                // The velocity is multiplied by -1 or 1 depending on node.Z0(), then node.x0
                // selects whether the vertical or horizontal part is applied.
                val scaled = if (node.Z0()) {
                    q3.q_2.f(velocity, -1.0f)
                } else {
                    q3.q_2.f(velocity, 1.0f)
                }
                val delta = if (node.x0 == androidx.compose.foundation.gestures.Orientation.Vertical) q3.q_2.c(scaled) else q3.q_2.b(scaled)
                z.m_2.Y0(node, delta)
                return Unit
            }
            24 -> {
                // The launched job is cancelled whether e() returns or throws.
                val job = scope.launch(block = p6.i0_2(2, 1, null))
                try {
                    return (argument as kc.l_2).e() as z.t1_2
                } finally {
                    job.cancel()
                }
            }
            25 -> {
                val handler = argument as a7.c_2
                try {
                    // The loop runs until the scope is cancelled; handler.g is cleared on any
                    // exit.
                    while (scope.coroutineContext.isActive) {
                        val event = (handler.f as kc.h_2).e() as z.t1_2
                        val first = (handler.e as androidx.compose.ui.unit.Density).b0(z.s1_2.a)
                        val second = (handler.e as androidx.compose.ui.unit.Density).b0(z.s1_2.b)
                        a7.c_2.a(handler, handler.b as z.v2, event, first, second)
                    }
                } finally {
                    handler.g = null
                }
                return Unit
            }
            26 -> {
                (receiver as z.v2).f(androidx.compose.foundation.MutatePriority.UserInput, argument as (Any?, Any?) -> Any?)
                return Unit
            }
            27 -> {
                val event = receiver as z.m0_2
                // A true event.b flips the sign of event.a.
                val sign = if (!event.b) 1.0f else -1.0f
                val logic = (argument as z.q2_2).B0
                logic.b(q3.q_2.f(event.a, sign), false)
                return Unit
            }
            28 -> {
                (receiver as Job).join()
                (argument as z.b2_2).d()
                return Unit
            }
            else -> {
                val state = argument as z0.a_2
                state.x.a.collect(a1.z6_2(14, state, scope))
                return Unit
            }
        }
    }
}
