/*
 * Formats distances, speeds, altitudes, paces, durations, dates and energy units for either metric
 * or imperial display. The constructor settles the metric and energy choices, then reads the
 * matching localized unit strings and conversion factors from them once. Most numeric formatters
 * pass through formatNumberWithUnit, which multiplies the value by a factor and appends an
 * optional unit. Two DecimalFormat objects are shared by all methods, and each method sets the
 * digit counts and rounding it needs before formatting. The companion keeps one lazily created
 * instance that follows the profile defaults.
 */
package app.common

import android.content.Context
import android.content.IntentFilter
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import app.userprofile.ProfileDefaults2
import kotlinx.coroutines.runBlocking
import org.mibevel.R
import java.math.RoundingMode
import java.math.RoundingMode.FLOOR
import java.math.RoundingMode.HALF_EVEN
import java.text.DateFormat
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.roundToInt

/**
 * A non-null useMetric decides the unit system directly. Null makes the constructor block on the
 * profile store to read the country default.
 */
class UnitFormatter(context: Context, useMetric: Boolean?) {

    companion object {

        //region external data

        var instance: UnitFormatter? = null
        val provider = RouteUtils()

        /**
         * The lock on the companion means concurrent first calls create only one instance. That
         * instance always gets null for useMetric, and a context passed on later calls is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): UnitFormatter {
            if (instance == null) {
                instance = UnitFormatter(context, null)
            }

            return instance!!
        }

        /**
         * Both dates are reduced to calendar days in the system zone, so the result counts day
         * boundaries rather than 24-hour spans. For example, a date late yesterday evening gives
         * -1.
         */
        fun Date.daysFromToday(): Long {
            val zoneId = ZoneId.systemDefault()
            val day = toInstant().atZone(zoneId).toLocalDate()
            val today = LocalDate.now(zoneId)
            return ChronoUnit.DAYS.between(today, day)
        }

        fun formatDateTime(ctx: Context, date: Date): String {
            return DateUtils.formatDateTime(ctx, date.time, DateUtils.FORMAT_SHOW_TIME)
        }

        //endregion
    }

    //region basic units

    // a stored unit value of 10 selects kilometers or kilocalories
    @JvmField val metric = useMetric ?: runBlocking { ProfileDefaults2.getCountryDefault(context) == 10 }
    /**
     * True selects kilocalories. Like metric, it compares the stored profile value with 10.
     */
    val energyUnit: Boolean = runBlocking { ProfileDefaults2.getDefaultLimit(context) == 10 }
    val isMetric get() = metric

    @JvmField val percentUnit = context.getString(R.string.GlobalUnitPercent)
    @JvmField val distanceUnit = context.getString(if (metric) R.string.GlobalUnitKilometers else R.string.GlobalUnitMiles)
    @JvmField val altitudeUnit = context.getString(if (metric) R.string.GlobalUnitMeters else R.string.GlobalUnitFeet)
    @JvmField val speedUnit = context.getString(if (metric) R.string.GlobalUnitKilometersPerHour else R.string.GlobalUnitMilesPerHour)
    @JvmField val hyphenText = context.getString(R.string.hyphen)
    @JvmField val paceUnit = context.getString(if (metric) R.string.GlobalUnitMinutesPerKilometer else R.string.GlobalUnitMinutesPerMiles)
    val tbtDistanceUnit = context.getString(if (metric) R.string.TBTUnitKilometer else R.string.TBTUnitMiles)
    val tbtMeterUnit = context.getString(if (metric) R.string.TBTUnitMeter else R.string.TBTUnitFeet)
    val energyUnitName = context.getString(if (energyUnit) R.string.GlobalUnitKilocalories else R.string.GlobalUnitKiloJoule)
    @JvmField val hourUnit = context.getString(R.string.GlobalUnitHour)
    @JvmField val avgSpeedUnit = context.getString(if (metric) R.string.GlobalUnitAverageSpeedPerHour else R.string.GlobalUnitAverageSpeedMiles)

    private val kilogramUnit = context.getString(if (metric) R.string.GlobalUnitKilograms else R.string.GlobalUnitPounds)
    //endregion

    //region unit type helpers

