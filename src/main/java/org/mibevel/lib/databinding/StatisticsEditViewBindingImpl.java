/*
 * Fills StatisticsEditViewBinding with the views found in an inflated statistics edit layout and
 * keeps the dirty state that the binding framework polls. mapBindings walks the root and returns a
 * five-slot array, with the root at slot 0 and the two headers and two lists at the slots set in
 * sViewsWithIds. The private constructor passes slots 1 to 4 to the parent in that same order.
 * There are no variables or observed fields, so rebinding only sets and clears one flag.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.R;
import org.mibevel.lib.view.InformationHeaderLinearLayout;

public class StatisticsEditViewBindingImpl extends StatisticsEditViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the private constructor: a header id mapped to
        // a RecyclerView slot would fail the cast at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedStatsHeaderView, 1);
        sViewsWithIds.put(R.id.selectedStatsRecyclerView, 2);
        sViewsWithIds.put(R.id.unselectedStatsHeaderView, 3);
        sViewsWithIds.put(R.id.unselectedStatsRecyclerView, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public StatisticsEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatisticsEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InformationHeaderLinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (InformationHeaderLinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings relied on to locate the root; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the single bit that executeBindings
                // clears.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; nothing in this class writes to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
