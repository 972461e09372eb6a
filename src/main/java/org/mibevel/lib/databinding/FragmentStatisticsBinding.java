/*
 * Holds typed references to the views of the statistics screen, plus a StatisticsViewModel
 * variable. These include the bottom sheet, chart list, meta view, heatmap web view with its
 * progress bar, error text, edit button, guidelines and three timespan segmented buttons. Most
 * references are passed in by the subclass from the mapped view tree. Four text views for
 * elevation, duration and distance are instead looked up with findViewById on the root at the end
 * of the constructor. Instances come from the inflate overloads or bind, which go through
 * ViewDataBinding with R.layout.fragment_statistics.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.SegmentedButton;
import org.mibevel.lib.view.cyvonex.StatisticsChartListView;
import org.mibevel.lib.view.cyvonex.StatisticsMetaView;

import app.statistics.StatisticsViewModel;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final View statisticsBottomPadding;

  @NonNull
  public final View statisticsBottomSheet;

  @NonNull
  public final FrameLayout statisticsBottomSheetHandle;

  @NonNull
  public final NestedScrollView statisticsBottomSheetScrollView;

  @NonNull
  public final StatisticsChartListView statisticsChartListView;

  @NonNull
  public final Button statisticsEditButton;

  @NonNull
  public final TextView statisticsErrorStatusTextView;

  @NonNull
  public final Guideline statisticsGuidelineEnd;

  @NonNull
  public final Guideline statisticsGuidelineStart;

  @NonNull
  public final ProgressBar statisticsHeatmapProgressBar;

  @NonNull
  public final WebView statisticsHeatmapWebView;

  @NonNull
  public final StatisticsMetaView statisticsMetaView;

  @NonNull
  public final CoordinatorLayout statisticsParentLayout;

  @NonNull
  public final LinearLayout statisticsSegmentedControlLayout;

  @NonNull
  public final SegmentedButton statisticsTimespanCompleteSegmentedButton;

  @NonNull
  public final SegmentedButton statisticsTimespanMonthSegmentedButton;

  @NonNull
  public final SegmentedButton statisticsTimespanYearSegmentedButton;

  public final TextView statisticsElevationUpTextView;
  public final TextView statisticsElevationDownTextView;
  public final TextView statisticsDurationTextView;
  public final TextView statisticsDistanceTextView;

  /**
   * Null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected StatisticsViewModel mViewModel;

  /**
   * The parameter order must match the arguments the subclass passes; each parameter is stored in
   * the field of the same name.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statisticsBottomPadding, View statisticsBottomSheet,
      FrameLayout statisticsBottomSheetHandle, NestedScrollView statisticsBottomSheetScrollView,
      StatisticsChartListView statisticsChartListView, Button statisticsEditButton,
      TextView statisticsErrorStatusTextView, Guideline statisticsGuidelineEnd,
      Guideline statisticsGuidelineStart, ProgressBar statisticsHeatmapProgressBar,
      WebView statisticsHeatmapWebView, StatisticsMetaView statisticsMetaView,
      CoordinatorLayout statisticsParentLayout, LinearLayout statisticsSegmentedControlLayout,
      SegmentedButton statisticsTimespanCompleteSegmentedButton,
      SegmentedButton statisticsTimespanMonthSegmentedButton,
      SegmentedButton statisticsTimespanYearSegmentedButton) {
    // The base constructor runs first, so _root is ready for the lookups below.
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsBottomPadding = statisticsBottomPadding;
    this.statisticsBottomSheet = statisticsBottomSheet;
    this.statisticsBottomSheetHandle = statisticsBottomSheetHandle;
    this.statisticsBottomSheetScrollView = statisticsBottomSheetScrollView;
    this.statisticsChartListView = statisticsChartListView;
    this.statisticsEditButton = statisticsEditButton;
    this.statisticsErrorStatusTextView = statisticsErrorStatusTextView;
    this.statisticsGuidelineEnd = statisticsGuidelineEnd;
    this.statisticsGuidelineStart = statisticsGuidelineStart;
    this.statisticsHeatmapProgressBar = statisticsHeatmapProgressBar;
    this.statisticsHeatmapWebView = statisticsHeatmapWebView;
    this.statisticsMetaView = statisticsMetaView;
    this.statisticsParentLayout = statisticsParentLayout;
    this.statisticsSegmentedControlLayout = statisticsSegmentedControlLayout;
    this.statisticsTimespanCompleteSegmentedButton = statisticsTimespanCompleteSegmentedButton;
    this.statisticsTimespanMonthSegmentedButton = statisticsTimespanMonthSegmentedButton;
    this.statisticsTimespanYearSegmentedButton = statisticsTimespanYearSegmentedButton;
    // findViewById searches _root and its descendants on every construction instead of reading the
    // mapped view array. A view with this ID but of another type would throw ClassCastException on
    // assignment.
    this.statisticsElevationUpTextView = _root.findViewById(org.mibevel.R.id.statisticsElevationUpTextView);
    this.statisticsElevationDownTextView = _root.findViewById(org.mibevel.R.id.statisticsElevationDownTextView);
    this.statisticsDurationTextView = _root.findViewById(org.mibevel.R.id.statisticsDurationTextView);
    this.statisticsDistanceTextView = _root.findViewById(org.mibevel.R.id.statisticsDistanceTextView);
  }

  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding cast to this class; the
    // component supplies any custom binding adapters.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast relies on the view
    // coming from this layout.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
