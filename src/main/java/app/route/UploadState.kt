// App's own way type codes, from their callers, as the server's Way.wayType documents them (0 recorded ... 6).
package app.route

enum class UploadState(val value: Int) {
    RECORDED(0), CALCULATED_START_TARGET(1), UPLOADED(2), DRAWN(3), CALCULATED_ROUNDTRIP(4), CALCULATED_MATCHED(5), OSM_IMPORTED(6);

    val id get() = value
    fun value() = value
    fun toInt() = value
    fun code() = value
}
