/*
 * Binds a coordinator layout that holds a map view and a bottom sheet, where the sheet's content
 * is an included layout with its own binding. The constructor maps the views into a four-slot
 * array, passes the sheet, the included binding and the map to the base class, and then marks
 * everything dirty. Invalidation, pending-binding checks, the lifecycle owner and each bind pass
 * are all forwarded to the included binding. The outer binding evaluates no expressions of its
 * own: it only tracks a dirty flag and drives the child.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserReportViewBindingLandImpl extends UserReportViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the bottom sheet, 2 the included sheet binding and 3 the
        // map. The include entry says that the view in slot 1 contains one include of the sheet
        // layout, and that its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"sheet_view_user_report"},
            new int[] {2},
            new int[] {org.mibevel.R.layout.sheet_view_user_report});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.mibevel.R.id.map_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public UserReportViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is the highest index used in the static tables, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserReportViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, whose changes
        // onFieldChange routes to onChangeBottomSheetContentView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.mibevel.lib.databinding.SheetViewUserReportBinding) bindings[2]
            , (org.mibevel.lib.view.map.MibevelMapView) bindings[3]
            );
        this.bottomSheet.setTag(null);
        setContainedBinding(this.bottomSheetContentView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the whole-layout flag. Flag 0 is set only when the included
                // binding reports a change.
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
        // Pending work in the included binding counts as pending here, so a caller that waits on
        // this binding also waits for the sheet content.
        if (bottomSheetContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle as
        // this one.
        bottomSheetContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetContentView((org.mibevel.lib.databinding.SheetViewUserReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetContentView(org.mibevel.lib.databinding.SheetViewUserReportBinding BottomSheetContentView, int fieldId) {
        // Field id 0 is the catch-all change of the included binding: it sets flag 0 and returns
        // true so the base class schedules a rebind. Any other field id returns false.
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read, so every pass runs the included binding's
        // bindings whether or not it changed.
        executeBindingsOn(bottomSheetContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetContentView
        flag 1 (0x2L): null
    flag mapping end*/
}
