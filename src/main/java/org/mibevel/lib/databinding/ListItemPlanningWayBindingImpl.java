/*
 * Concrete way-row binding that only maps views. mapBindings fills twelve slots, with the root
 * LinearLayout at 0 and the eleven named views at 1 to 11 through sViewsWithIds, and the
 * constructor hands them to the base class. Because there are no variables or observed fields,
 * executeBindings does nothing but clear mDirtyFlags, whose only bit after construction is 0x1
 * from invalidateAll.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

public class ListItemPlanningWayBindingImpl extends ListItemPlanningWayBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Each layout id maps to a slot index, and the constructor below must cast and pass those
        // same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startPositionImageView, 1);
        sViewsWithIds.put(R.id.endPositionImageView, 2);
        sViewsWithIds.put(R.id.startTextLayout, 3);
        sViewsWithIds.put(R.id.startTitleTextView, 4);
        sViewsWithIds.put(R.id.startSubtitleTextView, 5);
        sViewsWithIds.put(R.id.wayTitleTextView, 6);
        sViewsWithIds.put(R.id.removeImageButton, 7);
        sViewsWithIds.put(R.id.dragHandleImageView, 8);
        sViewsWithIds.put(R.id.endTextLayout, 9);
        sViewsWithIds.put(R.id.endTitleTextView, 10);
        sViewsWithIds.put(R.id.endSubtitleTextView, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlanningWayBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Twelve slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ListItemPlanningWayBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Slots are reordered into the base constructor's alphabetical order, for example slot 8
        // (dragHandleImageView) first and slot 6 (wayTitleTextView) last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageButton) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, so hasPendingBindings reports true until the first pass
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // There are no observed fields (local field count 0), so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
