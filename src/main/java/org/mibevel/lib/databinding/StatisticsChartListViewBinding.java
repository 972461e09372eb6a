/*
 * Declares the data binding for statistics_chart_list_view, exposing statisticsChartViewLayout and
 * statisticsChartNoContentTextView. All static inflate and bind overloads pass that layout id into
 * the data-binding library; the overloads without a component pass null.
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

public abstract class StatisticsChartListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView statisticsChartNoContentTextView;

  @NonNull
  public final LinearLayout statisticsChartViewLayout;

  /**
   * Subclasses supply the views found in the layout; StatisticsChartListViewBindingImpl takes them
   * from slots 1 and 2 of its bindings array.
   */
  public StatisticsChartListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statisticsChartNoContentTextView,
      LinearLayout statisticsChartViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsChartNoContentTextView = statisticsChartNoContentTextView;
    this.statisticsChartViewLayout = statisticsChartViewLayout;
  }

  @NonNull
  public static StatisticsChartListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StatisticsChartListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<StatisticsChartListViewBinding>inflateInternal(inflater, R.layout.statistics_chart_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsChartListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with null: no parent, and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StatisticsChartListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsChartListViewBinding>inflateInternal(inflater, R.layout.statistics_chart_list_view, null, false, component);
  }

  public static StatisticsChartListViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static StatisticsChartListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the given layout id; the cast assumes it is of this
    // type.
    return (StatisticsChartListViewBinding)bind(component, view, R.layout.statistics_chart_list_view);
  }
}
