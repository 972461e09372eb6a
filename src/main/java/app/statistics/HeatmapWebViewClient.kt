/*
 * Routes web view callbacks to one of three hosts chosen by the integer mode. Each handler casts
 * the untyped host with as, so the host must be of the type its mode expects or that callback
 * throws ClassCastException. In the heatmap mode the client shows and hides the fragment's
 * progress bar on page start and finish, and turns load errors into a message on the fragment's
 * view model. The sign-in mode checks the redirect before launching work in the activity's scope.
 * The info-page mode decides whether a link opens outside the app or in the same view, and any
 * mode a callback does not handle falls back to the WebViewClient defaults.
 */
package app.statistics

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.logging.AppLogger
import app.recording2.MultiTaskContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.ui.HuaweiAuthWebViewActivity
import org.mibevel.lib.ui.InfoWebViewActivity

/**
 * Shared web view client: [mode] 0 serves the statistics heatmap of a [StatisticsFragment2],
 * 1 the Huawei sign-in callback and 2 the pages of an [InfoWebViewActivity].
 */
class HeatmapWebViewClient(val host: Any, val mode: Int) : WebViewClient() {
    /**
     * This string-based overload handles only mode 2, so the sign-in check of mode 1 runs only
     * through the request-based overload below.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
        when (mode) {
            2 -> handleUrl(view, url)
            else -> super.shouldOverrideUrlLoading(view, url)
        }

    fun handleUrl(view: WebView, url: String?): Boolean {
        val activity = host as InfoWebViewActivity
        if (url == null) return false
        if (!activity.openLinksExternal && url.startsWith("intent://")) return true
        if (activity.openLinksExternal && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("mailto:"))) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
            return true
        } else {
            view.loadUrl(url)
            return true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        when (mode) {
            1 -> handleAuthCallback(view, request)
            // The request URI is turned back into a string so that both overloads share one
            // decision path.
            2 -> handleUrl(view, request.url.toString())
            else -> super.shouldOverrideUrlLoading(view, request)
        }

    /**
     * Claims only URLs that start with the callback prefix, returning true so the page is not
     * loaded, and returns false for any other URL so it loads normally. On a callback, a state
     * mismatch or a blank or missing code finishes the activity.
     */
    private fun handleAuthCallback(view: WebView, request: WebResourceRequest): Boolean {
        (host as HuaweiAuthWebViewActivity).run {
            val url = request.url
            return if (url.toString().startsWith("https://auth.example/huaweiauthcallback")) {
                AppLogger.info("Auth response received")
                val state = url.getQueryParameter("state")
                // this.state is the activity's stored value and state is the query value. A
                // missing parameter gives null, which matches only when the stored state is also
                // null.
                if (this.state == state) {
                    val code = url.getQueryParameter("code")
                    if (code != null && !code.isBlank()) {
                        AppLogger.info("Authentication code received")
                        // The work runs in the activity's lifecycle scope, so it is cancelled when
                        // the activity is destroyed.
                        lifecycleScope.launch(block = MultiTaskContinuation(this, code, null, 7) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
                true
            } else {
                false
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                val fragment = host as StatisticsFragment2
                // The update goes through the fragment's lifecycle scope on the main dispatcher,
                // and the safe calls skip it when no binding exists.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.binding?.statisticsHeatmapProgressBar?.let {
                        it.visibility = View.INVISIBLE
                    }
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView, s: String?, bitmap: Bitmap?) {
        when (mode) {
            0 -> {
                // Unlike onPageFinished, this sets the bar visible directly, without launching a
                // coroutine.
                super.onPageStarted(view, s, bitmap)
                (host as StatisticsFragment2).binding?.statisticsHeatmapProgressBar?.let {
                    it.visibility = View.VISIBLE
                }
            }
            else -> super.onPageStarted(view, s, bitmap)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceError?) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, request, errorResponse)
                if (errorResponse != null) {
                    val errorCode = errorResponse.errorCode
                    val fragment = host as StatisticsFragment2
                    // A null context means the fragment is not attached, and then no message is
                    // set.
                    val context = fragment.context
                    if (context != null) {
                        // A host lookup failure shows the no-connection text, ERROR_UNKNOWN leaves
                        // the current message unchanged, and any other code shows the
                        // service-unavailable text.
                        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                            fragment.viewModel?.personalHeatmapMessage?.value =
                                context.getString(R.string.GlobalConnectionNotAvailableDlgMsg)
                        } else if (errorCode != WebViewClient.ERROR_UNKNOWN) {
                            fragment.viewModel?.personalHeatmapMessage?.value =
                                context.getString(R.string.GlobalServiceNotAvailable)
                        }
                        // invalidateAll makes the binding re-evaluate its expressions so the new
                        // message appears.
                        fragment.binding?.invalidateAll()
                    }
                }
            }
            else -> super.onReceivedError(view, request, errorResponse)
        }
    }
}
