/*
 * Chooses how WayChartPagerAdapter scales the left axis of a page.
 */
package chart.profile;

public enum ChartSeriesType {
    ELEVATION_SPEED,
    PULSE_CADENCE,
    OTHER;
}
