// The app's own answer handler of a route upload to Huawei Health, written from its caller (HuaweiHealthHelper.putXmlWithAuth,
// which hands it the waiting continuation, the context and the uploaded GPX): resumes with the new route's id from the
// JSON answer, or with the default share error when the request fails or the answer holds no id.
package app.route.api

import android.content.Context
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import share.ShareError

class RouteUploadCallback(
    private val continuation: CancellableContinuation<SendRouteResponse>,
    val context: Context,
    val xml: String,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        finish(SendRouteResponse(error = ShareError.DEFAULT))
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.use { if (it.isSuccessful) it.body?.string() else null }
        val routeId = body?.let { text ->
            runCatching { JsonParser.parseString(text).asJsonObject.get("routeId")?.asLong }.getOrNull()
        }
        finish(if (routeId != null) SendRouteResponse(routeId) else SendRouteResponse(error = ShareError.DEFAULT))
    }

    private fun finish(result: SendRouteResponse) {
        if (continuation.isActive) continuation.resumeWith(Result.success(result))
    }
}
