/*
 * Holds typed references to the four views of the list_item_basic_switch layout: a LinearLayout
 * row, primary and secondary TextViews and a SwitchCompat. Static factories create or wrap such a
 * row. Each inflate or bind overload without a binding component calls the matching overload with
 * null. That overload passes R.layout.list_item_basic_switch to ViewDataBinding, which builds the
 * concrete instance. The public view fields are final and are set once by the protected
 * constructor, so a holder always points at the views it was built with.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemBasicSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemLayout;

  @NonNull
  public final TextView listItemPrimaryTextView;

  @NonNull
  public final TextView listItemSecondaryTextView;

  @NonNull
  public final SwitchCompat listItemSwitch;

  /**
   * Only subclasses call this, passing views that are already resolved; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ListItemBasicSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItemLayout, TextView listItemPrimaryTextView,
      TextView listItemSecondaryTextView, SwitchCompat listItemSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemLayout = listItemLayout;
    this.listItemPrimaryTextView = listItemPrimaryTextView;
    this.listItemSecondaryTextView = listItemSecondaryTextView;
    this.listItemSwitch = listItemSwitch;
  }

  @NonNull
  public static ListItemBasicSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the row comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemBasicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and attachToRoot false keeps the new view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_basic_switch, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemBasicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the row is added to root; otherwise root, when non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemBasicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemBasicSwitchBinding>inflateInternal(inflater, R.layout.list_item_basic_switch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemBasicSwitchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that is already inflated; it must come from list_item_basic_switch, because
    // that layout id drives the lookup.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListItemBasicSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemBasicSwitchBinding)bind(bindingComponent, view, R.layout.list_item_basic_switch);
  }
}
