/*
 * Implements the quantitative goal selection binding. It maps the inflated view tree into an
 * eleven-slot array, hands five ID-bearing views to the parent constructor, and keeps the root
 * ScrollView, two inner LinearLayouts and up to three group divider bindings for itself. A single
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing anything to the
 * views. setVariable accepts only the view model id and routes it to setViewModel, which just
 * stores the reference.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;

public class FragmentGoalsetGoalSelectionQuantitativeBindingImpl extends FragmentGoalsetGoalSelectionQuantitativeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; for example, the spinner's ID goes to
     * slot 6 and the add button's to slot 10. Slots 0 to 5 are not looked up by ID here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quantitativeGoalSelectionSpinner, 6);
        sViewsWithIds.put(R.id.layout_route_aba, 7);
        sViewsWithIds.put(R.id.quantitativeGoalSelectionValueTextView, 8);
        sViewsWithIds.put(R.id.quantitativeGoalSelectionValueSeekBar, 9);
        sViewsWithIds.put(R.id.quantitativeGoalSelectionAddButton, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final org.mibevel.lib.databinding.GroupDividerBinding mboundView11;
    @Nullable
    private final org.mibevel.lib.databinding.GroupDividerBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final org.mibevel.lib.databinding.GroupDividerBinding mboundView21;

    public FragmentGoalsetGoalSelectionQuantitativeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10; mapBindings fills them from the root before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsetGoalSelectionQuantitativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: slot 7 is the LinearLayout, 10 the Button, 6
        // the Spinner, 9 the SeekBar and 8 the TextView. A mismatch would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each divider binding is created only if its slot holds a view; otherwise the field stays
        // null, which is why these three fields are @Nullable.
        this.mboundView11 = (bindings[3] != null) ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[5] != null) ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[4] != null) ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[4]) : null;
        // Tags the root with this binding, then marks everything dirty so that a rebind is
        // requested straight away.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; invalidateAll leaves exactly this
                // one bit set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((GoalsetViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set; a wrong object type for id 3 throws
            // ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoalsetViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not touch the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags under the same lock so hasPendingBindings turns false; nothing is
            // written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
