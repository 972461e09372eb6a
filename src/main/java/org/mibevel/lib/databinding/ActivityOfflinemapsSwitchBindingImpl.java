/*
 * Concrete binding for the offline maps switch layout. It collects views into a 4-slot array: slot
 * 0 is the root layout, and slots 1 to 3 come from the id table. It then passes them to the base
 * constructor. The layout has no variables, so dirty flags only mark a pending rebind, which
 * executeBindings clears.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public class ActivityOfflinemapsSwitchBindingImpl extends ActivityOfflinemapsSwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are used as array indices below. R.id.offlineMapsSwitch goes to 3, which
        // becomes the first base-constructor argument.
        sViewsWithIds.put(R.id.offlineMapsSwitchTextView, 1);
        sViewsWithIds.put(R.id.offlineMapsSwitchInfoTextView, 2);
        sViewsWithIds.put(R.id.offlineMapsSwitch, 3);
    }

    public ActivityOfflinemapsSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot, 3, so every index stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinemapsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters. The root layout from slot
        // 0 is passed third, as offlineMapsSwitchLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root layout's tag after mapping.
        this.offlineMapsSwitchLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
