// Stand-in: androidx.privacysandbox.ads' MeasurementManagerFutures implementation under its R8 name coroutines.b_2 (a: the manager, J: its suspend registerSource); hands on to android.adservices.measurement.MeasurementManager.
package coroutines

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class b_2(@JvmField val a: MeasurementCalls)

class MeasurementCalls(private val manager: MeasurementManager) {
    fun J(uri: Uri, event: InputEvent?, continuation: Continuation<Any?>): Any? =
        (suspend { register(uri, event) }).startCoroutineUninterceptedOrReturn(continuation)

    @android.annotation.SuppressLint("MissingPermission")
    suspend fun register(uri: Uri, event: InputEvent?) = suspendCancellableCoroutine<Unit> { c ->
        manager.registerSource(uri, event, { it.run() }, object : OutcomeReceiver<Any, Exception> {
            override fun onResult(result: Any) = c.resume(Unit)
            override fun onError(error: Exception) = c.resumeWithException(error)
        })
    }
}
