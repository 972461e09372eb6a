// App composable written from its caller (ScreenContent kind 0, InfoWebViewActivity's page): a WebView filling
// [modifier] that loads [url] (JavaScript on, as renderWebContent; links through HeatmapWebViewClient's InfoWebView mode); the back key steps back through the page's history
// and, at its start, hands on to [onBack].
package app.ui.components

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(url: String, modifier: Modifier = Modifier, onBack: () -> Unit) {
    var webView by remember { mutableStateOf<android.webkit.WebView?>(null) }
    BackHandler {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else onBack()
    }
    AndroidView(
        factory = { context ->
            android.webkit.WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = app.statistics.HeatmapWebViewClient(context, 2)
                loadUrl(url)
                webView = this
            }
        },
        modifier = modifier,
    )
}
