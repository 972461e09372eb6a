/*
 * Static lookups for GoalType: resolving a key to its constant, and the default goal list without
 * the location kinds.
 */
package statistics.chart;

import api.ArrayListFactory;

import java.util.ArrayList;

public final class GoalTypeHelper
{
    /**
     * Matching on getKey is case-sensitive, and a null or unknown key gives null.
     */
    public static GoalType fromKey(final String goalKey) {
        if (goalKey != null) {
            for (final GoalType next : GoalType.values()) {
                if (next.getKey().equals(goalKey)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Returns every type except the two location kinds, in declaration order.
     */
    public static ArrayList getDefaultGoalTypes() {
        return ArrayListFactory.arrayListOf(new GoalType[] { GoalType.Distance, GoalType.ElevationUp, GoalType.ElevationDown, GoalType.Time, GoalType.Calories, GoalType.CarbonDioxideSaving, GoalType.FuelSaving });
    }
}
