// Stand-in: Composer.Empty under the app's name runtime.ComposerDefaults.empty, handed on to Composer.Companion.getEmpty().
package runtime;

public final class ComposerDefaults {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
