/*
 * Concrete binding for the map-style radio group layout, whose root is a ConstraintLayout. The
 * static id table makes mapBindings fill a five-slot array: the root goes in slot 0 and the four
 * views with ids go in slots 1 to 4. The private constructor hands these to the base class. The
 * layout has no variables or observed fields, so the dirty flag only records whether invalidateAll
 * has run since the last executeBindings, and executeBindings just clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapTypeRadioButton;

public class RadioGroupMapStyleBindingImpl extends RadioGroupMapStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, which is why the public constructor asks for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapStyleRadioGroup, 1);
        sViewsWithIds.put(R.id.defaultMapStyleRadioButton, 2);
        sViewsWithIds.put(R.id.alternativeMapStyleRadioButton, 3);
        sViewsWithIds.put(R.id.threeDMapStyleRadioButton, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private RadioGroupMapStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: alternative comes from
        // slot 3, default from slot 2, the group from slot 1 and three-D from slot 4. A local
        // field count of 0 means no observed fields.
        super(bindingComponent, root, 0
            , (MibevelMapTypeRadioButton) bindings[3]
            , (MibevelMapTypeRadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (MibevelMapTypeRadioButton) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag below then records this
        // binding on the root view.
        this.mboundView0.setTag(null);


        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags becomes
        // 0x1 here.
        invalidateAll();
    }

    public RadioGroupMapStyleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // Stays true from invalidateAll until executeBindings clears the flag.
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
        // There are no local fields, so every field change returns false and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
