/*
 * Fetches ranking details from Contest2Api for one ranking type's level code and sort, over the
 * rankingFrom to rankingTo range, and stores the result in rankingDetails.
 */
package app.contest3;

import android.content.Context;

import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingType;

public final class ContestRankingDetailsTask extends ContestApiTask {

    public final ContestRankingType rankingType;
    public final Integer rankingFrom;
    public final Integer rankingTo;
    /**
     * Stays null when rankingType is null; otherwise it is overwritten with the response, even a
     * null one.
     */
    public ContestRankingDetails rankingDetails;

    public ContestRankingDetailsTask(Context context, ContestRankingType rankingType, Integer rankingFrom, Integer rankingTo) {
        super(context);
        this.rankingType = rankingType;
        this.rankingFrom = rankingFrom;
        this.rankingTo = rankingTo;
    }

    @Override
    public final void call() {
        ContestRankingDetails details;

        if (rankingType == null) {
            return;
        }

        String code = rankingType.getLevel();
        String sort = rankingType.getSort();

        details = contest2Api.findContestRankingDetails(code, sort, rankingFrom, rankingTo);
        rankingDetails = details;
        // A null response leaves succeeded false.
        succeeded = (details != null);
    }

}
