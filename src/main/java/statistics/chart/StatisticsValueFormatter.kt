/*
 * Turns chart axis values into label text for one statistic type. The value equal to the axis's
 * first entry shows the unit name. Every other value goes through the unit-aware formatter, with
 * decimals chosen from the value, the axis's last entry or a unit factor.
 */
package statistics.chart

import android.content.Context
import app.common.RouteUtils
import chartaxis.ChartAxis
import chartformat.LabelFormatter
import org.mibevel.R
import statistics.chart.StatisticsDataType.*
import java.math.RoundingMode

class StatisticsValueFormatter(
    context: Context,
    val dataSet: ChartAxis,
    val statisticType: StatisticsDataType,
    val unitLabel: String?
) : LabelFormatter() {
    val formatter = RouteUtils.getDatabase(context)
    val ctx = context

    override fun formatLabel(i: Float): String? {
        when {
            // the first axis entry shows the unit instead of a value
            dataSet.entries?.first() == i -> {
                return when (statisticType) {
                    Distance -> formatter.distanceUnit
                    AverageSpeed -> formatter.speedUnit
                    Time -> formatter.hourUnit
                    ElevationUp, ElevationDown -> formatter.altitudeUnit
                    AveragePace -> formatter.paceUnit
                    AverageCadence -> ctx.getString(R.string.GlobalUnitUMin)
                    AveragePulse -> ctx.getString(R.string.GlobalUnitBPM)
                    Calories -> formatter.energyUnitName
                    CarbonDioxideSavings -> ctx.getString(R.string.GlobalUnitEmission)
                    FuelSavings -> unitLabel ?: ""
                }
            }
            else -> {
                with(formatter) {
                    return when (statisticType) {
                        // One decimal when the axis's last entry is below 10 or entries is null.
                        // For example, a last entry of 8.0 gives 1 and 25.0 gives 0.
                        Distance -> formatDistance(
                            i.toDouble(),
                            if ((dataSet.entries?.last() ?: 0.0f) < 10.0f) 1 else 0,
                            false,
                            RoundingMode.HALF_EVEN
                        )
                        AverageSpeed -> formatSpeed(
                            i.toDouble(),
                            if (i > 100.0f) 0 else 1
                        )
                        Time -> {
                            when {
                                // At 6000 and above the compact form is used, so 5999 still goes
                                // to formatMinutesSeconds.
                                i >= 6000 -> formatCompactMinutes(i.toInt(), true)
                                else -> formatMinutesSeconds(i.toInt(), false)
                            }
                        }
                        ElevationUp, ElevationDown -> formatAltitude(
                            i.toDouble(),
                            0,
                            false,
                            true
                        )
                        AveragePace -> formatDurationHours(i.toInt())
                        AverageCadence, AveragePulse -> formatNumber(i.toDouble(), 0, RoundingMode.HALF_DOWN)
                        // Calories are scaled by energyFactor before formatting, unlike every
                        // other type here.
                        Calories -> formatNumber((i * energyFactor).toDouble(), 0, RoundingMode.HALF_DOWN)
                        CarbonDioxideSavings -> formatNumber(
                            i.toDouble(),
                            if (weightFactor * i.toDouble() >= 100.0) 0 else 1,
                            RoundingMode.HALF_DOWN
                        )
                        FuelSavings -> formatNumber(i.toDouble(), 2, RoundingMode.HALF_DOWN)
                    }
                }
            }
        }
    }
}
