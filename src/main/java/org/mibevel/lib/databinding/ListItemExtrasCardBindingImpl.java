/*
 * Concrete extras-card binding that resolves fifteen views plus the root into sixteen slots and
 * wires in the included premium price layout as a nested binding. The include is declared on slot
 * 1 (the premium ConstraintLayout), and its binding lands in slot 2. The parent receives the
 * nested binding as a field, and each lifecycle, invalidate, pending and execute call on this
 * binding is passed on to it. A change reported by the nested binding sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both and runs the nested binding's pending
 * work.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.mibevel.lib.R;

public class ListItemExtrasCardBindingImpl extends ListItemExtrasCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the sixteen binding slots. setIncludes records that the view in slot 1 holds
        // one include of the premium price layout, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"extras_premium_subscriptions_price_view"},
            new int[] {2},
            new int[] {R.layout.extras_premium_subscriptions_price_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 to 15, after the root (0), the premium layout (1) and the include (2).
        sViewsWithIds.put(R.id.extrasCardView, 3);
        sViewsWithIds.put(R.id.extrasBannerImageView, 4);
        sViewsWithIds.put(R.id.extrasTitleView, 5);
        sViewsWithIds.put(R.id.extrasTitleTextView, 6);
        sViewsWithIds.put(R.id.extrasSubtitleTextView, 7);
        sViewsWithIds.put(R.id.extrasPurchaseCheckImageView, 8);
        sViewsWithIds.put(R.id.extrasDescriptionTextView, 9);
        sViewsWithIds.put(R.id.extrasButtonsAndPricesDefaultLayout, 10);
        sViewsWithIds.put(R.id.extrasPrimaryButton, 11);
        sViewsWithIds.put(R.id.extrasPriceTextView, 12);
        sViewsWithIds.put(R.id.extrasBoughtButton, 13);
        sViewsWithIds.put(R.id.extrasSecondaryButton, 14);
        sViewsWithIds.put(R.id.extrasPremiumInfoButton, 15);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemExtrasCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListItemExtrasCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange handles as id 0 for the nested binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Button) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (org.mibevel.lib.databinding.ExtrasPremiumSubscriptionsPriceViewBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.Button) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.Button) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.Button) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // Links the nested binding to this one so its rebinds are routed through this binding. It
        // must come after super has stored the field.
        setContainedBinding(this.extrasButtonsAndPricesPremiumBinding);
        this.extrasButtonsAndPricesPremiumLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is reserved for nested-binding changes.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the included
        // price views.
        extrasButtonsAndPricesPremiumBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (extrasButtonsAndPricesPremiumBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        this.extrasButtonsAndPricesPremiumBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasButtonsAndPricesPremiumBinding((org.mibevel.lib.databinding.ExtrasPremiumSubscriptionsPriceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasButtonsAndPricesPremiumBinding(org.mibevel.lib.databinding.ExtrasPremiumSubscriptionsPriceViewBinding ExtrasButtonsAndPricesPremiumBinding, int fieldId) {
        // Only a notification with this BR id sets bit 0x1 and is reported as handled. Any other
        // field id returns false and leaves the flags alone.
        if (fieldId == org.mibevel.lib.BR.extrasButtonsAndPricesPremiumBinding) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding runs its own pending bindings.
        executeBindingsOn(extrasButtonsAndPricesPremiumBinding);
    }
}
