/*
 * Connects the views of a statistics chart layout to the fields of StatisticsChartViewBinding and
 * tracks whether a rebind is pending. The public constructor lets ViewDataBinding.mapBindings
 * collect the root and four id-tagged views into a five-slot array. The private constructor then
 * hands the four children to the parent and keeps the root for itself. There are no variables or
 * observed fields, so binding only sets and clears one dirty bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class StatisticsChartViewBindingImpl extends StatisticsChartViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // slots 1 to 4 hold the title, sum, unit and chart layout views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statisticsChartTitleTextView, 1);
        sViewsWithIds.put(R.id.statisticsChartDataSumTextView, 2);
        sViewsWithIds.put(R.id.statisticsChartDataUnitTextView, 3);
        sViewsWithIds.put(R.id.statisticsChartLayout, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public StatisticsChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatisticsChartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 2, 3, 4, 1, which passes sum, unit, layout and title in the parent
        // constructor's parameter order; the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag stores this binding
        // on the root, and invalidateAll schedules the first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value of the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
