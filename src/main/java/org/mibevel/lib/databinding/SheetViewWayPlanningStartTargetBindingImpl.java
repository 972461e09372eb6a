/*
 * Binds the way-planning start/target sheet to a WayPlanningViewModel. It shows the inner layout
 * only while the view model's add-target LiveData holds true, and passes the same view model to
 * the included routing-profile binding. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and applies only the
 * parts they cover. The bits are 0x1 for an included-layout change, 0x2 for a LiveData value
 * change, 0x4 for a replaced view model and 0x8 for a full invalidation.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.routing.WayPlanningViewModel;

public class SheetViewWayPlanningStartTargetBindingImpl extends SheetViewWayPlanningStartTargetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include sits in the root view (index 0): the routing-profile layout, whose binding
        // lands in bindings[2].
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"radio_group_routing_profile"},
            new int[] {2},
            new int[] {R.layout.radio_group_routing_profile});
        // These views are found by id rather than by binding tag and go to slots 3 to 6 of the
        // bindings array; the constructor hands them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waypointRecyclerView, 3);
        sViewsWithIds.put(R.id.addWaypointImageButton, 4);
        sViewsWithIds.put(R.id.addWaypointTextView, 5);
        sViewsWithIds.put(R.id.switchDirectionImageButton, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public SheetViewWayPlanningStartTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 are the two bound LinearLayouts, 2 is the included binding and 3 to
        // 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetViewWayPlanningStartTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the included binding and 1 for the add-target
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (org.mibevel.lib.databinding.RadioGroupRoutingProfileBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.routingProfileLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any pending bits,
                // and 0x8 lies inside both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        routingProfileLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routingProfileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((WayPlanningViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WayPlanningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies within both 0xe and 0xc, so the next pass recomputes the visibility and
            // passes the view model on again.
            mDirtyFlags |= 0x4L;
        }
        // Property id 3 matches the view-model id checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner for any LiveData it observes.
        routingProfileLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding and 1 is the add-target LiveData; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRoutingProfileLayout((org.mibevel.lib.databinding.RadioGroupRoutingProfileBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsAddTargetViewVisibleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoutingProfileLayout(org.mibevel.lib.databinding.RadioGroupRoutingProfileBinding RoutingProfileLayout, int fieldId) {
        // Only fieldId 0 sets 0x1, and that bit is in neither mask of executeBindings, so here it
        // leads to no view update beyond executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddTargetViewVisibleLiveData(androidx.lifecycle.MutableLiveData ViewModelIsAddTargetViewVisibleLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0 and sets 0x2, which is within 0xe and so
        // triggers the visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelIsAddTargetViewVisibleLiveData = null;
        java.lang.Boolean viewModelIsAddTargetViewVisibleLiveDataGetValue = null;
        boolean addTargetViewVisible = false;
        int mboundView1Visibility = 0;
        WayPlanningViewModel viewModel = mViewModel;

        // 0xe is 0x2|0x4|0x8: the LiveData changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAddTargetViewVisibleLiveData
                    viewModelIsAddTargetViewVisibleLiveData = viewModel.isAddTargetViewVisibleLiveData;
                }
                // Registering at field 1 moves the observer to the current LiveData, or drops it
                // when there is none, so later value changes reach onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelIsAddTargetViewVisibleLiveData);


                if (viewModelIsAddTargetViewVisibleLiveData != null) {
                    // read viewModel.isAddTargetViewVisibleLiveData.getValue()
                    viewModelIsAddTargetViewVisibleLiveDataGetValue = (java.lang.Boolean) viewModelIsAddTargetViewVisibleLiveData.getValue();
                }
            // safeUnbox turns a null value into false; for example, no view model, no LiveData or
            // no value yet all leave the layout GONE.
            addTargetViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddTargetViewVisibleLiveDataGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(addTargetViewVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // isAddTargetViewVisibleLiveData == true ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((addTargetViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // 0xc is 0x4|0x8: only a new view model or a full invalidation passes it on again; a mere
        // LiveData change does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.routingProfileLayout.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(routingProfileLayout);
    }
}
