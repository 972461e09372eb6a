/*
 * Declares the data binding for the spinner_item layout, exposing its single TextView; every
 * static inflate and bind overload ends in the data-binding library's inflateInternal or bind with
 * R.layout.spinner_item.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView spinnerItemTextView;

  /**
   * _localFieldCount is the number of fields the subclass observes; SpinnerItemBindingImpl passes
   * 0.
   */
  public SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spinnerItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerItemTextView = spinnerItemTextView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the component overload with null, so the layout is
    // inflated without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, null, false, component);
  }

  public static SpinnerItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id; the cast assumes the view's binding belongs to
    // spinner_item.
    return (SpinnerItemBinding)bind(component, view, R.layout.spinner_item);
  }
}
