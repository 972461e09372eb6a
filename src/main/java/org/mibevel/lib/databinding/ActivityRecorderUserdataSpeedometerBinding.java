/*
 * Binds the two speed text views of the activity_recorder_userdata_speedometer layout to typed
 * fields. Each factory either inflates that layout or takes an existing view and passes it to
 * ViewDataBinding, which creates the concrete binding and fills the fields from the view tree. The
 * overloads without a component pass a null component to their deprecated counterparts.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class ActivityRecorderUserdataSpeedometerBinding extends ViewDataBinding {

  /**
   * Both text views are final and set once by the constructor from the inflated tree, so a
   * subclass must supply them when it is built rather than look them up later.
   */
  public final TextView txtSpeedInKmh;

  public final TextView txtSpeedInKmhUnit;

  public ActivityRecorderUserdataSpeedometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtSpeedInKmh, TextView txtSpeedInKmhUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSpeedInKmh = txtSpeedInKmh;
    this.txtSpeedInKmhUnit = txtSpeedInKmhUnit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it. With true, the tree is added to root.
   */
  public static ActivityRecorderUserdataSpeedometerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialised
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRecorderUserdataSpeedometerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRecorderUserdataSpeedometerBinding>inflateInternal(inflater, R.layout.activity_recorder_userdata_speedometer, root, attachToRoot, component);
  }

  public static ActivityRecorderUserdataSpeedometerBinding inflate(LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRecorderUserdataSpeedometerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRecorderUserdataSpeedometerBinding>inflateInternal(inflater, R.layout.activity_recorder_userdata_speedometer, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of a tree inflated from
   * activity_recorder_userdata_speedometer.
   */
  public static ActivityRecorderUserdataSpeedometerBinding bind(View view) {
    // touches DataBindingUtil so its mapper is initialised
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRecorderUserdataSpeedometerBinding bind(View view,
      Object component) {
    return (ActivityRecorderUserdataSpeedometerBinding) ViewDataBinding.bind(component, view, R.layout.activity_recorder_userdata_speedometer);
  }
}
