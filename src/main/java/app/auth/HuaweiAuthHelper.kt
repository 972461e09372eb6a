package app.auth

import android.content.Context
import auth.TokenCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** Huawei account tokens of the health export. */
object HuaweiAuthHelper {
    /**
     * Trades the refresh token for new tokens at Huawei's token endpoint; [TokenCallback] stores them in
     * "huaweiAuthPreferences". Returns whether both tokens came.
     */
    @JvmStatic
    suspend fun refreshAccess(context: Context, refreshToken: String): Boolean = suspendCancellableCoroutine { cont ->
        val body = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", "YOUR_HUAWEI_CLIENT_ID")
            .build()
        val request = Request.Builder().url("https://oauth-login.cloud.huawei.com/oauth2/v3/token").post(body).build()
        val call = OkHttpClient().newCall(request)
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(TokenCallback(13, context.applicationContext, cont))
    }
}
