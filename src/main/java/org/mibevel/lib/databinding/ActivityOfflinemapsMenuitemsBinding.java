/*
 * Declares the typed surface of the offline maps menu items layout for the data binding library:
 * nineteen public view fields plus static factories. The class is abstract. The inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds the tree and returns an instance
 * of the concrete subclass. The overloads without a component argument delegate to the deprecated
 * ones with a null component. The final fields are set once in the constructor, from views the
 * subclass has already located.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ActivityOfflinemapsMenuitemsBinding extends ViewDataBinding {
  /**
   * This and the other fields are assigned in alphabetical order, not layout order. The subclass
   * must pass views to the constructor in that same order.
   */
  public final LinearLayout buyMoreItem;

  public final View buyMoreItemDivider;

  public final TextView currentPathTextView;

  public final LinearLayout deleteMapsItem;

  public final TextView deleteMapsTextView;

  public final LinearLayout downloadCountriesItem;

  public final TextView downloadCountriesTextView;

  public final TextView downloadMapsInfoTextView;

  public final LinearLayout downloadMapsItem;

  public final TextView downloadMapsTextView;

  public final LinearLayout offlineMapsItemsLayout;

  public final LinearLayout selectPathItem;

  public final TextView selectPathTextView;

  public final TextView updateMapStylesInfoTextView;

  public final LinearLayout updateMapStylesItem;

  public final TextView updateMapStylesTextView;

  public final TextView updateMapsInfoTextView;

  public final LinearLayout updateMapsItem;

  public final TextView updateMapsTextView;

  /**
   * Protected so that only the concrete subclass builds instances. _localFieldCount is forwarded
   * to ViewDataBinding, which sizes its observable-field tracking with it.
   */
  protected ActivityOfflinemapsMenuitemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buyMoreItem, View buyMoreItemDivider,
      TextView currentPathTextView, LinearLayout deleteMapsItem, TextView deleteMapsTextView,
      LinearLayout downloadCountriesItem, TextView downloadCountriesTextView,
      TextView downloadMapsInfoTextView, LinearLayout downloadMapsItem, TextView downloadMapsTextView,
      LinearLayout offlineMapsItemsLayout, LinearLayout selectPathItem, TextView selectPathTextView,
      TextView updateMapStylesInfoTextView, LinearLayout updateMapStylesItem,
      TextView updateMapStylesTextView, TextView updateMapsInfoTextView, LinearLayout updateMapsItem,
      TextView updateMapsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyMoreItem = buyMoreItem;
    this.buyMoreItemDivider = buyMoreItemDivider;
    this.currentPathTextView = currentPathTextView;
    this.deleteMapsItem = deleteMapsItem;
    this.deleteMapsTextView = deleteMapsTextView;
    this.downloadCountriesItem = downloadCountriesItem;
    this.downloadCountriesTextView = downloadCountriesTextView;
    this.downloadMapsInfoTextView = downloadMapsInfoTextView;
    this.downloadMapsItem = downloadMapsItem;
    this.downloadMapsTextView = downloadMapsTextView;
    this.offlineMapsItemsLayout = offlineMapsItemsLayout;
    this.selectPathItem = selectPathItem;
    this.selectPathTextView = selectPathTextView;
    this.updateMapStylesInfoTextView = updateMapStylesInfoTextView;
    this.updateMapStylesItem = updateMapStylesItem;
    this.updateMapStylesTextView = updateMapStylesTextView;
    this.updateMapsInfoTextView = updateMapsInfoTextView;
    this.updateMapsItem = updateMapsItem;
    this.updateMapsTextView = updateMapsTextView;
  }

  /**
   * Inflates without a parent. The result must be attached by the caller.
   */
  public static ActivityOfflinemapsMenuitemsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOfflinemapsMenuitemsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // inflateInternal inflates R.layout.activityOfflinemapsMenuitems with no parent and no attach,
    // then returns the binding the library creates for that root.
    return ViewDataBinding.<ActivityOfflinemapsMenuitemsBinding>inflateInternal(inflater, R.layout.activityOfflinemapsMenuitems, null, false, bindingComponent);
  }

  public static ActivityOfflinemapsMenuitemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the component overload with a null component. Parent and attach are passed
    // through unchanged.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivityOfflinemapsMenuitemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The same inflation path as above, but the library attaches the root to parent itself when
    // attachToParent is true.
    return ViewDataBinding.<ActivityOfflinemapsMenuitemsBinding>inflateInternal(inflater, R.layout.activityOfflinemapsMenuitems, parent, attachToParent, bindingComponent);
  }

  public static ActivityOfflinemapsMenuitemsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // For a tree that already exists. The view passed in should be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOfflinemapsMenuitemsBinding bind(View view,
      Object bindingComponent) {
    // The static ViewDataBinding.bind looks up the binding for the given layout id and view. It is
    // cast here to this type, so the view must come from this layout.
    return (ActivityOfflinemapsMenuitemsBinding)bind(bindingComponent, view, R.layout.activityOfflinemapsMenuitems);
  }
}
