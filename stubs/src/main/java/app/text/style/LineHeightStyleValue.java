// Stand-in: Compose ui-text's LineHeightStyle (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.text.style;

public final class LineHeightStyleValue {
    /** The library's LineHeightStyle.Default: Alignment.Proportional (-1), Trim.Both (17), Mode.Fixed (0). */
    public static final LineHeightStyleValue DEFAULT = new LineHeightStyleValue(-1f, 17, 0);
    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyleValue(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
