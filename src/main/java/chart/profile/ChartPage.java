/*
 * Holds the state of one chart page and fills it: two series containers, one for elevation with
 * speed and one for pulse with cadence, plus the view binding that the pager adapter attaches.
 * Each populate method clears its container and records whether the x axis is time. Only when a
 * bound view with a Context exists does it add each non-empty series with its axis side, color and
 * shared line style. It then sets the axis captions from string resources and from unit names
 * given by RouteUtils.getDatabase. Pages order by their ProfileMode.
 */
package chart.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.RouteUtils;

import java.util.ArrayList;
import java.util.Arrays;

import o9.o_2;

import org.mibevel.R;
import org.mibevel.lib.databinding.PageViewWaychartContentBinding;
import org.mibevel.lib.databinding.WayLineChartLayoutBinding;
import org.mibevel.lib.view.VerticalTextView;

import p9.j_2;
import p9.k_2;
import p9.l_2;

public final class ChartPage implements Comparable<ChartPage> {

    /**
     * Written by each populate method from its argument, before any view check, and read by
     * WayChartPagerAdapter.configureChart when it builds the x-axis AxisLabelFormatter.
     */
    public boolean timeBased;

    /**
     * Null until WayChartPagerAdapter.instantiateItem inflates the page; while it is null, the
     * populate methods only clear their container and set timeBased.
     */
    public PageViewWaychartContentBinding binding;

    /**
     * Fixed at construction; it picks which populate method configureChart calls and which
     * container it charts, and it drives compareTo.
     */
    public final ProfileMode mode;

    /**
     * Filled only by populateElevationSpeed and charted for the two elevation modes.
     */
    public final j_2 elevationData;

    /**
     * Filled only by populatePulseCadence and charted for the two pulse and cadence modes.
     */
    public final j_2 pulseData;

    public ChartPage(@NonNull ProfileMode mode) {
        super();
        this.mode = mode;
        this.elevationData = new j_2();
        this.pulseData = new j_2();
    }

    /**
     * Styling shared by every series that either populate method adds, so a change here affects
     * all four modes.
     */
    public static void applyLineStyle(l_2 dataSet) {
        dataSet.n(3.0f);
        dataSet.F = false;
        dataSet.y = k_2.HORIZONTAL_BEZIER;
    }

