/*
 * Declares the binding for the activity_recorder_userdata_box layout and holds its cockpit pager
 * view and nested speedometer binding as final fields set once by the constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The overloads lacking a component supply null for it. The Impl and LandImpl subclasses do the
 * view mapping and binding work.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.cockpit.MibevelCockpitPagerView;

public abstract class ActivityRecorderUserdataBoxBinding extends ViewDataBinding {
  public final MibevelCockpitPagerView cockpitPagerView;

  public final ActivityRecorderUserdataSpeedometerBinding recorderUserdataPulseSpeedometerLayout;

  /**
   * Both subclasses pass 1 as _localFieldCount and observe only the nested speedometer binding.
   */
  public ActivityRecorderUserdataBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MibevelCockpitPagerView cockpitPagerView,
      ActivityRecorderUserdataSpeedometerBinding recorderUserdataPulseSpeedometerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cockpitPagerView = cockpitPagerView;
    this.recorderUserdataPulseSpeedometerLayout = recorderUserdataPulseSpeedometerLayout;
  }

  @Deprecated
  public static ActivityRecorderUserdataBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The mapper returns the subclass matching whichever variant of the layout got inflated.
    return ViewDataBinding.<ActivityRecorderUserdataBoxBinding>inflateInternal(inflater, R.layout.activity_recorder_userdata_box, root, attachToRoot, component);
  }

  public static ActivityRecorderUserdataBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRecorderUserdataBoxBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a root, the inflated tree stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityRecorderUserdataBoxBinding>inflateInternal(inflater, R.layout.activity_recorder_userdata_box, null, false, component);
  }

  public static ActivityRecorderUserdataBoxBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRecorderUserdataBoxBinding bind(View view,
      Object component) {
    // The layout id is fixed, so view has to be the root of an inflated
    // activity_recorder_userdata_box layout.
    return (ActivityRecorderUserdataBoxBinding)bind(component, view, R.layout.activity_recorder_userdata_box);
  }

  public static ActivityRecorderUserdataBoxBinding bind(View view) {
    // reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
