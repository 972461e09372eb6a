/*
 * Holds typed references for the way planning and way details screen: the map, two floating
 * buttons, a top planning sheet, a bottom details sheet, three included sheet bindings and two
 * view models. Callers inflate or bind through the static factories, then pass the view models to
 * the abstract setters. A concrete subclass stores each model in the protected field, marks it
 * dirty and later pushes it into the matching included sheet binding. The getters read those same
 * fields back.
 */
package org.mibevel.lib.databinding;

import app.routing.WayPlanningViewModel;
import app.routing.WaysViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public abstract class ActivityWayPlanningAndDetailsBinding extends ViewDataBinding {

  public final View bottomBarBackgroundView;

  public final FloatingActionButton floatingBackButton;

  public final FloatingActionButton floatingExpandBottomSheetButton;

  public final MibevelMapView mapView;

  public final ConstraintLayout wayDetailsBottomSheet;

  /**
   * These three are included bindings rather than views. The concrete class registers them as
   * contained, so their rebinds and lifecycle owner follow this binding.
   */
  public final SheetViewWayDetailsBinding wayDetailsBottomSheetContentView;

  public final SheetHeaderWayPlanningBinding wayPlanningHeaderView;

  /**
   * This is null when the concrete binding is ActivityWayPlanningAndDetailsBindingImpl, which
   * passes null here. Only ActivityWayPlanningAndDetailsBindingLandImpl supplies a LinearLayout,
   * so code that uses this field has to handle null.
   */
  public final LinearLayout wayPlanningHeaderViewLayout;

  public final ConstraintLayout wayPlanningTopSheet;

  public final SheetViewWayPlanningBinding wayPlanningTopSheetContentView;

  /**
   * Only the subclass setters write these two fields. The getters and the subclass executeBindings
   * read them.
   */
  protected WaysViewModel mDetailsViewModel;

  protected WayPlanningViewModel mPlanningViewModel;

  public ActivityWayPlanningAndDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBarBackgroundView, FloatingActionButton floatingBackButton,
      FloatingActionButton floatingExpandBottomSheetButton, MibevelMapView mapView,
      ConstraintLayout wayDetailsBottomSheet, SheetViewWayDetailsBinding wayDetailsBottomSheetContentView,
      SheetHeaderWayPlanningBinding wayPlanningHeaderView, LinearLayout wayPlanningHeaderViewLayout,
      ConstraintLayout wayPlanningTopSheet, SheetViewWayPlanningBinding wayPlanningTopSheetContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarBackgroundView = bottomBarBackgroundView;
    this.floatingBackButton = floatingBackButton;
    this.floatingExpandBottomSheetButton = floatingExpandBottomSheetButton;
    this.mapView = mapView;
    this.wayDetailsBottomSheet = wayDetailsBottomSheet;
    this.wayDetailsBottomSheetContentView = wayDetailsBottomSheetContentView;
    this.wayPlanningHeaderView = wayPlanningHeaderView;
    this.wayPlanningHeaderViewLayout = wayPlanningHeaderViewLayout;
    this.wayPlanningTopSheet = wayPlanningTopSheet;
    this.wayPlanningTopSheetContentView = wayPlanningTopSheetContentView;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. The model reaches the
   * details sheet on the next executeBindings, not at once.
   */
  public abstract void setDetailsViewModel(WaysViewModel detailsViewModel);

  /**
   * Returns null until setDetailsViewModel has been called.
   */
  public WaysViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  /**
   * Works like setDetailsViewModel, except that the model goes to the planning top sheet content.
   */
  public abstract void setPlanningViewModel(WayPlanningViewModel planningViewModel);

  public WayPlanningViewModel getPlanningViewModel() {
    return mPlanningViewModel;
  }

  /**
   * The returned object is whichever subclass the data binding mapper builds for the inflated
   * layout. Callers therefore see only this abstract type.
   */
  public static ActivityWayPlanningAndDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialised
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityWayPlanningAndDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWayPlanningAndDetailsBinding>inflateInternal(inflater, R.layout.activity_way_planning_and_details, root, attachToRoot, component);
  }

  public static ActivityWayPlanningAndDetailsBinding inflate(LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityWayPlanningAndDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWayPlanningAndDetailsBinding>inflateInternal(inflater, R.layout.activity_way_planning_and_details, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of a tree inflated from
   * activity_way_planning_and_details.
   */
  public static ActivityWayPlanningAndDetailsBinding bind(View view) {
    // touches DataBindingUtil so its mapper is initialised
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWayPlanningAndDetailsBinding bind(View view,
      Object component) {
    return (ActivityWayPlanningAndDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_way_planning_and_details);
  }
}
