/*
 * Fetches the ranking types for one contest into rankingTypes. contestId may be null and is passed
 * on as is. The list is appended to on each call. succeeded requires a non-null response and list.
 */
package app.contest3;

import android.content.Context;

import io.swagger.client.model.ContestRankingTypeResponse;

import java.util.ArrayList;

public final class RankingTypesLoader
extends ContestApiTask
{
    public final Integer contestId;

    public final ArrayList rankingTypes;


    public RankingTypesLoader(Context context, Integer contestId)
    {
        super(context);

        this.contestId = contestId;

        this.rankingTypes = new ArrayList();
    }


    @Override
    public void call()
    {
        ContestRankingTypeResponse resp = contest2Api.findContestRankingTypes(contestId);

        if((resp != null) && (resp.getRankingTypes() != null))
        {
            rankingTypes.addAll(resp.getRankingTypes());

            succeeded = true;
        }
    }
}
