// Stand-in: Compose ui-text's TextIndent (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.text.style;

public final class TextIndentValue {
    /** The library's TextIndent.None: both indents 0.sp (packed TextUnit 1L shl 32). */
    public static final TextIndentValue NONE = new TextIndentValue(0x100000000L, 0x100000000L);
    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
