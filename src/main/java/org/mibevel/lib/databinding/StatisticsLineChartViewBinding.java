/*
 * Holds direct references to the root LinearLayout of the statistics line chart layout, its
 * LineChart and its title TextView, without any data-binding machinery. inflate builds the layout
 * and passes its root to bind. bind looks up both children with ViewFinder.findChildView and
 * builds the holder only when both are found. When a lookup fails, bind logs the name of the
 * missing id through ErrorHandler and returns null, so callers need to check the result.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;

import org.mibevel.R;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class StatisticsLineChartViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart statisticsLineChart;

  @NonNull
  public final TextView statisticsLineChartTitleTextView;

  private StatisticsLineChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart statisticsLineChart, @NonNull TextView statisticsLineChartTitleTextView) {
    this.rootView = rootView;
    this.statisticsLineChart = statisticsLineChart;
    this.statisticsLineChartTitleTextView = statisticsLineChartTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsLineChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsLineChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is returned and
    // handed to bind; the parent still supplies layout params, and addView attaches the root
    // afterwards if asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.statistics_line_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsLineChartViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view; a found
    // chart with an absent title leaves id at R.id.statisticsLineChartTitleTextView.
    missingId: {
      id = R.id.statisticsLineChart;
      LineChart statisticsLineChart = (LineChart) ViewFinder.findChildView(R.id.statisticsLineChart, rootView);
      if (statisticsLineChart == null) {
        break missingId;
      }

      id = R.id.statisticsLineChartTitleTextView;
      TextView statisticsLineChartTitleTextView = (TextView) ViewFinder.findChildView(R.id.statisticsLineChartTitleTextView, rootView);
      if (statisticsLineChartTitleTextView == null) {
        break missingId;
      }

      return new StatisticsLineChartViewBinding((LinearLayout) rootView, statisticsLineChart,
          statisticsLineChartTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.log("Missing required view with ID: " + missingId);    return null;
  }
}
