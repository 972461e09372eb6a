/*
 * Declares the typed view fields for the way list item layout: a sync button, title and subtitle
 * text views, and a RelativeLayout title container. The inflate overloads pass
 * R.layout.list_way_item to ViewDataBinding.inflateInternal, and the bind overloads pass an
 * existing view to ViewDataBinding.bind. In both cases the library constructs the concrete
 * subclass, which fills these fields through the protected constructor. Overloads without a
 * component forward with null to the deprecated ones.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListWayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton syncButton;

  @NonNull
  public final TextView waySubtitle;

  @NonNull
  public final TextView wayTitle;

  @NonNull
  public final RelativeLayout wayTitleContainer;

  /**
   * Views arrive in the order sync button, subtitle, title, container. This is the reverse of the
   * slot numbers 4, 3, 2, 1 the subclass assigns, so a subclass must keep this order.
   */
  protected ListWayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton syncButton, TextView waySubtitle, TextView wayTitle,
      RelativeLayout wayTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncButton = syncButton;
    this.waySubtitle = waySubtitle;
    this.wayTitle = wayTitle;
    this.wayTitleContainer = wayTitleContainer;
  }

  @NonNull
  public static ListWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_way_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_way_item, null, false, component);
  }

  public static ListWayItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListWayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_way_item, since the library chooses the binding
    // for that layout id before the cast.
    return (ListWayItemBinding)bind(component, view, R.layout.list_way_item);
  }
}