    @JvmField val distanceFactor = if (metric) 1.0 else 0.621371
    /**
     * Applies the miles-per-kilometer ratio, which converts km/h to mph in the same way.
     */
    @JvmField val speedFactor = if (metric) 1.0 else 0.621371
    /**
     * Converts meters to feet.
     */
    @JvmField val altitudeFactor = if (metric) 1.0 else 3.28084
    val weightFactor = if (metric) 1.0 else 2.2046226218487757
    /**
     * Converts kilocalories to kilojoules when kilojoules are the chosen unit.
     */
    val energyFactor = if (energyUnit) 1.0 else 4.1868

    /**
     * This is the reciprocal of the miles factor, in kilometers per mile; only formatDurationHours
     * uses it.
     */
    val inputSpeedFactor = if (!metric) 1.6093444978925633 else 1.0

    //endregion

    //region cached formatters

    private val shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
    private val longDateFormat = DateFormat.getDateInstance(DateFormat.LONG)
    /**
     * Fraction digits and rounding mode are overwritten by each caller, so any setting left from
     * an earlier call has no effect.
     */
    private val decimalFormat = DecimalFormat().apply {
        isGroupingUsed = true
    }
    /**
     * The integer digit limits change on every call; two digits are only the starting state.
     */
    private val timeFormat = DecimalFormat().apply {
        isGroupingUsed = false
        minimumFractionDigits = 0
        maximumFractionDigits = 0

        minimumIntegerDigits = 2
        maximumIntegerDigits = 2
    }

    val receiver = LocaleChangeReceiver()

