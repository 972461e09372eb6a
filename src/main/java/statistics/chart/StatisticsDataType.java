// App enum the code names (no file holds it), from its callers: the statistics a chart shows; key as GoalType's, sums as bars, averages as lines.
package statistics.chart;

import com.google.common.base.CaseFormat;

import java.util.Arrays;
import java.util.List;

import org.mibevel.R;

/**
 * Lists the statistics a chart can show, each with the string resource for its title and whether
 * it is drawn as bars or as a line. getKey and getValue both give a lower-camel key made from the
 * constant's name, and getEntries gives every constant in declaration order.
 */
public enum StatisticsDataType {
    Distance(R.string.GlobalDistance, ChartType.Bar),
    AverageSpeed(R.string.FitnessSpeedData, ChartType.Line),
    Time(R.string.GlobalTime, ChartType.Bar),
    ElevationUp(R.string.StatisticsDataElevationUp, ChartType.Bar),
    ElevationDown(R.string.StatisticsDataElevationDown, ChartType.Bar),
    /**
     * Uses the same title resource as AverageSpeed, so both show one title.
     */
    AveragePace(R.string.FitnessSpeedData, ChartType.Line),
    CarbonDioxideSavings(R.string.GlobalCarbonDioxideSavings, ChartType.Bar),
    FuelSavings(R.string.GlobalFuelSavings, ChartType.Bar),
    Calories(R.string.GlobalCalories, ChartType.Bar),
    AverageCadence(R.string.FitnessCadenceData, ChartType.Line),
    AveragePulse(R.string.FitnessPulseData, ChartType.Line);

    private final int titleRes;
    private final ChartType chartType;

    StatisticsDataType(int titleRes, ChartType chartType) {
        this.titleRes = titleRes;
        this.chartType = chartType;
    }

    public String getKey() {
        // Guava's CaseFormat turns the constant's name into lower camel case: ElevationUp gives
        // elevationUp, CarbonDioxideSavings gives carbonDioxideSavings.
        return CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, name());
    }

    public String getValue() {
        return getKey();
    }

    public int getTitleRes() {
        return titleRes;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public static List<StatisticsDataType> getEntries() {
        // The list is fixed-size: set works, but add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(values());
    }
}
