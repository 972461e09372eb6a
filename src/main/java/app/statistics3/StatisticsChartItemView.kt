/*
 * Shows one statistics entry as a card: a title, a formatted total with its unit, and a chart.
 * Assigning statistics drives everything. The setter looks up the matching StatisticsDataType and
 * formats the sum and unit through a UnitFormatter fetched once at construction. It then builds a
 * chart view for the type's chart type and hands it to showChart, which swaps that view into the
 * chart container and passes on the same statistics value.
 */
package app.statistics3

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.common.UnitFormatter
import app.common.getUnitFormatter
import app.log.ErrorHandler
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart
import java.math.RoundingMode
import org.mibevel.R
import org.mibevel.lib.databinding.StatisticsChartViewBinding
import statistics.chart.ChartType
import statistics.chart.Statistics
import statistics.chart.StatisticsDataType

class StatisticsChartItemView(context: Context) : LinearLayout(context) {

    private val binding: StatisticsChartViewBinding
    private val formatter: UnitFormatter
    /**
     * A null value, or a type key with no matching StatisticsDataType, is stored but leaves every
     * text and the current chart untouched.
     */
    var statistics: Statistics? = null
        set(value) {
            field = value
            if (value == null) return
            // Data type whose key matches the statistics type
            val type: StatisticsDataType = StatisticsDataType.values()
                .firstOrNull { it.key == value.type }
                ?: return
            // A null dataSum clears the sum text. Decimal counts switch at strict thresholds: an
            // AverageSpeed of 100 keeps one decimal while 100.5 gets none, and a Time of 5999 uses
            // minutes-seconds while 6000 uses the compact form. AverageCadence and AveragePulse
            // fall to the else branch with no decimals.
            binding.statisticsChartDataSumTextView.text = value.dataSum?.let { sum ->
                val x: Double = sum.toDouble()
                when (type) {
                    StatisticsDataType.Distance -> formatter.formatDistance(x, 1, false, RoundingMode.HALF_EVEN)
                    StatisticsDataType.AverageSpeed -> formatter.formatNumberWithUnit(x, if (x > 100) 0 else 1, null, RoundingMode.HALF_EVEN, formatter.speedFactor)
                    StatisticsDataType.Time -> if (x < 6000) formatter.formatMinutesSeconds(x.toInt(), false) else formatter.formatCompactMinutes(x.toInt(), false)
                    StatisticsDataType.ElevationUp,
                    StatisticsDataType.ElevationDown -> formatter.formatAltitude(x, 0, false, true)
                    // The value is scaled by 60 and truncated, so 5.5 becomes 330 before
                    // formatting.
                    StatisticsDataType.AveragePace -> formatter.formatDurationHours((x * 60).toInt())
                    StatisticsDataType.CarbonDioxideSavings -> formatter.formatNumber(x, if (x > 100) 0 else 1, RoundingMode.HALF_DOWN)
                    StatisticsDataType.FuelSavings -> formatter.formatNumber(x, 2, RoundingMode.HALF_DOWN)
                    StatisticsDataType.Calories -> formatter.formatNumber(x * formatter.energyFactor, 0, RoundingMode.HALF_DOWN)
                    else -> formatter.formatNumber(x, 0, RoundingMode.HALF_DOWN)
                }
            }
            binding.statisticsChartDataUnitTextView.text = when (type) {
                StatisticsDataType.Distance -> formatter.distanceUnit
                StatisticsDataType.AverageSpeed -> formatter.avgSpeedUnit
                StatisticsDataType.Time -> formatter.hourUnit
                StatisticsDataType.ElevationUp,
                StatisticsDataType.ElevationDown -> formatter.altitudeUnit
                StatisticsDataType.AveragePace -> String.format("%s \u00F8", formatter.paceUnit)
                StatisticsDataType.CarbonDioxideSavings -> context.getString(R.string.GlobalUnitEmission)
                StatisticsDataType.FuelSavings -> value.currencySymbol ?: ""
                StatisticsDataType.Calories -> formatter.energyUnitName
                StatisticsDataType.AverageCadence -> String.format("%s \u00F8", context.getString(R.string.GlobalUnitUMin))
                StatisticsDataType.AveragePulse -> String.format("%s \u00F8", context.getString(R.string.GlobalUnitBPM))
                else -> {
                    // An unmatched type returns after the sum text is already set, so the title
                    // and chart keep their previous content.
                    ErrorHandler.noWhenBranchMatched()
                    return
                }
            }
            binding.statisticsChartTitleTextView.text = context.getString(type.titleRes)
            // Unknown chart types are only reported; by this point the title is already updated
            // and the old chart stays.
            when (type.chartType) {
                ChartType.Line,
                ChartType.Area -> showChart(StatisticsChartView(LineChart(context), 1))
                ChartType.Bar -> showChart(StatisticsChartView(context, 0))
                ChartType.Scatter -> showChart(StatisticsChartView(ScatterChart(context), 2))
                else -> ErrorHandler.noWhenBranchMatched()
            }
        }

    init {
        binding = StatisticsChartViewBinding.inflate(LayoutInflater.from(context), this, true)
        formatter = context.getUnitFormatter()
    }

    /**
     * Removing all views first keeps a single chart in the container. Statistics is read from the
     * field, so a call from outside the setter passes whatever value is currently stored, possibly
     * null.
     */
    fun showChart(chartView: BaseChartView) = binding.run {
        statisticsChartLayout.removeAllViews()
        statisticsChartLayout.addView(chartView)
        chartView.statistics = statistics
    }
}
