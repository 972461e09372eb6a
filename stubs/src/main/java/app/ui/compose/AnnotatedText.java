// Stand-in: Compose ui-text's AnnotatedString (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.ui.compose;

public final class AnnotatedText {
    public final String text;
    /** AnnotationRange items, or null. */
    public final java.util.List annotations;

    public AnnotatedText(String text, java.util.List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
