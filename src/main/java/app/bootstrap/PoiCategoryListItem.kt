package app.bootstrap

/**
 * Category list item.
 */
data class PoiCategoryListItem(
        /** the category (may be null) */
        val category: PoiCategory?,
        /** if this item is checked */
        var isChecked: Boolean,
        /** if this item is a section header */
        val isSectionHeader: Boolean
)
