/*
 * Binds the e-bike selection layout to its superclass. mapBindings fills four slots from the view
 * tree, and the private constructor passes slot 0, the RelativeLayout root, on as a field, wraps
 * slots 1 and 2 in nested bindings, and casts slot 3 to a ComposeView. A single dirty bit, guarded
 * by the instance lock, records whether a rebind is pending.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectEBikeBindingImpl extends ActivitySelectEBikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3; slot 0 is the root and needs no entry.
        sViewsWithIds.put(org.mibevel.lib.R.id.c6, 1);
        sViewsWithIds.put(org.mibevel.lib.R.id.y, 2);
        sViewsWithIds.put(org.mibevel.lib.R.id.d0, 3);
    }

    public ActivitySelectEBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectEBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes straight to the superclass field, so this class keeps no separate root
        // reference.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , bindings[2] != null ? org.mibevel.lib.databinding.AdvertisingLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , bindings[1] != null ? org.mibevel.lib.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            );
        // The field is set by the superclass constructor, so it can be used right after super
        // returns.
        this.activitySelectEbikeLayout.setTag(null);
        setRootTag(root);
        // The initializer has set all bits by now; invalidateAll reduces the flag to 1 and queues
        // a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is answered with true, and the object passed in is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to update, the rebind just resets the flag so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
