/*
 * The four chart pages; declaration order is the order ChartPage.compareTo sorts by.
 */
package chart.profile;

public enum ProfileMode {
    DISTANCE_ELEVATION_SPEED,
    TIME_ELEVATION_SPEED,
    DISTANCE_PULSE_CADENCE,
    TIME_PULSE_CADENCE;
}
