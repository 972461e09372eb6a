// App enum the code names (no file holds it): the personal POI categories of the map settings.
package app.bootstrap;

import org.mibevel.R;

public enum CategoryType {
    FAVORITES_CATEGORY(R.string.FavoritesMy, R.drawable.ic_list_favorites),
    GOALS_CATEGORY(R.string.SelectDestinationGoals, R.drawable.ic_list_goals);

    private final int titleRes;
    private final int iconRes;

    CategoryType(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
