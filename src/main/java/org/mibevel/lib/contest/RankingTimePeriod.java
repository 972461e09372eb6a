// App class the contest ranking code names (no file holds it), from its callers: only its exception for a contest without a usable time period is used.
package org.mibevel.lib.contest;

public final class RankingTimePeriod {
    private RankingTimePeriod() {}

    public static final class RankingTimePeriodInitializationException extends Exception {
        public RankingTimePeriodInitializationException() { super("The contest has no usable ranking time period."); }
    }
}
