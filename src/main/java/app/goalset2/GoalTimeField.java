/*
 * Names two time fields, start and end; $ENTRIES wraps values().
 */
package app.goalset2;

public enum GoalTimeField {
    StartTime,
    EndTime;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = new ob.b_2(GoalTimeField.values());
    }
}
