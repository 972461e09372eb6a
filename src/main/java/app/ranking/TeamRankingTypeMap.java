/*
 * Builds, once when the class loads, an int table indexed by ContestScope ordinal that gives the
 * eleven listed scopes the numbers 1 to 11 in the order written.
 */
package app.ranking;

import app.contest2.ContestScope;

public abstract class TeamRankingTypeMap {
    // Maps each ContestScope constant to its case index; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$app$contest2$ContestScope;

    static {
        // The table is sized from values(), so every ordinal is in range; a scope not listed below
        // keeps 0, which matches none of the numbers 1 to 11.
        int[] ordinals = new int[ContestScope.values().length];
        try {
            // Example: whatever ordinal TEAM_PER_TOP_LEVEL has, that slot holds 1, and the slot
            // for MEMBER holds 8.
            ordinals[ContestScope.TEAM_PER_TOP_LEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.MEMBER_PER_TOP_LEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.MEMBER_CATEGORY_PER_TOP_LEVEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.TEAM_CATEGORY_PER_TOP_LEVEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.MEMBER_BY_TEAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.MEMBER_BY_MEMBER_CATEGORY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.TEAM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.MEMBER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.MEMBER_CATEGORY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.TEAM_CATEGORY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContestScope.TOP_LEVEL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been filled.
        $SwitchMap$app$contest2$ContestScope = ordinals;
    }
}
