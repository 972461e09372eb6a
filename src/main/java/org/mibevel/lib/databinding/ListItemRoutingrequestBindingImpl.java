/*
 * Connects the routing request list item layout to the six child views declared by its superclass.
 * The public constructor maps the tree into a seven-slot array. The private constructor reorders
 * those slots into the superclass parameter order, tags the root and calls invalidateAll. Since
 * there are no variables or observed fields, every rebind only sets the dirty flags back to zero,
 * and hasPendingBindings reports whether that is still pending.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public class ListItemRoutingrequestBindingImpl extends ListItemRoutingrequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 6 in this order: position image, text field, address, accuracy,
        // remove button, drag handle. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waypoint_position_image, 1);
        sViewsWithIds.put(R.id.waypoint_text_field, 2);
        sViewsWithIds.put(R.id.waypoint_address, 3);
        sViewsWithIds.put(R.id.waypoint_accuracy, 4);
        sViewsWithIds.put(R.id.waypoint_remove, 5);
        sViewsWithIds.put(R.id.drag_handle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemRoutingrequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root at slot 0 plus the six mapped ids. Each id must have a slot below
        // this size, or mapping would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemRoutingrequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass parameter order: slot 6 (drag handle) first, then
        // slots 4, 3, 1, 5 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so a newly built binding reports pending bindings until its first
        // executeBindings run.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given zero local fields.
        // There is never a change to react to, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
