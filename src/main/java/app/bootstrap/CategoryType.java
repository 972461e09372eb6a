// App enum the code names (no file holds it): the personal POI categories of the map settings.
package app.bootstrap;

public enum CategoryType {
    FAVORITES_CATEGORY,
    GOALS_CATEGORY
}
