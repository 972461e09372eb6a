/*
 * Static composition local whose default, when nothing provides a value, is a new ListItemHeight.
 */
package app.spacing;


import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalListItemHeight {
    public static final ProvidableCompositionLocal provider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0) ListItemHeight::new);
}
