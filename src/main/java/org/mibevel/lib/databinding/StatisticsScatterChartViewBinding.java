/*
 * Holds direct references to the root LinearLayout of the statistics scatter chart layout, its
 * title TextView and its ScatterChart. inflate creates the layout and hands the root to bind. bind
 * checks for the title first and the chart second with ViewFinder.findChildView. If either is
 * null, bind logs the missing id's resource name through ErrorHandler and returns null instead of
 * a holder, so callers must check the result.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.ScatterChart;

import org.mibevel.R;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class StatisticsScatterChartViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scatterChartTitleTextView;

  @NonNull
  public final ScatterChart statisticsScatterChart;

  private StatisticsScatterChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scatterChartTitleTextView, @NonNull ScatterChart statisticsScatterChart) {
    this.rootView = rootView;
    this.scatterChartTitleTextView = scatterChartTitleTextView;
    this.statisticsScatterChart = statisticsScatterChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsScatterChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsScatterChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, while the
    // parent still provides layout params; addView attaches it afterwards when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.statistics_scatter_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsScatterChartViewBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn; title is checked first, so if both views are missing the log
    // names R.id.scatterChartTitleTextView.
    missingId: {
      id = R.id.scatterChartTitleTextView;
      TextView scatterChartTitleTextView = (TextView) ViewFinder.findChildView(R.id.scatterChartTitleTextView, rootView);
      if (scatterChartTitleTextView == null) {
        break missingId;
      }

      id = R.id.statisticsScatterChart;
      ScatterChart statisticsScatterChart = (ScatterChart) ViewFinder.findChildView(R.id.statisticsScatterChart, rootView);
      if (statisticsScatterChart == null) {
        break missingId;
      }

      return new StatisticsScatterChartViewBinding((LinearLayout) rootView, scatterChartTitleTextView,
          statisticsScatterChart);
    }
    // Runs only after a break, when id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.log("Missing required view with ID: " + missingId);    return null;
  }
}
