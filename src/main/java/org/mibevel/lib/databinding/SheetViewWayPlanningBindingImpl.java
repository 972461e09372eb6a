/*
 * Binds the way-planning sheet, a linear layout that holds two included sheets: one for
 * start-target planning and one for roundtrip planning. At most one sheet is shown at a time,
 * chosen by the view model's routeMode LiveData. Setting the view model, a new routeMode value or
 * a change signalled by either child sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, passes the view model down to both children,
 * sets their root visibility and then runs the children's own pending bindings. The lifecycle
 * owner and full invalidation are forwarded to both children, so their LiveData observation and
 * rebinds follow this binding.
 */
package org.mibevel.lib.databinding;

public class SheetViewWayPlanningBindingImpl extends SheetViewWayPlanningBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The views inside slot 1, the inner linear layout, include the
        // start-target layout at slot 2 and the roundtrip layout at slot 3, which is why the
        // constructor casts bindings[2] and bindings[3] to those binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                7);
        sIncludes.setIncludes(
                1, new String[] {"sheet_view_way_planning_start_target", "sheet_view_way_planning_roundtrip"},
                new int[] {2, 3},
                new int[] {org.mibevel.R.layout.sheet_view_way_planning_start_target, org.mibevel.R.layout.sheet_view_way_planning_roundtrip});
        // Views found by id land in slots 4 to 6: the grabber frame, the scroll view and the
        // spacing view. Slots 0 and 1 hold the root and the inner linear layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.mibevel.R.id.topSheetGrabber, 4);
        sViewsWithIds.put(org.mibevel.R.id.topSheetScrollView, 5);
        sViewsWithIds.put(org.mibevel.R.id.wayPlanningTopSheetGrabberSpacing, 6);
    }
    /**
     * Root (slot 0) and inner container (slot 1); in this class they are used only in the
     * constructor to clear their tags.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public SheetViewWayPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a 7-element array from root using the include and id tables above; the
        // private constructor then hands each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetViewWayPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange: the
        // roundtrip child, the routeMode LiveData and the start-target child.
        super(bindingComponent, root, 3
            , (org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding) bindings[3]
            , (org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that the view is held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links both included bindings to this one as their container before the first rebind is
        // requested.
        setContainedBinding(this.roundtripPlanningSheetLayout);
        setContainedBinding(this.startTargetPlanningSheetLayout);
        // Tags the root with this binding so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags ends up as 0x10 instead of its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside both masks, 0x1a and 0x18, so the
                // next pass recomputes visibility and pushes the view model to the children.
                // Assigning rather than OR-ing drops the other bits, but 0x10 already selects
                // every step they would.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so they rebind fully when executeBindingsOn runs them
        // at the end of this binding's pass.
        startTargetPlanningSheetLayout.invalidateAll();
        roundtripPlanningSheetLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either child still has pending work. Own flags are
     * checked under the lock; the children are checked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startTargetPlanningSheetLayout.hasPendingBindings()) {
            return true;
        }
        if (roundtripPlanningSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the view model, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id is left alone and reported back as false.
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
     * Stores the view model, null included, and marks bit 0x8, which executeBindings tests through
     * both masks, 0x1a and 0x18. The binding itself happens later through requestRebind, not
     * inside this call.
     */
    @Override
    public void setViewModel(app.routing.WayPlanningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarded to both children so their LiveData registrations observe under the same owner as
     * the routeMode LiveData registered here.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startTargetPlanningSheetLayout.setLifecycleOwner(lifecycleOwner);
        roundtripPlanningSheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field slot to its handler: 0 is the roundtrip child, 1 the routeMode LiveData
     * registered in executeBindings, 2 the start-target child. Returning true, which happens only
     * when a dirty bit was set, makes the library request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoundtripPlanningSheetLayout((org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPlanningModeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStartTargetPlanningSheetLayout((org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the roundtrip child marks bit 0x1, which keeps hasPendingBindings true until
     * the next pass. That pass ends by running executeBindingsOn on the child.
     */
    private boolean onChangeRoundtripPlanningSheetLayout(org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding RoundtripPlanningSheetLayout, int fieldId) {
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
     * A new routeMode value (field id 0) sets 0x2, part of mask 0x1a, so the next pass rereads the
     * mode and redoes both visibilities.
     */
    private boolean onChangeViewModelPlanningModeLiveData(androidx.lifecycle.MutableLiveData ViewModelPlanningModeLiveData, int fieldId) {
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
    /**
     * Same pattern as the roundtrip handler, using bit 0x4 for the start-target child.
     */
    private boolean onChangeStartTargetPlanningSheetLayout(org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding StartTargetPlanningSheetLayout, int fieldId) {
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

    /**
     * Reads and clears the flags under the lock, so bits set by changes that arrive during this
     * pass stay in mDirtyFlags for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.routing.WayPlanningViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelPlanningModeLiveData = null;
        int boolViewVISIBLEViewGONE = 0;
        boolean viewModelPlanningModeLiveDataViewModelPlanningModeENUMSTARTTARGETROUTING = false;
        app.routing.RoutingMode viewModelPlanningModeLiveDataValue = null;
        int boolViewVISIBLEViewGONE1 = 0;
        boolean viewModelPlanningModeENUMROUNDTRIPROUTING = false;

        // 0x1a: planning mode live data, view model or full rebind changed
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null view model leaves the LiveData null; updateLiveDataRegistration then
                // removes any slot-1 observer, and the mode value stays null.
                if (viewModel != null) {
                    viewModelPlanningModeLiveData = viewModel.routeMode;
                }
                updateLiveDataRegistration(1, viewModelPlanningModeLiveData);

                if (viewModelPlanningModeLiveData != null) {
                    viewModelPlanningModeLiveDataValue = (app.routing.RoutingMode) viewModelPlanningModeLiveData.getValue();
                }

                // Example: mode START_TARGET_ROUTING gives true here and false on the next line. A
                // null value gives false for both, so both sheets end up GONE.
                viewModelPlanningModeLiveDataViewModelPlanningModeENUMSTARTTARGETROUTING = (viewModelPlanningModeLiveDataValue) == (app.routing.RoutingMode.START_TARGET_ROUTING);
                viewModelPlanningModeENUMROUNDTRIPROUTING = viewModelPlanningModeLiveDataValue == (app.routing.RoutingMode.ROUNDTRIP_ROUTING);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelPlanningModeLiveDataViewModelPlanningModeENUMSTARTTARGETROUTING) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelPlanningModeENUMROUNDTRIPROUTING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                boolViewVISIBLEViewGONE = viewModelPlanningModeLiveDataViewModelPlanningModeENUMSTARTTARGETROUTING ? android.view.View.VISIBLE : android.view.View.GONE;
                boolViewVISIBLEViewGONE1 = viewModelPlanningModeENUMROUNDTRIPROUTING ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x18 means the view model was set or a full rebind was requested; the same view
        // model goes to both children, which then bind themselves.
        if ((dirtyFlags & 0x18L) != 0) {

            this.roundtripPlanningSheetLayout.setViewModel(viewModel);
            this.startTargetPlanningSheetLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The roundtrip root takes the second flag and the start-target root the first. With
            // ROUNDTRIP_ROUTING, the roundtrip sheet is VISIBLE and the start-target sheet GONE.
            this.roundtripPlanningSheetLayout.getRoot().setVisibility(boolViewVISIBLEViewGONE1);
            this.startTargetPlanningSheetLayout.getRoot().setVisibility(boolViewVISIBLEViewGONE);
        }
        // Runs each child's pending bindings inside this pass, after the children received the
        // view model above: start-target first, then roundtrip.
        executeBindingsOn(startTargetPlanningSheetLayout);
        executeBindingsOn(roundtripPlanningSheetLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
