/*
 * Builds two lookup tables at class load, each indexed by an enum constant's ordinal. ChartType's
 * four constants map to 1 through 4, and StatisticType's eleven map to 1 through 11 in the order
 * set below. Slots for constants not listed stay 0.
 */
package app.statistics3;

import statistics.chart.ChartType;
import app.statistics3.StatisticType;

public abstract class StatisticsEnumOrdinals {
    public static final int[] $SwitchMap$statistics$chart$ChartType;
    public static final int[] $SwitchMap$statistics$chart$StatisticType;

    static {
        // Sizing the table by values() gives every ordinal of the enum a slot, even ones not
        // assigned here.
        int[] chartTypes = new int[ChartType.values().length];
        // A NoSuchFieldError from a constant absent at run time is caught and dropped, so one
        // missing constant leaves only its own slot at 0.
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
        // Same pattern for StatisticType: for example, Distance maps to 1, Time to 3 and
        // AveragePulse to 11.
        int[] statisticTypes = new int[StatisticType.values().length];
        try {
            statisticTypes[StatisticType.Distance.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.AverageSpeed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.Time.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.ElevationUp.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.ElevationDown.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.AveragePace.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.CarbonDioxideSavings.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.FuelSavings.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.Calories.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.AverageCadence.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statisticTypes[StatisticType.AveragePulse.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$statistics$chart$StatisticType = statisticTypes;
    }
}
