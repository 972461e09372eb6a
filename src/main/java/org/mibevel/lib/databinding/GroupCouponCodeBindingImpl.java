/*
 * Maps the six views of the coupon-code layout into the GroupCouponCodeBinding fields; it has no
 * variables or bound expressions. The four inputs and the button are found by id into slots 1 to
 * 5, and the root container fills slot 0. The constructor sets the single dirty flag and requests
 * a rebind, and executeBindings only clears that flag. hasPendingBindings is therefore true only
 * between an invalidateAll and the next executeBindings.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class GroupCouponCodeBindingImpl extends GroupCouponCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_coupon_code1, 1);
        sViewsWithIds.put(R.id.group_coupon_code2, 2);
        sViewsWithIds.put(R.id.group_coupon_code3, 3);
        sViewsWithIds.put(R.id.group_coupon_code4, 4);
        sViewsWithIds.put(R.id.group_coupon_submit_button, 5);
    }

    public GroupCouponCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root container and indices 1 to 5 for the ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupCouponCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: slot 0, the root, becomes groupCouponCodeLayout
        // and slot 5 becomes the submit button.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            );
        // Clears the root's binding marker once it has been mapped.
        this.groupCouponCodeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; with no expressions it just marks a pass as pending.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are bound, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
