/*
 * Declares typed handles for the user report layout: a ConstraintLayout bottom sheet, the
 * SheetViewUserReportBinding for the layout included in that sheet, and a MibevelMapView. The
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_report_view. When no component is given they use
 * DataBindingUtil.getDefaultComponent(), and they cast the result to this type.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public abstract class UserReportViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * A nested binding rather than a view, so the sheet's own views are reached through it.
   */
  @NonNull
  public final SheetViewUserReportBinding bottomSheetContentView;

  @NonNull
  public final MibevelMapView mapView;

  /**
   * _localFieldCount sets how many observed fields the base class tracks;
   * UserReportViewBindingImpl passes 1, which covers the nested sheet binding.
   */
  public UserReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, SheetViewUserReportBinding bottomSheetContentView,
      MibevelMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetContentView = bottomSheetContentView;
    this.mapView = mapView;
  }

  @NonNull
  public static UserReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged; a binding of another type for this layout
    // makes the cast throw ClassCastException.
    return (UserReportViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_report_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root.
    return (UserReportViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_report_view, null, false, component);
  }

  public static UserReportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserReportViewBinding)ViewDataBinding.bind(component, view, R.layout.user_report_view);
  }
}
