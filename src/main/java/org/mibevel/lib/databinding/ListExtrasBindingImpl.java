/*
 * Binds the extras list layout, whose root is the RecyclerView itself. The public constructor maps
 * the tree into one slot and passes it to the base class. A dirty flag moves from all bits set, to
 * 1 on invalidateAll, to 0 on executeBindings. No variables or fields are observed.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListExtrasBindingImpl extends org.mibevel.lib.databinding.ListExtrasBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because the only bound view is the root, which always fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ListExtrasBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough, since the root is the only view this binding exposes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListExtrasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so extrasRecyclerView and the root view are the same object.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.extrasRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1 before invalidateAll
            // first runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
