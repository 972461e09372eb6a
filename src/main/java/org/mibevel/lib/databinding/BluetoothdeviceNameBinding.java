/*
 * View binding for bluetoothdevice_name, whose root is itself the TextView exposed as deviceName.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.ErrorHandler;

import org.mibevel.R;

import androidx.viewbinding.ViewBinding;

/**
 * Item displaying a single Bluetooth device's name. 
 */
public final class BluetoothdeviceNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView deviceName;

  private BluetoothdeviceNameBinding(@NonNull TextView rootView, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothdeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothdeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.bluetoothdevice_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothdeviceNameBinding bind(@NonNull View rootView) {
    // A null view is reported to ErrorHandler and yields null instead of a binding.
    if (rootView == null) {
      ErrorHandler.report("rootView");
      return null;
    }
    // No child lookup: the root is cast to TextView, so rootView and deviceName hold the same
    // object, and a root of another type throws ClassCastException.
    TextView deviceName = (TextView) rootView;

    return new BluetoothdeviceNameBinding((TextView) rootView, deviceName);
  }
}
