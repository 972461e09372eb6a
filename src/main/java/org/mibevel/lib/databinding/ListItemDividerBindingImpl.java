/*
 * Binds a divider item whose root is a LinearLayout holding a description TextView and a name
 * TextView. The public constructor maps the tree into three slots. The private constructor
 * reorders them into the base class's parameter order. A dirty flag records whether a rebind is
 * pending, and rebinding only clears it because nothing is bound to data.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemDividerBindingImpl extends org.mibevel.lib.databinding.ListItemDividerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the description to slot 1 and the name to slot 2. Slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray() {
        {
            put(org.mibevel.R.id.dividerDescriptionText, 1);
            put(org.mibevel.R.id.dividerListItemName, 2);
        }
    };
    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ListItemDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in base-class order: slot 1 (description), slot 0 (root layout), then slot
        // 2 (name).
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.dividerListItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, reports pending work.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true without storing anything, because the layout declares no variables.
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
        // Scheduling happens after the lock is released, so requestRebind does not run while
        // holding this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
