/*
 * Declares the four views of the way line chart layout, a chart with left, right and bottom axis
 * labels, plus static factories that inflate or bind that layout. No bindable variables are
 * declared, so a binding from here only gives typed access to the views. Every inflate overload
 * ends in inflateInternal with the chart layout. The overloads without a component fill in the
 * default one.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import org.mibevel.R;
import org.mibevel.lib.view.VerticalTextView;

public abstract class WayLineChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView axisLeftLabel;

  @NonNull
  public final VerticalTextView axisRightLabel;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView xAxisLabel;

  public WayLineChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTextView axisLeftLabel, VerticalTextView axisRightLabel, LineChart chart,
      TextView xAxisLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axisLeftLabel = axisLeftLabel;
    this.axisRightLabel = axisRightLabel;
    this.chart = chart;
    this.xAxisLabel = xAxisLabel;
  }

  @NonNull
  public static WayLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WayLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and not attached, so layout params from a parent are not
    // applied and the caller must add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WayLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WayLineChartLayoutBinding>inflateInternal(inflater, R.layout.way_line_chart_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WayLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WayLineChartLayoutBinding>inflateInternal(inflater, R.layout.way_line_chart_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the chart layout. The cast in the other overload relies on
   * that.
   */
  public static WayLineChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WayLineChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view.
    return (WayLineChartLayoutBinding)bind(component, view, R.layout.way_line_chart_layout);
  }
}
