/*
 * Concrete round-trip length binding that shows the view model's distanceLabel in the TextView at
 * binding slot 1. Setting the view model marks bit 0x1 and a full invalidation sets 0x2.
 * executeBindings takes and clears both bits under the lock and, if either was set, reads
 * distanceLabel and writes it to that TextView. The label is read as a plain field, so a new value
 * only appears after setViewModel or invalidateAll triggers another pass.
 */
package org.mibevel.lib.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.routing.WayPlanningViewModel;

public class ListItemPlanningRoundtripLengthBindingImpl extends ListItemPlanningRoundtripLengthBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Slots 2 and 3 hold the named TextView and SeekBar, slot 0 is the root, and slot 1 is the
        // tagged TextView that receives the label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lengthTextView, 2);
        sViewsWithIds.put(R.id.lengthSeekBar, 3);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlanningRoundtripLengthBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Four slots in total, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemPlanningRoundtripLengthBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Zero local fields means nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.SeekBar) bindings[3], (android.widget.TextView) bindings[2]);
        // Clearing the tags removes the markers that mapping used to locate these views.
        this.lengthLayout.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x2L;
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
            // Null is accepted; an object of any other type throws ClassCastException at this
            // cast.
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
            // ORs rather than assigns, so a pending full-invalidation bit (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the viewModel variable, the same id checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistanceLabel = null;
        WayPlanningViewModel viewModel = mViewModel;

        // 0x3 covers the model-set bit and the full-invalidation bit; for example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the label is read and set.
        if ((dirtyFlags & 0x3L) != 0)
        {
            // With a null model the label stays null, and the TextView receives null text.
            if (viewModel != null)
            {
                viewModelDistanceLabel = viewModel.distanceLabel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDistanceLabel);
        }
    }
}
