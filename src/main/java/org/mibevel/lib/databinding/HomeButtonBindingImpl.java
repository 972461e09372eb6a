/*
 * Concrete home-button binding built from an array of root views, the first of which becomes the
 * binding root. There is no id table, so its two slots are filled from view tags, with the image
 * at 0 and the text at 1. It has no variables, so the dirty flag only tracks invalidateAll and
 * executeBindings.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeButtonBindingImpl extends HomeButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public HomeButtonBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // With two slots and a null id table, both views must carry binding tags to be found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeButtonBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.ImageView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags now that both views are stored in the fields.
        this.homeButtonImage.setTag(null);
        this.homeButtonText.setTag(null);
        // The whole array is tagged, not only root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
