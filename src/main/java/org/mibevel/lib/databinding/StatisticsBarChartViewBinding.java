package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import androidx.viewbinding.ViewBinding;

import org.mibevel.R;

/**
 * View binding for statistics_bar_chart_view: a bar chart and its title under a LinearLayout root.
 */
public final class StatisticsBarChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart statisticsBarChart;

  @NonNull
  public final TextView statisticsChartTitleTextView;

  private StatisticsBarChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart statisticsBarChart, @NonNull TextView statisticsChartTitleTextView) {
    this.rootView = rootView;
    this.statisticsBarChart = statisticsBarChart;
    this.statisticsChartTitleTextView = statisticsChartTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsBarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the inflated view and not the parent. Adding it to the
    // parent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.statistics_bar_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBarChartViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. id keeps the one being tried, so the log reports the first
    // absent view.
    missingId: {
      id = R.ViewIds.statisticsBarChart;
      BarChart statisticsBarChart = ViewFinder.findView(R.ViewIds.statisticsBarChart, rootView);
      if (statisticsBarChart == null) {
        break missingId;
      }

      id = R.ViewIds.statisticsChartTitleTextView;
      TextView statisticsChartTitleTextView = ViewFinder.findView(R.ViewIds.statisticsChartTitleTextView, rootView);
      if (statisticsChartTitleTextView == null) {
        break missingId;
      }

      return new StatisticsBarChartViewBinding((LinearLayout) rootView, statisticsBarChart,
          statisticsChartTitleTextView);
    }
    // A missing view is logged by resource name and the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
