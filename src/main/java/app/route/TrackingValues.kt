// The app's own codec of a leg's tracked values (speed, cadence, pulse) in the way's tracking blobs, written from its caller (Way2):
// one string per leg of "timestamp:value" pairs joined by ','.
package app.route

import route.TimedValue

object TrackingValues {
    @JvmStatic
    fun p(encoded: String): MutableList<TimedValue> =
        encoded.split(',').mapNotNull { pair ->
            val parts = pair.split(':')
            val time = parts.getOrNull(0)?.trim()?.toIntOrNull()
            val value = parts.getOrNull(1)?.trim()?.toIntOrNull()
            if (parts.size == 2 && time != null && value != null) TimedValue(value, time) else null
        }.toMutableList()

    /** Orders the values by time. */
    @JvmStatic
    fun D(values: MutableList<TimedValue>) {
        values.sortBy { it.timestamp }
    }

    /** Drops the values outside the way's duration. */
    @JvmStatic
    fun q(values: MutableList<TimedValue>, duration: Long) {
        values.removeAll { it.timestamp < 0 || it.timestamp > duration }
    }

    @JvmStatic
    fun s(values: List<TimedValue>): String = values.joinToString(",") { "${it.timestamp}:${it.value}" }
}
