/*
 * Holds one statistic's values; position starts at -1 and, being declared in the body, stays out
 * of equals and copy.
 */
package statistics.chart

/**
 * Statistics data object
 */
data class Statistics(
    val type: String?,
    var data: List<*>? = null,
    var dataSum: Double? = null,
    var unit: Int? = null,
    var currencySymbol: String? = null
) {
    @JvmField var position: Int = -1
}
