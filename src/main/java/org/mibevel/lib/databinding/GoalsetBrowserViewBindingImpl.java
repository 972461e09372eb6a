/*
 * Connects the goalset browser layout to a GoalSetBrowserViewModel through a three-bit dirty mask:
 * 0x1 when the observed error LiveData changes, 0x2 when a model is set, and 0x4 from
 * invalidateAll. Each executeBindings pass with a dirty bit registers the model's error LiveData
 * as local field 0. A new value then reaches onFieldChange, sets 0x1 and leads to a pass that
 * updates only the error layout and its text. The info row's visibility depends on the profile and
 * on a stored preference, and neither is observed, so it is recomputed only for bit 0x2 or 0x4.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.userprofile.ProfileDefaults2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.goalset2.GoalSetBrowserViewModel;

import org.mibevel.R;

public class GoalsetBrowserViewBindingImpl extends GoalsetBrowserViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 hold the compose view and the progress bar, which have no binding expressions.
     * mapBindings fills slots 0 to 3 with the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeView, 4);
        sViewsWithIds.put(R.id.goalSetBrowserLoadingProgressBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoalsetBrowserViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four bound views and the two listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoalsetBrowserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the error-status LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (org.mibevel.lib.view.InformationTableRow) bindings[1]
            );
        this.goalSetBrowserErrorStatusLayout.setTag(null);
        this.goalSetBrowserErrorStatusTextView.setTag(null);
        // The root LinearLayout is kept only here, because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicGoalSetInfoTableRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything. It falls under both the 0x7 and 0x6 tests in
                // executeBindings, so assigning it in place of the other bits skips nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and it goes to setViewModel. Any other id returns false.
        if (3 == variableId) {
            setViewModel((GoalSetBrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoalSetBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model refreshes the error views and the info row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only registered field. Reports for any other index return false and do
     * not trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorStatusString((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorStatusString(LiveData ViewModelErrorStatusString, int fieldId) {
        // Only fieldId 0 marks the error views dirty and returns true, which lets the change lead
        // to a rebind. Other ids are ignored.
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
        // Takes and clears the mask under the lock, so a LiveData change that arrives mid-pass
        // leaves 0x1 for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalSetBrowserViewModel viewModel = mViewModel;
        int viewModelErrorStatusStringErrorStatusStringGoalSetBrowserErrorStatusLayoutAnd = 0;
        java.lang.String viewModelErrorStatusStringGetValue = null;
        int publicGoalSetInfoTableRowAndroidVisibilityGONE = 0;
        boolean viewModelSettingsPreferencesGetBooleanPrefDialogShowPublishedGoalsetInfoR = false;
        LiveData viewModelErrorStatusString = null;
        boolean viewModelErrorStatusStringErrorStatusString = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped when only 0x1 is set. For example, a mask of 0x1 gives 0x1 & 0x6 == 0, so
            // the row keeps its last visibility. The && chain stops early: a null model or an
            // unconfigured profile yields false without reading preferences, and a missing
            // preference key counts as true.
            if ((dirtyFlags & 0x6L) != 0) {
                // the info row is shown only for a configured profile that has not hidden it
                viewModelSettingsPreferencesGetBooleanPrefDialogShowPublishedGoalsetInfoR = viewModel != null && ProfileDefaults2.INSTANCE.isProfileConfigured(viewModel.getApplication()) && viewModel.settings.preferences.getBoolean("pref_dialog_show_published_goalset_info_row", true);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSettingsPreferencesGetBooleanPrefDialogShowPublishedGoalsetInfoR) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // true maps to VISIBLE and false to GONE.
                publicGoalSetInfoTableRowAndroidVisibilityGONE = viewModelSettingsPreferencesGetBooleanPrefDialogShowPublishedGoalsetInfoR ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Without a model the LiveData stays null.
            if (viewModel != null) {
                // read viewModel.getErrorStatusString()
                viewModelErrorStatusString = viewModel.getErrorStatusString();
            }
            // Registering null releases any earlier LiveData, so a cleared or replaced model stops
            // causing rebinds. A non-null LiveData is watched under local field 0.
            updateLiveDataRegistration(0, viewModelErrorStatusString);
            // A null LiveData and a null value both leave the text null.
            if (viewModelErrorStatusString != null) {
                // read viewModel.getErrorStatusString().getValue()
                viewModelErrorStatusStringGetValue = (String) viewModelErrorStatusString.getValue();
            }
            // read viewModel.getErrorStatusString().getValue() != null
            viewModelErrorStatusStringErrorStatusString = (viewModelErrorStatusStringGetValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelErrorStatusStringErrorStatusString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModel.getErrorStatusString().getValue() != null ? View.VISIBLE : View.GONE
            viewModelErrorStatusStringErrorStatusStringGoalSetBrowserErrorStatusLayoutAnd = viewModelErrorStatusStringErrorStatusString ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for any dirty bit, so a change to the error value alone still refreshes the layout
        // and its text.
        if ((dirtyFlags & 0x7L) != 0) {
            this.goalSetBrowserErrorStatusLayout.setVisibility(viewModelErrorStatusStringErrorStatusStringGoalSetBrowserErrorStatusLayoutAnd);
            TextViewBindingAdapter.setText(this.goalSetBrowserErrorStatusTextView, viewModelErrorStatusStringGetValue);
        }
        // Runs only for 0x2 or 0x4, so it matches the recompute block above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.publicGoalSetInfoTableRow.setVisibility(publicGoalSetInfoTableRowAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
