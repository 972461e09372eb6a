/*
 * Declares the typed view fields of the offline maps switch layout and the factories for creating
 * it through the data binding library. The class is abstract. inflate and bind pass
 * R.layout.activityOfflinemapsSwitch to ViewDataBinding, which returns the concrete subclass for
 * that layout. The overloads without a component argument forward to the deprecated ones with a
 * null component.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ActivityOfflinemapsSwitchBinding extends ViewDataBinding {
  /**
   * A SwitchCompat child view. The constructor takes it first because the parameters follow
   * alphabetical field order.
   */
  public final SwitchCompat offlineMapsSwitch;

  public final TextView offlineMapsSwitchInfoTextView;

  public final LinearLayout offlineMapsSwitchLayout;

  public final TextView offlineMapsSwitchTextView;

  /**
   * The subclass must pass the four views in this order: switch, info text, layout, then switch
   * text.
   */
  protected ActivityOfflinemapsSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat offlineMapsSwitch,
      TextView offlineMapsSwitchInfoTextView, LinearLayout offlineMapsSwitchLayout,
      TextView offlineMapsSwitchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineMapsSwitch = offlineMapsSwitch;
    this.offlineMapsSwitchInfoTextView = offlineMapsSwitchInfoTextView;
    this.offlineMapsSwitchLayout = offlineMapsSwitchLayout;
    this.offlineMapsSwitchTextView = offlineMapsSwitchTextView;
  }

  public static ActivityOfflinemapsSwitchBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOfflinemapsSwitchBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attach. The library then wraps the root in its binding.
    return ViewDataBinding.<ActivityOfflinemapsSwitchBinding>inflateInternal(inflater, R.layout.activityOfflinemapsSwitch, null, false, bindingComponent);
  }

  public static ActivityOfflinemapsSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivityOfflinemapsSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The library attaches the inflated root to parent itself when attachToParent is true.
    return ViewDataBinding.<ActivityOfflinemapsSwitchBinding>inflateInternal(inflater, R.layout.activityOfflinemapsSwitch, parent, attachToParent, bindingComponent);
  }

  public static ActivityOfflinemapsSwitchBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing tree. The view should be this layout's root, or the cast below fails.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOfflinemapsSwitchBinding bind(View view, Object bindingComponent) {
    // The static ViewDataBinding.bind resolves the binding for the given layout id and view, and
    // the result is cast to this type.
    return (ActivityOfflinemapsSwitchBinding)bind(bindingComponent, view, R.layout.activityOfflinemapsSwitch);
  }
}
