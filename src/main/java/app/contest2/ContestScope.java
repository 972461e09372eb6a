/*
 * Lists the leaderboard scopes, each carrying the raw string code it was declared with, and groups
 * them through three boolean predicates; looking up a scope by code is handed to
 * ContestTypeFinder.
 */
package app.contest2;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesList;

public enum ContestScope {
    TOP_LEVEL("topLevel"),
    TEAM("team"),
    TEAM_PER_TOP_LEVEL("teamPerTopLevel"),
    MEMBER("member"),
    MEMBER_PER_TOP_LEVEL("memberPerTopLevel"),
    MEMBER_CATEGORY("memberCategory"),
    MEMBER_CATEGORY_PER_TOP_LEVEL("memberCategoryPerTopLevel"),
    TEAM_CATEGORY("teamCategory"),
    TEAM_CATEGORY_PER_TOP_LEVEL("teamCategoryPerTopLevel"),
    MEMBER_BY_TEAM("memberByTeam"),
    MEMBER_BY_MEMBER_CATEGORY("memberByMemberCategory");

    public static final ContestTypeFinder Companion = ContestTypeFinder.INSTANCE;

    /**
     * Delegates entirely to ContestTypeFinder, which decides what an unknown code yields.
     */
    public static ContestScope findTypeByCode(String code) { return ContestTypeFinder.findTypeByCode(code); }
    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries<ContestScope> entries = new EnumEntriesList<>(values());
    private final String rawValue;

    ContestScope(String str) {
        this.rawValue = str;
    }

    public static EnumEntries<ContestScope> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    // no body in the tree: ContestComposables' list entries ask it; every scope it could change is already TOP_LEVEL,
    // member or team, so nothing implies a value: false (see README).
    public final boolean requiresActiveContest() {
        return false;
    }

    /**
     * Only the two plain team scopes count; TEAM_CATEGORY and TEAM_CATEGORY_PER_TOP_LEVEL return
     * false.
     */
    public final boolean isTeamBased() {
        return this == TEAM || this == TEAM_PER_TOP_LEVEL;
    }

    public final boolean isPerTopLevel() {
        return this == MEMBER_PER_TOP_LEVEL || this == TEAM_PER_TOP_LEVEL || this == MEMBER_CATEGORY_PER_TOP_LEVEL || this == TEAM_CATEGORY_PER_TOP_LEVEL;
    }

    /**
     * MEMBER_CATEGORY and MEMBER_CATEGORY_PER_TOP_LEVEL are left out, while
     * MEMBER_BY_MEMBER_CATEGORY is included.
     */
    public final boolean isMember() {
        return this == MEMBER || this == MEMBER_BY_TEAM || this == MEMBER_PER_TOP_LEVEL || this == MEMBER_BY_MEMBER_CATEGORY;
    }
}
