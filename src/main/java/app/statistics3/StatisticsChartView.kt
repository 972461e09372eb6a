/*
 * Draws a Statistics series as a bar, line or scatter chart, picking the chart class and its
 * styling from an integer type. The companion builds the chart for a type (1 line, 2 scatter, any
 * other bar), and BaseChartView's setters call updateChart whenever statistics, useForPreview or
 * previewSelected change. updateChart turns each value of statistics.data into an entry whose x is
 * its index, colors the data set with contentColor at contentColorAlpha, then calls
 * updateAxisRange and setAxisFormatters before handing the data to the chart. Data reaches the
 * chart only when chartView is the class that matches the branch chosen by chartType.
 */
package app.statistics3

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer
import app.chart.TriangleRenderer
import app.chart.ShapeRenderer as SyncNotifier
import org.maplibre.android.location.c_2
import statistics.chart.ChartType
import statistics.chart.StatisticsDataType

class StatisticsChartView : BaseChartView {

    /**
     * Picks the branch in updateChart: 0 bar, 1 line, any other value scatter. It is set in each
     * constructor after the base constructor has run.
     */
    val chartType: Int

    /**
     * Builds the chart itself from type, so the chart class and the updateChart branch come from
     * the same number.
     */
    constructor(context: Context, type: Int) : super(createChart(context, type)) {
        this.chartType = type
    }

    /**
     * Wraps a chart made elsewhere; type must match its class, or updateChart builds data that the
     * safe cast at the end of its branch drops.
     */
    constructor(chart: BarLineChartBase<*>, type: Int) : super(chart) {
        this.chartType = type
    }

    /**
     * createChart lives here because it is called in the super constructor arguments, before any
     * instance member can be used.
     */
    companion object {
        /**
         * Creates the chart view for the given type
         *
         * @param context Context
         * @param type    Type of the chart view
         */
        private fun createChart(context: Context, type: Int): BarLineChartBase<*> {
            // The mapping is fixed: 1 gives LineChart, 2 gives ScatterChart, and 0 or any other
            // value gives a BarChart with the flags below set.
            return when (type) {
                1 -> LineChart(context)
                2 -> ScatterChart(context)
                else -> BarChart(context).apply {
                    X0 = false
                    Y0 = true
                    Z0 = false
                    a1 = false
                }
            }
        }
    }

