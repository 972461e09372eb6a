/*
 * Keeps three filter chips in two-way sync with a WayFilterViewModel and exposes two more chips by
 * id. setViewModel stores the model, sets flag 0 and asks for a rebind. executeBindings then
 * copies the model's three selections into the chips and, on a full invalidation, installs
 * checked-change listeners that write chip toggles back through the model's setters. The dirty
 * flags are the shared state; they are read and cleared under the object's lock, so a change that
 * arrives during a pass is kept for the next one.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import bindingadapters.InverseBindingCheckedListener;

import com.google.android.material.chip.Chip;

import app.sorting.WayFilterViewModel;

public class WayFilterHeaderViewBindingImpl extends WayFilterHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two id-bearing chips take slots 4 and 5. Slots 1 to 3 are the three chips bound to
        // the model and slot 0 is the root scroll view, which makes six slots.
        sViewsWithIds.put(org.mibevel.R.id.waysSortDirectionChip, 4);
        sViewsWithIds.put(org.mibevel.R.id.waysSortChip, 5);
    }

    // write the chips' checked state back into the view model
    @NonNull

    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Each listener reads mViewModel when it fires, so a toggle made while no model is set is
        // not stored anywhere. Chip 1 goes to setRoutedAll, chip 2 to setRecordedMine and chip 3
        // to setRecordedOthers.
        @Override
        public void onChange() {

            boolean TemlmboundView1IsChecked = ((Chip) mboundView1).isChecked();

            WayFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRoutedAll(TemlmboundView1IsChecked);
            }
        }
    };
    @NonNull
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean TemlmboundView2IsChecked = ((Chip) mboundView2).isChecked();

            WayFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRecordedMine(TemlmboundView2IsChecked);
            }
        }
    };
    @NonNull
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean TemlmboundView3IsChecked = ((Chip) mboundView3).isChecked();

            WayFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRecordedOthers(TemlmboundView3IsChecked);
            }
        }
    };
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;

    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;

    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;

    public WayFilterHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WayFilterHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Slot 5 is passed first
        // because the base constructor takes waysSortChip before the direction chip.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.Chip) bindings[5]
                , (com.google.android.material.chip.Chip) bindings[4]
        );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 alone is enough: executeBindings tests mask 0x3 for the chip states and 0x2
            // for the listeners, so both blocks run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view-model variable, the same id that setViewModel passes to
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((WayFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WayFilterViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so the switch has no cases and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a flag set during this pass
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WayFilterViewModel viewModel = mViewModel;
        boolean viewModelIsRoutedAllSelected = false;
        boolean viewModelIsRecordedMineSelected = false;
        boolean viewModelIsRecordedOthersSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, all three selections stay false, so the block below unchecks the
            // chips.
            if (viewModel != null) {
                // read viewModel.isRecordedOthersSelected
                viewModelIsRecordedOthersSelected = viewModel.isRecordedOthersSelected();
                // read viewModel.isRoutedAllSelected
                viewModelIsRoutedAllSelected = viewModel.isRoutedAllSelected();
                // read viewModel.isRecordedMineSelected
                viewModelIsRecordedMineSelected = viewModel.isRecordedMineSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setChecked is called only when the state differs. Example: the model says routed-all
            // is true and chip 1 is unchecked, so setChecked(true) runs; if the listeners are
            // already installed, setRoutedAll(true) follows.
            if (this.mboundView1.isChecked() != viewModelIsRoutedAllSelected) {
                this.mboundView1.setChecked(viewModelIsRoutedAllSelected);
            }
            if (this.mboundView2.isChecked() != viewModelIsRecordedMineSelected) {
                this.mboundView2.setChecked(viewModelIsRecordedMineSelected);
            }
            if (this.mboundView3.isChecked() != viewModelIsRecordedOthersSelected) {
                this.mboundView3.setChecked(viewModelIsRecordedOthersSelected);
            }
        }
        // Listeners are installed only on a full invalidation, after the chip states are set, so
        // on the first pass the sync from the model finishes before any listener exists. A
        // setViewModel call alone leaves the flags at 0x1; since 0x1 & 0x2 is 0, the existing
        // listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            if (mboundView1androidCheckedAttrChanged == null) {
                this.mboundView1.setOnCheckedChangeListener(null);
            } else {
                // Each time this block runs, a new InverseBindingCheckedListener wrapper replaces
                // the chip's previous checked-change listener.
                this.mboundView1.setOnCheckedChangeListener(new InverseBindingCheckedListener(mboundView1androidCheckedAttrChanged));
            }
            if (mboundView2androidCheckedAttrChanged == null) {
                this.mboundView2.setOnCheckedChangeListener(null);
            } else {
                this.mboundView2.setOnCheckedChangeListener(new InverseBindingCheckedListener(mboundView2androidCheckedAttrChanged));
            }
            if (mboundView3androidCheckedAttrChanged == null) {
                this.mboundView3.setOnCheckedChangeListener(null);
            } else {
                this.mboundView3.setOnCheckedChangeListener(new InverseBindingCheckedListener(mboundView3androidCheckedAttrChanged));
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
