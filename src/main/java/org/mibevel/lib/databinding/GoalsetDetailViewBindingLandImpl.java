/*
 * Binds the landscape goal-set detail layout, which adds two guidelines and has no progress bar,
 * to the shared detail binding type. The constructor maps the tree into an eight-slot array,
 * passes the views found by id to the parent and schedules a first rebind. executeBindings only
 * clears the dirty mask because no view here reads the view model. The view model is stored for
 * getViewModel only, and every read and write of the mask happens inside a block synchronized on
 * this object.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;

public class GoalsetDetailViewBindingLandImpl extends GoalsetDetailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the seven ids take slots 1 to 7 and mapBindings is
        // called with size 8.
        sViewsWithIds.put(R.id.goalSetDetailParentLayout, 1);
        sViewsWithIds.put(R.id.goalSetDetailMapView, 2);
        sViewsWithIds.put(R.id.goalSetDetailBottomSheet, 3);
        sViewsWithIds.put(R.id.goalSetDetailGuidelineStart, 4);
        sViewsWithIds.put(R.id.goalSetDetailGuidelineEnd, 5);
        sViewsWithIds.put(R.id.goalSetDetailBottomSheetHandle, 6);
        sViewsWithIds.put(R.id.goalSetDetailComposeView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoalsetDetailViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoalsetDetailViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the portrait mapping: the handle is slot 6 and the compose view
        // is slot 7. The progress-bar parameter gets null since no id maps to one.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            , (org.mibevel.lib.view.map.MibevelMapView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is the invalidate-all bit, and hasPendingBindings keeps reporting
                // true until executeBindings sets the mask back to 0.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the only one this layout accepts. Passing any other id leaves the
        // binding unchanged and returns false.
        if (3 == variableId) {
            setViewModel((GoalsetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoalsetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the mask is the whole pass, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
