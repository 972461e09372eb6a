/*
 * Lists three time spans, each holding a day count that getDays returns: Month 28, Year 365 and
 * Complete 0.
 */
package app.statistics;

import kotlin.enums.EnumEntries;
import ob.EnumEntriesList;

public enum TimeSpan {
    Month(28),
    Year(365),
    Complete(0);

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    private final int timeSpanInDays;

    TimeSpan(int timeSpanInDays) {
        this.timeSpanInDays = timeSpanInDays;
    }

    public final int getDays() {
        return timeSpanInDays;
    }
}
