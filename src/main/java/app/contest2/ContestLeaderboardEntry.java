/*
 * Holds a single leaderboard row that is one of four kinds: a contest member, a team, a category
 * or a top-level contest. The kind is fixed by whichever constructor built the row. Each
 * constructor wraps the model object in its item type and stores it in the one matching field,
 * leaving the other three null. formatValue, getStatus and getId each switch on kind, read that
 * field, and fall back to a fixed value when it is null. Numbers become display text through the
 * UnitFormatter that RouteUtils returns for the stored Context, and any missing number is shown as
 * zero.
 */
package app.contest2;

import android.content.Context;

import io.swagger.client.model.ContestCategory;
import io.swagger.client.model.ContestMember;
import io.swagger.client.model.ContestTeam;
import io.swagger.client.model.ContestTopLevel;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.mibevel.lib.contest.RankingTimePeriod;

import app.log.ErrorHandler;
import app.common.RouteUtils;
import app.common.UnitFormatter;
import app.billing2.BillingCoordinator;

public final class ContestLeaderboardEntry {
    /**
     * The four item fields are public and mutable, but every method below reads only the field
     * that matches kind, so a value put in any other field is ignored.
     */
    public ContestCategoryItem category;
    /**
     * Kept only so that formatValue can ask RouteUtils for a UnitFormatter on each call.
     */
    public final Context context;
    public ContestMemberItem member;
    /**
     * Final and set by every constructor, so it is never null and the switch statements below
     * always have a value to switch on.
     */
    public final ScoreLevel kind;
    public TopLevelContest topLevel;
    public ContestTeamItem team;

    /**
     * Wraps the raw model in a new TopLevelContest; the next constructor takes a wrapper that
     * already exists.
     */
    public ContestLeaderboardEntry(Context context, ContestTopLevel contestTopLevel) {
        this.context = context;
        this.kind = ScoreLevel.TOP_LEVEL;
        this.topLevel = new TopLevelContest(contestTopLevel);
    }

    /**
     * Stores the given wrapper reference itself rather than building a new one, so changes made
     * through that object are seen by this row too.
     */
    public ContestLeaderboardEntry(Context context, TopLevelContest topLevelContest) {
        this.context = context;
        this.kind = ScoreLevel.TOP_LEVEL;
        this.topLevel = topLevelContest;
    }

    /**
     * Team rows wrap the model in a ContestTeamItem; formatValue and getStatus reach the model
     * again through getTeam().
     */
    public ContestLeaderboardEntry(Context context, ContestTeam contestTeam) {
        this.context = context;
        this.kind = ScoreLevel.TEAM;
        this.team = new ContestTeamItem(contestTeam);
    }

    /**
     * Member rows wrap the model in a ContestMemberItem; getStatus later reads the contest through
     * its getTopLevel().
     */
    public ContestLeaderboardEntry(Context context, ContestMember contestMember) {
        this.context = context;
        this.kind = ScoreLevel.MEMBER;
        this.member = new ContestMemberItem(contestMember);
    }

    /**
     * Category rows have no case in getStatus, so their status always comes out as
     * NOT_ACTIVE_NOT_STARTED.
     */
    public ContestLeaderboardEntry(Context context, ContestCategory contestCategory) {
        this.context = context;
        this.kind = ScoreLevel.CATEGORY;
        this.category = new ContestCategoryItem(contestCategory);
    }

