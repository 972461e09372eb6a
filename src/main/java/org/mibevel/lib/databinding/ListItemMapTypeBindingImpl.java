/*
 * Binds a map type item whose root is a LinearLayout holding a thumbnail, a name and a checkbox.
 * The public constructor maps the tree into four slots. The private constructor reorders them into
 * the base class's parameter order. A dirty flag records whether a rebind is pending, and
 * rebinding only clears it because the layout has no variables.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemMapTypeBindingImpl extends org.mibevel.lib.databinding.ListItemMapTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps thumbnail to 1, name to 2 and checkbox to 3, leaving slot 0 for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray() {
        {
            put(org.mibevel.R.id.mapTypeThumbnail, 1);
            put(org.mibevel.R.id.mapTypeName, 2);
            put(org.mibevel.R.id.mapTypeCheckbox, 3);
        }
    };
    /**
     * Starts as all bits set, becomes 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemMapTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemMapTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in base-class order: 3 (checkbox), 0 (layout), 2 (name), 1 (thumbnail). A
        // mismatched index would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1]);
        // Clears the root's mapping tag, then setRootTag records this binding on the root.
        this.mapTypeListItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports success and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
            this.mDirtyFlags = 0;
        }
    }
}
