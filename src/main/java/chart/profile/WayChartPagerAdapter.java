/*
 * Feeds a ViewPager with one chart view for each ChartPage in pages and fills each chart from the
 * WayProperties held in data. instantiateItem inflates a page layout, stores its binding on the
 * ChartPage and, once data is set, calls configureChart. configureChart first has the page fill
 * its series container and captions, then hands that container to the LineChart and sets axis
 * styles and bounds. getItemPosition maps a view back to its page by comparing root views, so a
 * view that no page holds is recreated.
 */
package chart.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.charts.LineChart;

import api.ArrayListFactory;

import app.energy.WayProperties;

import java.util.ArrayList;
import java.util.Objects;

import org.mibevel.R;
import org.mibevel.lib.databinding.PageViewWaychartContentBinding;
import org.mibevel.lib.databinding.WayLineChartLayoutBinding;

import o9.m_2;
import o9.n_2;
import o9.q_2;

import p9.j_2;
import p9.l_2;

public final class WayChartPagerAdapter extends PagerAdapter {

    /**
     * Null until the owner sets it; instantiateItem configures a new page only when it is set, and
     * while it is null configureChart passes null series for every mode.
     */
    public WayProperties data;

    public final LayoutInflater inflater;

    /**
     * Starts with a single DISTANCE_ELEVATION_SPEED page; the positions used by getCount,
     * instantiateItem and getItemPosition are indices into this list.
     */
    public ArrayList<ChartPage> pages;

    public WayChartPagerAdapter(@NonNull Context context) {
        super();
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
        this.pages = ArrayListFactory.toArrayList(
                new ChartPage[]{new ChartPage(ProfileMode.DISTANCE_ELEVATION_SPEED)}
        );
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // instantiateItem returns the root view itself as the page key, so an identity comparison is enough.
        return view == obj;
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        // Linear scan comparing the item with each page's bound root, so a view bound to
        // pages.get(1) returns 1. A non-View item, or a view that no page holds, ends at -2, which
        // is PagerAdapter.POSITION_NONE and makes ViewPager drop that view and create the position
        // again.
        if (item instanceof View) {
            int index = 0;
            int count = pages.size();

            while (index < count) {
                ChartPage page = pages.get(index);
                PageViewWaychartContentBinding pageBinding = page.binding;

                View root;
                if (pageBinding != null) {
                    root = pageBinding.getRoot();
                } else {
                    root = null;
                }

                if (root != null && root.equals(item)) {
                    return index;
                }

                ++index;
            }
        }

        // The view no longer belongs to any page
        return -2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ChartPage page = pages.get(position);
        // Inflated with attachToRoot false and added by hand below, so the root view itself is
        // returned as the page key.
        PageViewWaychartContentBinding binding = PageViewWaychartContentBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // Stored before configureChart because the populate methods find their Context and caption
        // views through page.binding.
        page.binding = binding;
        WayLineChartLayoutBinding wayChart = binding.wayChart;
        if (wayChart != null) {
            LineChart chart = wayChart.chart;
            if (chart != null) {
                // An empty no-data text keeps the chart blank until data is set.
                chart.setNoDataText("");
            }
        }
        container.addView(rootView);
        if (data != null) {
            configureChart(page);
        }
        return rootView;
    }

