/*
 * Binds the filtered-ways layout and drives one expression, which shows or hides the feedback
 * container from counters held in the view model's preferences. setViewModel or invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * lock, then recomputes and applies the visibility when either bit is set.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

import app.persistence.UserPrefs;

import app.sorting.WayFilterViewModel;

public class FragmentFilteredWaysBindingImpl extends FragmentFilteredWaysBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ComposeView is looked up by id, at slot 2. The root at slot 0 and the feedback
        // container at slot 1 are placed by mapBindings from their view tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.waysComposeView, 2);
    }

    public FragmentFilteredWaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFilteredWaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        this.fragmentWaysFeedbackFragment.setTag(null);
        this.fragmentWaysLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than all bits. executeBindings tests the mask 0x3, so this still
                // forces the visibility to be recomputed.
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
        // Only variable id 3 is accepted; any other id returns false, so the caller can tell the
        // value was not applied.
        if (3 == variableId) {
            setViewModel((WayFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WayFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll, until the next
            // pass clears both.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshotting and clearing under the lock means a setViewModel that lands during this
            // pass sets its bit again for the following pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WayFilterViewModel viewModel = mViewModel;
        int viewModelPreferencesFeedbackVisiblePropertiesBoolean0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelPreferencesFeedbackVisiblePropertiesBoolean0 = false;
                // A null view model leaves the flag false, which yields GONE.
                if (viewModel != null) {
                    UserPrefs viewModelPreferences = viewModel.preferences;
                    // the feedback fragment shows once the feedback count has passed the next threshold
                    viewModelPreferencesFeedbackVisiblePropertiesBoolean0 = viewModelPreferences.preferences.getInt("pref_feedback_count_", 0) > 0
                            && viewModelPreferences.preferences.getInt("pref_feedback_count_", 0) > viewModelPreferences.preferences.getInt("pref_feedback_next_count_", 4);
                }
                dirtyFlags |= viewModelPreferencesFeedbackVisiblePropertiesBoolean0 ? 0x8L : 0x4L;

                // Example: a count of 5 and a next count of 4 give VISIBLE. Counts of 4 and 4, or
                // a count of 0, give GONE. An unset next count defaults to 4.
                viewModelPreferencesFeedbackVisiblePropertiesBoolean0ViewVISIBLEViewGONE = ((viewModelPreferencesFeedbackVisiblePropertiesBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fragmentWaysFeedbackFragment.setVisibility(viewModelPreferencesFeedbackVisiblePropertiesBoolean0ViewVISIBLEViewGONE);
        }
    }
    // 0x1L: viewModel changed, 0x2L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
