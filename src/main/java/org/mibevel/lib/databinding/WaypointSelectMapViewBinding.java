/*
 * Declares a layout whose only view is a map view, with static factories that inflate or bind it.
 * The binding holds no variables, only the typed map view. The inflate overloads without a
 * component use the default component, and all of them end in inflateInternal with the waypoint
 * select map layout.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public abstract class WaypointSelectMapViewBinding extends ViewDataBinding {
  @NonNull
  public final MibevelMapView mapView;

  public WaypointSelectMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MibevelMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static WaypointSelectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaypointSelectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the map view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaypointSelectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the map view without parent layout params until the caller adds it.
    return ViewDataBinding.<WaypointSelectMapViewBinding>inflateInternal(inflater, R.layout.waypoint_select_map_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WaypointSelectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaypointSelectMapViewBinding>inflateInternal(inflater, R.layout.waypoint_select_map_view, root, attachToRoot, component);
  }

  public static WaypointSelectMapViewBinding bind(@NonNull View view) {
    // The view must come from the waypoint select map layout for the cast in the other overload to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaypointSelectMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaypointSelectMapViewBinding)bind(component, view, R.layout.waypoint_select_map_view);
  }
}
