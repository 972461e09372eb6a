/*
 * Shows a distance value and an elevation value, each next to a unit label taken from a
 * UnitFormatter obtained in the constructor. Each setter stores its value and rewrites the
 * matching text view, then invalidates the view. A null or negative value shows the formatter's
 * hyphen text instead of a number.
 */
package org.mibevel.lib.view.cyvonex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.RouteUtils;
import app.common.UnitFormatter;

import java.math.RoundingMode;
import java.util.Objects;

import org.mibevel.lib.databinding.StatisticsMetaViewBinding;

/**
 * Shows textual meta info of a statistics chart 
 */
public final class StatisticsMetaView extends LinearLayout {
	
	public final StatisticsMetaViewBinding binding;
	public final UnitFormatter formatter;
	public Double distanceInKilometers;
	public Double elevationInMeters;
	
	public StatisticsMetaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		StatisticsMetaViewBinding inflatedBinding = StatisticsMetaViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
		binding = Objects.requireNonNull(inflatedBinding);

		Context context1 = getContext();
		formatter = RouteUtils.getDatabase(context1);
		// Both fields start at 0.0 but are assigned directly, not through the setters, so the
		// value texts keep the hyphen until a setter is called.
		distanceInKilometers = 0.0;
		elevationInMeters = distanceInKilometers;
		binding.statisticsMetaViewDistanceTextView.setText(formatter.hyphenText);
		binding.statisticsMetaViewDistanceUnitTextView.setText(formatter.distanceUnit);
		binding.statisticsMetaViewElevationTextView.setText(formatter.hyphenText);
		binding.statisticsMetaViewElevationUnitTextView.setText(formatter.altitudeUnit);
	}

	// region Public Methods

	public final Double getDistanceInKilometers() {
		return distanceInKilometers;
	}

	
	public final Double getElevationInMeters() {
		return elevationInMeters;
	}

	
	public final void setDistanceInKilometers(Double value) {
		distanceInKilometers = value;
		// Zero counts as a valid value and is formatted. A value such as -1.0, or null, is still
		// stored in the field but shows the hyphen.
		if (value != null && value >= 0.0) {
			TextView distanceTextView = binding.statisticsMetaViewDistanceTextView;
			double distance = value;
			distanceTextView.setText(
					formatter.formatDistance(
							distance,
							1,
							false,
							RoundingMode.HALF_EVEN
					)
			);
		} else {
			binding.statisticsMetaViewDistanceTextView.setText(formatter.hyphenText);
		}

		invalidate();
	}

	public final void setElevationInMeters(Double value) {
		elevationInMeters = value;
		if (value != null && value >= 0.0) {
			TextView elevationTextView = binding.statisticsMetaViewElevationTextView;
			double elevation = value;
			// Elevation is passed with 0 as the digits argument, whereas distance uses 1.
			elevationTextView.setText(formatter.formatAltitude(elevation, 0, false, true));
		} else {
			binding.statisticsMetaViewElevationTextView.setText(formatter.hyphenText);
		}

		invalidate();
	}
	
	// endregion

}
