/*
 * Concrete binding for the way-planning sheet header that only locates views. It holds no
 * variables and observes no fields, so its binding pass has nothing to update. mDirtyFlags uses a
 * single bit, set by invalidateAll and cleared by executeBindings.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class SheetHeaderWayPlanningBindingImpl extends SheetHeaderWayPlanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 7 hold the views found by id and slot 0 is the root, so mapBindings is given
        // 8 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.statusBarBackgroundView, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.headerRadioGroup, 4);
        sViewsWithIds.put(R.id.startTargetRoutingButton, 5);
        sViewsWithIds.put(R.id.roundtripRoutingButton, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
    }

    public SheetHeaderWayPlanningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private SheetHeaderWayPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The slots are passed in the parent
        // constructor's parameter order, not slot order, so the back button from slot 3 comes
        // first.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (RelativeLayout) bindings[2], (RadioGroup) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[5], (View) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // The root's tag is cleared after mapBindings has used it, then setRootTag marks the root
        // for this binding.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag. It keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared, since no view here depends on data.
            this.mDirtyFlags = 0L;
        }
    }
}
