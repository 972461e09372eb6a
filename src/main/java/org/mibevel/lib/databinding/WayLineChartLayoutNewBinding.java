/*
 * Binding for the way_line_chart_layout_new layout, exposing its line chart, two vertical axis
 * labels and x-axis label as final fields. Overloads without a component fetch DataBindingUtil's
 * default component and pass it on to the overloads that take one. Those call ViewDataBinding's
 * bind or inflateInternal with this layout resource and cast the returned binding to this type.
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

import org.mibevel.lib.R;
import org.mibevel.lib.view.VerticalTextView;

public abstract class WayLineChartLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView axisLeftLabel;

  @NonNull
  public final VerticalTextView axisRightLabel;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView xAxisLabel;

  /**
   * Receives views already looked up by a subclass and stores them in the final fields; the first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected WayLineChartLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTextView axisLeftLabel, VerticalTextView axisRightLabel, LineChart chart, TextView xAxisLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axisLeftLabel = axisLeftLabel;
    this.axisRightLabel = axisRightLabel;
    this.chart = chart;
    this.xAxisLabel = xAxisLabel;
  }

  @NonNull
  public static WayLineChartLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WayLineChartLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WayLineChartLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that the data binding library creates for this layout
    // resource being a subclass of this type.
    return (WayLineChartLayoutNewBinding)bind(component, view, R.layout.way_line_chart_layout_new);
  }

  @Deprecated
  @NonNull
  public static WayLineChartLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here; as with LayoutInflater.inflate, attachToRoot decides whether the
    // inflated view is added to root.
    return (WayLineChartLayoutNewBinding)inflateInternal(inflater, R.layout.way_line_chart_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static WayLineChartLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WayLineChartLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and gets no
    // layout params from one, so the caller must add it somewhere.
    return (WayLineChartLayoutNewBinding)inflateInternal(inflater, R.layout.way_line_chart_layout_new, null, false, component);
  }
}