    init {
        // The receiver is registered with the constructor's context, while the unit strings above
        // were read only once.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter("android.intent.action.LOCALE_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    //endregion

    //region static texts

    val nearZeroText: String = context.getString(R.string.nearZeroPercentage)
    /**
     * This must stay below distanceUnit, distanceFactor and decimalFormat, because properties
     * initialize in declaration order and formatDistance reads all three. In imperial, 0.01 ×
     * 0.621371 ≈ 0.0062 rounds to "0.01", followed by the miles unit.
     */
    val minimumText: String = "< " + formatDistance(0.01, 2, true, HALF_EVEN)
    //endregion

    //region unit factor converters

    /** A distance in meters in the unit that suits it (a roadbook row's distance, InstructionPagingAdapter). */
    fun formatDistanceShort(meters: Int): String = formatAdaptiveDistance(meters.toDouble())

    fun formatShortDistance(distance: Float): String {
        // Going through the float's decimal string keeps 12.3f as 12.3 instead of
        // 12.300000190734863. This matters because FLOOR rounding follows.
        val distanceRounded = distance.toString().toBigDecimal().toDouble()

        // Values under 100 keep one floored decimal, so 99.99 gives "99.9". Larger values drop it,
        // so 150.7 gives "150".
        return if (distanceRounded < 100.0) {
            formatDistance(distanceRounded, 1, true, FLOOR)
        } else {
            formatDistance(distanceRounded, 0, true, FLOOR)
        }
    }

    fun formatDistance(distance: Double, digits: Int, withUnit: Boolean, rounding: RoundingMode) = formatNumberWithUnit(
        number = distance,
        digits = digits,
        unit = if (withUnit) distanceUnit else null,
        factor = distanceFactor,
        rounding = rounding
    )

    fun formatDistanceWithDate(distance: Double, date: Date) =
        formatDistance(
            distance = distance,
            digits = 1,
            withUnit = true,
            rounding = HALF_EVEN
        ) +
        ", " +
        formatDateString(date, longDateFormat = false)

    /**
     * The pace is treated as seconds and shown as m:ss with the hour unit string.
     */
    fun formatPace(pace: Float): String {
        return formatMinutesSeconds(
            totalSeconds = pace.roundToInt(),
            withUnit = true
        )
    }

    fun formatDurationHours(minutes: Int): String {
        // In imperial mode the minutes are scaled by about 1.609, so 60 gives 96.56, which rounds
        // to 97 and shows "1:37". In metric mode 125 shows "2:05".
        val fixedDuration = (minutes * inputSpeedFactor).roundToInt()

        val hours = fixedDuration / 60
        val remainingHours = fixedDuration % 60

        timeFormat.minimumIntegerDigits = 1
        timeFormat.maximumIntegerDigits = Int.MAX_VALUE
        val hoursStr = timeFormat.format(hours)

        timeFormat.minimumIntegerDigits = 2
        val minutesStr = timeFormat.format(remainingHours)

        return hoursStr + ":" + minutesStr
    }

    /**
     * Only whole hours are returned and leftover minutes are discarded. With isDistance set, 90000
     * minutes is 1500 hours, which shows as "1k".
     */
    fun formatCompactMinutes(totalMinutes: Int, isDistance: Boolean): String {
        val hours = totalMinutes / 60

        timeFormat.minimumIntegerDigits = 1
        timeFormat.maximumIntegerDigits = Int.MAX_VALUE

        return if (isDistance && hours >= 1000) {
            val largeDistance = hours / 1000

            timeFormat.format(largeDistance) + "k"
        } else {
            timeFormat.format(hours)
        }
    }
    //endregion

    fun formatSpeed(speedInMeters: Double, digits: Int) = formatNumberWithUnit(
        number = speedInMeters,
        digits = digits,
        unit = null,
        rounding = HALF_EVEN,
        factor = speedFactor
    )

    fun formatDateString(date: Date, longDateFormat: Boolean): String {
        val format = if (longDateFormat) this.longDateFormat else shortDateFormat
        return format.format(date)
    }

    fun formatAltitude(altitude: Double, digits: Int, withUnit: Boolean, isFactor: Boolean): String {
        return formatNumberWithUnit(
            number = altitude,
            digits = digits,
            unit = if (withUnit) altitudeUnit else null,
            factor = if (isFactor) altitudeFactor else 1.0,
            rounding = FLOOR
        )
    }

    /**
     * The number is scaled before formatting. In metric mode with one digit, 1234.5 becomes
     * "1,234.5" plus the unit in a locale that groups with commas.
     */
    fun formatNumberWithUnit(number: Double, digits: Int, unit: String?, rounding: RoundingMode, factor: Double): String {
        return decimalFormat.apply {
            minimumFractionDigits = digits
            maximumFractionDigits = digits
            roundingMode = rounding
        }.let {
            it.format(number * factor) + if (unit != null) " $unit" else ""
        }
    }

    fun formatNumber(number: Double, digits: Int, rounding: RoundingMode): String {
        return decimalFormat.apply {
            minimumFractionDigits = digits
            maximumFractionDigits = digits
            roundingMode = rounding
        }.format(number)
    }

    /**
     * For example, 125 gives minutes "2" and zero-padded seconds "05".
     */
    fun formatMinutesSeconds(totalSeconds: Int, withUnit: Boolean): String {
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60

        timeFormat.minimumIntegerDigits = 1
        timeFormat.maximumIntegerDigits = Int.MAX_VALUE
        val minutesStr = timeFormat.format(minutes)

        timeFormat.minimumIntegerDigits = 2
        timeFormat.maximumIntegerDigits = Int.MAX_VALUE

        return minutesStr + ":" + timeFormat.format(seconds) + if (withUnit) " " + hourUnit else ""
    }

    /**
     * Formats a number rounded down, followed by the given unit.
     */
    private fun formatFloored(unit: String, digits: Int, number: Double): String {
        return formatNumberWithUnit(
            number = number,
            digits = digits,
            unit = unit,
            rounding = FLOOR,
            factor = 1.0
        )
    }

    /**
     * In metric mode both factors are 1.0, so exactFeet holds meters and miles holds kilometers.
     * The thresholds then apply to the small unit on display. In imperial mode, 20 m is 65.6 ft,
     * truncated to 65 and stepped down to "60". 2000 m is 6561 ft, which shows miles 1.24 floored
     * to "1.2".
     */
    fun formatAdaptiveDistance(meters: Double): String {
        val exactFeet = meters * altitudeFactor
        val miles = meters / 1000 * distanceFactor

        val roundedFeet = exactFeet.toInt()

        return when {
            exactFeet >= 10000 -> formatFloored(distanceUnit, 0, miles)
            exactFeet >= 1000 -> formatFloored(distanceUnit, 1, miles)
            exactFeet > 50 -> formatFloored(altitudeUnit, 0, (roundedFeet - (roundedFeet % 10)).toDouble())
            exactFeet > 5 -> formatFloored(altitudeUnit, 0, (roundedFeet - (roundedFeet % 5)).toDouble())
            else -> formatFloored(altitudeUnit, 0, exactFeet)
        }
    }
}

/**
 * Goes through the singleton, so this context matters only if no instance exists yet.
 */
fun Context.getUnitFormatter(): UnitFormatter = UnitFormatter.getInstance(this)
