/*
 * Fetches one page of contest entries and wraps each returned model into an app item in items.
 * loadType picks the source: 0 for ways, 1 for top-level entries, 2 for the teams of a contest,
 * and anything else for the teams under a top-level id. succeeded is true only when the response
 * and its list are non-null, so an empty page still counts as success. items is never cleared, so
 * a second call appends to the first page's results.
 */
package app.contest3;

import android.content.Context;

import app.contest2.ContestTeamItem;
import app.contest2.ContestWayItem;
import app.contest2.TopLevelContest;

import io.swagger.client.model.ContestTeam;
import io.swagger.client.model.ContestTeamsResponse;
import io.swagger.client.model.ContestTopLevel;
import io.swagger.client.model.ContestTopLevelsResponse;
import io.swagger.client.model.ContestWay;
import io.swagger.client.model.ContestWaysResponse;

import java.util.ArrayList;

public final class ContestEntriesLoader
extends ContestApiTask
{
    public final int loadType;
    public final int contestId;
    public final int offset;
    public final int pageSize;
    public final String query;

    /**
     * Raw list whose element type depends on loadType: ContestWayItem, TopLevelContest or
     * ContestTeamItem.
     */
    public final ArrayList items;


    /**
     * Short form: fixes the page size at 20 and turns a null query into an empty string, so the
     * request never receives null text.
     */
    public ContestEntriesLoader(int contestId, int offset, int loadType, Context context, String query)
    {
        super(context);

        this.loadType = loadType;
        this.contestId = contestId;
        this.offset = offset;
        this.pageSize = 20;
        if(query == null) query = "";
        this.query = query;

        this.items = new ArrayList();
    }


    @Override
    public void call()
    {
        switch(loadType)
        {
            case 0:
            {
                ContestWaysResponse response = contestApi.contestFindWaysByMemberIdGet(contestId, query, offset, pageSize);

                if((response != null) && (response.getWays() != null))
                {
                    for(ContestWay way : response.getWays())
                    {
                        ContestWayItem item = new ContestWayItem(way);

                        items.add(item);
                    }

                    succeeded = true;
                }

                break;
            }

            case 1:
            {
                // Boolean.FALSE is always passed as the last argument of the top-level lookup.
                ContestTopLevelsResponse response = contestApi.contestFindTopLevelsIdGet(contestId, query, offset, pageSize, Boolean.FALSE);

                if((response != null) && (response.getTopLevels() != null))
                {
                    for(ContestTopLevel tlc : response.getTopLevels())
                    {
                        TopLevelContest item = new TopLevelContest(tlc);

                        items.add(item);
                    }

                    succeeded = true;
                }

                break;
            }

            case 2:
            {
                // Cases 2 and the default differ only in the endpoint; both pass 0 before offset
                // and wrap teams the same way.
                ContestTeamsResponse response = contestApi.contestFindTeamsIdGet(contestId, query, 0, offset, pageSize);

                if((response != null) && (response.getTeams() != null))
                {
                    for(ContestTeam team : response.getTeams())
                    {
                        ContestTeamItem item = new ContestTeamItem(team);

                        items.add(item);
                    }

                    succeeded = true;
                }

                break;
            }

            default:
            {
                ContestTeamsResponse response = contestApi.contestFindTeamsByTopLevelIdGet(contestId, query, 0, offset, pageSize);

                if((response != null) && (response.getTeams() != null))
                {
                    for(ContestTeam team : response.getTeams())
                    {
                        ContestTeamItem item = new ContestTeamItem(team);

                        items.add(item);
                    }

                    succeeded = true;
                }

                break;
            }
        }
    }


    /**
     * Full form: pageSize and query are stored as given, so unlike the short form a null query
     * reaches the request unchanged.
     */
    public ContestEntriesLoader(Context context, int contestId, int offset, int pageSize, String query, int loadType)
    {
        super(context);

        this.loadType = loadType;
        this.contestId = contestId;
        this.offset = offset;
        this.pageSize = pageSize;
        this.query = query;

        this.items = new ArrayList();
    }
}
