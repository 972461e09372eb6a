/*
 * Binds a layout that holds a radio group and two MibevelMapTypeRadioButton views under a
 * ConstraintLayout root to the fields of RadioGroupMapStyleBinding. The constructor collects the
 * views into an array by slot, hands them to the superclass and marks the binding dirty. The
 * binding has no variables or observed fields, so executeBindings only clears that mark.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapTypeRadioButton;

public class RadioGroupMapStyleBindingNightImpl extends RadioGroupMapStyleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: 1 is the radio group, 2 the
     * default button and 3 the 3D button, with slot 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapStyleRadioGroup, 1);
        sViewsWithIds.put(R.id.defaultMapStyleRadioButton, 2);
        sViewsWithIds.put(R.id.threeDMapStyleRadioButton, 3);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    private RadioGroupMapStyleBindingNightImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are cast in the order the superclass takes them, which is 2, 1, 3 and not slot
        // order; a local field count of zero means nothing is observed.
        super(
                bindingComponent,
                root,
                0,
                null,
                (MibevelMapTypeRadioButton) bindings[2],
                (RadioGroup) bindings[1],
                (MibevelMapTypeRadioButton) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RadioGroupMapStyleBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Accepts any variable id and reports it as set, without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
