/*
 * Adapts a REST ContestMember into a serializable ContestItem2. At construction it wraps each of
 * the member's teams as a ContestTeamItem, and the getters expose the id, name, team role,
 * category and top-level data with fallbacks. A null member is replaced by an empty ContestMember
 * and marked with defaultRole -1, which getTeamRole returns when neither the teams nor the member
 * carry a role. Missing ids become -1 and missing strings become the empty string; getCategory and
 * getTopLevel return null instead.
 */
package app.contest2;

import android.content.Context;

import io.swagger.client.model.ContestMember;
import io.swagger.client.model.ContestTeam;

import java.io.Serializable;
import java.util.ArrayList;

import collections.ListUtils;

public final class ContestMemberItem implements Serializable, ContestItem2 {
    public final ContestMember member;
    /**
     * 0 when a real member was given, -1 for the placeholder; this is the last fallback of
     * getTeamRole.
     */
    public final int defaultRole;
    /**
     * ContestTeamItem wrappers in the order getTeams returned them, filled once in the
     * constructor.
     */
    public final ArrayList teams;

    public ContestMemberItem(ContestMember contestMember) {
        ArrayList<ContestTeamItem> arrayList = new ArrayList();
        this.teams = arrayList;
        if (contestMember != null) {
            this.member = contestMember;
            this.defaultRole = 0;
        } else {
            this.member = new ContestMember();
            this.defaultRole = -1;
        }
        Iterable<ContestTeam> teams = this.member.getTeams();
        if (teams != null) {
            for (ContestTeam contestTeam : teams) {
                // A null entry in the member's team list throws NullPointerException here.
                contestTeam.getClass();
                arrayList.add(new ContestTeamItem(contestTeam));
            }
        }
    }

    @Override
    public final int getUid2() {
        Integer uid = this.member.getUid();
        // A missing uid yields -1, the same fallback used by the other id getters.
        return uid != null ? uid : -1;
    }

    @Override
    public final String getDisplayName(Context context) {
        context.getClass();
        String feUserName = this.member.getFeUserName();
        // A missing user name is returned as the empty string.
        return feUserName == null ? "" : feUserName;
    }

    public final boolean hasValidRole() {
        int teamRole = getTeamRole();
        // Only roles 0 to 3 are valid; the placeholder's -1, or any other code, gives false.
        return teamRole == 0 || teamRole == 1 || teamRole == 2 || teamRole == 3;
    }

    public final int getTeamRole() {
        // The last team's role takes precedence. A null role there becomes -1 and falls through to
        // the member's own role, and then to defaultRole. Example: teams with roles 2 and then
        // null, and a real member with no role, give 0.
        if (!this.teams.isEmpty()) {
            Integer teamRole = ((ContestTeamItem) ListUtils.lastOrNull(this.teams)).getTeam().getTeamRole();
            int intValue = teamRole != null ? teamRole : -1;
            if (intValue != -1) {
                return intValue;
            }
        }
        Integer teamRole2 = this.member.getTeamRole();
        return teamRole2 != null ? teamRole2 : this.defaultRole;
    }


    public final int getFirstTeamUid() {
        ContestTeamItem contestTeamItem = (ContestTeamItem) ListUtils.firstOrNull(this.teams);
        // Uses the first team, whereas getTeamRole uses the last; returns -1 when there are no
        // teams.
        return contestTeamItem != null ? contestTeamItem.getUid2() : -1;
    }

    public final int getTopLevelUid() {
        // Both the top level and its uid must be present; otherwise the result is -1.
        if (this.member.getTopLevel() == null || this.member.getTopLevel().getUid() == null) {
            return -1;
        }
        Number uid = this.member.getTopLevel().getUid();
        uid.getClass();
        return uid.intValue();
    }

    public final String getTopLevelTitle() {
        String title;
        // A null anywhere in the chain, whether the top level or its title, gives the empty
        // string.
        return (this.member.getTopLevel() == null || this.member.getTopLevel().getTitle() == null || (title = this.member.getTopLevel().getTitle()) == null) ? "" : title;
    }

    public final String getTopLevelLogo() {
        String logo;
        // Same fallback as the title: a missing top level or logo gives the empty string.
        return (this.member.getTopLevel() == null || this.member.getTopLevel().getLogo() == null || (logo = this.member.getTopLevel().getLogo()) == null) ? "" : logo;
    }

    public final String topLevelName() {
        return getTopLevelTitle();
    }

    public final String topLevelLogo() {
        return getTopLevelLogo();
    }

    /** Whether the member belongs to a team. */
    public final boolean isTeamMember() {
        // A first team uid of 0 or less, or no team at all (-1), counts as not a member of any
        // team.
        return getFirstTeamUid() > 0;
    }

    /** The member's category as the REST model, holding only its id (all the member carries), or null without one. */
    public final io.swagger.client.model.ContestCategory getCategory() {
        Integer categoryId = this.member.getCategoryId();
        return categoryId != null ? new io.swagger.client.model.ContestCategory().uid(categoryId) : null;
    }

    public final TopLevelContest getTopLevel() {
        // Returns null without a top level; otherwise each call builds a new TopLevelContest
        // wrapper.
        if (this.member.getTopLevel() == null) {
            return null;
        }
        return new TopLevelContest(this.member.getTopLevel());
    }
}
