/*
 * Concrete round-trip selection binding that shows two image resources taken from the view model's
 * LiveData. The selected-round-trip image goes to the ImageView in slot 1, and the
 * available-round-trips image goes to the ImageView in slot 2. mDirtyFlags uses 0x1 and 0x2 for
 * changes to those two LiveData (reported through onFieldChange), 0x4 for a new view model and 0x8
 * for a full invalidation. executeBindings swaps the flags out under the lock, re-registers the
 * LiveData for each affected image, unboxes the current values and sets only the images whose bits
 * were dirty.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.routing.WayPlanningViewModel;

public class ListItemPlanningRoundtripSelectionBindingImpl extends ListItemPlanningRoundtripSelectionBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Slots 3 and 4 are the named buttons, 0 is the ConstraintLayout root, and 1 and 2 are the
        // tagged ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previousButton, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlanningRoundtripSelectionBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Five slots in total, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemPlanningRoundtripSelectionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Slot 4 is passed as nextButton and slot 3 as previousButton, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 2, (android.widget.ImageButton) bindings[4], (android.widget.ImageButton) bindings[3]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Full invalidation sets only 0x8, which is inside both 0xd and 0xe, so both images
            // are recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId)
        {
            setViewModel((WayPlanningViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final WayPlanningViewModel viewModel)
    {
        this.mViewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x4 is part of both 0xd and 0xe, so a new model refreshes both images and both
            // LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // These ids match the indices passed to updateLiveDataRegistration: 0 for the
        // available-round-trips LiveData and 1 for the selected one.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelAvailableRoundtripsImageResourceLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSelectedRoundtripImageResourceLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAvailableRoundtripsImageResourceLiveData(final androidx.lifecycle.MutableLiveData viewModelAvailableRoundtripsImageResourceLiveData, final int fieldId)
    {
        // 0 means "all properties changed"
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedRoundtripImageResourceLiveData(final androidx.lifecycle.MutableLiveData viewModelSelectedRoundtripImageResourceLiveData, final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAvailableRoundtripsImageResourceLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedRoundtripImageResourceLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRoundtripImageResourceLiveDataGetValue = 0;
        WayPlanningViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvailableRoundtripsImageResourceLiveData = null;
        java.lang.Integer viewModelSelectedRoundtripImageResourceLiveDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAvailableRoundtripsImageResourceLiveDataGetValue = 0;

        // 0xf matches any bit; the two LiveData references are read from the model once and shared
        // by both branches below.
        if ((dirtyFlags & 0xfL) != 0)
        {
            if (viewModel != null)
            {
                viewModelAvailableRoundtripsImageResourceLiveData = viewModel.availableRoundtripsImageResourceLiveData;
                viewModelSelectedRoundtripImageResourceLiveData = viewModel.selectedRoundtripImageResourceLiveData;
            }

            // 0xd is 0x1 | 0x4 | 0x8; for example, if only the selected LiveData emitted, the
            // flags are 0x2, 0x2 & 0xd is 0, and this branch is skipped, leaving the available
            // image untouched.
            if ((dirtyFlags & 0xdL) != 0)
            {
                // Registration under local field 0 routes this LiveData's changes back to
                // onFieldChange case 0, and redoing it each pass lets a new model's LiveData take
                // the old one's place.
                updateLiveDataRegistration(0, viewModelAvailableRoundtripsImageResourceLiveData);

                if (viewModelAvailableRoundtripsImageResourceLiveData != null)
                {
                    viewModelAvailableRoundtripsImageResourceLiveDataGetValue = viewModelAvailableRoundtripsImageResourceLiveData.getValue();
                }

                // safeUnbox turns a null value into 0, so a LiveData with no value, or no model at
                // all, yields resource id 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAvailableRoundtripsImageResourceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvailableRoundtripsImageResourceLiveDataGetValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8, the selected image's counterpart of the check above.
            if ((dirtyFlags & 0xeL) != 0)
            {
                // Registration under local field 1 routes this LiveData's changes back to
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelSelectedRoundtripImageResourceLiveData);

                if (viewModelSelectedRoundtripImageResourceLiveData != null)
                {
                    viewModelSelectedRoundtripImageResourceLiveDataGetValue = viewModelSelectedRoundtripImageResourceLiveData.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRoundtripImageResourceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRoundtripImageResourceLiveDataGetValue);
            }
        }
        // The writes use the same masks as the reads above, so an image is only set when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0)
        {
            this.mboundView1.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRoundtripImageResourceLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0)
        {
            this.mboundView2.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelAvailableRoundtripsImageResourceLiveDataGetValue);
        }
    }
}
