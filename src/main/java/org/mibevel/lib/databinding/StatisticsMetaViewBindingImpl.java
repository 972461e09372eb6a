/*
 * Populates StatisticsMetaViewBinding from an inflated statistics meta layout and keeps the single
 * dirty flag that the framework checks. mapBindings fills a six-slot array, with the root
 * LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to 5. The private
 * constructor reorders these slots into the parent's parameter order. Since there are no variables
 * or observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear that flag.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class StatisticsMetaViewBindingImpl extends StatisticsMetaViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statisticsMetaViewDistanceTextView, 1);
        sViewsWithIds.put(R.id.statisticsMetaViewDistanceUnitTextView, 2);
        sViewsWithIds.put(R.id.statisticsMetaViewDistanceImageView, 3);
        sViewsWithIds.put(R.id.statisticsMetaViewElevationTextView, 4);
        sViewsWithIds.put(R.id.statisticsMetaViewElevationUnitTextView, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public StatisticsMetaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticsMetaViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view sits in slot 3 but is the parent's first parameter, so the order is 3, 1,
        // 2, 4, 5: image, distance, distance unit, elevation, elevation unit.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the executeBindings it schedules sees a fully
        // built binding.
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
            // Any non-zero value counts as pending, including the all-ones starting value.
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
