// App's own way list sort orders, from their callers: the key is what the sort preference stores, titleRes the menu text.
package app.route

import org.mibevel.R

enum class SortOrder(val key: String, val titleRes: Int) {
    DATE_DESC("date_desc", R.string.WaySortingDateOrigin),
    DATE_ASC("date_asc", R.string.WaySortingDateOrigin),
    DATE_LAST_CHANGE_DESC("date_last_change_desc", R.string.WaySortingDateLastChange),
    DATE_LAST_CHANGE_ASC("date_last_change_asc", R.string.WaySortingDateLastChange),
    LENGTH_DESC("length_desc", R.string.WaySortingLength),
    LENGTH_ASC("length_asc", R.string.WaySortingLength);

    val value get() = key

    companion object {
        @JvmStatic fun all() = entries.toList()
    }
}
