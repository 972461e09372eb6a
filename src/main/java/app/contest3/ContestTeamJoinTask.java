/*
 * Creates or joins a contest team through one ContestApi call, with the action fixed by the
 * constructor used, and sets succeeded once that call returns.
 */
package app.contest3;

import android.content.Context;

public final class ContestTeamJoinTask extends ContestApiTask {
    public final int mode;
    public final int contestId;
    /**
     * Holds a String in mode 0 and an Integer or null in mode 1, cast back in call().
     */
    public final Object memberId;
    public final Integer teamId;

    public ContestTeamJoinTask(Context context, int contestId, String memberId, Integer teamId) {
        super(context);
        this.mode = 0;
        this.contestId = contestId;
        this.memberId = memberId;
        // teamId must be non-null because it is unboxed; 0 or a negative value is stored as null,
        // so only a positive id is kept.
        if (teamId.intValue() > 0) {
            this.teamId = teamId;
        } else {
            this.teamId = null;
        }
    }

    public ContestTeamJoinTask(Context context, int contestId, Integer teamId, Integer memberId) {
        super(context);
        this.mode = 1;
        this.contestId = contestId;
        this.teamId = teamId;
        this.memberId = memberId;
    }

    @Override
    public final void call() {
        switch (this.mode) {
            case 0: {
                contestApi.contestCreateTeamIdPut(contestId, (String)memberId, teamId);
                succeeded = true;
                break;
            }
            default: {
                contestApi.contestJoinToContestIdPut(contestId, teamId, (Integer)memberId, null);
                succeeded = true;
            }
        }
    }
}
