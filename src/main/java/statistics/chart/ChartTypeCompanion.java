/*
 * Memberless class; ChartType keeps an instance of it in its Companion field.
 */
package statistics.chart;

public final class ChartTypeCompanion
{
}
