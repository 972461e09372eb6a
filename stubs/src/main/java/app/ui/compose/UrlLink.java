// Stand-in: Compose ui-text's LinkAnnotation.Url (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.ui.compose;

public final class UrlLink {
    public final String url;
    public final androidx.compose.ui.text.TextLinkStyles styles;

    public UrlLink(String url, androidx.compose.ui.text.TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
