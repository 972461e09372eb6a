/*
 * Holds all seven DayOfWeek constants, in enum order, wrapped once at class load.
 */
package app.format;

import java.time.DayOfWeek;

public abstract class DayOfWeekTable {
    public static final ob.b_2 DAYS_OF_WEEK;

    static {
        ob.b_2 days = new ob.b_2(DayOfWeek.values());
        DAYS_OF_WEEK = days;
    }
}
