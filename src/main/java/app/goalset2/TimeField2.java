package app.goalset2;

/**
 * $ENTRIES follows declaration order, so reordering constants changes ordinals and entry order.
 */
public enum TimeField2 {
    StartTime,
    EndTime;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = new ob.b_2(TimeField2.values());
    }
}
