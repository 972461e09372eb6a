/*
 * Feeds pager pages to the lazy layout. Keys and indexes are looked up first in the key-index map.
 * Each page is drawn from the interval content, wrapped so that a pinned page stays composed. Two
 * providers are equal when their interval content is equal.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import app.lazy.PagerItemSource
import app.lazy.PinnableItem

internal class PagerItemProvider(
        private val state: PagerState,
        private val intervalContent: PagerLayoutIntervalContent,
        private val keyIndexMap: LazyLayoutKeyIndexMap,
) : PagerItemSource {
    /**
     * No page declares a content type, so pages are not grouped by type for reuse.
     */
    override fun getContentType(index: Int): Any? = null

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    /**
     * Falls back to the key from the interval content when the map has no key for this index.
     */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    @Composable
    override fun showItem(
        index: Int,
        key: Any
    ) {
        // Pinning uses the pager state's set of pinned pages, keyed and indexed like the page
        // itself.
        PinnableItem(key, index, state.pinnedPages) {
            intervalContent.PageContent(index)
        }
    }

    /**
     * Only the interval content is compared; the state and key map are left out, so providers over
     * the same content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerItemProvider) return false
        return intervalContent == other.intervalContent
    }

    /**
     * The count is the size of the intervals list.
     */
    override val itemCount: Int
        get() = intervalContent.intervals.size

    /**
     * Hashes the same single field that equals compares, so equal providers always hash alike.
     */
    override fun hashCode(): Int = intervalContent.hashCode()
}
