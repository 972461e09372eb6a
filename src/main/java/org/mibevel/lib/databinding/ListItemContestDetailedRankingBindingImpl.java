/*
 * Concrete ranking-row binding that maps five id-bearing views plus the root into six slots once,
 * then passes them to the parent in its constructor order. It declares no variables or observed
 * fields, so its only state is the dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public class ListItemContestDetailedRankingBindingImpl extends ListItemContestDetailedRankingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of ids here, not the constructor order: placeTextView is
        // slot 5, yet it is the parent's third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hintTextView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.valueTextView, 3);
        sViewsWithIds.put(R.id.valueUntilPlaceTextView, 4);
        sViewsWithIds.put(R.id.placeTextView, 5);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ListItemContestDetailedRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemContestDetailedRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id received, for example valueTextView at 3 and
        // valueUntilPlaceTextView at 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind; executeBindings then only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
