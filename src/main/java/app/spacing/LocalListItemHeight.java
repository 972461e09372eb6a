package app.spacing;

import app.ui.DefaultFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalListItemHeight {
    /**
     * AppTheme.AppThemeContent provides a new ListItemHeight for this local.
     */
    public static final ProvidableCompositionLocal provider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory(23));
}
