/*
 * Concrete binding for contest_details_view with no expressions to evaluate: it maps the views
 * once, and executeBindings only clears the dirty flags. Views are found by id through
 * sViewsWithIds into a five-slot array whose slot 0 is the root LinearLayout.
 */
package org.mibevel.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContestDetailsViewBindingImpl extends ContestDetailsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.mibevel.R.id.contestImage, 1);
        sViewsWithIds.put(org.mibevel.R.id.contestDescription, 2);
        sViewsWithIds.put(org.mibevel.R.id.contestWebsite, 3);
        sViewsWithIds.put(org.mibevel.R.id.contestTimeframe, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all that is needed for hasPendingBindings
            // to return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ContestDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContestDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots 1 to 4 come from the ids above; the superclass takes description, image,
        // timeframe, website, hence the order 2, 1, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every variableId.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
