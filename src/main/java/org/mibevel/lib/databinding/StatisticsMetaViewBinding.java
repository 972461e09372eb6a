/*
 * Exposes the views of the statistics meta layout as final fields of a ViewDataBinding: a distance
 * ImageView plus the distance, distance unit, elevation and elevation unit TextViews. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.statistics_meta_view and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass creates the instance and passes the views in
 * the constructor's parameter order.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class StatisticsMetaViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView statisticsMetaViewDistanceImageView;

  @NonNull
  public final TextView statisticsMetaViewDistanceTextView;

  @NonNull
  public final TextView statisticsMetaViewDistanceUnitTextView;

  @NonNull
  public final TextView statisticsMetaViewElevationTextView;

  @NonNull
  public final TextView statisticsMetaViewElevationUnitTextView;

  /**
   * Parameter order is the contract with subclasses: the image view comes first, then the four
   * text views for distance, distance unit, elevation and elevation unit.
   */
  public StatisticsMetaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statisticsMetaViewDistanceImageView, TextView statisticsMetaViewDistanceTextView,
      TextView statisticsMetaViewDistanceUnitTextView,
      TextView statisticsMetaViewElevationTextView,
      TextView statisticsMetaViewElevationUnitTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsMetaViewDistanceImageView = statisticsMetaViewDistanceImageView;
    this.statisticsMetaViewDistanceTextView = statisticsMetaViewDistanceTextView;
    this.statisticsMetaViewDistanceUnitTextView = statisticsMetaViewDistanceUnitTextView;
    this.statisticsMetaViewElevationTextView = statisticsMetaViewElevationTextView;
    this.statisticsMetaViewElevationUnitTextView = statisticsMetaViewElevationUnitTextView;
  }

  @NonNull
  public static StatisticsMetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsMetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged; when attachToRoot is false the caller
    // must add the returned root view itself.
    return (StatisticsMetaViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.statistics_meta_view, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsMetaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsMetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root keeps no
    // parent layout params.
    return (StatisticsMetaViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.statistics_meta_view, null, false, component);
  }

  public static StatisticsMetaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsMetaViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout; a binding of a
    // different type causes ClassCastException.
    return (StatisticsMetaViewBinding)ViewDataBinding.bind(component, view, R.layout.statistics_meta_view);
  }
}
