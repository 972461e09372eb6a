// Stand-in: Composer.Empty under the app's name runtime.RememberMarkers.EMPTY, handed on to Composer.Companion.getEmpty().
package runtime;

public final class RememberMarkers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
