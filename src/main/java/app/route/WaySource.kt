// App's own way source codes, from their callers; MY_WAYS and BOOKMARKS as the server's Way.waySource documents them (1 realpath, 10 linkedPath).
package app.route

enum class WaySource(val value: Int) {
    ALL_WAYS(0), MY_WAYS(1), BOOKMARKS(10);

    val id get() = value
    fun code() = value
    fun value() = value
    fun toInt() = value
}