    /**
     * Rebuilds the chart data from scratch on every call; when statistics or its data is null the
     * branch returns and the chart keeps whatever data it had.
     */
    override fun updateChart() {
        when (chartType) {
            0 -> {
                val data = statistics ?: return
                // Every element is later cast to Number, so a non-numeric element throws
                // ClassCastException while the entries are built.
                val values = data.data ?: return

                // Entries
                val entries = values
                        .mapIndexedTo(ArrayList<BarEntry>()) { index, number ->
                            BarEntry(
                                    index.toFloat(),
                                    (number as Number).toDouble().toFloat()
                            )
                        }

                val set = BarDataSet(entries, null)

                // Design it
                set.r = 1
                set.s = Color.rgb(215, 215, 215)
                set.t = -0x1000000
                set.u = 120
                set.v = arrayOf("Stack")
                set.q = Color.rgb(0, 0, 0)
                // The argb call keeps the red, green and blue of contentColor and swaps in
                // contentColorAlpha, e.g. alpha 100 for an unselected preview and 255 otherwise.
                set.m(
                        Color.argb(
                                contentColorAlpha,
                                Color.red(contentColor),
                                Color.green(contentColor),
                                Color.blue(contentColor)
                        )
                )

                // Handle axis range
                updateAxisRange(entries)

                // Optimize axis label formatting
                setAxisFormatters(data)

                val barData = BarData(set)
                barData.j = 0.85f
                barData.i()

                (chartView as? BarChart)?.apply {
                    // The safe cast means a chartView that is not a BarChart is left untouched.
                    this.data = barData
                }
            }

            1 -> {
                val data = statistics ?: return
                val values = data.data ?: return

                // Looks up the data type by key; if none matches, the chart type falls back to
                // ChartType.Line, so area stays false.
                val dataType = StatisticsDataType.values().filter { type -> type.getKey() == data.type }
                        .firstOrNull()
                // This local shadows the chartType property for the rest of this branch.
                val chartType = dataType?.getChartType() ?: ChartType.Line

                val area = chartType == ChartType.Area

                // Entries
                val entries = values
                        .mapIndexedTo(ArrayList<Entry>()) { index, number ->
                            Entry(
                                    index.toFloat(),
                                    (number as Number).toDouble().toFloat()
                            )
                        }

                val set = LineDataSet(entries, null)

                // Design it
                set.y = LineDataSet.Mode.HORIZONTAL_BEZIER
                set.F = false

                set.m(
                        Color.argb(
                                contentColorAlpha,
                                Color.red(contentColor),
                                Color.green(contentColor),
                                Color.blue(contentColor)
                        )
                )
                set.s = false
                set.r = false

                // These settings are applied only when the data type maps to ChartType.Area; u
                // takes the opaque contentColor and v its alpha.
                if (area) {
                    set.u = contentColor
                    set.v = contentColorAlpha

                    set.x = true
                    set.E = c_2(7)
                }

                // In preview, n gets 0 for area charts and 4 otherwise; the detail view below uses
                // 0 or 2.5.
                if (useForPreview) {
                    // Previews
                    set.n(if (area) 0f else 4f)

                    chartView.axisLeft.e(0f)
                    // Takes the largest value plus one, e.g. data [2, 5, 3] gives 0 and 6 here and
                    // -1 and 3 for the x-axis below. updateAxisRange runs afterwards and makes its
                    // own calls on the left axis.
                    chartView.axisLeft.d((statistics?.data?.maxOfOrNull { (it as Number).toDouble() }?.toFloat()
                            ?: 0f) + 1f)

                    chartView.xAxis.e(-1f)
                    chartView.xAxis.d(statistics?.data?.size?.toFloat() ?: 0f)
                } else {
                    // Detail view
                    set.n(if (area) 0f else 2.5f)

                    chartView.axisLeft.y = false
                    chartView.axisLeft.z = false

                    chartView.xAxis.y = false
                    chartView.xAxis.z = false
                }

                // Handle axis range
                updateAxisRange(entries)

                // Optimize axis label formatting
                setAxisFormatters(data)

                val lineData = LineData(set)
                lineData.i()
                (chartView as? LineChart)?.apply {
                    this.data = lineData
                }
            }

            else -> {
                val data = statistics ?: return
                // The Number cast happens up front here, so a non-numeric element fails before any
                // entry is made.
                val points: List<Number> = data.data?.map { it as Number } ?: return

                // Entries
                val entries = points
                        .mapIndexedTo(ArrayList<Entry>()) { index, number ->
                            Entry(
                                    index.toFloat(),
                                    number.toDouble().toFloat()
                            )
                        }

                val set = ScatterDataSet(entries, null)

                // Design it
                set.u = 15f
                set.v = SyncNotifier(6)
                set.w = 1122867 //0x112233

                set.m(
                        Color.argb(
                                contentColorAlpha,
                                Color.red(contentColor),
                                Color.green(contentColor),
                                Color.blue(contentColor)
                        )
                )
                // shape is the constant CIRCLE, so the when below resolves to SyncNotifier(4) and
                // that renderer replaces the one assigned earlier.
                val shape = ScatterChart.ScatterShape.CIRCLE

                val shapeRenderer: IShapeRenderer? = when (shape) {
                    ScatterChart.ScatterShape.SQUARE -> SyncNotifier(6)
                    ScatterChart.ScatterShape.CIRCLE -> SyncNotifier(4)
                    ScatterChart.ScatterShape.TRIANGLE -> TriangleRenderer(
                            22,
                            false
                    ).apply {
                        b = Path()
                    }
                    ScatterChart.ScatterShape.CROSS -> SyncNotifier(5)
                    ScatterChart.ScatterShape.X -> SyncNotifier(7)
                    ScatterChart.ScatterShape.CHEVRON_UP -> SyncNotifier(3)
                    ScatterChart.ScatterShape.CHEVRON_DOWN -> SyncNotifier(2)
                    else -> null
                }

                // A null renderer is possible only through the else branch of the when above.
                set.v = shapeRenderer

                set.s = false
                set.r = false

                // count is taken from the mapped points, which have the same size as
                // statistics.data.
                val count = points.size

                if (useForPreview) {
                    // Previews
                    set.u = 15f

                    chartView.xAxis.e(-1f)
                    chartView.xAxis.d(statistics?.data?.size?.toFloat() ?: 0f)
                } else {
                    when {
                        // Fewer points get a larger value: 10 points give 25, 40 give 20, 80 give
                        // 15 and 120 give 10; an empty list falls in the first range.
                        count in 0..25 -> set.u = 25f
                        count in 26..50 -> set.u = 20f
                        count in 51..100 -> set.u = 15f
                        else -> set.u = 10f
                    }

                    // Normal chart on detail view
                    chartView.xAxis.y = false
                    chartView.xAxis.z = false
                }

                // Handle axis range
                updateAxisRange(entries)

                // Optimize axis label formatting
                setAxisFormatters(data)

                // As with the other branches, the scatter data reaches the chart only when
                // chartView is a ScatterChart.
                val scatterData = ScatterData(set)
                scatterData.i()

                (chartView as? ScatterChart)?.apply {
                    this.data = scatterData
                }
            }
        }
    }

}
