package app.spacing;

import app.ui.DefaultFactory;

import app.state.a3_2;

public abstract class LocalListItemShape {
    /**
     * AppThemeContent provides no value for this local, unlike LocalListItemHeight and
     * LocalListItemImageSize.
     */
    public static final a3_2 provider = new a3_2(new DefaultFactory(26));
}
