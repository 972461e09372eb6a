/*
 * Static composition local whose default comes from a DefaultFactory created with 26.
 */
package app.spacing;

import app.ui.DefaultFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalListItemShape {
    public static final ProvidableCompositionLocal provider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory(26));
}
