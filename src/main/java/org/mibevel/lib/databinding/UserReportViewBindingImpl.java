/*
 * Binds the user report layout, whose CoordinatorLayout root holds a map view and a bottom sheet
 * containing an included sheet layout with its own binding. The nested SheetViewUserReportBinding
 * is registered as observed local field 0. Its changes come back through onFieldChange and set
 * dirty bit 0x1, while invalidateAll sets bit 0x2. Invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings are all passed on to the nested binding, so a caller only
 * needs to drive this outer binding.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public class UserReportViewBindingImpl extends UserReportViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, bottom sheet 1, included sheet binding 2, map view 3; setIncludes
        // declares that the view in slot 1 contains sheet_view_user_report and that its binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] { "sheet_view_user_report"},
            new int[] { 2},
            new int[] { R.layout.sheet_view_user_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public UserReportViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserReportViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding fills with the
        // included binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (SheetViewUserReportBinding) bindings[2]
            , (MibevelMapView) bindings[3]
            );
        this.bottomSheet.setTag(null);
        // Registers the included binding as local field 0; without this step onFieldChange would
        // never hear of its changes.
        setContainedBinding(this.bottomSheetContentView);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the nested binding is invalidated as well, so
                // both rebind together.
                mDirtyFlags = 0x2L;
        }
        bottomSheetContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (bottomSheetContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        bottomSheetContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetContentView((SheetViewUserReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetContentView(SheetViewUserReportBinding BottomSheetContentView, int fieldId) {
        // fieldId 0 means every property of the nested binding changed, so it sets bit 0x1 and
        // returns true to request a rebind; any other id returns false and leaves the flags
        // unchanged.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, then executeBindingsOn runs whatever the
            // included binding has pending, keeping both in step.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bottomSheetContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetContentView
        flag 1 (0x2L): null
    flag mapping end*/
}
