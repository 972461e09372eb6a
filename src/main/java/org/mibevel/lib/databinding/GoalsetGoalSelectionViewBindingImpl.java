/*
 * Binds a goal-selection layout (a root LinearLayout, a MibevelTabLayout and a ViewPager) to a
 * GoalsetViewModel, showing the tab layout only while the model's goal types are not empty. The
 * constructor maps the three views from the inflated tree, clears the binding tags, marks
 * everything dirty and requests a rebind. setViewModel sets flag 0x1 and requests another rebind.
 * executeBindings later takes and clears mDirtyFlags under the object lock, then recomputes the
 * tab visibility when flag 0x1 or 0x2 was set. Without a view model the tabs are hidden.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;

public class GoalsetGoalSelectionViewBindingImpl extends GoalsetGoalSelectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, into slot 2; mapBindings fills slots 0 and 1 from the
        // layout's tagged views, so 3 slots are requested.
        sViewsWithIds.put(R.id.goalSetGoalSelectionViewPager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GoalsetGoalSelectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 3-slot view array from the root, so the private constructor can cast each slot
        // to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoalsetGoalSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.mibevel.lib.view.tabs.MibevelTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clearing the tag after mapping leaves the tab layout with no binding marker, the same as
        // the root below.
        this.goalSetGoalSelectionSlidingTabLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind with no model change; executeBindings tests the
                // mask 0x3, so this flag alone is enough to recompute the tab visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so both invalidateAll and setViewModel report true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is taken and passed to setViewModel; any other id returns false so
        // the caller sees that the binding ignored it, and a value that is not a GoalsetViewModel
        // fails the cast.
        if (3 == variableId) {
            setViewModel((GoalsetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoalsetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing instead of assigning keeps a pending 0x2 full rebind when the model is set
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views update sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGoalTypesEmpty = false;
        int viewModelGoalTypesEmptyViewGONEViewVISIBLE = 0;
        GoalsetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a model whose getGoalTypes() is empty gives true and View.GONE; one
                // with two goal types gives false and View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.goalTypes.empty
                    viewModelGoalTypesEmpty = viewModel.getGoalTypes().isEmpty();
                }
                else {
                    // without a view model the tabs stay hidden
                    viewModelGoalTypesEmpty = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGoalTypesEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.goalTypes.empty ? View.GONE : View.VISIBLE
                viewModelGoalTypesEmptyViewGONEViewVISIBLE = ((viewModelGoalTypesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.goalSetGoalSelectionSlidingTabLayout.setVisibility(viewModelGoalTypesEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.goalTypes.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.goalTypes.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
