/*
 * Declares the data binding for statistics_chart_view, exposing statisticsChartLayout and three
 * TextViews: statisticsChartTitleTextView, statisticsChartDataSumTextView and
 * statisticsChartDataUnitTextView. The static inflate and bind overloads call into the
 * data-binding library with R.layout.statistics_chart_view and return the binding it creates; the
 * overloads without a component pass null.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class StatisticsChartViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView statisticsChartDataSumTextView;

  @NonNull
  public final TextView statisticsChartDataUnitTextView;

  @NonNull
  public final LinearLayout statisticsChartLayout;

  @NonNull
  public final TextView statisticsChartTitleTextView;

  /**
   * Subclasses pass _localFieldCount and the four views in this parameter order. Three of them
   * share the TextView type, so a swapped argument would still compile but land in the wrong
   * field.
   */
  public StatisticsChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statisticsChartDataSumTextView, TextView statisticsChartDataUnitTextView,
      LinearLayout statisticsChartLayout, TextView statisticsChartTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsChartDataSumTextView = statisticsChartDataSumTextView;
    this.statisticsChartDataUnitTextView = statisticsChartDataUnitTextView;
    this.statisticsChartLayout = statisticsChartLayout;
    this.statisticsChartTitleTextView = statisticsChartTitleTextView;
  }

  @NonNull
  public static StatisticsChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StatisticsChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<StatisticsChartViewBinding>inflateInternal(inflater, R.layout.statistics_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call picks the component overload with null, so nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StatisticsChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsChartViewBinding>inflateInternal(inflater, R.layout.statistics_chart_view, null, false, component);
  }

  public static StatisticsChartViewBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static StatisticsChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this view and layout id is of this type.
    return (StatisticsChartViewBinding)bind(component, view, R.layout.statistics_chart_view);
  }
}
