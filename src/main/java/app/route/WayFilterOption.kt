// App's own way list filters, from their callers: the key is what the filter preference stores.
package app.route

enum class WayFilterOption(val key: String) {
    ROUTED_ALL("routed_all"), RECORDED_MY("recorded_my"), RECORDED_OTHERS("recorded_others");

    val value get() = key
    fun label() = key
}
