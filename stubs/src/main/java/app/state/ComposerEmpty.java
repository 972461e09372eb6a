// Stand-in: the app's names for Composer.Empty (the marker of an unset remembered slot), handed on to Composer.Companion.getEmpty().
package app.state;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object value = EMPTY;
    public static final Object marker = EMPTY;
}
