// Stand-in: Compose ui-text's SpanStyle under the name the decompiled saver lambdas of app.coroutines.ScreenContent use;
// it wraps the library's own SpanStyle, which the library's SpanStyle saver saves (app.ui.compose.Savers.spanStyleSaver).
package app.ui.compose;

public final class SpanStyleData {
    public final androidx.compose.ui.text.SpanStyle style;

    public SpanStyleData(androidx.compose.ui.text.SpanStyle style) {
        this.style = style;
    }
}
