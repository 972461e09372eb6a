/*
 * Suspending wrappers that send a request through putXmlWithAuth on the IO dispatcher and return
 * its SendRouteResponse. The caller stays suspended until the launched job resumes the
 * continuation.
 */
package app.route.api

import android.content.Context
import app.route.auth.checkAuthorization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import share.ShareError
import kotlin.coroutines.resume

suspend fun routeInfoCoroutine(
    context: Context,
    accessToken: String,
    url: String
): SendRouteResponse = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        continuation.resume(context.putXmlWithAuth(accessToken, url))
    }
}

/**
 * First runs checkAuthorization with the client secret. If that returns false, no request is made
 * and the result carries ShareError.DEFAULT with a null routeId. Otherwise it sends to the fixed
 * routeInfos endpoint with format=GPX.
 */
suspend fun huaweiRouteInfoCoroutine(
    context: Context,
    clientSecret: String,
    accessToken: String
): SendRouteResponse = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        if (!context.checkAuthorization(clientSecret)) {
            continuation.resume(SendRouteResponse(error = ShareError.DEFAULT))
        } else {
            continuation.resume(
                context.putXmlWithAuth(
                    accessToken,
                    "https://health-api.cloud.huawei.com/healthkit/v2/routeInfos?format=GPX"
                )
            )
        }
    }
}
