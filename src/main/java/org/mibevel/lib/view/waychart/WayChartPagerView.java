/*
 * A pager of way profile charts with a page indicator, both found in the inflated
 * page_view_waychart layout. setWayProperties chooses the chart pages from the data the way has,
 * configures each page and refreshes the adapter. It then shows or hides the indicator, enables or
 * disables paging, hides the progress bar and refreshes the indicator.
 */
package org.mibevel.lib.view.waychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.energy.WayProperties;

import chart.profile.ChartPage;
import chart.profile.ProfileMode;
import chart.profile.WayChartPagerAdapter;

import api.ArrayListFactory;

import java.util.ArrayList;

import org.mibevel.R;
import org.mibevel.lib.view.MibevelIndicatorView;
import org.mibevel.lib.view.MibevelViewPager;

public final class WayChartPagerView extends LinearLayout {

	public final WayChartPagerAdapter adapter;
	public MibevelViewPager viewPager;
	public MibevelIndicatorView indicatorView;

	public WayChartPagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		adapter = new WayChartPagerAdapter(getContext());
		inflate(getContext(), R.layout.page_view_waychart, this);
		MibevelViewPager viewPager1 = (MibevelViewPager) this.findViewById(R.id.waychart_view_pager);
		// If the pager is missing from the layout, neither the pager nor the indicator field is
		// set, and the null checks below skip them.
		if (viewPager1 != null) {
			viewPager = viewPager1;
			viewPager1.setAdapter(adapter);
			indicatorView = (MibevelIndicatorView) this.findViewById(R.id.waychart_circle_page_indicator);
			if (indicatorView != null) {
				indicatorView.setupWithViewPager(viewPager);
			}
		}
	}

	public final void setWayProperties(WayProperties props) {
		
		// When props or its distance data is null, nothing changes, including the progress bar.
		if ((props != null ? props.distanceData : null) != null) {
			WayChartPagerAdapter adapter = this.adapter;
			adapter.data = props;

			// Pages are chosen as follows. With neither pulse/cadence nor elevation data, there is
			// one page. With elevation data only, a time-elevation page is added, giving two. With
			// pulse or cadence data only, a distance-pulse page is added, giving two. With both,
			// the distance-pulse, time-elevation and time-pulse pages are added, giving four.
			// adapter.pages and list are the same list.
			ChartPage dect = new ChartPage(ProfileMode.DISTANCE_ELEVATION_SPEED);
			ArrayList list = ArrayListFactory.arrayListOf(new ChartPage[]{dect});
			adapter.pages = list;
			if (props != null) {
				boolean hasEle = props.elevationData != null;
				boolean hasPulse = props.pulseData != null || props.cadenceData != null;
				if (hasPulse) {
					list.add(new ChartPage(ProfileMode.DISTANCE_PULSE_CADENCE));
					if (hasEle) {
						adapter.pages.add(new ChartPage(ProfileMode.TIME_ELEVATION_SPEED));
						adapter.pages.add(new ChartPage(ProfileMode.TIME_PULSE_CADENCE));
					}
				} else if (hasEle) {
					list.add(new ChartPage(ProfileMode.TIME_ELEVATION_SPEED));
				}
			}

			// Every page is configured before notifyDataSetChanged refreshes the adapter.
			adapter.pages.forEach(item -> adapter.configureChart((ChartPage) item));
			adapter.notifyDataSetChanged();
			boolean elevation = props.elevationData != null;
			boolean pulse = props.pulseData != null || props.cadenceData != null;
			
			// Refresh viewpager indicator
			MibevelIndicatorView indicatorView = this.indicatorView;
			if (indicatorView != null) {
				// The indicator is hidden when there is only the first page, that is, when neither
				// elevation nor pulse/cadence data exists.
				indicatorView.setVisibility(elevation || pulse ? VISIBLE : GONE);
			}

			// Paging is only enabled if elevation, pulse or cadence data exists
			MibevelViewPager pager = this.viewPager;
			if (pager != null) {
				pager.setPagingEnabled(elevation || pulse);
			}
			
			// Without elevation data the pager returns to the first page, which
			// always exists.
			if (!elevation &&(pager != null)) {
				pager.setCurrentItem(0);
			}


			// The progress bar is hidden only once chart data has arrived.
			View progressbar = this.findViewById(R.id.waychart_progressbar);
			if (progressbar != null) {
				progressbar.setVisibility(GONE);
			}

			// Refresh viewpager indicator
			if (indicatorView != null) {
				indicatorView.notifyDataChanged();
			}
		}
	}
}
