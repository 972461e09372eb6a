/*
 * Maps the subscription-price layout's views into the typed fields of its binding base class and
 * tracks whether a rebind is pending. The public constructor asks ViewDataBinding.mapBindings to
 * fill a 13-slot array using the static id-to-slot table. The private constructor then casts each
 * slot into the matching base-class argument. No variable or expression is bound, so a binding
 * pass only clears the dirty flag.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class ExtrasPremiumSubscriptionsPriceViewBindingImpl extends ExtrasPremiumSubscriptionsPriceViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot from 1 to 12, and slot 0 is kept for the root, which is
        // why mapBindings is asked for 13 slots rather than 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extrasPremiumSubscribeLayout, 1);
        sViewsWithIds.put(R.id.extrasPremiumButtonsLayout, 2);
        sViewsWithIds.put(R.id.extrasPremiumMonthlyButton, 3);
        sViewsWithIds.put(R.id.extrasPremiumHalfYearlyButton, 4);
        sViewsWithIds.put(R.id.extrasPremiumYearlyButton, 5);
        sViewsWithIds.put(R.id.extrasPremiumMonthlyPriceTextView, 6);
        sViewsWithIds.put(R.id.extrasPremiumHalfYearlyPriceTextView, 7);
        sViewsWithIds.put(R.id.extrasPremiumYearlyPriceTextView, 8);
        sViewsWithIds.put(R.id.extrasPremiumSubscribedLayout, 9);
        sViewsWithIds.put(R.id.extrasPremiumCurrentPlanTextView, 10);
        sViewsWithIds.put(R.id.extrasPremiumManageButton, 11);
        sViewsWithIds.put(R.id.extrasPremiumChangeButton, 12);
    }
    private final ConstraintLayout mboundView0;

    public ExtrasPremiumSubscriptionsPriceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExtrasPremiumSubscriptionsPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameter list, not the table's numbering:
        // slot 2, the buttons layout, is the first view argument and slot 12 is the second. The 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This class's field initializers run right after super returns, so mDirtyFlags is all
        // ones at this point.
        setRootTag(root);
        // invalidateAll narrows that value to 0x1 and schedules the first binding pass.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
