/*
 * Binds a layout whose root LinearLayout holds one included chart layout, exposes that inner
 * binding as wayChart, and passes lifecycle, invalidation and execution on to it. The static
 * tables tell mapBindings to fill a two-slot array: the root goes in slot 0 and the included
 * binding in slot 1. A long of dirty flags, guarded by the instance lock, records pending work.
 * Bit 0x1 is set when the included binding reports a change, and bit 0x2 is set by invalidateAll.
 * executeBindings clears the flags and runs the child's pending bindings; this layout has no
 * expressions of its own.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.mibevel.R;

public class PageViewWaychartContentBindingImpl extends PageViewWaychartContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots; setIncludes(0, ...) places the include under the view in slot 0 and stores
        // its binding in slot 1, which the private constructor casts to WayLineChartLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"way_line_chart_layout"},
            new int[] {1}, 
            new int[] {R.layout.way_line_chart_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PageViewWaychartContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageViewWaychartContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (org.mibevel.lib.databinding.WayLineChartLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.wayChart);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        wayChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when none of this
        // binding's own flags is set.
        if (wayChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and the call returns
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wayChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWayChart((org.mibevel.lib.databinding.WayLineChartLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind; any other field id returns false and
     * changes no flag.
     */
    private boolean onChangeWayChart(org.mibevel.lib.databinding.WayLineChartLayoutBinding WayChart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the child runs, so a change that arrives during the child's
        // run sets a bit for the next pass instead of being lost.
        ViewDataBinding.executeBindingsOn(wayChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wayChart
        flag 1 (0x2L): null
    flag mapping end*/
}
