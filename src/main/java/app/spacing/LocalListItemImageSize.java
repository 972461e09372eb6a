/*
 * Static composition local that falls back to a new ListItemImageSize wherever no value is
 * provided.
 */
package app.spacing;


import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalListItemImageSize {
    public static final ProvidableCompositionLocal provider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0) ListItemImageSize::new);
}
