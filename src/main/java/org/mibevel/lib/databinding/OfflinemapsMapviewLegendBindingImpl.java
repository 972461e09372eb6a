/*
 * Completes the legend binding. A static table assigns slots to the three id-bearing views, the
 * constructor maps the view tree and passes those views to the base class, and a dirty-flag word
 * records whether a rebind is pending. Nothing is bound from expressions, so executeBindings only
 * resets that word.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class OfflinemapsMapviewLegendBindingImpl extends OfflinemapsMapviewLegendBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // selectedTileView takes slot 1, downloadedTileView slot 2 and selectedToDeleteView slot
        // 3. The root LinearLayout holds slot 0, so mapBindings needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedTileView, 1);
        sViewsWithIds.put(R.id.downloadedTileView, 2);
        sViewsWithIds.put(R.id.selectedToDeleteView, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public OfflinemapsMapviewLegendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflinemapsMapviewLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (2, 1, 3). For example, slot 2
        // (downloadedTileView) lands in the first parameter, downloadedTileView, and slot 1 lands
        // in selectedTileView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root in slot 0 must be a LinearLayout. Its tag is cleared before setRootTag records
        // this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locked so this write cannot interleave with the read in hasPendingBindings or the
            // reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero value, including the all-ones initial value.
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
            // Clears the flags without touching a view; hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
