/*
 * Concrete binding for the offline maps menu items layout. The constructor asks
 * ViewDataBinding.mapBindings to collect views into a 25-slot array. Slot 0 is the root layout,
 * slots 1 to 6 are wrapped in GroupDividerLineBinding, and slots 7 to 24 come from the id table.
 * The layout declares no variables, so the dirty-flag logic only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public class ActivityOfflinemapsMenuitemsBindingImpl extends ActivityOfflinemapsMenuitemsBinding  {

    /**
     * Stays null, so mapBindings is given no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot of the bindings array. For example, R.id.buyMoreItem maps
        // to 18, and bindings[18] becomes the first view passed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadCountriesItem, 7);
        sViewsWithIds.put(R.id.downloadCountriesTextView, 8);
        sViewsWithIds.put(R.id.downloadMapsItem, 9);
        sViewsWithIds.put(R.id.downloadMapsTextView, 10);
        sViewsWithIds.put(R.id.downloadMapsInfoTextView, 11);
        sViewsWithIds.put(R.id.updateMapsItem, 12);
        sViewsWithIds.put(R.id.updateMapsTextView, 13);
        sViewsWithIds.put(R.id.updateMapsInfoTextView, 14);
        sViewsWithIds.put(R.id.updateMapStylesItem, 15);
        sViewsWithIds.put(R.id.updateMapStylesTextView, 16);
        sViewsWithIds.put(R.id.updateMapStylesInfoTextView, 17);
        sViewsWithIds.put(R.id.buyMoreItem, 18);
        sViewsWithIds.put(R.id.buyMoreItemDivider, 19);
        sViewsWithIds.put(R.id.selectPathItem, 20);
        sViewsWithIds.put(R.id.selectPathTextView, 21);
        sViewsWithIds.put(R.id.currentPathTextView, 22);
        sViewsWithIds.put(R.id.deleteMapsItem, 23);
        sViewsWithIds.put(R.id.deleteMapsTextView, 24);
    }
    /**
     * One binding per slot from 1 to 6. Each is null when its slot is empty, so code using these
     * must check for null.
     */
    private final GroupDividerLineBinding mboundView0;
    private final GroupDividerLineBinding mboundView01;
    private final GroupDividerLineBinding mboundView02;
    private final GroupDividerLineBinding mboundView03;
    private final GroupDividerLineBinding mboundView04;
    private final GroupDividerLineBinding mboundView05;

    public ActivityOfflinemapsMenuitemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size and must exceed the largest slot used, which is 24 for
        // deleteMapsTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinemapsMenuitemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives no observed local fields. The casts follow the base constructor's parameter
        // order, not slot order. For example, bindings[22], currentPathTextView, comes third, and
        // bindings[0] becomes offlineMapsItemsLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = bindings[1] != null ? GroupDividerLineBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = bindings[2] != null ? GroupDividerLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView02 = bindings[3] != null ? GroupDividerLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView03 = bindings[4] != null ? GroupDividerLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView04 = bindings[5] != null ? GroupDividerLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView05 = bindings[6] != null ? GroupDividerLineBinding.bind((android.view.View) bindings[6]) : null;
        // Clears the root layout's tag once its view has been mapped.
        this.offlineMapsItemsLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit, because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flags, and true
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * This field starts with all bits set. invalidateAll replaces that with 1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
