/*
 * Wraps a REST ranking type as a serializable ContestItem2, copying its id, title, image URLs,
 * scope and score type into fields at construction. The scope is looked up from the level code
 * through ContestTypeFinder, and the score type from the sort string through
 * ContestScoreType.fromRawValue; either can be null when the code is unknown. getDisplayName
 * builds a label from localized strings for scope and metric when showLevelTitle is set and both
 * are known. Otherwise it uses the ranking's title.
 */
package app.contest2;

import android.content.Context;

import io.swagger.client.model.ContestRankingType;

import java.io.Serializable;

import org.mibevel.R;

import format.Strings;

public final class ContestRankingItem implements Serializable, ContestItem2 {
    public final String bgImageUrl;
    public final String fgImageUrl;
    public final ContestScope level;
    public final ContestScoreType sortType;
    public final String title;
    public final ContestRankingType ranking;
    public final boolean showLevelTitle;
    public final int uid;

    public ContestRankingItem(ContestRankingType contestRankingType, boolean z) {
        contestRankingType.getClass();
        this.ranking = contestRankingType;
        this.showLevelTitle = z;
        // The uid must be present; a null one throws NullPointerException through getClass().
        Number uid = contestRankingType.getUid();
        uid.getClass();
        this.uid = uid.intValue();
        String title = contestRankingType.getTitle();
        // A null title is stored as the empty string, which getDisplayName later uses as its
        // fallback.
        this.title = title == null ? "" : title;
        this.bgImageUrl = contestRankingType.getBgImageUrl();
        this.fgImageUrl = contestRankingType.getFgImageUrl();
        ContestTypeFinder companion = ContestScope.Companion;
        String level = contestRankingType.getLevel();
        companion.getClass();
        this.level = ContestTypeFinder.findTypeByCode(level);
        this.sortType = ContestScoreType.fromRawValue(contestRankingType.getSort());
        contestRankingType.getDescription();
    }

    @Override
    public final int getUid2() {
        return this.uid;
    }

    @Override
    public final String getDisplayName(Context context) {
        String concatParts;
        context.getClass();
        if (this.showLevelTitle) {
            ContestScope contestScope = this.level;
            if (contestScope != null) {
                ContestScoreType contestScoreType = this.sortType;
                if (contestScoreType != null) {
                    // The checks run in this order, so a scope for which isMember or isTeamBased
                    // is true never reaches the category branches. Member categories and team
                    // categories, with or without the per-top-level variant, get their own labels,
                    // TOP_LEVEL gets one, and any other scope gets an empty base.
                    if (contestScope.isMember()) {
                        concatParts = context.getString(R.string.ContestsRankingUser);
                    } else if (contestScope.isTeamBased()) {
                        concatParts = context.getString(R.string.ContestsRankingTeam);
                    } else if (contestScope != ContestScope.MEMBER_CATEGORY && contestScope != ContestScope.MEMBER_CATEGORY_PER_TOP_LEVEL) {
                        if (contestScope == ContestScope.TEAM_CATEGORY || contestScope == ContestScope.TEAM_CATEGORY_PER_TOP_LEVEL) {
                            concatParts = context.getString(R.string.ContestsRankingTeamCategory);
                        } else if (contestScope == ContestScope.TOP_LEVEL) {
                            concatParts = context.getString(R.string.ContestsRankingTopLevel);
                        } else {
                            concatParts = "";
                        }
                    } else {
                        concatParts = context.getString(R.string.ContestsRankingMemberCategory);
                    }
                    concatParts.getClass();
                    // Up to two suffixes follow the base label, each joined to a space by
                    // Strings.concatPair. The first is an in-team, in-member-category or
                    // in-top-level qualifier chosen by scope; the second is the relative marker
                    // when the score is per person. Example: MEMBER_BY_TEAM with KM_PER_MEMBER
                    // gives the base label, then the in-team text, then the relative text.
                    return Strings.concatParts(concatParts, contestScope == ContestScope.MEMBER_BY_TEAM ? Strings.concatPair(" ", context.getString(R.string.ContestsRankingInTeam)) : contestScope == ContestScope.MEMBER_BY_MEMBER_CATEGORY ? Strings.concatPair(" ", context.getString(R.string.ContestsRankingInMemberCategory)) : contestScope.isPerTopLevel() ? Strings.concatPair(" ", context.getString(R.string.ContestsRankingInTopLevel)) : "", contestScoreType.isPerPersonMetric() ? Strings.concatPair(" ", context.getString(R.string.ContestsRankingRelative)) : "");
                }
            }
            // Reached when showLevelTitle is set but the scope or score type is unknown; the
            // stored title, possibly empty, is returned.
            return this.title;
        }
        // The ranking's own title is used here, with the "" fallback in this.title when it is
        // null.
        String title = this.ranking.getTitle();
        if (title == null) {
            title = this.title;
        }
        title.getClass();
        return title;
    }
}
