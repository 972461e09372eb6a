/*
 * Declares the binding for the activity_recorder layout and exposes its advertising include,
 * content container, map view and nested userdata box binding as final fields fixed by the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the activity_recorder layout id. The overloads without a component argument pass null
 * for it. Building the views and running the bindings is left to the Impl and LandImpl subclasses.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public abstract class ActivityRecorderBinding extends ViewDataBinding {
  public final AdvertisingLayoutBinding advertisingLayoutRoot;

  public final LinearLayout contentContainer;

  public final MibevelMapView mapView;

  public final ActivityRecorderUserdataBoxBinding recordingUserdataBoxLayout;

  /**
   * Both subclasses pass 1 as _localFieldCount, and the one observed field is the nested userdata
   * box binding.
   */
  public ActivityRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisingLayoutBinding advertisingLayoutRoot, LinearLayout contentContainer,
      MibevelMapView mapView, ActivityRecorderUserdataBoxBinding recordingUserdataBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingLayoutRoot = advertisingLayoutRoot;
    this.contentContainer = contentContainer;
    this.mapView = mapView;
    this.recordingUserdataBoxLayout = recordingUserdataBoxLayout;
  }

  @Deprecated
  public static ActivityRecorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The data binding mapper picks which subclass to construct from the layout variant that was
    // inflated.
    return ViewDataBinding.<ActivityRecorderBinding>inflateInternal(inflater, R.layout.activity_recorder, root, attachToRoot, component);
  }

  public static ActivityRecorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRecorderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false leaves the tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRecorderBinding>inflateInternal(inflater, R.layout.activity_recorder, null, false, component);
  }

  public static ActivityRecorderBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRecorderBinding bind(View view, Object component) {
    // view must be the root of an inflated activity_recorder layout, because the layout id passed
    // on is fixed.
    return (ActivityRecorderBinding)bind(component, view, R.layout.activity_recorder);
  }

  public static ActivityRecorderBinding bind(View view) {
    // reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
