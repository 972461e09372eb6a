/*
 * Fills the goal selection location form from a LocationViewModel. The goal's name and detail name
 * go to the title and subtitle, the model's lastPlaceName goes to the EditText, and the add button
 * is shown only for an addable goal. No LiveData is registered (local field count 0, and
 * onFieldChange returns false), so executeBindings re-reads the model only after setViewModel or
 * invalidateAll sets a dirty bit. The three included divider layouts are wrapped in
 * GroupDividerBinding when their slots are filled.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BindingAdapters;

import app.common.CoordinateParser;

import app.goalset2.LocationViewModel;

import io.swagger.client.model.GoalResponse;

import org.mibevel.R;

import kotlin.text.StringsKt;

public class FragmentGoalsetGoalSelectionLocationBindingImpl extends FragmentGoalsetGoalSelectionLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title layout, slot 9, is mapped by id; slots 0 to 8 are located through binding
        // tags.
        sViewsWithIds.put(R.id.selectGoalTitleLayout, 9);
    }
    // views
    private final GroupDividerBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final GroupDividerBinding mboundView02;
    private final GroupDividerBinding mboundView2;

    public FragmentGoalsetGoalSelectionLocationBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Uses ten slots: 0 is the root, 1 to 5 are views with expressions, 6 to 8 are the
        // included divider layouts, and 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsetGoalSelectionLocationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed local fields means nothing in this layout is watched for changes between
        // rebinds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            );
        // A slot can be null when the include is missing from the inflated tree, so each wrapper
        // is created only when a view exists.
        this.mboundView0 = (bindings[6] != null) ? GroupDividerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[8] != null) ? GroupDividerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = (bindings[7] != null) ? GroupDividerBinding.bind((android.view.View) bindings[7]) : null;
        this.selectGoalAddGoalButton.setTag(null);
        this.selectGoalLocationLayout.setTag(null);
        this.selectGoalLocationSubtitle.setTag(null);
        this.selectGoalLocationTitle.setTag(null);
        this.selectGoalTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies inside the mask 0x3 that guards
                // every update in executeBindings.
                mDirtyFlags = 0x2L;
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
            setViewModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x3, so setting a model, even a null one, refreshes all
            // four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No values are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a model set during the update is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoalSetLiveDataValueGetDetailName = null;
        int viewModelGoalIsAddableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGoalSetLiveDataValueGetName = null;
        java.lang.String viewModelLastPlaceName = null;
        LocationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // the add button is shown for a goal with a non-blank name and valid coordinates
            boolean viewModelGoalIsAddable = false;
                    // With a null model every string stays null and the addable flag stays false,
                    // so the button becomes GONE and all three text views receive null.
                    if (viewModel != null) {

                        // read viewModel.lastPlaceName
                        viewModelLastPlaceName = viewModel.lastPlaceName;

                        // A null at any step (the LiveData, its value or the name) collapses to
                        // "". isBlank then treats "" the same as a whitespace-only name.
                        LiveData viewModelGoalSetLiveData = viewModel.getGoalSetLiveData();
                        GoalResponse viewModelGoalSetLiveDataValue;
                        java.lang.String goalName;
                        if (viewModelGoalSetLiveData == null
                                || (viewModelGoalSetLiveDataValue = (GoalResponse) viewModelGoalSetLiveData.getValue()) == null
                                || (goalName = viewModelGoalSetLiveDataValue.getName()) == null) {
                            goalName = "";
                        }

                        if (!StringsKt.isBlank(goalName)) {
                            // Reads the LiveData value again instead of reusing the earlier one;
                            // if that value is now null, the goal stays not addable.
                            LiveData viewModelGoalSetLiveData1 = viewModel.getGoalSetLiveData();
                            GoalResponse viewModelGoalSetLiveDataValue1;
                            if (viewModelGoalSetLiveData1 != null
                                    && (viewModelGoalSetLiveDataValue1 = (GoalResponse) viewModelGoalSetLiveData1.getValue()) != null) {
                                java.lang.Float latitude = viewModelGoalSetLiveDataValue1.getLatitude();
                                // A missing latitude or longitude is replaced by Double.MAX_VALUE
                                // before the check, and a present Float is widened to double (for
                                // example 52.5f becomes 52.5).
                                double lat = latitude != null ? latitude.floatValue() : Double.MAX_VALUE;
                                java.lang.Float longitude = viewModelGoalSetLiveDataValue1.getLongitude();
                                // Example: the name "Harbour" with 48.1f and 11.6f shows the
                                // button only if isValidLatLng accepts that pair, while a name of
                                // "  " skips the check and leaves the button hidden.
                                viewModelGoalIsAddable = CoordinateParser.INSTANCE.isValidLatLng(lat,
                                        longitude != null ? longitude.floatValue() : Double.MAX_VALUE);
                            }
                        }

                        // read viewModel.getGoalSetLiveData().getValue().getName(), "" if missing
                        LiveData viewModelGoalSetLiveData2 = viewModel.getGoalSetLiveData();
                        GoalResponse viewModelGoalSetLiveDataValue2;
                        if (viewModelGoalSetLiveData2 == null
                                || (viewModelGoalSetLiveDataValue2 = (GoalResponse) viewModelGoalSetLiveData2.getValue()) == null
                                || (viewModelGoalSetLiveDataValueGetName = viewModelGoalSetLiveDataValue2.getName()) == null) {
                            // When a model is present, a missing name becomes "" rather than null
                            // before it reaches setStringOrHide.
                            viewModelGoalSetLiveDataValueGetName = "";
                        }

                        // read viewModel.getGoalSetLiveData().getValue().getDetailName(), "" if missing
                        LiveData viewModelGoalSetLiveData3 = viewModel.getGoalSetLiveData();
                        GoalResponse viewModelGoalSetLiveDataValue3;
                        if (viewModelGoalSetLiveData3 == null
                                || (viewModelGoalSetLiveDataValue3 = (GoalResponse) viewModelGoalSetLiveData3.getValue()) == null
                                || (viewModelGoalSetLiveDataValueGetDetailName = viewModelGoalSetLiveDataValue3.getDetailName()) == null) {
                            // Applies the same fallback to the detail name, so with a model
                            // present the subtitle gets "" instead of null.
                            viewModelGoalSetLiveDataValueGetDetailName = "";
                        }
                    }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelGoalIsAddable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Example: a non-blank name with coordinates that isValidLatLng accepts gives
                    // VISIBLE, and a blank name gives GONE without the coordinates being
                    // consulted.
                    viewModelGoalIsAddableViewVISIBLEViewGONE = ((viewModelGoalIsAddable) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four views update together because every input falls under the same mask, 0x3.
            this.selectGoalAddGoalButton.setVisibility(viewModelGoalIsAddableViewVISIBLEViewGONE);
            BindingAdapters.setStringOrHide(this.selectGoalLocationSubtitle, viewModelGoalSetLiveDataValueGetDetailName);
            BindingAdapters.setStringOrHide(this.selectGoalLocationTitle, viewModelGoalSetLiveDataValueGetName);
            // The EditText receives lastPlaceName, which is read as a plain field, so a later
            // change to that field appears only after the next rebind.
            BindingAdapters.setStringOrHide(this.selectGoalTitleTextView, viewModelLastPlaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidate all
        0x4L, 0x8L: goal with non-blank name and valid coordinates ? View.VISIBLE : View.GONE
    flag mapping end*/
}
