/*
 * Four chart kinds, plus a static Companion holding an empty ChartTypeCompanion.
 */
package statistics.chart;

public enum ChartType
{
    Line,
    Area,
    Bar,
    Scatter;

    public static final ChartTypeCompanion Companion = new ChartTypeCompanion();
}
