/*
 * Handles the answer of a token request: parses the JSON body, writes both tokens to the named
 * preferences and resumes the waiting caller with true only if both were saved, otherwise with
 * false.
 */
package auth

import android.content.Context
import app.net.ssl.ViewFinder
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellableContinuation
import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Kind 13: the answer of the Huawei token exchange. The access and refresh tokens go to the "huaweiAuthPreferences"
 * that the health export reads; the waiting [continuation] gets whether both came.
 */
class TokenCallback(
    private val kind: Int,
    private val context: Context,
    private val continuation: CancellableContinuation<Boolean>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.debug("Token request failed: ${e.message}")
        // Resumes only while the caller still waits, so a cancelled continuation is left alone.
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path; a failed status, missing body, non-object JSON or
        // absent token returns false and stores nothing.
        val stored = response.use {
            val body = it.body?.string()
            if (!it.isSuccessful || body == null) return@use false
            val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return@use false
            val access = json.get("access_token")?.asString
            val refresh = json.get("refresh_token")?.asString
            if (access == null || refresh == null) return@use false
            ViewFinder.getPreferences(context, "huaweiAuthPreferences").edit()
                .putString("accessToken", access).putString("refreshToken", refresh).apply()
            true
        }
        if (continuation.isActive) continuation.resume(stored)
    }
}
