/*
 * Binds the edit-favorites list layout, whose root is a ListSwipeRefreshLayout holding a
 * RecyclerView, and it has no variables or observed fields. The public constructor maps the
 * inflated tree into a slot array. The private constructor passes those views up to
 * ListEditFavoritesBinding. A single dirty flag records whether a rebind is pending, and rebinding
 * only clears that flag.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.lib.view.ListSwipeRefreshLayout;

public class ListEditFavoritesBindingImpl extends ListEditFavoritesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the RecyclerView's id slot 1 in the array that mapBindings fills, and slot 0 is always
     * the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray() {
        {
            put(org.mibevel.R.id.editFavoriteRecyclerView, 1);
        }
    };
    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings clears it to 0,
     * and hasPendingBindings reads only whether it is zero.
     */
    private long mDirtyFlags = -1L;

    public ListEditFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots, one for the root and one for the RecyclerView listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListEditFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the RecyclerView and slot 0, the root, becomes the refresh layout. These
        // casts fail if the layout's root or that id holds another view type.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ListSwipeRefreshLayout) bindings[0]);
        // Clears the tag that mapping read from the root. setRootTag then stores this binding on
        // the root, so DataBindingUtil can find it again from the view.
        this.editFavoriteRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted but stores none, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set inside the lock but requestRebind runs outside it, so the scheduling
        // call does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