    /**
     * The populate call runs first because it writes chartPage.timeBased and fills the container,
     * and the chart setup below reads both.
     */
    public void configureChart(ChartPage chartPage) {
        final ProfileMode mode = chartPage.mode;
        switch (mode) {
            // Distance modes pass false and time modes pass true as timeBased, each with the
            // matching by-distance or by-time series from data.
            case DISTANCE_ELEVATION_SPEED:
                chartPage.populateElevationSpeed(
                        data != null ? data.elevationByDistance : null,
                        data != null ? data.speedByDistance : null,
                        false);
                break;
            case TIME_ELEVATION_SPEED:
                chartPage.populateElevationSpeed(
                        data != null ? data.elevationByTime : null,
                        data != null ? data.speedByTime : null,
                        true);
                break;
            case DISTANCE_PULSE_CADENCE:
                chartPage.populatePulseCadence(
                        data != null ? data.pulseByDistance : null,
                        data != null ? data.cadenceByDistance : null,
                        false);
                break;
            case TIME_PULSE_CADENCE:
                chartPage.populatePulseCadence(
                        data != null ? data.pulseByTime : null,
                        data != null ? data.cadenceByTime : null,
                        true);
                break;
        }

        final ProfileMode mode1 = chartPage.mode;
        boolean isElevation;
        // Only the two elevation modes chart elevationData; both pulse and cadence modes chart
        // pulseData.
        if (mode1 != ProfileMode.TIME_ELEVATION_SPEED && mode1 != ProfileMode.DISTANCE_ELEVATION_SPEED) {
            isElevation = false;
        } else {
            isElevation = true;
        }

        final PageViewWaychartContentBinding binding = chartPage.binding;
        if (binding != null) {
            WayLineChartLayoutBinding wayChart = binding.wayChart;
            if (wayChart != null) {
                LineChart chart = wayChart.chart;
                if (chart != null) {
                    chart.setData(isElevation ? chartPage.elevationData : chartPage.pulseData);

                    final q_2 leftAxis = chart.getAxisLeft();
                    leftAxis.i = 0;
                    Resources resources = chart.getResources();
                    leftAxis.e = resources.getColor(R.color.chart_left_series, null);
                    leftAxis.g = chart.getResources().getColor(R.color.chart_grid, null);
                    // A dash of 5 on and 5 off with phase 5; the x axis gets the same values
                    // below.
                    leftAxis.t = new DashPathEffect(new float[]{5f, 5f}, 5f);
                    leftAxis.h = x9.f_2.c(1f);

                    final q_2 rightAxis = chart.getAxisRight();
                    rightAxis.i = 0;
                    // Both a and e depend on d() > 1: when d() returns 1 or less, a is false and e
                    // is 0; otherwise e is the right-series color.
                    rightAxis.a = ((j_2) chart.getData()).d() > 1;
                    rightAxis.e = ((j_2) chart.getData()).d() > 1
                            ? chart.getResources().getColor(R.color.chart_right_series, null) : 0;
                    rightAxis.g = 0;

                    final n_2 xAxis = chart.getXAxis();
                    xAxis.i = chart.getResources().getColor(R.color.chart_grid, null);
                    xAxis.j = x9.f_2.c(1f);
                    xAxis.e = chart.getResources().getColor(R.color.chart_bottom_label, null);
                    xAxis.g = chart.getResources().getColor(R.color.chart_grid, null);
                    xAxis.t = new DashPathEffect(new float[]{5f, 5f}, 5f);
                    xAxis.h = x9.f_2.c(1f);
                    xAxis.E = m_2.BOTTOM;
                    final Context context = Objects.requireNonNull(chart.getContext());
                    // Built after the populate call above, so it receives the timeBased value just
                    // written for this page.
                    xAxis.f = new AxisLabelFormatter(context, chartPage.timeBased);

                    chart.setDescription(null);
                    chart.getLegend().a = false;

                    ((j_2) chart.getData()).i();
                    // With touch turned off, gestures cannot pan or zoom the chart.
                    chart.setTouchEnabled(false);
                    chart.setNoDataText("");

                    ChartSeriesType seriesType = isElevation ? ChartSeriesType.ELEVATION_SPEED : ChartSeriesType.PULSE_CADENCE;
                    // No axis minimum or maximum is set here unless the list i holds at least one
                    // series.
                    if (!((j_2) chart.getData()).i.isEmpty()) {
                        ArrayList<l_2> dataSets = ((j_2) chart.getData()).i;
                        for (l_2 set : dataSets) {
                            set.c();
                        }

                        float leftMax = ((l_2) ib.m_2.t0(((j_2) chart.getData()).i)).m;
                        float rightMax = ((l_2) ib.m_2.B0(((j_2) chart.getData()).i)).m;
                        float leftMin = ((l_2) ib.m_2.t0(((j_2) chart.getData()).i)).n;

                        // The x range runs from 0 to the data's c plus 1e-08.
                        chart.getXAxis().d((float) (((j_2) chart.getData()).c + 1e-08));
                        chart.getXAxis().e(0.0f);
                        switch (seriesType) {
                            case ELEVATION_SPEED -> {
                                // Headroom above the highest elevation, more for flat profiles
                                float leftMaxDistance = 100f;
                                // The float math gives leftMax + 100. With leftMax 250 and leftMin
                                // 200 the result is 350, which is less than 300 away from 200, so
                                // it grows to 550; with leftMax 900 and leftMin 100 it stays at
                                // 1000.
                                float leftAxisMax = (leftMax / leftMaxDistance + 1) * leftMaxDistance;
                                if (Math.abs(leftAxisMax - leftMin) < 3 * leftMaxDistance) {
                                    leftAxisMax += 2 * leftMaxDistance;
                                }
                                chart.getAxisLeft().d(leftAxisMax);
                                chart.getAxisLeft().e(0.0f);
                            }
                            case PULSE_CADENCE -> {
                                // With leftMax 160 and leftMin 90 the axis runs from 58 to 192;
                                // with leftMin 20 and leftMax 150 the minimum of -10 is raised to
                                // 0.
                                float leftAxisMin = leftMin - leftMax / 5;
                                if (leftAxisMin < 0.0f) {
                                    leftAxisMin = 0.0f;
                                }
                                chart.getAxisLeft().d(leftMax * 1.2f);
                                chart.getAxisLeft().e(leftAxisMin);
                            }
                            case OTHER -> {
                                chart.getAxisLeft().d(leftMax * 1.3f);
                                chart.getAxisLeft().e(0.0f);
                            }
                        }
                        // In every branch the right axis starts at 0 with 30% headroom, so a
                        // rightMax of 30 gives 39.
                        chart.getAxisRight().d(rightMax * 1.3f);
                        chart.getAxisRight().e(0.0f);
                    }

                    // Requests a redraw so the new data and axis settings are drawn.
                    chart.invalidate();
                }
            }
        }
    }

}
