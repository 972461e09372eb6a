// Stand-in: paging-runtime's computeDiff callback (PlaceholderPaddedListDiffHelperKt$computeDiff$diffResult$1) under its R8 name: the
// DiffUtil.Callback over the data of two PlaceholderPaddedLists. R8 dropped its DiffUtil.ItemCallback argument and the tree shows no
// item callback for the list this differ serves (InstructionPagingAdapter), so items compare as the library does for the same
// object, and otherwise by equals.
package p6;

import androidx.paging.PlaceholderPaddedList;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class a2_2 extends DiffUtil.Callback {
    public final PlaceholderPaddedList oldList;
    public final PlaceholderPaddedList newList;
    public final int oldSize;
    public final int newSize;

    public a2_2(PlaceholderPaddedList oldList, PlaceholderPaddedList newList, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return newSize;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return same(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return same(oldItemPosition, newItemPosition);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return oldList.getItem(oldItemPosition) == newList.getItem(newItemPosition) ? Boolean.TRUE : null;
    }

    private boolean same(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.getItem(oldItemPosition);
        Object newItem = newList.getItem(newItemPosition);
        return oldItem == newItem || Objects.equals(oldItem, newItem);
    }
}
