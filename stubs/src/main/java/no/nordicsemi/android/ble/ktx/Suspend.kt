// Stand-in: Nordic ble-ktx's suspend() extensions (ble-ktx is not served; the real no.nordicsemi.android:ble does the work).
package no.nordicsemi.android.ble.ktx

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.ReadRssiRequest
import no.nordicsemi.android.ble.Request

/**
 * Failure resumes with IllegalStateException naming the status, unlike ble-ktx, which throws
 * RequestFailedException.
 */
suspend fun Request.suspend(): Unit = suspendCancellableCoroutine { c ->
    done { c.resume(Unit) }
        .fail { _, status -> c.resumeWithException(IllegalStateException("Request failed with status $status")) }
        .enqueue()
}

suspend fun ReadRssiRequest.suspend(): Int = suspendCancellableCoroutine { c ->
    with { _, rssi -> c.resume(rssi) }
        .fail { _, status -> c.resumeWithException(IllegalStateException("Request failed with status $status")) }
        .enqueue()
}
