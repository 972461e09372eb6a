/*
 * Label granularity chosen by TimeAxisFormatter: full date, month or year.
 */
package statistics.chart;

public enum AxisLabelLevel
{
    Date,
    Month,
    Year;
}
