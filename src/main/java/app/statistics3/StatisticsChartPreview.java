/*
 * Shows a small preview of one ChartType drawn from a fixed list of sample values, not real data.
 * The constructor inflates the binding into this layout. updateChart then picks a
 * StatisticsChartView mode from the chart type, and showChart swaps that view into the preview
 * container. chartSelected is handed on to the chart view, and changing it rebuilds the chart so
 * the new state shows.
 */
package app.statistics3;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import api.ArrayListFactory;

import app.log.ErrorHandler;

import java.util.List;
import java.util.Objects;

import org.mibevel.lib.databinding.StatisticsChartPreviewBinding;

import statistics.chart.ChartType;
import statistics.chart.Statistics;

public final class StatisticsChartPreview extends LinearLayout {
    public final StatisticsChartPreviewBinding binding;
    public boolean chartSelected;
    public final ChartType chartType;
    public final List<Double> sampleValues;

    public StatisticsChartPreview(Context context, ChartType chartType) {
        super(context);
        this.chartType = chartType;
        this.binding = StatisticsChartPreviewBinding.inflate(LayoutInflater.from(context), this, true);
        // Eleven sample points climb to a peak of 10 and return to 0 at both ends, so every
        // preview has the same shape.
        this.sampleValues = ArrayListFactory.listOf(new Double[]{(Double) 0.0d, Double.valueOf(2.0d), Double.valueOf(5.0d), Double.valueOf(4.0d), Double.valueOf(10.0d), Double.valueOf(7.0d), Double.valueOf(8.0d), Double.valueOf(5.0d), Double.valueOf(2.0d), Double.valueOf(4.0d), (Double) 0.0d});
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.binding.statisticsChartPreviewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // chartSelected starts false, so this call flips it to true and already runs updateChart
        // once; the next line runs it again.
        setChartSelected(true);
        updateChart();
    }

    public final void updateChart() {
        // Line and Area share mode 1, Bar uses mode 0 and Scatter mode 2, and each int goes
        // straight to StatisticsChartView.
        switch (this.chartType) {
            case Line:
            case Area:
                showChart(new StatisticsChartView(Objects.requireNonNull(getContext()), 1));
                return;
            case Bar:
                showChart(new StatisticsChartView(Objects.requireNonNull(getContext()), 0));
                return;
            case Scatter:
                showChart(new StatisticsChartView(Objects.requireNonNull(getContext()), 2));
                return;
            default:
                ErrorHandler.noWhenBranchMatched();
                return;
        }
    }

    public final void showChart(BaseChartView baseChartView) {
        StatisticsChartPreviewBinding binding = this.binding;
        // Clearing first keeps only one chart view in the container each time updateChart runs
        // again.
        binding.statisticsChartPreviewLayout.removeAllViews();
        binding.statisticsChartPreviewLayout.addView(baseChartView);
        baseChartView.setUseForPreview(true);
        baseChartView.setPreviewSelected(this.chartSelected);
        // Only the values slot of Statistics is filled; the other four arguments are null.
        baseChartView.setStatistics(new Statistics(null, this.sampleValues, null, null, null));
    }

    public final boolean getChartSelected() {
        return this.chartSelected;
    }

    public final void setChartSelected(boolean chartSelected) {
        // An unchanged value returns early, so setting the same state does not rebuild the chart
        // view.
        if (this.chartSelected != chartSelected) {
            this.chartSelected = chartSelected;
            updateChart();
        }
    }
}
