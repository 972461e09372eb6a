package app.statistics3

import android.graphics.Color
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import statistics.chart.RangeUnit
import statistics.chart.Statistics
import statistics.chart.StatisticsDataType
import statistics.chart.StatisticsValueFormatter
import statistics.chart.TimeAxisFormatter
import org.mibevel.R

/**
 * Wraps one chart in a LinearLayout; subclasses build its data in updateChart. Setting
 * useForPreview or statistics reconfigures and redraws, while previewSelected only redraws.
 */
abstract class BaseChartView(
    val chartView: BarLineChartBase<*>
) : LinearLayout(chartView.context) {

    /**
     * Use the charts for preview mode
     */
    var useForPreview = false
        set(value) {
            field = value

            // Configuration runs before the redraw so that updateChart works on the axis settings
            // for the current mode.
            configureChart()
            updateChart()
        }

    /**
     * The preview is selected and should be shown with even more highlight
     */
    var previewSelected = false
        set(value) {
            // In the code here, previewSelected only affects contentColorAlpha, so a redraw is
            // enough without reconfiguring.
            field = value
            updateChart()
        }

    /**
     * The statistics data
     */
    var statistics: Statistics? = null
        set(value) {
            field = value

            configureChart()
            updateChart()
        }

    init {
        addView(chartView)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // The same MATCH_PARENT params object is given to both the chart and this layout.
        chartView.layoutParams = layoutParams
        this.layoutParams = layoutParams
    }

    /**
     * Handles the y scale of the chart
     */
    fun updateAxisRange(loader: ArrayList<out Entry>) {
        // An empty list and a list whose values are all zero both count as no data. The fixed
        // values -0.5 and 3.5 are then used instead of values taken from the entries.
        if (loader.isEmpty() || loader.filter { it.b() != 0f }.isEmpty()) {
            // no data
            chartView.axisLeft.e(-0.5f)
            chartView.axisLeft.d(3.5f)
        } else {
            // Min and max
            chartView.axisLeft.a(
                loader.minByOrNull { t -> t.b() }?.b() ?: return,
                loader.maxByOrNull { t -> t.b() }?.b() ?: return
            )

            // Factor 1.1, if we can divide by five
            if (chartView.axisLeft.A.toInt() % 5 == 0) {
                // A is truncated to Int before the check, so 50.7 qualifies as 50 and becomes
                // 55.77. Anything below 1 truncates to 0, which also qualifies.
                chartView.axisLeft.d(chartView.axisLeft.A * 1.1f)
            }
        }
    }


    /**
     * Will set up global settings for all charts
     * (Size, paddings and colors)
     */
    fun configureChart() {
        // Layout
        chartView.legend.a = false                   // Hide legend
        chartView.axisRight.a = false                // Hide right y-axis
        chartView.description = null				// Hide label
        chartView.setTouchEnabled(false)				// Disable touch

        if (useForPreview) {
            // Use less on the preview card frontend
            chartView.axisLeft.a = false
            chartView.xAxis.a = false
        } else {
            // Labels
            chartView.axisLeft.a = true
            chartView.axisLeft.i = Color.TRANSPARENT
            chartView.axisLeft.e = resources.getColor(R.color.chart_left_series, null)
            chartView.axisLeft.g = resources.getColor(R.color.chart_grid, null)
            chartView.axisLeft.p = true
            chartView.axisLeft.b = Utils.c(7f)

            chartView.xAxis.a = true
            chartView.xAxis.i = Color.TRANSPARENT
            chartView.xAxis.e = resources.getColor(R.color.chart_left_series, null)
            chartView.xAxis.g = resources.getColor(R.color.chart_grid, null)
            chartView.xAxis.c = Utils.c(7f)
        }

        // Empty state
        chartView.setNoDataText(context.getString(R.string.GlobalServiceNotAvailable))
        chartView.setNoDataTextColor(context.resources.getColor(R.color.secondary_text_color, null))

        // 16dp extra space on every side
        chartView.setExtraLeftOffset(16f)
        chartView.setExtraTopOffset(16f)
        chartView.setExtraRightOffset(16f)
        chartView.setExtraBottomOffset(16f)
    }

    /**
     * This sets the data for the chart
     */
    abstract fun updateChart()


    /**
     * @return The content color
     */
    val contentColor: Int
        get() = this.resources.getColor(R.color.statistics_content_color, null)


    /**
     * @return The content color alpha
     */
    val contentColorAlpha: Int
        get() = if (useForPreview) if (previewSelected) {
            // Full opacity everywhere except an unselected preview, which uses 100 of 255.
            255
        } else {
            100
        } else {
            255
        }


    /**
     * Optimize the axis label formatting based on the data
     *
     * @param statistics Statistics data
     */
    fun setAxisFormatters(statistics: Statistics) {
        // Previews get the library default formatters, whatever the statistics type.
        if (useForPreview) {
            // Use default formatters for the preview
            chartView.axisLeft.f = DefaultAxisValueFormatter(chartView.axisLeft.m)
            chartView.xAxis.f = DefaultAxisValueFormatter(chartView.xAxis.m)
        } else {
            // Detailed configuration for each statistics data type

            // left Y axis
            val type: StatisticsDataType =
                StatisticsDataType.values().filter { e -> e.getKey() == statistics.type }
                    .firstOrNull() ?: return

            // If statistics.type matches no StatisticsDataType key, the function has already
            // returned and the earlier formatters stay in place. The currency symbol comes from
            // the property, not from the parameter.
            chartView.axisLeft.f = StatisticsValueFormatter(
                context,
                chartView.axisLeft,
                type, this.statistics?.currencySymbol
            )
            // X axis
            val unit = statistics.unit

            // choose RangeUnit if not null
            val rangeUnit: RangeUnit? =
                RangeUnit.values().filter { unit != null && it.getUnitInDays() == unit }
                    .firstOrNull()

            // A null unit, or one that matches no RangeUnit day count, passes null as the range
            // unit.
            if (rangeUnit != null) {
                chartView.xAxis.f = TimeAxisFormatter(chartView.xAxis, type, rangeUnit)
            } else {
                chartView.xAxis.f = TimeAxisFormatter(chartView.xAxis, type, null)
            }
        }
    }


}
