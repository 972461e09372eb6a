package org.mibevel.lib.view.cyvonex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.i;

import app.userprofile.ProfileDefaults2;

import app.persistence.UserPrefs;

import app.statistics3.StatisticsChartItemView;

import collections.CollectionUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import statistics.chart.Statistics;
import statistics.chart.StatisticsDataType;

import org.mibevel.lib.databinding.StatisticsChartListViewBinding;

/**
 * Shows different statistics charts together
 */
public final class StatisticsChartListView extends LinearLayout {
	
	public final StatisticsChartListViewBinding binding;
	public final ArrayList<Statistics> statistics = new ArrayList();
	public final UserPrefs statisticsStore;

	public StatisticsChartListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		StatisticsChartListViewBinding inflatedBinding = StatisticsChartListViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
		binding = Objects.requireNonNull(inflatedBinding);
		statisticsStore = UserPrefs.Companion.getInstance(getContext());
		
		setOrientation(VERTICAL);
		// This clears the list and may write defaults to the store, so it must run before the
		// stored entries are loaded; run afterwards, it would wipe them.
		addDefaultStatistics();
		statistics.addAll(statisticsStore.getStatistics());
		refreshViews();
	}
	
	// region Public Methods
	
	public void refreshViews() {
		// Chart views are rebuilt from the list on every call, so old ones are removed first to
		// avoid duplicate charts.
		binding.statisticsChartViewLayout.removeAllViews();
		
		if (statistics.isEmpty()) {
			binding.statisticsChartNoContentTextView.setVisibility(VISIBLE);
		} else {
			binding.statisticsChartNoContentTextView.setVisibility(GONE);
			
			if (statistics.size() > 1) {
				// Sorts the field list in place, so charts are added in the sorted order; a list
				// of zero or one entries is left as it is.
				CollectionUtils.sortWith(this.statistics, new i(21));
			}
			
			for (Statistics s : statistics) {
				StatisticsChartItemView chartView = new StatisticsChartItemView(Objects.requireNonNull(getContext()));
				binding.statisticsChartViewLayout.addView(chartView);
				chartView.setStatistics(s);
			}
		}
	}
	
	/**
	 * Reads the chosen types again from the store, as the constructor does, and shows them anew (without data: the
	 * statistics' reload that follows fills their charts).
	 */
	public void refreshList() {
		addDefaultStatistics();
		statistics.addAll(statisticsStore.getStatistics());
		refreshViews();
	}
	
	/**
	 * Clears the data of every shown chart (the charts chosen stay), then shows them anew. Called when the statistics
	 * request answers with an empty list.
	 */
	public void clearStatistics() {
		for (Statistics s : statistics) {
			s.setData(null);
			s.setDataSum(null);
		}
		refreshViews();
	}
	
	/**
	 * Adds the default statistics if the user has not modified the list yet and it is empty.
	 */
	public void addDefaultStatistics() {
		statistics.clear();
		Context context = getContext();
		
		if (ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
			SharedPreferences prefs = statisticsStore.prefs;
			SharedPreferences.Editor editor = statisticsStore.editor;
			// Defaults are written only for a configured profile, when the user never modified the
			// list and the stored list is empty, so existing choices are never overwritten.
			if (!prefs.getBoolean("pref_statistics_modified", false) && this.statisticsStore.getStatistics().isEmpty()) {
				// Each default is added by reading the stored list, appending one entry and
				// committing, which relies on getStatistics returning what the previous commit
				// wrote. After all three steps the store holds Distance, ElevationUp and Time in
				// that order.
				Statistics distanceChart = new Statistics(StatisticsDataType.Distance.getValue(), null, null, null, null);
				ArrayList<Statistics> distanceList = statisticsStore.getStatistics();
				distanceList.add(distanceChart);
				editor.putString("pref_statistics", new Gson().toJson(distanceList));
				// commit writes synchronously, before the next read-append-write step begins.
				editor.commit();
				Statistics elevationChart = new Statistics(StatisticsDataType.ElevationUp.getValue(), null, null, null, null);
				ArrayList<Statistics> elevationList = statisticsStore.getStatistics();
				elevationList.add(elevationChart);
				editor.putString("pref_statistics", new Gson().toJson(elevationList));
				editor.commit();
				Statistics timeChart = new Statistics(StatisticsDataType.Time.getValue(), null, null, null, null);
				ArrayList<Statistics> timeList = statisticsStore.getStatistics();
				timeList.add(timeChart);
				editor.putString("pref_statistics", new Gson().toJson(timeList));
				editor.commit();
			}
		}
	}

	// endregion
		
}
