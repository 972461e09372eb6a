/*
 * Binds a user-report sheet layout to an AddressSearchViewModel. The constructor maps the inflated
 * views into twelve slots. Calls to setViewModel and LiveData changes each record a bit in
 * mDirtyFlags and ask for a rebind, and executeBindings later reads the view model and pushes the
 * results into the views. The Waypoint from getAddressData() fills two text views and a hint text
 * view with its address, name and hint strings, and the Boolean from getLocatingState() shows or
 * hides that hint view. Bit 0x1 marks the waypoint data, 0x2 the Boolean, 0x4 the view model and
 * 0x8 a full invalidation, and every later read or write of mDirtyFlags happens under the instance
 * lock.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import org.mibevel.R;

public class SheetViewUserReportBindingImpl extends SheetViewUserReportBinding {

    /**
     * Stays null, so no included layout is mapped by the base class; the view in slot 5 is instead
     * bound by calling GroupDividerLineBinding.bind in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 6 to 11 are assigned here, and
     * the constructor reads slots 0 to 11, so the size of 12 passed to mapBindings has to cover
     * the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final org.mibevel.lib.databinding.GroupDividerLineBinding mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set; the constructor narrows it to 0x8 through invalidateAll before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grabberSpacing, 6);
        sViewsWithIds.put(R.id.grabberView, 7);
        sViewsWithIds.put(R.id.descriptionTextView, 8);
        sViewsWithIds.put(R.id.locationView, 9);
        sViewsWithIds.put(R.id.reportTextInputLayout, 10);
        sViewsWithIds.put(R.id.reportEditText, 11);
    }

    public SheetViewUserReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SheetViewUserReportBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the waypoint LiveData and slot
        // 1 for the Boolean LiveData, matching updateLiveDataRegistration and onFieldChange below.
        // Views are picked by slot index, so renumbering a slot in sViewsWithIds means changing
        // the matching cast here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.addressSubtitle.setTag(null);
        this.addressTitle.setTag(null);
        this.backgroundLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object child_mboundView1 = bindings[5];
        // A null slot 5 leaves mboundView1 null instead of throwing.
        this.mboundView1 = child_mboundView1 != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) child_mboundView1) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The 0x8 bit set here falls inside both masks in executeBindings, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both the 0xd and 0xe
                // checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, and a finished pass leaves them at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false so the caller
        // knows nothing was set. A value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((app.userreport.AddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.userreport.AddressSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the texts and the hint
            // visibility and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and a true result tells
        // ViewDataBinding that the binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationWaypointLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsHintVisibleLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationWaypointLiveData(MutableLiveData ViewModelLocationWaypointLiveData, int fieldId) {
        // Only fieldId 0 marks the waypoint dirty; any other id returns false and leaves the views
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHintVisibleLiveData(MutableLiveData ViewModelIsHintVisibleLiveData, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationWaypointLiveDataAddressString = null;
        androidx.lifecycle.LiveData viewModelIsHintVisibleLiveData = null;
        java.lang.String viewModelLocationWaypointLiveDataNameString = null;
        app.route.Waypoint viewModelLocationWaypointLiveDataGetValue = null;
        boolean viewModelIsHintVisibleLiveDataGetValue = false;
        int viewModelIsHintVisibleLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLocationWaypointLiveDataHint = null;
        androidx.lifecycle.LiveData viewModelLocationWaypointLiveData = null;
        app.userreport.AddressSearchViewModel viewModel = mViewModel;

        // Example: a new waypoint value sets only 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is
        // zero, so only the three texts are recomputed and the visibility is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationWaypointLiveData
                    viewModelLocationWaypointLiveData = viewModel.getAddressData();
                }
                // Registration also runs with a null view model, passing null, so the observer on
                // the previous view model's LiveData is removed.
                updateLiveDataRegistration(0, viewModelLocationWaypointLiveData);


                if (viewModelLocationWaypointLiveData != null) {
                    // read viewModel.locationWaypointLiveData.getValue()
                    viewModelLocationWaypointLiveDataGetValue = (app.route.Waypoint) viewModelLocationWaypointLiveData.getValue();
                }


                // A null waypoint leaves all three strings null, and they are still handed to
                // setText below.
                if (viewModelLocationWaypointLiveDataGetValue != null) {
                    // read viewModel.locationWaypointLiveData.getValue().addressString
                    viewModelLocationWaypointLiveDataAddressString = viewModelLocationWaypointLiveDataGetValue.getAddressString();
                    // read viewModel.locationWaypointLiveData.getValue().nameString
                    viewModelLocationWaypointLiveDataNameString = viewModelLocationWaypointLiveDataGetValue.getNameString();
                    // read viewModel.locationWaypointLiveData.getValue().hint
                    viewModelLocationWaypointLiveDataHint = viewModelLocationWaypointLiveDataGetValue.getHint();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isHintVisibleLiveData
                        viewModelIsHintVisibleLiveData = viewModel.getLocatingState();
                    }
                    updateLiveDataRegistration(1, viewModelIsHintVisibleLiveData);


                    if (viewModelIsHintVisibleLiveData != null) {
                        // read viewModel.isHintVisibleLiveData.getValue()
                        viewModelIsHintVisibleLiveDataGetValue = ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelIsHintVisibleLiveData.getValue());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsHintVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isHintVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsHintVisibleLiveDataViewVISIBLEViewGONE = ((viewModelIsHintVisibleLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write blocks use the same masks as the reads, so a view is only written when the
        // values feeding it were recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            binding.BindingAdapters.setText(this.addressSubtitle, viewModelLocationWaypointLiveDataAddressString);
            binding.BindingAdapters.setText(this.addressTitle, viewModelLocationWaypointLiveDataNameString);
            binding.BindingAdapters.setText(this.mboundView2, viewModelLocationWaypointLiveDataHint);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsHintVisibleLiveDataViewVISIBLEViewGONE);
        }
    }
}
