// Stand-in: Compose ui-text's LocaleList (a value the library's text Savers turn into a saveable form) under the name the
// decompiled saver lambdas of app.coroutines.ScreenContent use; it holds what those lambdas read. The app's own text
// state is saved by the real androidx.compose.ui.text.SaversKt.
package app.text.intl;

public final class LocaleListValue {
    public final java.util.List locales;

    public LocaleListValue(java.util.List locales) {
        this.locales = locales;
    }
}
