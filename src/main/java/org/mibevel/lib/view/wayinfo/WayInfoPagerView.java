/*
 * Shows the trip's values in a pager of placement pages with a circle indicator. setupPager must
 * run first: it creates the PlacementBlock adapter, and setWayProperties does nothing while that
 * adapter is null. setWayProperties formats each WayProperties value into a text field of the
 * adapter using the adapter's UnitFormatter, with the hyphen text for missing values. It then
 * marks the adapter ready and passes each of its items to addItem.
 */
package org.mibevel.lib.view.wayinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.common.UnitFormatter;

import app.energy.WayProperties;

import placement.PlacementBlock;
import placement.PlacementItem;

import java.math.RoundingMode;
import java.util.Iterator;
import java.util.Objects;

import org.mibevel.R;
import org.mibevel.lib.view.MibevelIndicatorView;

/**
 * This view shows route characteristics of the selected trip.
 */
public final class WayInfoPagerView extends LinearLayout {

    public PlacementBlock adapter;

    public WayInfoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(this.getContext(), R.layout.page_view_wayinfo, this);
    }


    /**
     * Each call replaces the adapter with a new PlacementBlock, so texts set on an earlier adapter
     * are lost. showAllPlacements is passed straight to its constructor.
     */
    public final void setupPager(boolean showAllPlacements) {
        View view = this.findViewById(R.id.wayinfo_view_pager);
        ViewPager viewPager = (ViewPager) view;

        view = this.findViewById(R.id.wayinfo_circle_page_indicator);
        MibevelIndicatorView indicator = (MibevelIndicatorView) view;
        this.adapter = new PlacementBlock(Objects.requireNonNull(getContext()), showAllPlacements);
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);
    }

    /** The pages' adapter; it shows all values for a recorded way (setupPager). */
    public final PlacementBlock getPagerAdapter() {
        // Returns null until setupPager has been called.
        return adapter;
    }

    public final void setWayProperties(WayProperties props) {
        PlacementBlock adapter = this.adapter;

        if (adapter != null) {
            UnitFormatter formatter = adapter.formatter;
            // A null props leaves every text and the ready flag unchanged.
            if (props != null) {

                double v = props.distanceKm;
                String dash = formatter.hyphenText;
                RoundingMode roundingMode = RoundingMode.HALF_EVEN;


                adapter.distanceText = formatter
                        .formatDistance(
                                v,
                                1,
                                false,
                                roundingMode
                        );

                // Durations under one second show the hyphen. Longer ones are passed as whole
                // minutes by integer division, so 125 seconds gives 2.
                int duration = props.durationSeconds;
                String durationText = duration < 1 ? dash : adapter.formatter.formatMinutesSeconds(duration / 60, false);
                adapter.durationText = durationText;

                // Integer.MIN_VALUE marks a missing altitude and shows the hyphen. This check is
                // done separately for the minimum and the maximum.
                adapter.minAltitudeText =
                        props.minAltitude == Integer.MIN_VALUE ?
                                adapter.formatter.hyphenText :
                                adapter.formatter.formatAltitude(props.minAltitude, 0, false, true);

                adapter.maxAltitudeText =
                        props.maxAltitude == Integer.MIN_VALUE ?
                                adapter.formatter.hyphenText :
                                adapter.formatter.formatAltitude(props.maxAltitude, 0, false, true);

                // Speed
                adapter.speedText =
                        formatter.formatNumberWithUnit(
                                props.speed,
                                1,
                                formatter.speedUnit,
                                roundingMode,
                                formatter.speedFactor
                        );

                // Duration
                adapter.hoursText =
                        formatter.formatDurationHours(
                                props.durationHours
                        );

                // Moving time
                adapter.timeText =
                        formatter.formatMinutesSeconds(
                                props.movingSeconds / 60,
                                false
                        );

                // Pace
                float pace = props.pace;
                // A pace of zero or below shows the hyphen. Otherwise it is rounded to an int, so
                // 5.6 gives 6, and the pace unit is appended after a space.
                adapter.paceText = pace <= 0.0F ? dash : formatter.formatMinutesSeconds(Math.round(pace), false) + " " + formatter.paceUnit;

                // Average speed
                adapter.averageSpeedText =
                        props.averageSpeed == null ? dash :
                                formatter.formatNumber(
                                        props.averageSpeed * formatter.speedFactor,
                                        0,
                                        roundingMode
                                );

                // Energy
                adapter.energyText =
                        props.energy == null ? dash :
                                formatter.formatNumber(
                                        props.energy,
                                        1,
                                        roundingMode
                                );

                // Power
                adapter.powerText =
                        props.power == null ? dash :
                                formatter.formatNumber(
                                        props.power,
                                        2,
                                        roundingMode
                                );

                // The label is copied as it is, without a null check.
                adapter.metaLabel = props.label;
                adapter.ready = true;

                // The items are passed through addItem only after every text and the ready flag
                // have been set.
                Iterator itemIterator = adapter.items.iterator();

                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    PlacementItem item = (PlacementItem) next;
                    adapter.addItem(item);
                }
            }

        }
    }
}
