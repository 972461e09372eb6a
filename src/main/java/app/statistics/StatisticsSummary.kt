package app.statistics

import app.persistence.UserPrefs
import io.swagger.client.api.StatisticApi
import io.swagger.client.model.StatisticResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sums of a time span's statistics, as the statistics screen shows them; null where the server gave none. Also the
 * server's statistics themselves (null when it gave no answer), which the screen's charts show, and its currency symbol.
 */
class StatisticsSummary(val distance: Int?, val duration: Long?, val elevationUp: Int, val elevationDown: Int, val speed: Float?,
    val statistics: List<StatisticResponse>?, val currencySymbol: String?)

/** Loads the sums of the given statistics types (StatisticsDataType keys) over the last [days] days (0: all) from the server. */
suspend fun UserPrefs.loadStatistics(days: Int, types: List<String>): StatisticsSummary = withContext(Dispatchers.IO) {
    val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
    val answer = runCatching { StatisticApi().statisticsFindStatisticsByTimeSpanGet(days, types.joinToString(), timestamp) }.getOrNull()
    val sums = answer?.statistics.orEmpty().associate { it.statisticType to it.statisticSum }
    StatisticsSummary(
        sums["distance"]?.toInt(), sums["time"]?.toLong(),
        sums["elevationUp"]?.toInt() ?: 0, sums["elevationDown"]?.toInt() ?: 0, sums["averageSpeed"]?.toFloat(),
        answer?.let { it.statistics.orEmpty() }, answer?.currencySymbol
    )
}
