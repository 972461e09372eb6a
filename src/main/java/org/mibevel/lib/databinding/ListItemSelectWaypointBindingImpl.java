/*
 * Concrete binding for the select-waypoint row. mapBindings fills an eight-slot array from the
 * view tree: slot 0 is kept as the root LinearLayout, and slots 1 to 7 are passed to the parent
 * constructor, with slot 1 wrapped in a GroupDividerBinding. A single long of dirty flags, touched
 * only under the instance lock, links the other methods: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. No variable or observable
 * field is tracked.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class ListItemSelectWaypointBindingImpl extends ListItemSelectWaypointBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table. Slot numbers start at 1 because slot 0 is the root, which is why
     * mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemDivider, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.itemDistanceText, 3);
        sViewsWithIds.put(R.id.itemNameText, 4);
        sViewsWithIds.put(R.id.itemAddressText, 5);
        sViewsWithIds.put(R.id.itemPoiCheckbox, 6);
        sViewsWithIds.put(R.id.itemRemoveButton, 7);
    }


    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public ListItemSelectWaypointBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemSelectWaypointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot: imageView comes first
        // from slot 2, and itemAddressText second from slot 5. The divider is wrapped only when
        // slot 1 holds a view; otherwise itemDivider stays null.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (bindings[1] != null) ? GroupDividerBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            , (CheckBox) bindings[6]
            , (ImageButton) bindings[7]
            );
        // Starts with all bits set. invalidateAll below narrows this to 0x1 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root tag is cleared once mapBindings has used it to find the view, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports true for every id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
