/*
 * Concrete binding for the planning-waypoint row: mapBindings fills a seven-slot array from the
 * view tree, six slots go to the parent constructor, and slot 0, the root LinearLayout, is kept
 * here. Dirty state is one long guarded by the instance lock. invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. No variable or observable
 * field is tracked.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class ListItemPlanningWaypointBindingImpl extends ListItemPlanningWaypointBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0 is
     * the root, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positionImageView, 1);
        sViewsWithIds.put(R.id.textLayout, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.subtitleTextView, 4);
        sViewsWithIds.put(R.id.removeImageButton, 5);
        sViewsWithIds.put(R.id.dragHandleImageView, 6);
    }


    /**
     * Read and written only inside synchronized(this); non-zero means a bind is pending.
     */
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public ListItemPlanningWaypointBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemPlanningWaypointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // dragHandleImageView comes first but is taken from slot 6, and positionImageView comes
        // second from slot 1. The local field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's tag is cleared after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the -1 set above with 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports true for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false afterwards; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
