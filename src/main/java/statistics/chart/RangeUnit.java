/*
 * Range steps for statistics charts, each with a fixed length in days.
 */
package statistics.chart;

public enum RangeUnit
{
    Days(1),
    Weeks(7),
    Months(30),
    Years(365);

    public static final RangeUnitCompanion Companion = new RangeUnitCompanion();
    public static final class RangeUnitCompanion {
    }
    /**
     * The lengths are approximate: a month counts as 30 days and a year as 365.
     */
    private final int unitInDays;

    RangeUnit(final int unitInDays) {
        this.unitInDays = unitInDays;
    }

    public final int getUnitInDays() {
        return this.unitInDays;
    }
}
