/*
 * Turns an OkHttp call factory into a suspending client. It builds the HTTP request, enqueues the
 * call, and suspends until the callback resumes with a response. The block then receives the
 * converted response, and the response is closed afterwards.
 */
package network

import okhttp3.Response as AuthResponse
import okhttp3.Call.Factory as Reply
import okhttp3.Call as HttpCall
import java.io.Closeable
import kotlinx.coroutines.suspendCancellableCoroutine
import transport.RouteRepository
import transport.TransportResponse
import transport.toHttpRequest
import transport.toTransportResponse

@JvmInline
internal value class CallFactoryNetworkClient(
        private val callFactory: Reply) {

    suspend fun <T> execute(
            request: RouteRepository,
            block: suspend (TransportResponse) -> T): T {
        val call: HttpCall = callFactory.newCall(request.toHttpRequest())
        // Cancelling the coroutine is handed to ClickListener with the call. ResultCallback
        // resumes the continuation with the response or the IOException.
        val response = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation(ClickListener(call, 0))
            call.enqueue(ResultCallback(continuation, 0))
        } as Closeable
        // The use block closes the response even when the block throws.
        return response.use { block((it as AuthResponse).toTransportResponse()) }
    }
}
