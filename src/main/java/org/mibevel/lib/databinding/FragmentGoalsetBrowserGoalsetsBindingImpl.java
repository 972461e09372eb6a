/*
 * Binds the goal set browser list layout to a GoalSetBrowserViewModel. The model's error status
 * string drives both the error frame's visibility and the error text. setViewModel and the
 * LiveData callback set dirty bits and request a rebind. executeBindings snapshots and clears
 * those bits, re-reads the error LiveData, re-registers it under local id 0 and updates the two
 * error views. The refresh layout and the RecyclerView are only mapped into base-class fields and
 * have no bound expressions.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BindingAdapters;

import app.goalset2.GoalSetBrowserViewModel;

import org.mibevel.R;

public class FragmentGoalsetBrowserGoalsetsBindingImpl extends FragmentGoalsetBrowserGoalsetsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 hold views with ids but no expressions; the casts passed to the base
        // constructor pick them up by these slot numbers.
        sViewsWithIds.put(R.id.goalSetBrowserRefreshLayout, 3);
        sViewsWithIds.put(R.id.goalSetBrowserRecyclerView, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentGoalsetBrowserGoalsetsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsetBrowserGoalsetsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Declares one observed local field, id 0, for the error status LiveData. Slots 1 and 2 go
        // to the error frame and text, slot 4 to the RecyclerView and slot 3 to the refresh
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.mibevel.lib.view.ListSwipeRefreshLayout) bindings[3]
            );
        this.goalSetBrowserErrorStatusLayout.setTag(null);
        this.goalSetBrowserErrorStatusTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. Mask 0x7 in executeBindings includes 0x4, so
                // the error views are refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((GoalSetBrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GoalSetBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so a new or null model causes the error status to be
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorStatusString((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelErrorStatusString(MutableLiveData ViewModelErrorStatusString,
            int fieldId) {
        // Sets bit 0x1 only for a whole-value change; a non-zero fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the update are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorStatusStringViewVISIBLEViewGONE = 0;
        GoalSetBrowserViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorStatusString = null;
        LiveData viewModelErrorStatus = null;

        // Every input bit (0x1 error string, 0x2 model, 0x4 invalidate all) falls under 0x7, so
        // any pending change re-reads and re-registers the error LiveData. The nested checks use
        // the same mask, so they pass whenever this outer check passes.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorStatusString()
                        viewModelErrorStatus = viewModel.getErrorStatusString();
                    }
                    // With no model or a null LiveData, this passes null and ends observation of
                    // the earlier LiveData.
                    updateLiveDataRegistration(0, viewModelErrorStatus);


                    if (viewModelErrorStatus != null) {
                        // read viewModel.getErrorStatusString().getValue()
                        viewModelErrorStatusString = (java.lang.String) viewModelErrorStatus.getValue();
                    }

                // A null string gives GONE for the frame. For example, "" is non-null and shows
                // the frame.
                boolean viewModelErrorStatusStringJavaLangObjectNull = (viewModelErrorStatusString) != (null);


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelErrorStatusStringJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.getErrorStatusString().getValue() != null ? View.VISIBLE : View.GONE
                    viewModelErrorStatusStringViewVISIBLEViewGONE = ((viewModelErrorStatusStringJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The frame's visibility follows the null check, while the text view's content is
            // handed to setStringOrHide.
            this.goalSetBrowserErrorStatusLayout.setVisibility(viewModelErrorStatusStringViewVISIBLEViewGONE);
            BindingAdapters.setStringOrHide(this.goalSetBrowserErrorStatusTextView, viewModelErrorStatusString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.errorStatusString
        0x2L: viewModel
        0x4L: invalidate all
        0x8L, 0x10L: viewModel.errorStatusString.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