    public void populateElevationSpeed(l_2 alt, l_2 speed, boolean timeBased) {
        this.timeBased = timeBased;

        // The list i is cleared and data.a() is called before any view check, so a call made
        // without a view still drops the series from the previous call.
        final j_2 data = elevationData;
        final ArrayList<l_2> dataSets = data.i;
        if (dataSets != null) {
            dataSets.clear();
        }
        data.a();

        final PageViewWaychartContentBinding rootBinding = binding;

        View root;
        if (rootBinding != null) {
            root = rootBinding.getRoot();
        } else {
            root = null;
        }

        // Everything below needs the Context of the bound root view; without a binding, or if
        // getContext returns null, the method stops after clearing.
        if (root != null) {
            Context context = root.getContext();
            if (context != null) {
                final PageViewWaychartContentBinding pageBinding = binding;

                WayLineChartLayoutBinding wayChart;
                VerticalTextView axisLeftLabel;
                if (pageBinding != null && (wayChart = pageBinding.wayChart) != null) {
                    axisLeftLabel = wayChart.axisLeftLabel;
                } else {
                    axisLeftLabel = null;
                }

                WayLineChartLayoutBinding rightChartLayout = pageBinding != null ? pageBinding.wayChart : null;
                VerticalTextView axisRightLabel;
                if (rightChartLayout != null) {
                    axisRightLabel = rightChartLayout.axisRightLabel;
                } else {
                    axisRightLabel = null;
                }

                WayLineChartLayoutBinding xChartLayout = pageBinding != null ? pageBinding.wayChart : null;
                TextView xAxisLabel;
                if (xChartLayout != null) {
                    xAxisLabel = xChartLayout.xAxisLabel;
                } else {
                    xAxisLabel = null;
                }

                // Both captions start hidden and are shown again only for an axis that receives a
                // series, so a missing or empty series leaves its caption hidden.
                if (axisLeftLabel != null) {
                    axisLeftLabel.setVisibility(View.GONE);
                }

                if (axisRightLabel != null) {
                    axisRightLabel.setVisibility(View.GONE);
                }

                int fillColor = j4.a_2.getColor(context, R.color.chart_left_area);
                // Alpha 204 of 255 keeps the left area color at 80% opacity.
                fillColor = androidx.core.graphics.ColorUtils.setAlphaComponent(fillColor, 204);

                if (alt != null) {
                    // A series with no entries in l is handled as if it were absent: it is not
                    // added and its caption stays hidden.
                    if (alt.l.size() <= 0) {
                        alt = null;
                    }

                    if (alt != null) {
                        // Elevation goes on the left axis and is the only series in this method
                        // that gets x set to true and fillColor in u.
                        alt.d = o_2.LEFT;
                        alt.x = true;
                        alt.m(j4.a_2.getColor(context, R.color.chart_left_series));
                        alt.u = fillColor;

                        applyLineStyle(alt);
                        // The series goes through data.b and also into the list i, which
                        // configureChart later reads when it sets bounds.
                        data.b(alt);
                        dataSets.add(alt);

                        // The caption is the resource format with the altitude unit from
                        // RouteUtils.getDatabase inserted as its one argument.
                        String format = context.getString(R.string.WayDetailsProfileYAxisHeight);
                        if (axisLeftLabel != null) {
                            Object[] args = new Object[]{RouteUtils.getDatabase(context).altitudeUnit};
                            axisLeftLabel.setText(String.format(format, Arrays.copyOf(args, args.length)));
                        }

                        if (axisLeftLabel != null) {
                            axisLeftLabel.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (speed != null) {
                    if (speed.l.size() <= 0) {
                        speed = null;
                    }

                    if (speed != null) {
                        // Speed uses the right axis and the right-series color, with no x or u
                        // settings.
                        speed.d = o_2.RIGHT;
                        speed.m(j4.a_2.getColor(context, R.color.chart_right_series));
                        applyLineStyle(speed);
                        data.b(speed);
                        dataSets.add(speed);

                        String format = context.getString(R.string.WayDetailsProfileYAxisSpeed);
                        if (axisRightLabel != null) {
                            Object[] args = new Object[]{RouteUtils.getDatabase(context).speedUnit};
                            axisRightLabel.setText(String.format(format, Arrays.copyOf(args, args.length)));
                        }

                        if (axisRightLabel != null) {
                            axisRightLabel.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The x caption depends only on timeBased: a fixed time string, or the distance
                // format filled with the distance unit.
                if (xAxisLabel != null) {
                    String text;
                    if (timeBased) {
                        text = context.getString(R.string.WayDetailsProfileXAxisTime);
                    } else {
                        String format = context.getString(R.string.WayDetailsProfileXAxisDistance);
                        Object[] args = new Object[]{RouteUtils.getDatabase(context).distanceUnit};
                        text = String.format(format, Arrays.copyOf(args, args.length));
                    }
                    xAxisLabel.setText(text);
                }
            }
        }
    }

    /**
     * Same flow as populateElevationSpeed, but for pulseData: no series gets x or u set, and
     * cadence moves between axes depending on whether pulse has entries.
     */
    public void populatePulseCadence(l_2 pulse, l_2 cadence, boolean timeBased) {
        // Only these copies are set to null when empty; pulse and cadence keep the caller's
        // series, so the later checks read the original entry counts.
        l_2 pulseSet = pulse;
        l_2 cadenceSet = cadence;
        this.timeBased = timeBased;

        final j_2 data = pulseData;
        final ArrayList<l_2> dataSets = data.i;
        if (dataSets != null) {
            dataSets.clear();
        }
        data.a();

        final PageViewWaychartContentBinding rootBinding = binding;

        View root;
        if (rootBinding != null) {
            root = rootBinding.getRoot();
        } else {
            root = null;
        }

        if (root != null) {
            Context context = root.getContext();
            if (context != null) {
                final PageViewWaychartContentBinding pageBinding = binding;

                WayLineChartLayoutBinding wayChart;
                VerticalTextView axisLeftLabel;
                if (pageBinding != null && (wayChart = pageBinding.wayChart) != null) {
                    axisLeftLabel = wayChart.axisLeftLabel;
                } else {
                    axisLeftLabel = null;
                }

                WayLineChartLayoutBinding rightChartLayout = pageBinding != null ? pageBinding.wayChart : null;
                VerticalTextView axisRightLabel;
                if (rightChartLayout != null) {
                    axisRightLabel = rightChartLayout.axisRightLabel;
                } else {
                    axisRightLabel = null;
                }

                WayLineChartLayoutBinding xChartLayout = pageBinding != null ? pageBinding.wayChart : null;
                TextView xAxisLabel;
                if (xChartLayout != null) {
                    xAxisLabel = xChartLayout.xAxisLabel;
                } else {
                    xAxisLabel = null;
                }

                if (axisLeftLabel != null) {
                    axisLeftLabel.setVisibility(View.GONE);
                }

                if (axisRightLabel != null) {
                    axisRightLabel.setVisibility(View.GONE);
                }

                // Also the fallback color for cadence when there is no pulse series.
                int leftColorRes = R.color.chart_left_series;
                if (pulse != null) {
                    if (pulse.l.size() <= 0) {
                        pulseSet = null;
                    }

                    if (pulseSet != null) {
                        pulseSet.d = o_2.LEFT;
                        applyLineStyle(pulseSet);
                        data.b(pulseSet);
                        dataSets.add(pulseSet);
                        pulseSet.m(j4.a_2.getColor(context, R.color.chart_left_series));

                        String format = context.getString(R.string.WayDetailsProfileYAxisPulse);
                        if (axisLeftLabel != null) {
                            Object[] args = new Object[]{RouteUtils.getDatabase(context).speedUnit};
                            axisLeftLabel.setText(String.format(format, Arrays.copyOf(args, args.length)));
                        }

                        if (axisLeftLabel != null) {
                            axisLeftLabel.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (cadence != null) {
                    if (cadence.l.size() <= 0) {
                        cadenceSet = null;
                    }

                    if (cadenceSet != null) {
                        // Cadence moves to the right axis only when a pulse series is plotted on the left
                        int cadenceColorRes = pulse != null && pulse.l.size() > 0
                                ? R.color.chart_right_series : leftColorRes;
                        // With pulse at 0 entries and cadence at 10, cadence takes LEFT,
                        // chart_left_series and the left caption, while the right caption stays
                        // hidden.
                        cadenceSet.d = pulse != null && pulse.l.size() > 0 ? o_2.RIGHT : o_2.LEFT;
                        cadenceSet.m(j4.a_2.getColor(context, cadenceColorRes));
                        applyLineStyle(cadenceSet);
                        data.b(cadenceSet);
                        dataSets.add(cadenceSet);

                        if (pulse != null && pulse.l.size() > 0) {
                            // Reassigning the local sends the cadence caption below to the
                            // right-axis label and leaves the pulse caption that is already set
                            // untouched.
                            axisLeftLabel = axisRightLabel;
                        }

                        String format = context.getString(R.string.WayDetailsProfileYAxisCadence);
                        if (axisLeftLabel != null) {
                            Object[] args = new Object[]{RouteUtils.getDatabase(context).altitudeUnit};
                            axisLeftLabel.setText(String.format(format, Arrays.copyOf(args, args.length)));
                        }

                        if (axisLeftLabel != null) {
                            axisLeftLabel.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (xAxisLabel != null) {
                    String text;
                    if (timeBased) {
                        text = context.getString(R.string.WayDetailsProfileXAxisTime);
                    } else {
                        String format = context.getString(R.string.WayDetailsProfileXAxisDistance);
                        Object[] args = new Object[]{RouteUtils.getDatabase(context).distanceUnit};
                        text = String.format(format, Arrays.copyOf(args, args.length));
                    }

                    xAxisLabel.setText(text);
                }
            }
        }
    }

    /**
     * Difference of ordinals: it is negative when this page's mode is declared earlier, so
     * DISTANCE_ELEVATION_SPEED (0) against TIME_PULSE_CADENCE (3) gives -3.
     */
    @Override
    public int compareTo(@NonNull ChartPage other) {
        return this.mode.ordinal() - other.mode.ordinal();
    }

}
