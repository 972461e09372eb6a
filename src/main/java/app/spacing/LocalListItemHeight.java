package app.spacing;

import app.ui.DefaultFactory;

import app.state.a3_2;

public abstract class LocalListItemHeight {
    /**
     * AppTheme.AppThemeContent provides a new ListItemHeight for this local.
     */
    public static final a3_2 provider = new a3_2(new DefaultFactory(23));
}
