/*
 * Fetches one of two contest lists into items, chosen by mode. Mode 0 copies the ranking type data
 * list from Contest2Api as it is; any other mode fetches team messages and wraps each in a
 * TeamMessage. succeeded is set only when the fetched list is non-null, so an empty list still
 * counts as success.
 */
package app.contest3;

import android.content.Context;

import app.contest2.TeamMessage;

import io.swagger.client.model.ContestRankingTypeData;
import io.swagger.client.model.ContestRankingTypesDataResponse;
import io.swagger.client.model.ContestTeamMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ContestRankingListTask extends ContestApiTask {

    public final int mode;
    public final int contestId;
    /**
     * The element type depends on mode: ContestRankingTypeData for mode 0, TeamMessage otherwise.
     */
    public final ArrayList items;

    public ContestRankingListTask(Context context, int contestId, int mode) {
        super(context);

        this.mode = mode;
        // Both branches assign the same values, so mode has no effect on construction.
        switch (mode) {
            case 1: {
                this.contestId = contestId;
                items = new ArrayList();
                break;
            }
            default: {
                this.contestId = contestId;
                items = new ArrayList();
                break;
            }
        }

    }

    @Override
    public final void call() {

        Integer contestIdVal = contestId;

        switch (mode) {
            case 0: {
                ContestRankingTypesDataResponse resp = contest2Api.findContestRankingTypesData(contestIdVal);
                if (resp != null) {
                    List<ContestRankingTypeData> rankingTypeDataList = resp.getRankingData();
                    if (rankingTypeDataList != null) {
                        items.addAll(rankingTypeDataList);
                        succeeded = true;
                    }
                }
                break;
            }
            default: {
                List<ContestTeamMessage> teamMessageList = contest2Api.findContestTeamMessages(contestIdVal);
                if (teamMessageList != null) {
                    for (ContestTeamMessage msg : teamMessageList) {
                        // A null element throws here, leaving earlier messages in items and
                        // succeeded unset.
                        TeamMessage teamMessage = new TeamMessage(Objects.requireNonNull(msg));
                        items.add(teamMessage);
                    }
                    succeeded = true;
                }
            }
        }
    }


}
