/*
 * Concrete binding for the statistics-edit row. mapBindings collects five slots from the view
 * tree: slot 0 is the root LinearLayout kept here, and slots 1 to 4 become the parent's view
 * fields. A dirty-flag long guarded by the instance lock connects three methods: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings only clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class ListItemStatisticsEditBindingImpl extends ListItemStatisticsEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot. Numbering from 1 leaves slot 0 for the root, giving the size 5
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editStatisticsListItemLayout, 1);
        sViewsWithIds.put(R.id.editStatisticsChartPreviewLayout, 2);
        sViewsWithIds.put(R.id.editStatisticsTitleTextView, 3);
        sViewsWithIds.put(R.id.editStatisticsDragView, 4);
    }


    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public ListItemStatisticsEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemStatisticsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: editStatisticsChartPreviewLayout is taken from
        // slot 2 and editStatisticsDragView from slot 4. The local field count is 0 because no
        // observable is watched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Set to all bits first; invalidateAll then replaces it with 0x1 and asks for the first
        // bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's tag is cleared after mapBindings has used it, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id is reported as set, and the value is not kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so no view changes here.
            mDirtyFlags = 0;
        }
    }
}
