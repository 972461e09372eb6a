/*
 * Lists the contest score metrics, each tied to the string code that ranking data uses for it.
 * fromRawValue turns a code into a constant. The predicates classify a constant as proportional,
 * distance, driven time or per person, and ContestRankingItem uses isPerPersonMetric to label
 * rankings. The two switch-map classes key off the ordinals of these constants.
 */
package app.contest2;

public enum ContestScoreType {
    TOTAL_KM("totalKm"),
    TOTAL_KM_INSIDE_BOUNDARY("totalKmInsideBoundary"),
    KM_PER_PEOPLE("kmPerPeople"),
    KM_PER_PEOPLE_INSIDE_BOUNDARY("kmPerPeopleInsideBoundary"),
    KM_PER_MEMBER("kmPerMember"),
    KM_PER_MEMBER_INSIDE_BOUNDARY("kmPerMemberInsideBoundary"),
    NUMBER_OF_MEMBER("numberOfMember"),
    NUMBER_OF_ACTIVE_MEMBER("numberOfActiveMember"),
    KM_PER_ACTIVE_MEMBER("kmPerActiveMember"),
    KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY("kmPerActiveMemberInsideBoundary"),
    PERCENTAGE_OF_MEMBERS("percentageOfMembers"),
    PERCENTAGE_OF_ACTIVE_MEMBERS("percentageOfActiveMembers"),
    TOTAL_KM_PROPORTIONAL("totalKmProportional"),
    TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL("totalKmInsideBoundaryProportional"),
    KM_PER_PEOPLE_PROPORTIONAL("kmPerPeopleProportional"),
    KM_PER_PEOPLE_INSIDE_BOUNDARY_PROPORTIONAL("kmPerPeopleInsideBoundaryProportional"),
    KM_PER_MEMBER_PROPORTIONAL("kmPerMemberProportional"),
    KM_PER_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL("kmPerMemberInsideBoundaryProportional"),
    KM_PER_ACTIVE_MEMBER_PROPORTIONAL("kmPerActiveMemberProportional"),
    KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL("kmPerActiveMemberInsideBoundaryProportional"),
    TOTAL_DRIVEN_TIME("totalDrivenTime"),
    DRIVEN_TIME_PER_PEOPLE("drivenTimePerPeople"),
    DRIVEN_TIME_PER_MEMBER("drivenTimePerMember"),
    DRIVEN_TIME_PER_ACTIVE_MEMBER("drivenTimePerActiveMember");

    /**
     * Code matched exactly by fromRawValue, such as "totalKm".
     */
    public final String rawValue;

    private ContestScoreType(String str) {
        this.rawValue = str;
    }

    /**
     * Linear, case-sensitive search over all constants. Null, or any code that does not match,
     * such as "TotalKm", returns null rather than throwing.
     */
    public static ContestScoreType fromRawValue(String str) {
        if (str == null) {
            return null;
        }
        for (ContestScoreType contestScoreType : values()) {
            if (contestScoreType.rawValue.equals(str)) {
                return contestScoreType;
            }
        }
        return null;
    }

    /**
     * True for the eight constants whose names end in PROPORTIONAL.
     */
    public final boolean isProportional() {
        return this == TOTAL_KM_PROPORTIONAL || this == TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL || this == KM_PER_PEOPLE_PROPORTIONAL || this == KM_PER_PEOPLE_INSIDE_BOUNDARY_PROPORTIONAL || this == KM_PER_MEMBER_PROPORTIONAL || this == KM_PER_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL || this == KM_PER_ACTIVE_MEMBER_PROPORTIONAL || this == KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL;
    }

    /**
     * Defined by exclusion: every constant except the two member counts, the two percentages and
     * the four driven-time metrics is distance-based, so a new constant counts as distance unless
     * it is added to this list.
     */
    public final boolean isDistanceBased() {
        return !(this == NUMBER_OF_MEMBER || this == NUMBER_OF_ACTIVE_MEMBER || this == PERCENTAGE_OF_MEMBERS || this == PERCENTAGE_OF_ACTIVE_MEMBERS || isDrivenTime());
    }

    /**
     * True for the four DRIVEN_TIME constants.
     */
    public final boolean isDrivenTime() {
        return this == TOTAL_DRIVEN_TIME || this == DRIVEN_TIME_PER_PEOPLE || this == DRIVEN_TIME_PER_MEMBER || this == DRIVEN_TIME_PER_ACTIVE_MEMBER;
    }

    /**
     * True for the fifteen per-people, per-member and per-active-member rates, covering distance
     * in plain, inside-boundary and proportional forms as well as driven time. Totals, counts and
     * percentages give false.
     */
    public final boolean isPerPersonMetric() {
        return this == KM_PER_MEMBER || this == KM_PER_PEOPLE || this == KM_PER_ACTIVE_MEMBER || this == KM_PER_MEMBER_INSIDE_BOUNDARY || this == KM_PER_PEOPLE_INSIDE_BOUNDARY || this == KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY || this == KM_PER_MEMBER_PROPORTIONAL || this == KM_PER_ACTIVE_MEMBER_PROPORTIONAL || this == KM_PER_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL || this == KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL || this == KM_PER_PEOPLE_PROPORTIONAL || this == KM_PER_PEOPLE_INSIDE_BOUNDARY_PROPORTIONAL || this == DRIVEN_TIME_PER_PEOPLE || this == DRIVEN_TIME_PER_MEMBER || this == DRIVEN_TIME_PER_ACTIVE_MEMBER;
    }
}
