/*
 * Loads one page of team members and wraps each into a ContestMemberItem in members.
 */
package app.contest3;

import android.content.Context;

import app.contest2.ContestMemberItem;

import io.swagger.client.model.ContestMember;
import io.swagger.client.model.ContestMembersResponse;

import java.util.ArrayList;

public final class TeamMembersLoader
extends ContestApiTask
{
    public final int teamId;
    public final int offset;
    public final int limit;
    public final boolean activeOnly;
    public final String query;

    public final ArrayList members;


    public TeamMembersLoader(Context context, int teamId, int offset, int limit, String query, boolean activeOnly)
    {
        super(context);

        this.teamId = teamId;
        this.offset = offset;
        this.limit = limit;
        this.activeOnly = activeOnly;
        this.query = query;

        this.members = new ArrayList();
    }


    @Override
    public void call()
    {
        ContestMembersResponse cmr = contestApi.contestFindMembersByTeamIdGet(teamId, query, offset, limit, activeOnly);

        // A missing response or list leaves succeeded false; an empty list counts as success.
        // members is never cleared, so repeated calls accumulate.
        if((cmr != null) && (cmr.getMembers() != null))
        {
            for(ContestMember member : cmr.getMembers())
            {
                ContestMemberItem cmi = new ContestMemberItem(member);
                members.add(cmi);
            }

            succeeded = true;
        }
    }
}
