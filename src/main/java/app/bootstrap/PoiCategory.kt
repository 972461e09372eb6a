package app.bootstrap

import android.content.Context

/**
 * One POI category. Categories form a tree through [parentId].
 */
data class PoiCategory(
        /** The category ID. */
        val id: Long,
        /** the parent's ID or null */
        val parentId: Long?,
        val section: Int,
        val name: String,
        /** name of the string resource holding the translated name */
        val translationKey: String,
        val iconName: String,
        /** if the paid search can be applied */
        val isPaidSearch: Boolean,
        /** if the paid overlay can be applied */
        val isPaidOverlay: Boolean,
        val bringToTop: Boolean,
        /** the Solr core for searching this category, if any */
        val solrCore: String?,
        val distanceFilter: Boolean,
        val hasChildren: Boolean
) {
    /** Looks up the ID of the string resource named [translationKey]. */
    fun getStringResourceId(context: Context): Int =
            context.resources.getIdentifier(translationKey, "string", context.packageName)
}
