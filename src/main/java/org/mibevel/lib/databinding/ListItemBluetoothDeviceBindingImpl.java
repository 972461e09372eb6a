/*
 * Concrete Bluetooth-device row binding. mapBindings fills four slots: the RelativeLayout root at
 * 0 and name, address and checkmark at 1 to 3. The constructor reorders these slots to match the
 * base constructor, keeps the root privately and marks the binding dirty. No expressions are
 * bound, so the dirty flag only tracks whether a rebind is pending until executeBindings clears
 * it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public class ListItemBluetoothDeviceBindingImpl extends ListItemBluetoothDeviceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here set the lookup order: name 1, address 2, checkmark 3.
    sViewsWithIds.put(R.id.bluetooth_device_name, 1);
    sViewsWithIds.put(R.id.bluetooth_device_address, 2);
    sViewsWithIds.put(R.id.bluetooth_device_checkmark, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Set to all bits (-1) so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ListItemBluetoothDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemBluetoothDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 2, 3, 1 to fit the base order of address, checkmark, name; with 1, 2, 3
    // the name would land in the address field.
    super(bindingComponent, root, 0, (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    // The base class has no field for the root, so the RelativeLayout from slot 0 is kept here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for a full rebind.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
