/*
 * Drives a login flow inside a WebView for WebLoginActivity. After each page loads, onPageFinished
 * cuts the URL down to its base and stores it as pendingUrl. It then either redirects to the
 * authorization endpoint, hands an authorization code to restHandler, or reveals the page.
 * shouldOverrideUrlLoading hides the WebView behind the progress bar for ordinary loads, which
 * onPageFinished later reverses, and sends two OAuth URL patterns out of this WebView.
 */
package app.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.coroutines.DialogClickListener
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.mibevel.R
import org.mibevel.lib.ui.WebLoginActivity
import app.common.ServerUrls

class WebLoginClient(
    val activity: WebLoginActivity,
    val targetUrl: String,
    val redirectUri: String,
    val authEndpoint: String,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        val parsedUri = Uri.parse(url)
        // Default ports are left out of the base URL.
        val baseUrl = parsedUri.scheme + "://" + parsedUri.host + (if (parsedUri.port == -1 || (parsedUri.scheme == "https" && parsedUri.port == 443) || (parsedUri.scheme == "http" && parsedUri.port == 80)) "" else ":" + parsedUri.port) + parsedUri.path

        activity.pendingUrl = baseUrl

        // The target check runs first, so a URL that matches both targetUrl and redirectUri starts
        // authorization rather than reading a code.
        if (baseUrl.contains(targetUrl, ignoreCase = true)) {
            // The Charset overload of URLEncoder.encode exists only from API 33, so older devices
            // pass the charset name instead.
            val encodedRedirectUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                URLEncoder.encode(redirectUri, StandardCharsets.UTF_8)
            } else {
                URLEncoder.encode(redirectUri, "UTF-8")
            }
            val encodedScope = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                URLEncoder.encode("way profile contest", StandardCharsets.UTF_8)
            } else {
                URLEncoder.encode("way profile contest", "UTF-8")
            }
            val authUrl = "$authEndpoint?client_id=${ServerUrls.clientId}&redirect_uri=$encodedRedirectUri&response_type=code&scope=$encodedScope"
            view.loadUrl(authUrl)
        } else if (activity.pendingUrl?.contains(redirectUri, ignoreCase = true) == true) {
            val authCode = Uri.parse(url).getQueryParameter("code")
            if (authCode != null) {
                activity.showLoading()
                val restHandler = activity.restHandler
                restHandler.sendAuthCode(authCode, redirectUri)
            }
        } else {
            activity.dataBinding.progressBar.visibility = View.GONE
            view.visibility = View.VISIBLE
            view.requestFocus(View.FOCUS_DOWN)
            // Removes the overflow limits on the page body through a javascript: URL.
            view.loadUrl("javascript:window.document.body.setAttribute('style','overflow-x:visible;overflow-y:visible;')")
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // The WebView is destroyed before the finishing check, so it is gone even when no dialog
        // appears.
        view.destroy()
        if (activity.isFinishing) {
            return
        }
        MaterialAlertDialogBuilder(activity)
            .setMessage(description)
            .setTitle(activity.getString(R.string.GlobalError))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, DialogClickListener(activity, 11))
            .show()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only when loginStartPage is null does the activity restart itself with the URL as
        // extraLoginStartPage, finish, and suppress the transition animation. Returning true keeps
        // this WebView from loading the URL.
        if (request.url.toString().contains("google.com/o/oauth2/", ignoreCase = false) && activity.loginStartPage == null) {
            val intent = Intent(activity, WebLoginActivity::class.java)
            intent.putExtra("extraLoginStartPage", request.url.toString())
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            activity.startActivityForResult(intent, 1300)
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(0, 0, 0)
            } else {
                activity.overridePendingTransition(0, 0)
            }
            return true
        }
        // A matching URL opens in an external ACTION_VIEW handler and the activity finishes.
        return if (request.url.toString().contains("facebook.com/oauth", ignoreCase = false)) {
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            activity.startActivity(intent)
            activity.finish()
            true
        } else {
            // Returning false lets the WebView load the URL itself.
            activity.dataBinding.progressBar.visibility = View.VISIBLE
            view.visibility = View.GONE
            false
        }
    }
}
