/*
 * Hosts a web-based login. onCreate inflates the web login binding, creates a LoginHelper, reads
 * an optional start page from the intent, subscribes a RoutingBroadcastReceiver for the
 * login-complete action and sets Compose content built by WebLoginContent. loadLoginPage sets up
 * the binding's WebView with a WebLoginClient that receives the localized success, auth and
 * auth-result URLs. It then loads either the start page or the localized login URL. The active
 * flag is true from onCreate until onDestroy, and onDestroy undoes the receiver subscription made
 * in onCreate.
 */
package org.mibevel.lib.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil

import app.common.ServerUrls

import app.routing.RoutingBroadcastReceiver

import broadcast.LocalBroadcasts

import login.LoginHelper

import app.ui.screens.BaseActivity
import app.ui.screens.WebLoginClient
import app.ui.screens.WebLoginContent

import org.mibevel.R
import org.mibevel.lib.databinding.WebLoginViewBinding

class WebLoginActivity : BaseActivity() {

    lateinit var dataBinding: WebLoginViewBinding
    lateinit var restHandler: LoginHelper
    /**
     * Gates showLoading so it only touches the views between onCreate and onDestroy; loadLoginPage
     * has no such check.
     */
    private var active = false

    /**
     * Filled from the intent extra in onCreate; when non-empty, loadLoginPage loads it instead of
     * the login URL.
     */
    var loginStartPage: String? = null

    var pendingUrl: String? = null

    private val loginCompleteFilter = IntentFilter(
        "org.mibevel.rest.onLoginComplete"
    )

    private val loginCompleteReceiver = RoutingBroadcastReceiver(this, 8)

    fun showLoading() {
        if (!active) return
        dataBinding.progressBar.setVisibility(View.VISIBLE)
        dataBinding.webview.setVisibility(View.GONE)
    }

    fun loadLoginPage() {
        dataBinding.progressBar.setVisibility(View.VISIBLE)
        dataBinding.webview.setVisibility(View.GONE)

        // Replacing every /en/ with this key localizes each server URL, e.g. with a key of de a
        // path /en/login/ becomes /de/login/, while a URL without /en/ is left unchanged.
        val languageKey = this.getString(R.string.LanguageKey)

        // The server URLs point to the English pages; switch them to the app language
        val loginSuccessUrl =
            ServerUrls.loginSucceededUrl.replace("/en/", "/$languageKey/")
        var authUrl =
            ServerUrls.authUrl.replace("/en/", "/$languageKey/")
        var authResultUrl =
            ServerUrls.authResultUrl.replace("/en/", "/$languageKey/")

        dataBinding.webview.getSettings().javaScriptEnabled = true
        // Caching is disabled and any existing cache cleared, so each call fetches the pages again
        // from the server.
        dataBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        dataBinding.webview.clearCache(true)
        dataBinding.webview.webViewClient = WebLoginClient(
            this,
            loginSuccessUrl,
            authResultUrl,
            authUrl
        )
        dataBinding.webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        // The local copy allows the emptiness check; the let below reads the property again and
        // runs only while it is non-null.
        val loginStartPage = loginStartPage
        // The start page is loaded as given and is not localized; only the fallback login URL gets
        // the language key.
        if (!loginStartPage.isNullOrEmpty()) {
            this@WebLoginActivity.loginStartPage?.let {
                // The fixed mobile user agent is set only on the start-page path; the fallback
                // path keeps whatever user agent the settings already hold.
                dataBinding.webview.getSettings().setUserAgentString(
                    "Mozilla/5.0 (Linux; Android 9; Device) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.162 Mobile Safari/537.36"
                )

                dataBinding.webview.loadUrl(it)
            }
        } else {
            dataBinding.webview.loadUrl(ServerUrls.loginUrl.replace("/en/", "/$languageKey/"))
        }
    }

    /**
     * Rebuilds the whole WebView setup, clearing the cache again, and reloads from the start.
     */
    fun resetLogin() = loadLoginPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.web_login_view,
            null,
            false
        )

        restHandler = LoginHelper(applicationContext,
            2
        )

        active = true

        loginStartPage = intent.getStringExtra("extraLoginStartPage")

        LocalBroadcasts.getInstance(this).subscribeIfActive(
            loginCompleteReceiver,
            loginCompleteFilter
        )

        setContent {
            WebLoginContent(this, 0).invoke(currentComposer, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        active = false
        // Undoes the subscription made in onCreate.
        LocalBroadcasts.getInstance(this).unregisterReceiverIfRegistered(loginCompleteReceiver)
    }

    override fun onStop() {
        super.onStop()
        // Hides the spinner when the activity stops; the WebView's visibility is left as it is.
        dataBinding.progressBar.setVisibility(View.GONE)
    }

}
