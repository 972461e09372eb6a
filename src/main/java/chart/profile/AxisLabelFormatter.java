/*
 * Turns a chart axis value into label text. On a time axis the value is divided by 60000 and
 * truncated to whole minutes for formatMinutesSeconds, so 150000 gives 2. Otherwise formatAltitude
 * gets the value, with a decimal count taken from the axis field A.
 */
package chart.profile;

import android.content.Context;

import androidx.annotation.NonNull;

import app.common.RouteUtils;
import app.common.UnitFormatter;

public final class AxisLabelFormatter extends q9.c_2 {

    public final boolean timeAxis;

    public final UnitFormatter dateformat;

    public AxisLabelFormatter(@NonNull Context context, boolean timeAxis) {
        super();
        this.timeAxis = timeAxis;
        this.dateformat = RouteUtils.getDatabase(context);
    }

    @Override
    public String a(float value, o9.a_2 axis) {
        int digits = 0;
        if (timeAxis) {
            // Values on a time axis are milliseconds
            return dateformat.formatMinutesSeconds((int) (value / 60000), false);
        }

        if (axis != null) {
            float range = axis.A;
            // A in [0,1) gives 2 decimals, [1,100) gives 1, and anything else, negatives included,
            // keeps 0. With no axis, 1 decimal is used.
            if (range >= 0.0f && range < 1.0f) {
                digits = 2;
            } else if (range >= 1.0f && range < 100.0f) {
                digits = 1;
            }

            return dateformat.formatAltitude(value, digits, false, false);
        }

        return dateformat.formatAltitude(value, 1, false, false);
    }

}
