/*
 * Loads one page of a contest leaderboard and chooses the endpoint from the ranking type's level
 * code. call() maps that level through ContestTypeFinder to a ContestScope, then queries the
 * matching ContestApi leaderboard call with the ranking's sort order, rankingFrom and the fixed
 * page size. It passes the response to a helper that wraps each member, team, top level or
 * category in a ContestLeaderboardEntry. All rows collect in results, and succeeded is set only
 * once a non-null list has been copied.
 */
package app.contest3;

import android.content.Context;

import app.contest2.CompetitorType;
import app.contest2.ContestLeaderboardEntry;
import app.contest2.ContestScope;
import app.contest2.ContestTypeFinder;

import io.swagger.client.model.ContestCategoriesResponse;
import io.swagger.client.model.ContestCategory;
import io.swagger.client.model.ContestMember;
import io.swagger.client.model.ContestMembersResponse;
import io.swagger.client.model.ContestRankingType;
import io.swagger.client.model.ContestTeam;
import io.swagger.client.model.ContestTeamsResponse;
import io.swagger.client.model.ContestTopLevel;
import io.swagger.client.model.ContestTopLevelsResponse;

import java.util.ArrayList;
import java.util.List;

public final class ContestLeaderboardTask extends ContestApiTask {
    public final ContestRankingType rankingType;
    public final int contestId;
    public final int rankingFrom;
    /**
     * Filled by call() in response order; holds only ContestLeaderboardEntry objects.
     */
    public final ArrayList results; // <ContestLeaderboardEntry>
    /**
     * Nullable filters: topLevelId is read only by the four per-top-level scopes, teamId only by
     * MEMBER_BY_TEAM and memberCategoryId only by MEMBER_BY_MEMBER_CATEGORY.
     */
    public final Integer topLevelId;
    public final Integer teamId;
    public final Integer memberCategoryId;
    /**
     * Page size sent with every leaderboard request, half the 40 used by ContestCategoriesTask.
     */
    public final int pageSize = 20;

    public ContestLeaderboardTask(int contestId, int rankingFrom, Context context, ContestRankingType rankingType, Integer topLevelId, Integer teamId, Integer memberCategoryId) {
        super(context);
        this.rankingType = rankingType;
        this.contestId = contestId;
        this.rankingFrom = rankingFrom;
        this.topLevelId = topLevelId;
        this.teamId = teamId;
        this.memberCategoryId = memberCategoryId;
        results = new ArrayList();
    }