    /** Only top-level items provide an entry; all other kinds yield null. */
    public final BillingCoordinator getTopLevelEntry() {
        // The try lets the three non-top-level cases throw, and the catch below turns that into a
        // null return.
        try {
            ScoreLevel scoreLevel = this.kind;
            switch (scoreLevel) {
                case MEMBER:
                    // Thrown only to jump to the catch; the TEAM and CATEGORY cases do the same.
                    throw new RankingTimePeriod.RankingTimePeriodInitializationException();
                case TEAM:
                    throw new RankingTimePeriod.RankingTimePeriodInitializationException();
                case TOP_LEVEL:
                    return new BillingCoordinator(this.topLevel);
                case CATEGORY:
                    throw new RankingTimePeriod.RankingTimePeriodInitializationException();
                default:
                    // This exception is not caught by the handler below, so if kind held a
                    // constant not listed here, it would reach the caller instead of null.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (RankingTimePeriod.RankingTimePeriodInitializationException e) {
            return null;
        }
    }

    /**
     * Returns display text for one metric of this row: the outer switch picks the model by kind,
     * and the inner switch picks the getter by valueType. valueType must be non-null, since
     * switching on a null enum throws NullPointerException. A valueType with no case for this kind
     * falls to that kind's default and shows total km. For example, a MEMBER row asked for
     * NUMBER_OF_MEMBER returns the formatted total distance, not a count.
     */
    public final String formatValue(ContestScoreType valueType) {
        switch (this.kind) {
            case MEMBER: {
                ContestMemberItem member = this.member;
                // A null item breaks out of the outer switch and ends at the final return null,
                // not at the default branch.
                if (member == null) {
                    break;
                }
                ContestMember contestMember = member.member;
                // Fetched on each call from the stored Context; the same lookup repeats in every
                // kind's branch.
                UnitFormatter database2 = RouteUtils.getDatabase(this.context);
                switch (valueType) {
                    case TOTAL_KM:
                        Float totalKm = contestMember.getTotalKm();
                        // A missing value is formatted as 0.0f, so a row without data shows a zero
                        // distance rather than failing. Every getter below follows this pattern.
                        return database2.formatShortDistance(totalKm != null ? totalKm.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY:
                        Float totalKmInsideBoundary = contestMember.getTotalKmInsideBoundary();
                        return database2.formatShortDistance(totalKmInsideBoundary != null ? totalKmInsideBoundary.floatValue() : 0.0f);
                    case TOTAL_KM_PROPORTIONAL:
                        Float totalKmProportional = contestMember.getTotalKmProportional();
                        return database2.formatShortDistance(totalKmProportional != null ? totalKmProportional.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float totalKmInsideBoundaryProportional = contestMember.getTotalKmInsideBoundaryProportional();
                        return database2.formatShortDistance(totalKmInsideBoundaryProportional != null ? totalKmInsideBoundaryProportional.floatValue() : 0.0f);
                    case TOTAL_DRIVEN_TIME:
                        Float totalDrivenTime = contestMember.getTotalDrivenTime();
                        // Driven time goes through formatPace instead of formatShortDistance, for
                        // every kind.
                        return database2.formatPace(totalDrivenTime != null ? totalDrivenTime.floatValue() : 0.0f);
                    default:
                        // Members have only the five total metrics, so every per-member or count
                        // metric lands here and shows total km.
                        Float fallbackKm = contestMember.getTotalKm();
                        return database2.formatShortDistance(fallbackKm != null ? fallbackKm.floatValue() : 0.0f);
                }
            }
            // Teams add a member count and per-member averages on top of the member metrics.
            case TEAM: {
                ContestTeamItem contestTeamItem = this.team;
                if (contestTeamItem == null) {
                    break;
                }
                ContestTeam contestMember2 = contestTeamItem.getTeam();
                UnitFormatter database3 = RouteUtils.getDatabase(this.context);
                switch (valueType) {
                    case TOTAL_KM:
                        Float totalKm2 = contestMember2.getTotalKm();
                        return database3.formatShortDistance(totalKm2 != null ? totalKm2.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY:
                        Float totalKmInsideBoundary2 = contestMember2.getTotalKmInsideBoundary();
                        return database3.formatShortDistance(totalKmInsideBoundary2 != null ? totalKmInsideBoundary2.floatValue() : 0.0f);
                    case TOTAL_KM_PROPORTIONAL:
                        Float totalKmProportional2 = contestMember2.getTotalKmProportional();
                        return database3.formatShortDistance(totalKmProportional2 != null ? totalKmProportional2.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float totalKmInsideBoundaryProportional2 = contestMember2.getTotalKmInsideBoundaryProportional();
                        return database3.formatShortDistance(totalKmInsideBoundaryProportional2 != null ? totalKmInsideBoundaryProportional2.floatValue() : 0.0f);
                    case TOTAL_DRIVEN_TIME:
                        Float totalDrivenTime2 = contestMember2.getTotalDrivenTime();
                        return database3.formatPace(totalDrivenTime2 != null ? totalDrivenTime2.floatValue() : 0.0f);
                    case NUMBER_OF_MEMBER:
                        Integer numberOfMembers = contestMember2.getNumberOfMembers();
                        // Counts are plain integers with no unit formatting, and a null count
                        // yields "0".
                        return String.valueOf(numberOfMembers != null ? numberOfMembers.intValue() : 0);
                    case KM_PER_MEMBER:
                        Float kmPerMember = contestMember2.getKmPerMember();
                        // The "ø " prefix marks the averages. With a null average this gives "ø "
                        // followed by the formatted 0.0f distance.
                        return "ø ".concat(database3.formatShortDistance(kmPerMember != null ? kmPerMember.floatValue() : 0.0f));
                    case KM_PER_MEMBER_INSIDE_BOUNDARY:
                        Float kmPerMemberInsideBoundary = contestMember2.getKmPerMemberInsideBoundary();
                        return "ø ".concat(database3.formatShortDistance(kmPerMemberInsideBoundary != null ? kmPerMemberInsideBoundary.floatValue() : 0.0f));
                    case KM_PER_MEMBER_PROPORTIONAL:
                        Float kmPerMemberProportional = contestMember2.getKmPerMemberProportional();
                        return "ø ".concat(database3.formatShortDistance(kmPerMemberProportional != null ? kmPerMemberProportional.floatValue() : 0.0f));
                    case KM_PER_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float kmPerMemberInsideBoundaryProportional2 = contestMember2.getKmPerMemberInsideBoundaryProportional();
                        return "ø ".concat(database3.formatShortDistance(kmPerMemberInsideBoundaryProportional2 != null ? kmPerMemberInsideBoundaryProportional2.floatValue() : 0.0f));
                    case DRIVEN_TIME_PER_MEMBER:
                        Float drivenTimePerMember = contestMember2.getDrivenTimePerMember();
                        return "ø ".concat(database3.formatPace(drivenTimePerMember != null ? drivenTimePerMember.floatValue() : 0.0f));
                    default:
                        Float fallbackKm2 = contestMember2.getTotalKm();
                        return database3.formatShortDistance(fallbackKm2 != null ? fallbackKm2.floatValue() : 0.0f);
                }
            }
            // Categories have no proportional cases, so TOTAL_KM_PROPORTIONAL or
            // KM_PER_MEMBER_PROPORTIONAL falls to the default below and shows total km.
            case CATEGORY: {
                ContestCategoryItem contestCategoryItem = this.category;
                if (contestCategoryItem == null) {
                    break;
                }
                ContestCategory contestMember3 = contestCategoryItem.contestCategory;
                UnitFormatter database4 = RouteUtils.getDatabase(this.context);
                switch (valueType) {
                    case TOTAL_KM:
                        Float totalKm3 = contestMember3.getTotalKm();
                        return database4.formatShortDistance(totalKm3 != null ? totalKm3.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY:
                        Float totalKmInsideBoundary3 = contestMember3.getTotalKmInsideBoundary();
                        return database4.formatShortDistance(totalKmInsideBoundary3 != null ? totalKmInsideBoundary3.floatValue() : 0.0f);
                    case TOTAL_DRIVEN_TIME:
                        Float totalDrivenTime3 = contestMember3.getTotalDrivenTime();
                        return database4.formatPace(totalDrivenTime3 != null ? totalDrivenTime3.floatValue() : 0.0f);
                    case NUMBER_OF_MEMBER:
                        // Categories read the count through getNumberOfMember, while teams use
                        // getNumberOfMembers.
                        Integer numberOfMember = contestMember3.getNumberOfMember();
                        return String.valueOf(numberOfMember != null ? numberOfMember.intValue() : 0);
                    case KM_PER_MEMBER:
                        Float kmPerMember2 = contestMember3.getKmPerMember();
                        return "ø ".concat(database4.formatShortDistance(kmPerMember2 != null ? kmPerMember2.floatValue() : 0.0f));
                    case KM_PER_MEMBER_INSIDE_BOUNDARY:
                        Float kmPerMemberInsideBoundary2 = contestMember3.getKmPerMemberInsideBoundary();
                        return "ø ".concat(database4.formatShortDistance(kmPerMemberInsideBoundary2 != null ? kmPerMemberInsideBoundary2.floatValue() : 0.0f));
                    case DRIVEN_TIME_PER_MEMBER:
                        Float drivenTimePerMember2 = contestMember3.getDrivenTimePerMember();
                        return "ø ".concat(database4.formatPace(drivenTimePerMember2 != null ? drivenTimePerMember2.floatValue() : 0.0f));
                    default:
                        Float fallbackKm3 = contestMember3.getTotalKm();
                        return database4.formatShortDistance(fallbackKm3 != null ? fallbackKm3.floatValue() : 0.0f);
                }
            }
            // Top-level rows support the widest set of metrics, adding active-member and
            // per-people values to the team ones.
            case TOP_LEVEL: {
                TopLevelContest contestTopLevelItem = this.topLevel;
                if (contestTopLevelItem == null) {
                    break;
                }
                ContestTopLevel contestMember4 = contestTopLevelItem.topLevel;
                UnitFormatter database5 = RouteUtils.getDatabase(this.context);
                switch (valueType) {
                    case TOTAL_KM:
                        Float totalKm4 = contestMember4.getTotalKm();
                        return database5.formatShortDistance(totalKm4 != null ? totalKm4.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY:
                        Float totalKmInsideBoundary4 = contestMember4.getTotalKmInsideBoundary();
                        return database5.formatShortDistance(totalKmInsideBoundary4 != null ? totalKmInsideBoundary4.floatValue() : 0.0f);
                    case TOTAL_KM_PROPORTIONAL:
                        Float totalKmProportional3 = contestMember4.getTotalKmProportional();
                        return database5.formatShortDistance(totalKmProportional3 != null ? totalKmProportional3.floatValue() : 0.0f);
                    case TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float totalKmInsideBoundaryProportional3 = contestMember4.getTotalKmInsideBoundaryProportional();
                        return database5.formatShortDistance(totalKmInsideBoundaryProportional3 != null ? totalKmInsideBoundaryProportional3.floatValue() : 0.0f);
                    case TOTAL_DRIVEN_TIME:
                        Float totalDrivenTime4 = contestMember4.getTotalDrivenTime();
                        return database5.formatPace(totalDrivenTime4 != null ? totalDrivenTime4.floatValue() : 0.0f);
                    case NUMBER_OF_MEMBER:
                        Integer numberOfMember2 = contestMember4.getNumberOfMember();
                        return String.valueOf(numberOfMember2 != null ? numberOfMember2.intValue() : 0);
                    case KM_PER_MEMBER:
                        Float kmPerMember3 = contestMember4.getKmPerMember();
                        return "ø ".concat(database5.formatShortDistance(kmPerMember3 != null ? kmPerMember3.floatValue() : 0.0f));
                    case KM_PER_MEMBER_INSIDE_BOUNDARY:
                        Float kmPerMemberInsideBoundary3 = contestMember4.getKmPerMemberInsideBoundary();
                        return "ø ".concat(database5.formatShortDistance(kmPerMemberInsideBoundary3 != null ? kmPerMemberInsideBoundary3.floatValue() : 0.0f));
                    case KM_PER_MEMBER_PROPORTIONAL:
                        Float kmPerMemberProportional2 = contestMember4.getKmPerMemberProportional();
                        return "ø ".concat(database5.formatShortDistance(kmPerMemberProportional2 != null ? kmPerMemberProportional2.floatValue() : 0.0f));
                    case KM_PER_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float kmPerMemberInsideBoundaryProportional4 = contestMember4.getKmPerMemberInsideBoundaryProportional();
                        return "ø ".concat(database5.formatShortDistance(kmPerMemberInsideBoundaryProportional4 != null ? kmPerMemberInsideBoundaryProportional4.floatValue() : 0.0f));
                    case DRIVEN_TIME_PER_MEMBER:
                        Float drivenTimePerMember3 = contestMember4.getDrivenTimePerMember();
                        return "ø ".concat(database5.formatPace(drivenTimePerMember3 != null ? drivenTimePerMember3.floatValue() : 0.0f));
                    // The active-member count is formatted like the other counts, with null shown
                    // as "0".
                    case NUMBER_OF_ACTIVE_MEMBER:
                        Integer numberOfActiveMember = contestMember4.getNumberOfActiveMember();
                        return String.valueOf(numberOfActiveMember != null ? numberOfActiveMember.intValue() : 0);
                    case KM_PER_ACTIVE_MEMBER:
                        Float kmPerActiveMember = contestMember4.getKmPerActiveMember();
                        return "ø ".concat(database5.formatShortDistance(kmPerActiveMember != null ? kmPerActiveMember.floatValue() : 0.0f));
                    case KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY:
                        Float kmPerActiveMemberInsideBoundary = contestMember4.getKmPerActiveMemberInsideBoundary();
                        return "ø ".concat(database5.formatShortDistance(kmPerActiveMemberInsideBoundary != null ? kmPerActiveMemberInsideBoundary.floatValue() : 0.0f));
                    // Per-people averages take the same "ø " prefix as per-member ones.
                    case KM_PER_PEOPLE:
                        Float kmPerPeople = contestMember4.getKmPerPeople();
                        return "ø ".concat(database5.formatShortDistance(kmPerPeople != null ? kmPerPeople.floatValue() : 0.0f));
                    case KM_PER_PEOPLE_INSIDE_BOUNDARY:
                        Float kmPerPeopleInsideBoundary = contestMember4.getKmPerPeopleInsideBoundary();
                        return "ø ".concat(database5.formatShortDistance(kmPerPeopleInsideBoundary != null ? kmPerPeopleInsideBoundary.floatValue() : 0.0f));
                    case KM_PER_ACTIVE_MEMBER_PROPORTIONAL:
                        Float kmPerActiveMemberProportional = contestMember4.getKmPerActiveMemberProportional();
                        return "ø ".concat(database5.formatShortDistance(kmPerActiveMemberProportional != null ? kmPerActiveMemberProportional.floatValue() : 0.0f));
                    case KM_PER_ACTIVE_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float kmPerActiveMemberInsideBoundaryProportional = contestMember4.getKmPerActiveMemberInsideBoundaryProportional();
                        return "ø ".concat(database5.formatShortDistance(kmPerActiveMemberInsideBoundaryProportional != null ? kmPerActiveMemberInsideBoundaryProportional.floatValue() : 0.0f));
                    case KM_PER_PEOPLE_PROPORTIONAL:
                        Float kmPerPeopleProportional = contestMember4.getKmPerPeopleProportional();
                        return "ø ".concat(database5.formatShortDistance(kmPerPeopleProportional != null ? kmPerPeopleProportional.floatValue() : 0.0f));
                    case KM_PER_PEOPLE_INSIDE_BOUNDARY_PROPORTIONAL:
                        Float kmPerPeopleInsideBoundaryProportional = contestMember4.getKmPerPeopleInsideBoundaryProportional();
                        return "ø ".concat(database5.formatShortDistance(kmPerPeopleInsideBoundaryProportional != null ? kmPerPeopleInsideBoundaryProportional.floatValue() : 0.0f));
                    case DRIVEN_TIME_PER_PEOPLE:
                        Float drivenTimePerPeople = contestMember4.getDrivenTimePerPeople();
                        return "ø ".concat(database5.formatPace(drivenTimePerPeople != null ? drivenTimePerPeople.floatValue() : 0.0f));
                    // Driven time per active member also uses formatPace with the average prefix.
                    case DRIVEN_TIME_PER_ACTIVE_MEMBER:
                        Float drivenTimePerActiveMember = contestMember4.getDrivenTimePerActiveMember();
                        return "ø ".concat(database5.formatPace(drivenTimePerActiveMember != null ? drivenTimePerActiveMember.floatValue() : 0.0f));
                    // Any metric without a top-level case shows total km.
                    default:
                        Float fallbackKm4 = contestMember4.getTotalKm();
                        return database5.formatShortDistance(fallbackKm4 != null ? fallbackKm4.floatValue() : 0.0f);
                }
            }
            // Reached only for a kind outside the four listed; onUnexpectedBranch is called and no
            // text is returned.
            default:
                ErrorHandler.onUnexpectedBranch();
                return null;
        }
        // Reached when the field for the row's kind is null, so callers must handle a null result.
        return null;
    }

    /**
     * Derives whether the contest behind this row is running. A finished contest takes precedence;
     * otherwise isIsStarted decides, and a null isIsStarted counts as started. When the row has no
     * top-level contest to ask, the result is ACTIVE. CATEGORY rows have no case and get
     * NOT_ACTIVE_NOT_STARTED from the default.
     */
    public final ContestStatus getStatus() {
        ContestStatus contestStatus;
        switch (this.kind) {
            case MEMBER: {
                ContestMemberItem contestMemberItem = this.member;
                if (contestMemberItem != null) {
                    TopLevelContest topLevel = contestMemberItem.getTopLevel();
                    if (topLevel != null) {
                        // Finished is checked first, so a contest that is both finished and marked
                        // started reports NOT_ACTIVE_ALREADY_FINISHED.
                        if (topLevel.isFinished()) {
                            contestStatus = ContestStatus.NOT_ACTIVE_ALREADY_FINISHED;
                        } else {
                            // Null is taken as true: Boolean.TRUE gives ACTIVE, Boolean.FALSE
                            // gives NOT_ACTIVE_NOT_STARTED, and null gives ACTIVE.
                            Boolean isStarted = topLevel.topLevel.isIsStarted();
                            contestStatus = (isStarted != null ? isStarted.booleanValue() : true) ? ContestStatus.ACTIVE : ContestStatus.NOT_ACTIVE_NOT_STARTED;
                        }
                        if (contestStatus != null) {
                            return contestStatus;
                        }
                    }
                }
                // A member with no item or no top-level contest is treated as ACTIVE.
                return ContestStatus.ACTIVE;
            }
            case TEAM: {
                ContestTeamItem contestTeamItem = this.team;
                if (contestTeamItem != null) {
                    // The team model holds the raw ContestTopLevel, so it is wrapped in a new
                    // TopLevelContest here to reach isFinished.
                    ContestTopLevel topLevel2 = contestTeamItem.getTeam().getTopLevel();
                    TopLevelContest topLevelContest = topLevel2 != null ? new TopLevelContest(Objects.requireNonNull(topLevel2)) : null;
                    if (topLevelContest != null) {
                        if (topLevelContest.isFinished()) {
                            contestStatus = ContestStatus.NOT_ACTIVE_ALREADY_FINISHED;
                        } else {
                            Boolean isStarted2 = topLevelContest.topLevel.isIsStarted();
                            contestStatus = (isStarted2 != null ? isStarted2.booleanValue() : true) ? ContestStatus.ACTIVE : ContestStatus.NOT_ACTIVE_NOT_STARTED;
                        }
                        if (contestStatus != null) {
                            return contestStatus;
                        }
                    }
                }
                // Same fallback as for members: no team or no contest means ACTIVE.
                return ContestStatus.ACTIVE;
            }
            case TOP_LEVEL: {
                // Top-level rows ask their own wrapper directly, with no lookup through a parent
                // model.
                TopLevelContest topLevelContest2 = this.topLevel;
                if (topLevelContest2 != null) {
                    if (topLevelContest2.isFinished()) {
                        contestStatus = ContestStatus.NOT_ACTIVE_ALREADY_FINISHED;
                    } else {
                        Boolean isStarted3 = topLevelContest2.topLevel.isIsStarted();
                        contestStatus = (isStarted3 != null ? isStarted3.booleanValue() : true) ? ContestStatus.ACTIVE : ContestStatus.NOT_ACTIVE_NOT_STARTED;
                    }
                    if (contestStatus != null) {
                        return contestStatus;
                    }
                }
                return ContestStatus.ACTIVE;
            }
            // CATEGORY rows land here, as does any other kind without a case.
            default:
                return ContestStatus.NOT_ACTIVE_NOT_STARTED;
        }
    }

    /**
     * Returns getUid2 of the item matching kind, or -1 when that item is null, or 0 for a kind
     * with no case. This lets callers tell a missing item from an unexpected kind.
     */
    public final int getId() {
        switch (this.kind) {
            case MEMBER: {
                ContestMemberItem contestMemberItem = this.member;
                if (contestMemberItem != null) {
                    return contestMemberItem.getUid2();
                }
                // -1 marks a member row whose item field is null; each kind below uses the same
                // value.
                return -1;
            }
            case TEAM: {
                ContestTeamItem contestTeamItem = this.team;
                if (contestTeamItem != null) {
                    return contestTeamItem.getUid2();
                }
                return -1;
            }
            case TOP_LEVEL: {
                TopLevelContest topLevelContest = this.topLevel;
                if (topLevelContest != null) {
                    return topLevelContest.getUid2();
                }
                return -1;
            }
            case CATEGORY: {
                ContestCategoryItem contestCategoryItem = this.category;
                if (contestCategoryItem != null) {
                    return contestCategoryItem.getUid2();
                }
                return -1;
            }
            // Returns 0 rather than -1, after onUnexpectedBranch, for a kind outside the four
            // listed.
            default:
                ErrorHandler.onUnexpectedBranch();
                return 0;
        }
    }
}
