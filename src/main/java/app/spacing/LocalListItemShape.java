package app.spacing;

import app.ui.DefaultFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalListItemShape {
    /**
     * AppThemeContent provides no value for this local, unlike LocalListItemHeight and
     * LocalListItemImageSize.
     */
    public static final ProvidableCompositionLocal provider = new ProvidableCompositionLocal(new DefaultFactory(26));
}
