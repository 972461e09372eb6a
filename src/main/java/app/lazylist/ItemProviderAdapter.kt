/*
 * Presents an item source through the BottomSheetCallback interface. Items and counts come from
 * itemSource, keys come from keyIndex, and each item's content is drawn inside
 * MapReadyAction.ItemContainer along with the list state's pinnedItems.
 */
package app.lazylist

import androidx.compose.runtime.Composable
import app.core2.Holder
import app.ui4.BottomSheetCallback
import app.ui4.MapReadyAction

/**
 * Adapts an [ExitType] to a [BottomSheetCallback] interface.
 */
internal class ItemProviderAdapter(
    val listState: ContestSyncController,
    val itemSource: ExitType,
    val owner: LazyItemScope,
    val keyIndex: Holder
) : BottomSheetCallback {

    override fun getItem(index: Int): Any? = itemSource.getItem(index)

    override fun getIndex(item: Any?): Int {
        return keyIndex.indexOf(item)
    }

    override fun getItemCount(): Int = itemSource.getItemsInfo().count

    /**
     * Uses the key stored in keyIndex for this index, and falls back to the source's own key only
     * when that lookup returns null.
     */
    override fun getKey(index: Int): Any {
        return keyIndex.getValue(index) ?: itemSource.getItemKey(index)
    }

    @Composable
    override fun Item(index: Int, item: Any?) {
        MapReadyAction.ItemContainer(
            item = item,
            index = index,
            beepDetector = listState.pinnedItems,
        ) { itemSource.Content(owner, index) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProviderAdapter) return false
        return itemSource == other.itemSource
    }

    /**
     * Hashes only itemSource to match equals, so adapters that differ only in listState, owner or
     * keyIndex count as equal.
     */
    override fun hashCode(): Int = itemSource.hashCode()
}
