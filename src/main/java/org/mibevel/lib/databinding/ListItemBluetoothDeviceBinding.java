/*
 * Holds typed references to the three views of the list_item_bluetooth_device layout: name and
 * address TextViews and a checkmark ImageView. The root view is not exposed as a field. Each
 * inflate or bind overload without a binding component calls the matching overload with null. That
 * overload passes R.layout.list_item_bluetooth_device to ViewDataBinding to create the concrete
 * instance. The view fields are final and are set only by the protected constructor.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bluetoothDeviceAddress;

  @NonNull
  public final ImageView bluetoothDeviceCheckmark;

  @NonNull
  public final TextView bluetoothDeviceName;

  /**
   * Parameter order is address, checkmark, name; subclasses must pass their views in this order,
   * whatever order their lookup array uses.
   */
  protected ListItemBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bluetoothDeviceAddress, ImageView bluetoothDeviceCheckmark,
      TextView bluetoothDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothDeviceAddress = bluetoothDeviceAddress;
    this.bluetoothDeviceCheckmark = bluetoothDeviceCheckmark;
    this.bluetoothDeviceName = bluetoothDeviceName;
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false keep the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bluetooth_device, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the row is added to root; otherwise root, when non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.list_item_bluetooth_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from list_item_bluetooth_device, because that layout id is what bind uses
    // to resolve the views.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemBluetoothDeviceBinding)bind(bindingComponent, view, R.layout.list_item_bluetooth_device);
  }
}
