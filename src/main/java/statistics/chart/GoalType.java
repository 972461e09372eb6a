/*
 * Goal kinds, each mapped to an optional title string resource and to a lowerCamel key that
 * GoalTypeHelper.fromKey matches on.
 */
package statistics.chart;

import com.google.common.base.CaseFormat;

import org.mibevel.R;

public enum GoalType
{
    ContactLocation,
    GenericLocation,
    Distance,
    ElevationUp,
    ElevationDown,
    Time,
    Calories,
    CarbonDioxideSaving,
    FuelSaving;

    public static final GoalTypeHelper Companion = new GoalTypeHelper();

    // string resource for the goal's title, null for location goals
    public final Integer getTitleResId() {
        switch (this) {
            case Distance:
                return R.string.GlobalDistance;
            case ElevationUp:
                return R.string.StatisticsDataElevationUp;
            case ElevationDown:
                return R.string.StatisticsDataElevationDown;
            case Time:
                return R.string.GlobalTime;
            case Calories:
                return R.string.GlobalCalories;
            case CarbonDioxideSaving:
                return R.string.GlobalCarbonDioxideSavings;
            case FuelSaving:
                return R.string.GlobalFuelSavings;
            default:
                return null;
        }
    }

    /**
     * Guava converts the constant name, so CarbonDioxideSaving becomes carbonDioxideSaving and
     * ElevationUp becomes elevationUp.
     */
    public final String getKey() {

        final CaseFormat upperCamel = CaseFormat.UPPER_CAMEL;
        final CaseFormat lowerCamel = CaseFormat.LOWER_CAMEL;
        final String name = this.name();
        final String format = upperCamel.to(lowerCamel, name);
        return format;
    }

    /**
     * Because toString returns the key, string concatenation and logging show the key rather than
     * the constant name; name() still gives the latter.
     */
    @Override
    public final String toString() {
        return this.getKey();
    }
}
