/*
 * Five suspendable jobs share one class, chosen by kind and each stepped by label. Kind 0 animates
 * an Animatable to 0 with the spec in arg. Kind 1 reads an OkHttp response body through
 * HttpFetcher into a Coil SourceFetchResult. Kind 2 draws a loaded Coil image into a Bitmap,
 * scores it on an AsyncTask and stores whether the score is under 0.5. Kind 3 snaps to 1 or pulses
 * forever depending on a Tracker. Other kinds load data for a Waypoint on Dispatchers.IO into
 * LiveData. invoke runs a copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package thumbnail

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.AsyncTask
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import app.location2.ActionSuspendLambda
import app.anim.AnimatableHolder
import app.anim.Easings
import app.bitmap.BitmapTask
import network.ResultCallback
import coil3.fetch.SourceFetchResult
import app.userreport.AddressSearchViewModel as Holder
import coil3.BitmapImage
import coil3.compose.AsyncImagePainter.State.Success as LoadedImage
import app.log.ErrorHandler
import app.net.HttpFetcher
import okhttp3.Response
import app.route.Waypoint
import coil3.decode.DataSource
import coil3.decode.ImageSource
import app.task.SimilarityTask
import app.tracking.Tracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.coroutines4.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailCoroutine(value: Any?, val arg: Any?, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    var label = 0
    /**
     * Holds the kind's input. For kind 1 and the default kind, it also holds the object that a
     * resumption needs.
     */
    var value = value

    constructor(kind: Int, arg: Any?, completion: Continuation<Any?>?) : this(null, arg, completion, kind)

    /**
     * Kind 1 copies the receiver into value, while kinds 0, 2 and 3 carry this instance's value
     * over. Any other kind becomes kind 4 with a null value. The receiver is ignored except for
     * kind 1.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> ThumbnailCoroutine(value, arg, continuation, 0)
            1 -> {
                val coroutine = ThumbnailCoroutine(1, arg, continuation)
                coroutine.value = receiver
                coroutine
            }
            2 -> ThumbnailCoroutine(value, arg, continuation, 2)
            3 -> ThumbnailCoroutine(value, arg, continuation, 3)
            else -> ThumbnailCoroutine(4, arg, continuation)
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ThumbnailCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // value must hold an AnimatableHolder and arg the AnimationSpec. label
                        // moves to 1 before the call so that a resumption only rethrows a failure.
                        val animatable = (value as AnimatableHolder).animatable as Animatable<Float, *>
                        label = 1
                        if ((suspend { animatable.animateTo(0.0f, arg as AnimationSpec<Float>) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }

                    1 -> result.throwOnFailure()
                    else -> {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val fetcher = arg as HttpFetcher
                val response: Response
                val source: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // For kind 1, value is the Response passed as receiver. A null body stops
                        // with ErrorHandler.fail and returns null.
                        response = value as Response
                        val body = response.body
                        if (body == null) {
                            ErrorHandler.fail("body == null")
                            return null
                        }
                        // Keeps the response in value so that the label 1 branch can read its
                        // Content-Type header after readBody resumes.
                        value = response
                        label = 1
                        source = HttpFetcher.readBody(fetcher, body, this as Continuation<Any?>)
                        if (source === suspended) return suspended
                    }

                    1 -> {
                        response = value as Response
                        result.throwOnFailure()
                        source = result.getOrNull()
                    }

                    else -> {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both paths meet here with source holding the body read by readBody. The MIME
                // type comes from the fetcher URL and the Content-Type header.
                val mimeType = HttpFetcher.resolveType(fetcher.url, response.header("Content-Type"))
                return SourceFetchResult(source as ImageSource, mimeType, DataSource.NETWORK)
            }

            2 -> {
                val mutableState = arg as MutableState<Any?>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // value holds the painter state; anything but a successful load marks the
                        // state false without scoring.
                        val loaded = (value as MutableState<*>).value as? LoadedImage
                        if (loaded == null) { mutableState.value = false; return Unit }
                        val image = loaded.result.image
                        val imageWidth = image.width
                        val imageHeight = image.height
                        val hasBitmapSource = image is BitmapImage
                        // The target config is the bitmap's own, or ARGB_8888 when that is null,
                        // in which case the bitmap never matches and is redrawn. Example: a
                        // 200x100 RGB_565 BitmapImage is reused as is. A 200x100 non-bitmap image
                        // gets a fresh ARGB_8888 bitmap drawn into it.
                        val config: Bitmap.Config? = if (hasBitmapSource) (image as BitmapImage).bitmap.config else null
                        val bitmapConfig = config ?: Bitmap.Config.ARGB_8888
                        var bitmap: Bitmap? = null
                        if (!hasBitmapSource || (image as BitmapImage).bitmap.let { bitmap = it; it.width != imageWidth || it.height != imageHeight || it.config != bitmapConfig }) {
                            bitmap = Bitmap.createBitmap(imageWidth, imageHeight, bitmapConfig)
                            image.draw(Canvas(bitmap))
                        }
                        label = 1
                        // The continuation wraps this coroutine's intercepted form, so once it is
                        // resumed the score arrives in the label 1 branch. label is set to 1 first
                        // for that reason.
                        val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                        continuation.initCancellability()
                        val bitmapTask = BitmapTask(bitmap!!)
                        val resultCallback = ResultCallback(continuation, 13)
                        // The similarity work runs on AsyncTask's shared thread pool with the
                        // bitmap as its only argument.
                        SimilarityTask(bitmapTask, resultCallback).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            *arrayOf<Bitmap>(bitmapTask.bitmap)
                        )
                        // getResult returns the value at once if it is already complete, otherwise
                        // the suspended marker. Either way, a score below 0.5 sets the state true:
                        // 0.3 gives true and 0.5 gives false.
                        val r = continuation.getResult()
                        if (r === suspended) return suspended
                        mutableState.value = (r as Number).toDouble() < 0.5
                        return Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        mutableState.value = (result.getOrNull() as Number).toDouble() < 0.5
                        return Unit
                    }

                    else -> {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            3 -> {
                val animatable = arg as Animatable<Float, *>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val item = value as Tracker
                        // When either Tracker value is positive, the animatable jumps to 1 and the
                        // kind ends. Otherwise control falls through to the endless loop below.
                        if (item.primary > 0.0 || item.secondary > 0.0) {
                            label = 1
                            if ((suspend { animatable.snapTo(1.0f) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                            return Unit
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    // Label 2 resumes after the fall to 0.5 and runs the rise to 1 that the loop
                    // would run next. Label 3 resumes after that rise and goes back into the loop.
                    2 -> {
                        result.throwOnFailure()
                        label = 3
                        if ((suspend { animatable.animateTo(1.0f, tween(3000, easing = Easings.fullEasing)) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }

                    3 -> result.throwOnFailure()
                    else -> {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Never exits by itself. Each pass eases to 0.5 over 3000 ms after a 10000 ms
                // delay, then back to 1 over 3000 ms. label is set before each step so that a
                // resumption picks up at the right point.
                while (true) {
                    label = 2
                    if ((suspend { animatable.animateTo(0.5f, TweenSpec(3000, 10000, Easings.halfEasing)) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    label = 3
                    if ((suspend { animatable.animateTo(1.0f, tween(3000, easing = Easings.fullEasing)) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
            }

            else -> {
                val holder = arg as Holder
                when (label) {
                    0 -> {
                        val mutableState: MutableLiveData<Any?> = holder.addressData as MutableLiveData<Any?>
                        result.throwOnFailure()
                        // A null Waypoint in addressData ends the kind with nothing loaded.
                        val waypoint = mutableState.value as Waypoint? ?: return Unit
                        val application = holder.getApplication<Application>()
                        // The LiveData is kept in value so that the label 1 branch can store the
                        // loaded result in it.
                        value = mutableState
                        label = 1
                        // ActionSuspendLambda runs on Dispatchers.IO with the application and
                        // waypoint. Its result becomes the LiveData value, whether it is returned
                        // at once or after resuming.
                        val awaitResult = (suspend { withContext(Dispatchers.IO, ActionSuspendLambda(application, waypoint, null, 0) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (awaitResult === suspended) return suspended
                        mutableState.value = awaitResult
                        return Unit
                    }

                    1 -> {
                        val mutableState = value as MutableLiveData<Any?>
                        result.throwOnFailure()
                        mutableState.value = result.getOrNull()
                        return Unit
                    }

                    else -> {
                        ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
