/*
 * Keeps a goals screen's views in step with a GoalSetBrowserViewModel, where an error text view
 * and a hints layout follow two LiveData values on the model. setViewModel and the LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads the model and re-registers the LiveData
 * observers. It then updates only the views whose bits were set. The constructor first maps the
 * inflated view tree into a slot array, then calls invalidateAll so the first rebind refreshes
 * everything.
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

public class FragmentGoalsBindingImpl extends FragmentGoalsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that have no binding expression to their slots in the array built by
     * mapBindings: the ComposeView goes to slot 3 and the progress bar to slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.composeView, 3);
        sViewsWithIds.put(R.id.fragmentGoalsLoadingProgressBar, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;

    public FragmentGoalsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots: slots 0 to 2 are the views that carry binding expressions, and
        // slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. It matches ids 0 (error status) and 1 (show
        // goal hints), which onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. Both masks in
                // executeBindings (0xd and 0xe) include 0x8, so both view groups still refresh.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 3, so the caller can tell the variable is not part
        // of this layout. A value of the wrong type for id 3 fails the cast with
        // ClassCastException.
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
        // Bit 0x4 lies inside both masks 0xd and 0xe, so a new or null model refreshes the error
        // text and the hints layout. notifyPropertyChanged(3) informs observers of this binding,
        // and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is the error
        // status LiveData and 1 is the hints LiveData. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorStatusString((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowGoalHints((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelErrorStatusString(MutableLiveData ViewModelErrorStatusString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the error handler but records bit 0x2, so only the hints layout is
     * refreshed.
     */
    private boolean onChangeViewModelShowGoalHints(MutableLiveData ViewModelShowGoalHints, int fieldId) {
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
        // Snapshots and clears the dirty bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowGoalHintsViewVISIBLEViewGONE = 0;
        int viewModelErrorStatusStringViewVISIBLEViewGONE = 0;
        GoalSetBrowserViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorStatusString = null;
        java.lang.Boolean viewModelShowGoalHints = null;
        LiveData viewModelErrorStatus = null;
        LiveData viewModelShowGoalHints1 = null;

        // 0xf is the union of the four input bits. Example: a change to showGoalHints alone gives
        // dirtyFlags 0x2, which skips the 0xd block (0x2 & 0xd is 0) and runs only the 0xe block.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorStatusString()
                        viewModelErrorStatus = viewModel.getErrorStatusString();
                    }
                    // Registers the current LiveData under local id 0 so its changes reach
                    // onFieldChange. With no model this receives null, which drops the earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelErrorStatus);


                    if (viewModelErrorStatus != null) {
                        // read viewModel.getErrorStatusString().getValue()
                        viewModelErrorStatusString = (java.lang.String) viewModelErrorStatus.getValue();
                    }

                // A null error string, including the case with no model or no LiveData, yields
                // View.GONE. Any non-null string, even an empty one, yields View.VISIBLE.
                boolean viewModelErrorStatusStringJavaLangObjectNull = (viewModelErrorStatusString) != (null);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelErrorStatusStringJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.getErrorStatusString().getValue() != null ? View.VISIBLE : View.GONE
                    viewModelErrorStatusStringViewVISIBLEViewGONE = ((viewModelErrorStatusStringJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoalHints
                        viewModelShowGoalHints1 = viewModel.showGoalHints;
                    }
                    // Observes showGoalHints under local id 1. It is read as a field here, whereas
                    // the error status comes from a getter.
                    updateLiveDataRegistration(1, viewModelShowGoalHints1);


                    if (viewModelShowGoalHints1 != null) {
                        // read viewModel.showGoalHints.getValue()
                        viewModelShowGoalHints = (java.lang.Boolean) viewModelShowGoalHints1.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a missing or unset hints value
                // hides the layout.
                boolean viewModelShowGoalHintsBoxedBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowGoalHints);


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowGoalHintsBoxedBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.showGoalHints.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowGoalHintsViewVISIBLEViewGONE = ((viewModelShowGoalHintsBoxedBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter runs first and the visibility from the null check is applied after it,
            // so that visibility is what the TextView is left with.
            BindingAdapters.setStringOrHide(this.mboundView2, viewModelErrorStatusString);
            this.mboundView2.setVisibility(viewModelErrorStatusStringViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the visibility of the hints layout depends on the model; its contents are not
            // bound here.
            this.mboundView1.setVisibility(viewModelShowGoalHintsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.errorStatusString
        0x2L: viewModel.showGoalHints
        0x4L: viewModel
        0x8L: invalidate all
        0x10L, 0x20L: viewModel.showGoalHints.getValue() ? View.VISIBLE : View.GONE
        0x40L, 0x80L: viewModel.errorStatusString.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
