/*
 * Binds the roundtrip planning sheet. Its root linear layout includes the routing-profile radio
 * group, a waypoint element and a length item. An inner linear layout includes the selection item
 * and is shown only while the view model's hasRoutes LiveData holds true. Changes from that
 * LiveData or from any of the four children, plus calls to setViewModel or invalidateAll, set bits
 * in mDirtyFlags and request a rebind. executeBindings clears the bits, sets the inner layout's
 * visibility, passes the view model to the length, profile and selection children, and then runs
 * the pending bindings of all four children.
 */
package org.mibevel.lib.databinding;

public class SheetViewWayPlanningRoundtripBindingImpl extends SheetViewWayPlanningRoundtripBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root (slot 0) includes the profile, waypoint and length layouts at
        // slots 2 to 4. The inner layout (slot 1) includes the selection layout at slot 5. The
        // switch-direction views found by id fill slots 6 and 7. The constructor's casts depend on
        // this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                8);
        sIncludes.setIncludes(
                0, new String[] {"radio_group_roundtrip_routing_profile", "list_item_planning_element", "list_item_planning_roundtrip_length"},
                new int[] {2, 3, 4},
                new int[] {org.mibevel.R.layout.radio_group_roundtrip_routing_profile, org.mibevel.R.layout.list_item_planning_element, org.mibevel.R.layout.list_item_planning_roundtrip_length});
        sIncludes.setIncludes(
                1, new String[] {"list_item_planning_roundtrip_selection"},
                new int[] {5},
                new int[] {org.mibevel.R.layout.list_item_planning_roundtrip_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.mibevel.R.id.switchDirectionLayout, 6);
        sViewsWithIds.put(org.mibevel.R.id.switchDirectionImageButton, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public SheetViewWayPlanningRoundtripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetViewWayPlanningRoundtripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 5 observed local fields, matching onFieldChange ids 0 to 4: the hasRoutes LiveData and
        // the four children. The arguments follow the base constructor's order (length, profile,
        // selection, waypoint), not slot order.
        super(bindingComponent, root, 5
            , (org.mibevel.lib.databinding.ListItemPlanningRoundtripLengthBinding) bindings[4]
            , (org.mibevel.lib.databinding.RadioGroupRoundtripRoutingProfileBinding) bindings[2]
            , (org.mibevel.lib.databinding.ListItemPlanningRoundtripSelectionBinding) bindings[5]
            , (org.mibevel.lib.databinding.ListItemPlanningElementBinding) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included child to this binding as its container before the first rebind.
        setContainedBinding(this.roundtripLengthLayout);
        setContainedBinding(this.roundtripRoutingProfileLayout);
        setContainedBinding(this.roundtripSelectionLayout);
        setContainedBinding(this.roundtripWaypointLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and lies inside both masks, 0x61 and 0x60, so the
                // next pass recomputes visibility and hands the view model to the children again.
                mDirtyFlags = 0x40L;
        }
        roundtripRoutingProfileLayout.invalidateAll();
        roundtripWaypointLayout.invalidateAll();
        roundtripLengthLayout.invalidateAll();
        roundtripSelectionLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True on any own dirty bit; otherwise true on the first child that still has pending
     * bindings. Children are checked in the same order in which executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roundtripRoutingProfileLayout.hasPendingBindings()) {
            return true;
        }
        if (roundtripWaypointLayout.hasPendingBindings()) {
            return true;
        }
        if (roundtripLengthLayout.hasPendingBindings()) {
            return true;
        }
        if (roundtripSelectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 3 is the view model, matching notifyPropertyChanged(3) in setViewModel; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((app.routing.WayPlanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which sits in both 0x61 and 0x60, then requests a rebind instead of binding
     * inline.
     */
    @Override
    public void setViewModel(app.routing.WayPlanningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * All four children get the same owner, so LiveData they register is observed under it too.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        roundtripRoutingProfileLayout.setLifecycleOwner(lifecycleOwner);
        roundtripWaypointLayout.setLifecycleOwner(lifecycleOwner);
        roundtripLengthLayout.setLifecycleOwner(lifecycleOwner);
        roundtripSelectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the LiveData that executeBindings registers from viewModel.hasRoutes. Slots 1 to 4
     * are the length, profile, waypoint and selection children, which set bits 0x2 to 0x10 in
     * turn. Returning true makes the library request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRoundtripSelectionVisibleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeRoundtripLengthLayout((org.mibevel.lib.databinding.ListItemPlanningRoundtripLengthBinding) object, fieldId);
            case 2 :
                return onChangeRoundtripRoutingProfileLayout((org.mibevel.lib.databinding.RadioGroupRoundtripRoutingProfileBinding) object, fieldId);
            case 3 :
                return onChangeRoundtripWaypointLayout((org.mibevel.lib.databinding.ListItemPlanningElementBinding) object, fieldId);
            case 4 :
                return onChangeRoundtripSelectionLayout((org.mibevel.lib.databinding.ListItemPlanningRoundtripSelectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, the only field bit inside mask 0x61, so a new hasRoutes value redoes
     * the inner layout's visibility.
     */
    private boolean onChangeViewModelIsRoundtripSelectionVisibleLiveData(androidx.lifecycle.MutableLiveData ViewModelIsRoundtripSelectionVisibleLiveData, int fieldId) {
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
    /**
     * Child bits 0x2 to 0x10 keep hasPendingBindings true until the next pass, which ends by
     * running each child's own bindings.
     */
    private boolean onChangeRoundtripLengthLayout(org.mibevel.lib.databinding.ListItemPlanningRoundtripLengthBinding RoundtripLengthLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRoundtripRoutingProfileLayout(org.mibevel.lib.databinding.RadioGroupRoundtripRoutingProfileBinding RoundtripRoutingProfileLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRoundtripWaypointLayout(org.mibevel.lib.databinding.ListItemPlanningElementBinding RoundtripWaypointLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRoundtripSelectionLayout(org.mibevel.lib.databinding.ListItemPlanningRoundtripSelectionBinding RoundtripSelectionLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so changes arriving mid-pass are kept for the
     * next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.routing.WayPlanningViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasRoutesLiveDataValue = null;
        androidx.lifecycle.LiveData viewModelHasRoutesLiveData = null;
        int boolViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutesLiveData = false;

        // 0x61: selection visibility live data, view model or full rebind changed
        if ((dirtyFlags & 0x61L) != 0) {

                // With a null view model, the slot-0 registration is removed and the value stays
                // null.
                if (viewModel != null) {
                    viewModelHasRoutesLiveData = viewModel.hasRoutes;
                }
                updateLiveDataRegistration(0, viewModelHasRoutesLiveData);

                if (viewModelHasRoutesLiveData != null) {
                    viewModelHasRoutesLiveDataValue = (java.lang.Boolean) viewModelHasRoutesLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false. Example: hasRoutes unset or null
                // gives false, so the inner layout becomes GONE, while true makes it VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRoutesLiveDataValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutesLiveData) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

                boolViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutesLiveData ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(boolViewVISIBLEViewGONE);
        }
        // Mask 0x60 means the view model was set or a full rebind was requested; the length,
        // profile and selection children receive the view model here.
        if ((dirtyFlags & 0x60L) != 0) {

            this.roundtripLengthLayout.setViewModel(viewModel);
            this.roundtripRoutingProfileLayout.setViewModel(viewModel);
            this.roundtripSelectionLayout.setViewModel(viewModel);
        }
        // Each child's pending bindings run inside this pass, in the same order that
        // hasPendingBindings checks them.
        executeBindingsOn(roundtripRoutingProfileLayout);
        executeBindingsOn(roundtripWaypointLayout);
        executeBindingsOn(roundtripLengthLayout);
        executeBindingsOn(roundtripSelectionLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
