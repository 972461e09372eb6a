/*
 * Adapts several callback interfaces to one cancellable continuation. Retrofit responses, call
 * outcomes, Play services tasks, success and failure listeners, and loaded way lists each resume
 * it with a value or an exception. The kind picks the mapping for some callbacks. Which interface
 * method fires decides the path taken.
 */
package network

import retrofit2.Response as CallResponse
import retrofit2.Invocation as InvocationInfo
import retrofit2.Callback as LogListener
import app.log.MultiRoleHolder
import app.utils.AppLogger
import callbacks.FailureListener
import callbacks.SuccessListener
import http.AuthCallback
import okhttp3.Response as AuthResponse
import okhttp3.Call as HttpCall
import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.io.IOException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.cookie.WayListView

internal class ResultCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) :
    AuthCallback,
    SuccessListener,
    FailureListener,
    WayListView,
    LogListener<Any?>,
    OnCompleteListener<Any?> {

    /**
     * Every kind resumes with the same error, so the branch on kind changes nothing here.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, error: Throwable) =
        when (kind) {
            8 -> continuation.resumeWithException(error)
             else -> continuation.resumeWithException(error)
        }

    override fun onResponse(
        call: retrofit2.Call<Any?>,
        response: CallResponse<Any?>,
    ) {
        // Kinds other than 8 resume with the raw Retrofit Response whatever its status, leaving
        // status checks to the caller.
        when (kind) {
            8 -> {
                // Kind 8 unwraps the result. A 2xx with a body resumes with the body. A 2xx
                // without a body fails with a KotlinNullPointerException. Any other status fails
                // with HttpException.
                if ((response.raw() as AuthResponse).isSuccessful) {
                    val body = response.body()

                    if (body != null) {
                        this.continuation.resume(body)

                        return
                    }

                    val request = call.request()

                    // The Invocation tag records the service method that built the call, and !!
                    // throws if the request carries no such tag.
                    val invocation = InvocationInfo::class.java.cast(request.tag(InvocationInfo::class.java))!!

                    val method = invocation.method()

                    val cls = method.declaringClass

                    val className = cls.name

                    val methodName = method.name

                    // The message names the declaring class and method, for example "Api.getUser",
                    // to point at the endpoint that returned no body.
                    val nullPointerException = KotlinNullPointerException(
                        ("Response from "
                                + className
                                + '.'
                                + methodName
                                + " was null but response body type was declared as non-null")
                    )

                    this.continuation.resumeWithException(nullPointerException)
                    return
                }

                val httpException = HttpException(response)

                this.continuation.resumeWithException(httpException)
            }

            else -> continuation.resume(response)
        }
    }

    /**
     * These view callbacks are empty and never resume the continuation.
     */
    override fun onWayUpdated(time: Long, flag: Boolean, message: String?) {}

    override fun onQueryChanged(flag: Boolean, items: ArrayList<String>?, first: String?, second: String?, code: Int?) {}

    override fun onCallResponse(call: HttpCall, response: AuthResponse) {
        // A response that arrives after cancellation is closed.
        continuation.resume(response) { _, value, _ -> value.close() }
    }
    /**
     * Network failures reach the awaiting coroutine as the thrown IOException.
     */
    override fun onCallFailure(call: HttpCall, error: IOException) {
        continuation.resumeWithException(error)
    }
    /**
     * Kinds 2 and 4 report the failure and resume with false, so callers get a negative answer
     * instead of an exception. Every other kind reports a ping failure and resumes with Unit.
     */
    override fun onFailure(exception: Exception) = when (kind) {
        2 -> {
            AppLogger.instance.report(exception, "Permission check failed")

            continuation.resume(false)
        }

        4 -> {
            AppLogger.instance.report(exception, "App installation check failed")

            continuation.resume(false)
        }
        else -> {
            AppLogger.instance.report(exception, "Ping failed")

            continuation.resume(Unit)
        }
    }

    /**
     * Kinds 1 and 3 resume with the Boolean, which may be null. Other kinds expect a Void value
     * and resume with Unit.
     */
    override fun onSuccess(value: Any?) = when (kind) {
        1  -> {
            val hasPermission = value as Boolean?
         AppLogger.instance.log("Has permission: $hasPermission")

            continuation.resume(hasPermission)
        }

        3 -> {
            val isInstalled = value as Boolean?
            AppLogger.instance.log("App is installed: $isInstalled")

            continuation.resume(isInstalled)
        }

        else -> {
            value as Void?
            AppLogger.instance.log("Ping successful")

            continuation.resume(Unit)
        }
    }
    /**
     * The exception is checked first. A cancelled task with no exception cancels the coroutine,
     * and otherwise the task result is resumed.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.getException()

        when (exception) {
            null -> {
                when {
                    task.isCanceled()  -> continuation.cancel()

                    else ->  continuation.resume(task.getResult())
                }
            }
            else -> continuation.resumeWithException(exception)
        }
    }
    override fun onWaysLoaded(requestId: Int, ways: List<Any?>) {
        // Nothing is resumed once the continuation is no longer active. toList hands over a new
        // list, so later changes to ways do not reach the receiver.
        if (continuation.isActive) {
            return continuation.resume(ways.toList())
        }
    }
}
