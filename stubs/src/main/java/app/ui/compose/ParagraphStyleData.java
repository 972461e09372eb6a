// Stand-in: Compose ui-text's ParagraphStyle (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.ui.compose;

public final class ParagraphStyleData {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final app.text.style.TextIndentValue textIndent;
    /** The library's own PlatformParagraphStyle, saved by its own saver. */
    public final androidx.compose.ui.text.PlatformParagraphStyle platformStyle;
    public final app.text.style.LineHeightStyleValue lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    /** The library's own TextMotion, saved by its own saver. */
    public final androidx.compose.ui.text.style.TextMotion textMotion;

    public ParagraphStyleData(int textAlign, int textDirection, long lineHeight, app.text.style.TextIndentValue textIndent,
            androidx.compose.ui.text.PlatformParagraphStyle platformStyle, app.text.style.LineHeightStyleValue lineHeightStyle, int lineBreak, int hyphens,
            androidx.compose.ui.text.style.TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
