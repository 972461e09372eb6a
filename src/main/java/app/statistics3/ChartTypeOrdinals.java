/*
 * Builds, once at class load, a table indexed by ChartType ordinal that maps Line, Area, Bar and
 * Scatter to 1 through 4, with any other slot left at 0.
 */
package app.statistics3;

import statistics.chart.ChartType;

public abstract class ChartTypeOrdinals {
    public static final int[] $SwitchMap$statistics$chart$ChartType;

    static {
        int[] chartTypes = new int[ChartType.values().length];
        // Each lookup has its own try, so a constant missing at run time throws NoSuchFieldError,
        // which is dropped; only that slot stays 0.
        try {
            chartTypes[ChartType.Line.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chartTypes[ChartType.Area.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chartTypes[ChartType.Bar.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            chartTypes[ChartType.Scatter.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$statistics$chart$ChartType = chartTypes;
    }
}
