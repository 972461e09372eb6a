/*
 * Declares the data binding for statistics_chart_preview, exposing its one LinearLayout. Callers
 * get instances from inflate or bind, each passing R.layout.statistics_chart_preview to the
 * library; the overloads without a component pass null.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class StatisticsChartPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statisticsChartPreviewLayout;

  /**
   * _localFieldCount is 0 for StatisticsChartPreviewBindingImpl, which observes nothing.
   */
  public StatisticsChartPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statisticsChartPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsChartPreviewLayout = statisticsChartPreviewLayout;
  }

  @NonNull
  public static StatisticsChartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StatisticsChartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsChartPreviewBinding>inflateInternal(inflater, R.layout.statistics_chart_preview, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsChartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument component overload with null, inflating without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StatisticsChartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsChartPreviewBinding>inflateInternal(inflater, R.layout.statistics_chart_preview, null, false, component);
  }

  public static StatisticsChartPreviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static StatisticsChartPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates for this view and layout id, cast to this type.
    return (StatisticsChartPreviewBinding)bind(component, view, R.layout.statistics_chart_preview);
  }
}
