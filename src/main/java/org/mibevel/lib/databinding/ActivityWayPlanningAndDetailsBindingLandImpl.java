/*
 * Builds the concrete binding for the layout variant in which the planning header sits in its own
 * LinearLayout, exposed as wayPlanningHeaderViewLayout, so that field is never null here. It maps
 * eleven view slots once and registers three included sheet bindings. A bit mask records the work:
 * 0x1, 0x2 and 0x4 for changes reported by the included bindings, 0x8 and 0x10 for new view
 * models, and 0x20 for full invalidation. executeBindings takes and clears the mask, passes the
 * changed view models to the sheets, and then executes the included bindings.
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

public class ActivityWayPlanningAndDetailsBindingLandImpl extends ActivityWayPlanningAndDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and takes no include. The planning content fills slot 4 inside the
        // top sheet in slot 1, the details content fills slot 5 inside the bottom sheet in slot 2,
        // and the header fills slot 6 inside the header LinearLayout in slot 3. Slots 7 to 10 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"sheet_view_way_planning"},
            new int[] {4},
            new int[] {R.layout.sheet_view_way_planning});
        sIncludes.setIncludes(2, 
            new String[] {"sheet_view_way_details"},
            new int[] {5},
            new int[] {R.layout.sheet_view_way_details});
        sIncludes.setIncludes(3, 
            new String[] {"sheet_header_way_planning"},
            new int[] {6},
            new int[] {R.layout.sheet_header_way_planning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.floatingBackButton, 8);
        sViewsWithIds.put(R.id.floatingExpandBottomSheetButton, 9);
        sViewsWithIds.put(R.id.bottomBarBackgroundView, 10);
    }
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    public ActivityWayPlanningAndDetailsBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWayPlanningAndDetailsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves field ids 0 to 2 for the three included bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (org.mibevel.lib.view.map.MibevelMapView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.mibevel.lib.databinding.SheetViewWayDetailsBinding) bindings[5]
            , (org.mibevel.lib.databinding.SheetHeaderWayPlanningBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.mibevel.lib.databinding.SheetViewWayPlanningBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view was located through a tag during mapBindings, and that tag is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.wayDetailsBottomSheet.setTag(null);
        setContainedBinding(this.wayDetailsBottomSheetContentView);
        setContainedBinding(this.wayPlanningHeaderView);
        // This call appears only in this variant, because only here does slot 3 hold a tagged
        // header container.
        this.wayPlanningHeaderViewLayout.setTag(null);
        this.wayPlanningTopSheet.setTag(null);
        setContainedBinding(this.wayPlanningTopSheetContentView);
        // Attaches this binding to the root view, so a later bind on that view finds this
        // instance.
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first pass forwards both view models, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included sheets are invalidated separately, because this binding's mask tracks only its
        // own state.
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
        // Returns true if this binding or any included binding still has work. The included
        // bindings are checked only after this binding's mask is found to be zero.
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
        // Id 1 takes a WaysViewModel and id 2 takes a WayPlanningViewModel. Any other id is
        // rejected by returning false.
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
            // Marks the details model with bit 0x8 and then signals property id 1 before
            // scheduling a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlanningViewModel(WayPlanningViewModel PlanningViewModel) {
        this.mPlanningViewModel = PlanningViewModel;
        synchronized(this) {
            // Marks the planning model with bit 0x10 and then signals property id 2 before
            // scheduling a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which included binding changed. Only field id 0 from it is
        // accepted, setting 0x1, 0x2 or 0x4, and anything else returns false.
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
        // The same lifecycle owner is pushed to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        wayPlanningTopSheetContentView.setLifecycleOwner(lifecycleOwner);
        wayDetailsBottomSheetContentView.setLifecycleOwner(lifecycleOwner);
        wayPlanningHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means a change made after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaysViewModel detailsViewModel = mDetailsViewModel;
        WayPlanningViewModel planningViewModel = mPlanningViewModel;
        // For example, right after construction the mask is 0x20. Both 0x20 & 0x30 and 0x20 & 0x28
        // are nonzero, so both sheets receive their models.
        long planningDirty = dirtyFlags & 0x30L;
        // Only bits 0x8 and 0x20 push the details model, so a new planning model alone leaves the
        // details sheet as it was.
        if ((dirtyFlags & 0x28L) != 0) {
            wayDetailsBottomSheetContentView.setViewModel(detailsViewModel);
        }
        if (planningDirty != 0) {
            wayPlanningTopSheetContentView.setViewModel(planningViewModel);
        }
        // The included bindings execute after the view models are forwarded, so any model set
        // above is applied in this same pass.
        executeBindingsOn(wayPlanningTopSheetContentView);
        executeBindingsOn(wayDetailsBottomSheetContentView);
        executeBindingsOn(wayPlanningHeaderView);
    }
}
