package app.coroutines;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * App class R8 merged away, written from its one caller (ComposableLambda2 kind 4): the page client of an AlertDialogHost's web
 * content. The host's busy flag (which shows the progress indicator) is on while a page loads and off once it has finished.
 */
public final class ContestWebViewClient extends WebViewClient {
    public final AlertDialogHost host;

    public ContestWebViewClient(AlertDialogHost host) {
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.busyState.setValue(Boolean.TRUE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        host.busyState.setValue(Boolean.FALSE);
    }
}
