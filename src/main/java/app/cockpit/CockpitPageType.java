/*
 * Cockpit page kinds; declaration order fixes the ordinals that drive page sorting and case
 * numbers.
 */
package app.cockpit;

public enum CockpitPageType {
    RECORDED_PAGE,
    REMAINING_PAGE,
    AVERAGE_PAGE,
    ELEVATION_PAGE,
    WEATHER_PAGE,
    HEALTH_PAGE,
    EBIKE_REMAINING_PAGE
}