    @Override
    public final void call() {

        // Without a ranking type there is no level or sort to send, so the task ends with
        // succeeded untouched.
        if (rankingType == null) {
            return;
        }

        String rankingLevel = rankingType.getLevel();
        ContestScope contestScope = ContestTypeFinder.findTypeByCode(rankingLevel);

        // An unrecognized level code yields no scope; returning here avoids switching on null,
        // which would throw.
        if (contestScope == null) {
            return;
        }

        // A scope with no case below makes no request and leaves results empty.
        switch (contestScope) {
            case MEMBER: {
                ContestMembersResponse resp = contestApi.contestLeaderboardOfMembersIdGet(contestId, rankingType.getSort(), rankingFrom, pageSize);
                addMembers(resp);
                break;
            }
            case TEAM: {
                // Team endpoints take an extra third argument, passed as null here and in
                // TEAM_PER_TOP_LEVEL.
                ContestTeamsResponse resp = contestApi.contestLeaderboardOfTeamsIdGet(contestId, rankingType.getSort(), null, rankingFrom, pageSize);
                addTeams(resp);
                break;
            }
            case TOP_LEVEL: {
                ContestTopLevelsResponse resp = contestApi.contestLeaderboardOfTopLevelsIdGet(contestId, rankingType.getSort(), rankingFrom, pageSize);
                // Same null checks as the add helpers, written inline as there is no helper for
                // top levels.
                if (resp != null) {
                    List<ContestTopLevel> topLevels = resp.getTopLevels();
                    if (topLevels != null) {
                        for (ContestTopLevel topLevel : topLevels) {
                            ContestLeaderboardEntry contestItem = new ContestLeaderboardEntry(context, topLevel);
                            results.add(contestItem);
                        }
                        succeeded = true;
                    }
                }
                break;
            }
            case MEMBER_PER_TOP_LEVEL: {
                // Keyed by topLevelId instead of contestId; the trailing argument is passed as
                // null.
                ContestMembersResponse resp = contestApi.contestLeaderboardOfMembersByTopLevelIdGet(topLevelId, rankingType.getSort(), rankingFrom, pageSize, null);
                addMembers(resp);
                break;
            }
            case MEMBER_BY_TEAM: {
                ContestMembersResponse resp = contestApi.contestLeaderboardOfMembersByTeamIdGet(teamId, rankingType.getSort(), rankingFrom, pageSize);
                addMembers(resp);
                break;
            }
            case MEMBER_BY_MEMBER_CATEGORY: {
                ContestMembersResponse resp = contestApi.contestLeaderboardOfMembersByMemberCategoryIdGet(memberCategoryId, rankingType.getSort(), rankingFrom, pageSize);
                addMembers(resp);
                break;
            }
            case TEAM_PER_TOP_LEVEL: {
                ContestTeamsResponse resp = contestApi.contestLeaderboardOfTeamsByTopLevelIdGet(topLevelId, rankingType.getSort(), null, rankingFrom, pageSize);
                addTeams(resp);
                break;
            }
            case MEMBER_CATEGORY: {
                // The competitor kind is sent as a CompetitorType ordinal, so reordering that
                // enum's constants changes the value sent by every category scope.
                ContestCategoriesResponse resp = contestApi.contestLeaderboardOfCategoriesIdGet(contestId, rankingType.getSort(), CompetitorType.MEMBER.ordinal(), rankingFrom, pageSize);
                addCategories(resp);
                break;
            }
            case TEAM_CATEGORY: {
                ContestCategoriesResponse resp = contestApi.contestLeaderboardOfCategoriesIdGet(contestId, rankingType.getSort(), CompetitorType.TEAM.ordinal(), rankingFrom, pageSize);
                addCategories(resp);
                break;
            }
            case MEMBER_CATEGORY_PER_TOP_LEVEL: {
                // Same category endpoint shape but keyed by topLevelId, with the MEMBER or TEAM
                // ordinal selecting the competitor kind.
                ContestCategoriesResponse resp = contestApi.contestLeaderboardOfCategoriesByTopLevelIdGet(topLevelId, rankingType.getSort(), CompetitorType.MEMBER.ordinal(), rankingFrom, pageSize);
                addCategories(resp);
                break;
            }
            case TEAM_CATEGORY_PER_TOP_LEVEL: {
                ContestCategoriesResponse resp = contestApi.contestLeaderboardOfCategoriesByTopLevelIdGet(topLevelId, rankingType.getSort(), CompetitorType.TEAM.ordinal(), rankingFrom, pageSize);
                addCategories(resp);
                break;
            }
        }
    }

    /**
     * Adds one ContestLeaderboardEntry per member and marks success. A null response or null member list
     * leaves succeeded false, while an empty list still succeeds.
     */
    public final void addMembers(ContestMembersResponse resp) {
        if (resp == null) {
            return;
        }
        if (resp.getMembers() == null) {
            return;
        }
        for (ContestMember member : resp.getMembers()) {
            ContestLeaderboardEntry contestItem = new ContestLeaderboardEntry(context, member);
            results.add(contestItem);
        }
        succeeded = true;
    }

    /**
     * Same contract as addMembers, for team rows; entries are appended after any already in
     * results.
     */
    public final void addTeams(ContestTeamsResponse resp) {
        if (resp == null) {
            return;
        }
        if (resp.getTeams() == null) {
            return;
        }
        for (ContestTeam team : resp.getTeams()) {
            ContestLeaderboardEntry contestItem = new ContestLeaderboardEntry(context, team);
            results.add(contestItem);
        }
        succeeded = true;
    }

    /**
     * Same contract as addMembers, for category rows, used by all four category scopes.
     */
    public final void addCategories(ContestCategoriesResponse resp) {
        if (resp == null) {
            return;
        }
        if (resp.getCategories() == null) {
            return;
        }
        for (ContestCategory category : resp.getCategories()) {
            ContestLeaderboardEntry contestItem = new ContestLeaderboardEntry(context, category);
            results.add(contestItem);
        }
        succeeded = true;
    }

}
