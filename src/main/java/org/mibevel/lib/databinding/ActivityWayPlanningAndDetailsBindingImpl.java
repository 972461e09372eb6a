/*
 * Builds the concrete binding for the layout variant in which the planning header is included
 * directly in the root CoordinatorLayout, with no header container. It maps ten view slots once,
 * registers three included sheet bindings and records pending work in a bit mask. Bits 0x1, 0x2
 * and 0x4 record changes reported by the header, planning content and details content bindings.
 * Bits 0x8 and 0x10 record new details and planning view models, and 0x20 means invalidate
 * everything. executeBindings consumes the mask, forwards view models to the sheets, then runs the
 * included bindings.
 */
package org.mibevel.lib.databinding;

import app.routing.WayPlanningViewModel;
import app.routing.WaysViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.mibevel.R;

public class ActivityWayPlanningAndDetailsBindingImpl extends ActivityWayPlanningAndDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each call names a parent slot and the slot its included layout fills. The header fills
        // slot 5 inside slot 0 (the root), the planning content fills slot 3 inside slot 1 (the
        // top sheet), and the details content fills slot 4 inside slot 2 (the bottom sheet). Slots
        // 6 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"sheet_header_way_planning"},
            new int[] {5},
            new int[] {R.layout.sheet_header_way_planning});
        sIncludes.setIncludes(1, 
            new String[] {"sheet_view_way_planning"},
            new int[] {3},
            new int[] {R.layout.sheet_view_way_planning});
        sIncludes.setIncludes(2, 
            new String[] {"sheet_view_way_details"},
            new int[] {4},
            new int[] {R.layout.sheet_view_way_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.floatingBackButton, 7);
        sViewsWithIds.put(R.id.floatingExpandBottomSheetButton, 8);
        sViewsWithIds.put(R.id.bottomBarBackgroundView, 9);
    }
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    public ActivityWayPlanningAndDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWayPlanningAndDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives field ids 0 to 2, which onFieldChange maps to the three
        // included bindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (org.mibevel.lib.view.map.MibevelMapView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.mibevel.lib.databinding.SheetViewWayDetailsBinding) bindings[4]
            , (org.mibevel.lib.databinding.SheetHeaderWayPlanningBinding) bindings[5]
            , null // no wayPlanningHeaderViewLayout in this layout
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.mibevel.lib.databinding.SheetViewWayPlanningBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings finds these views through their tags, so the tags are cleared once the views
        // have been captured.
        this.mboundView0.setTag(null);
        this.wayDetailsBottomSheet.setTag(null);
        // Registering the included bindings as contained sends their rebind requests through this
        // binding.
        setContainedBinding(this.wayDetailsBottomSheetContentView);
        setContainedBinding(this.wayPlanningHeaderView);
        this.wayPlanningTopSheet.setTag(null);
        setContainedBinding(this.wayPlanningTopSheetContentView);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the full-invalidate bit 0x20, so the first executeBindings pushes both view models
        // even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, because this binding's own mask does not
        // cover their contents.
        wayPlanningTopSheetContentView.invalidateAll();
        wayDetailsBottomSheetContentView.invalidateAll();
        wayPlanningHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending here. It is checked only
        // after this binding's own mask is found to be zero.
        if (wayPlanningTopSheetContentView.hasPendingBindings()) {
            return true;
        }
        if (wayDetailsBottomSheetContentView.hasPendingBindings()) {
            return true;
        }
        if (wayPlanningHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1: detailsViewModel, 2: planningViewModel
        if (1 == variableId) {
            setDetailsViewModel((WaysViewModel) variable);
        }
        else if (2 == variableId) {
            setPlanningViewModel((WayPlanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(WaysViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // Bit 0x8 marks the details model. Only executeBindings clears it, and property id 1
            // is the id that setVariable maps to this model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlanningViewModel(WayPlanningViewModel PlanningViewModel) {
        this.mPlanningViewModel = PlanningViewModel;
        synchronized(this) {
            // Bit 0x10 marks the planning model, and property id 2 is the id that setVariable maps
            // to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the header, planning or details binding reports field id 0, which
        // sets bit 0x1, 0x2 or 0x4 respectively. Those bits only keep hasPendingBindings true
        // until the next pass.
        switch (localFieldId) {
            case 0 :
                return onChangeWayPlanningHeaderView((org.mibevel.lib.databinding.SheetHeaderWayPlanningBinding) object, fieldId);
            case 1 :
                return onChangeWayPlanningTopSheetContentView((org.mibevel.lib.databinding.SheetViewWayPlanningBinding) object, fieldId);
            case 2 :
                return onChangeWayDetailsBottomSheetContentView((org.mibevel.lib.databinding.SheetViewWayDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWayPlanningHeaderView(org.mibevel.lib.databinding.SheetHeaderWayPlanningBinding WayPlanningHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWayPlanningTopSheetContentView(org.mibevel.lib.databinding.SheetViewWayPlanningBinding WayPlanningTopSheetContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWayDetailsBottomSheetContentView(org.mibevel.lib.databinding.SheetViewWayDetailsBinding WayDetailsBottomSheetContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        wayPlanningTopSheetContentView.setLifecycleOwner(lifecycleOwner);
        wayDetailsBottomSheetContentView.setLifecycleOwner(lifecycleOwner);
        wayPlanningHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock. Changes that arrive during the rest of
            // the method set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaysViewModel detailsViewModel = mDetailsViewModel;
        WayPlanningViewModel planningViewModel = mPlanningViewModel;
        // 0x30 is the planning bit plus the invalidate bit. For example, if only
        // setPlanningViewModel has run since the last pass, the mask is 0x10. Then 0x10 & 0x30 is
        // nonzero, so the planning sheet is updated, while 0x10 & 0x28 is 0, so the details sheet
        // keeps its model.
        long planningDirty = dirtyFlags & 0x30L;
        // 0x28 is the details bit 0x8 plus the invalidate bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            wayDetailsBottomSheetContentView.setViewModel(detailsViewModel);
        }
        if (planningDirty != 0) {
            wayPlanningTopSheetContentView.setViewModel(planningViewModel);
        }
        // The included bindings run last, after any new view model has been set on them, so they
        // bind against the current models in this same pass.
        executeBindingsOn(wayPlanningTopSheetContentView);
        executeBindingsOn(wayDetailsBottomSheetContentView);
        executeBindingsOn(wayPlanningHeaderView);
    }
}
