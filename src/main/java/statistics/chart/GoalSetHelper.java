/*
 * Turns goal data into display values. computeProgress averages each goal's share of its target
 * into a percentage and counts the goals fully reached. formatValue renders an amount through the
 * UnitFormatter that RouteUtils returns for the context, choosing decimals, rounding and unit by
 * GoalType.
 */
package statistics.chart;

import android.content.Context;

import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;

import java.math.RoundingMode;
import java.util.List;

import org.mibevel.R;

import app.common.RouteUtils;
import app.common.UnitFormatter;
import util.Strings;

public final class GoalSetHelper
{
    /**
     * Returns null for a null or empty goal list. A goal with no progress, or one without a target
     * and with progress below 1, adds nothing to the sum but still counts in the denominator.
     */
    public static GoalSetProgress computeProgress(final GoalSetResponse set) {
        final GoalSetResponse goalSetResponse = set;

        final List<GoalResponse> goals = goalSetResponse.getGoals();
        if (goals == null) {
            return null;
        }
        if (goals.isEmpty()) {
            return null;
        }
        float sum = 0.0f;
        int completed = 0;

        for (final GoalResponse next : goals) {
            final Number progress = next.getProgress();
            if (progress == null) {
                continue;
            }
            final float floatValue = progress.floatValue();
            final Float quantitativeGoal = next.getQuantitativeGoal();
            final float target = (quantitativeGoal != null) ? quantitativeGoal : 0.0f;
            float share;
            // With a positive target the share is progress / target, capped at 1 once the target
            // is met.
            if (target > 0.0f) {
                if (floatValue >= target) {
                    share = 1.0f;
                    ++completed;
                }
                else {
                    share = floatValue / target;
                }
            }
            else {
                // without a quantitative goal, a progress of at least 1 counts as reached
                if (floatValue < 1.0f) {
                    continue;
                }
                share = 1.0f;
                ++completed;
            }
            sum += share;
        }
        // Example: progress 5 of 10, 12 of 10 and a null progress give shares 0.5, 1 and 0, so 1.5
        // / 3 * 100 = 50 with one goal completed.
        return new GoalSetProgress(sum / goals.size() * 100.0f, completed);
    }

    /**
     * A null value formats as 0, and a null goal type as a whole number rounded down. withUnit
     * adds a suffix, and withDecimals allows decimals only for the fuel, carbon dioxide and
     * distance cases.
     */
    public static String formatValue(final Context context, final GoalType goalType, final Float value, final String fuelUnit, final boolean withUnit, final boolean withDecimals) {
        final double rawValue = (value != null) ? value : 0.0f;
        final UnitFormatter database = RouteUtils.getDatabase(context);
        double converted = rawValue;
        if (goalType == GoalType.Distance) {
            final double distanceFactor = database.distanceFactor;
            converted = rawValue * distanceFactor / distanceFactor;
        }
        else if (goalType == GoalType.ElevationUp || goalType == GoalType.ElevationDown) {
            final double altitudeFactor = database.altitudeFactor;
            converted = rawValue * altitudeFactor / altitudeFactor;
        }
        final UnitFormatter formatter = RouteUtils.getDatabase(context);
        if (goalType == null) {
            return formatter.formatNumber(converted, 0, RoundingMode.FLOOR);
        }
        switch (goalType) {
            case FuelSaving:
                // Fuel shows 2 decimals or none, rounded down, joined with fuelUnit, which counts
                // as an empty string when null.
                final String formatNumber = formatter.formatNumber(converted, withDecimals ? 2 : 0, RoundingMode.FLOOR);
                if (withUnit) {
                    final String s2 = formatNumber;
                    return Strings.join(s2, " ", fuelUnit == null ? "" : fuelUnit);
                }
                return formatNumber;
            case CarbonDioxideSaving:
                String s3 = formatter.formatNumber(converted, withDecimals ? 1 : 0, RoundingMode.FLOOR);
                if (withUnit) {
                    final String s4 = context.getString(R.string.GlobalUnitEmission);

                    s3 = Strings.join(s3, " ", s4);
                }
                return s3;
            case Calories:
                final String formatNumber2 = formatter.formatNumber(converted, 0, RoundingMode.FLOOR);
                if (withUnit) {
                    final String string = context.getString(R.string.GlobalUnitKilocalories);

                    return Strings.join(formatNumber2, " ", string);
                }
                return formatNumber2;
            case Time:
                // The cast drops the fractional part before formatting, and the suffix is the
                // formatter's hourUnit.
                final String minutesSeconds = formatter.formatMinutesSeconds((int) converted, false);
                if (withUnit) {
                    final String hourUnit = formatter.hourUnit;
                    return Strings.join(minutesSeconds, " ", hourUnit);
                }
                return minutesSeconds;
            case ElevationDown:
            case ElevationUp:
                // Elevation ignores withDecimals and always uses zero digits.
                return formatter.formatAltitude(converted, 0, withUnit, true);
            case Distance:
                int digits;
                if (withDecimals) {
                    digits = 1;
                }
                else {
                    digits = 0;
                }
                // Distance alone rounds half-even; the other numeric cases round down.
                return formatter.formatDistance(converted, digits, withUnit, RoundingMode.HALF_EVEN);
            default:
                // Location goal types land here and show as a whole number rounded down.
                return formatter.formatNumber(converted, 0, RoundingMode.FLOOR);
        }
    }
}
