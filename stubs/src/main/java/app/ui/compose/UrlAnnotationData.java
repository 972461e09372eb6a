// Stand-in: Compose ui-text's UrlAnnotation (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.ui.compose;

public final class UrlAnnotationData {
    public final String url;

    public UrlAnnotationData(String url) {
        this.url = url;
    }
}
