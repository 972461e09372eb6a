package app.spacing;

import app.ui.DefaultFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalListItemImageSize {
    /**
     * AppTheme.AppThemeContent provides a new ListItemImageSize for this local.
     */
    public static final ProvidableCompositionLocal provider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory(24));
}
