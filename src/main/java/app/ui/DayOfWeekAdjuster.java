/*
 * Moves a date to a given day of the week, forwards or backwards according to adjustMode.
 */
package app.ui;

import checks.Guards;
import chrono.Weekday;
import temporal.DateAdjuster;
import temporal.DateField;
import temporal.DatePoint;
import temporal.DateUnit;

public final class DayOfWeekAdjuster implements DateAdjuster {
    public final int adjustMode;
    public final int dayValue;

    public DayOfWeekAdjuster(int adjustMode, Weekday dayOfWeek) {
        Guards.checkNotNull(dayOfWeek, "dayOfWeek");
        this.adjustMode = adjustMode;
        this.dayValue = dayOfWeek.number();
    }

    @Override
    public DatePoint adjust(DatePoint temporal) {
        int current = temporal.get(DateField.DAY_OF_WEEK);
        int target = this.dayValue;
        int mode = this.adjustMode;
        if (mode < 2 && current == target) {
            return temporal;
        }
        // Even modes move forward: with mode 0, current 3 and target 5 give diff -2, so 2 days are
        // added, while current 5 and target 3 give diff 2, so 5 are added. Odd modes mirror this
        // with minus. Modes 2 and 3 skip the early return and move a full 7 days when the day
        // already matches.
        if ((mode & 1) == 0) {
            int diff = current - target;
            return temporal.plus(diff >= 0 ? 7 - diff : -diff, DateUnit.DAYS);
        } else {
            int diff = target - current;
            return temporal.minus(diff >= 0 ? 7 - diff : -diff, DateUnit.DAYS);
        }
    }

    public DayOfWeekAdjuster(int adjustMode, int dayValue) {
        this.adjustMode = adjustMode;
        this.dayValue = dayValue;
    }
}
