/*
 * Concrete binding for the chart layout. A static table maps four view ids to slots 1 to 4 of the
 * array that mapBindings fills, with slot 0 holding the root ConstraintLayout, and the private
 * constructor hands those slots to the parent's fields. The layout has no variables or observable
 * fields. The dirty-flag cycle therefore touches no views: invalidateAll sets a flag and requests
 * a rebind, and executeBindings clears it. hasPendingBindings is true only between those two
 * steps.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.LineChart;

import org.mibevel.lib.R;
import org.mibevel.lib.view.VerticalTextView;

public class WayLineChartLayoutNewBindingImpl extends WayLineChartLayoutNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each value is an index into the bindings array; the 5 passed to mapBindings covers these
     * four ids plus the root at index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.axis_left_label, 2);
        sViewsWithIds.put(R.id.axis_right_label, 3);
        sViewsWithIds.put(R.id.x_axis_label, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public WayLineChartLayoutNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WayLineChartLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound; the indices must match the
        // sViewsWithIds table, e.g. the chart is slot 1.
        super(bindingComponent, root, 0
            , (VerticalTextView) bindings[2]
            , (VerticalTextView) bindings[3]
            , (LineChart) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the binding's lock because hasPendingBindings and
        // executeBindings may run on other threads.
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set and the value is dropped, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; after this, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
