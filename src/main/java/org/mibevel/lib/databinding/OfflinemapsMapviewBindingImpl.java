/*
 * Builds the offlinemaps_mapview binding from an inflated view tree. A one-entry static table
 * gives the map view slot 1, and mapBindings places the root RelativeLayout in slot 0. The map
 * view is handed to the base class, while the root stays in a private field. A dirty-flag word
 * under the instance lock tracks pending rebinds, and executeBindings only clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class OfflinemapsMapviewBindingImpl extends OfflinemapsMapviewBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the map view gets a slot (1); the root takes slot 0, which gives the count of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.mibevelMapView, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public OfflinemapsMapviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OfflinemapsMapviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.mibevel.lib.view.map.MibevelMapView) bindings[1]
            );
        // Slot 0 must be a RelativeLayout or the cast throws. Its tag is cleared before setRootTag
        // records this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with flag value 1 and requests a rebind, so hasPendingBindings
        // is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Held under the instance lock so this write cannot interleave with hasPendingBindings
            // or executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without updating any view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
