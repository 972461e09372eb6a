/*
 * The three way-planning tabs: planning, details and map.
 */
package app.routing;

public enum WayPlanningTab {
    PLANNING,
    DETAILS,
    MAP;

    private static final kotlin.enums.EnumEntries ENTRIES = new ob.b_2(values());
}
