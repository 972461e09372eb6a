/*
 * Sends one contest member update, whose kind is fixed by the constructor chosen, and marks
 * success once the API call returns.
 */
package app.contest3;

import android.content.Context;

public final class ContestMemberUpdateTask extends ContestApiTask {

    // 0: confirm team membership, 1: update member category
    public final int mode;
    public final int contestId;
    public final int categoryId;

    /**
     * An int category id selects mode 0, so new ContestMemberUpdateTask(ctx, 7, 3) confirms team
     * membership.
     */
    public ContestMemberUpdateTask(Context context, int contestId, int categoryId) {
        super(context);
        this.mode = 0;
        this.contestId = contestId;
        this.categoryId = categoryId;
    }

    /**
     * A boxed Integer selects mode 1; a null categoryId throws when it is unboxed into the int
     * field.
     */
    public ContestMemberUpdateTask(Context context, int contestId, Integer categoryId) {
        super(context);
        this.mode = 1;
        this.contestId = contestId;
        this.categoryId = categoryId;
    }

    @Override
    public final void call() {
        switch (mode) {
            case 0: {
                contestApi.contestConfirmTeamMembershipIdPut(contestId, categoryId);
                succeeded = true;
                return;
            }
            default: {
                contestApi.updateContestMemberCategory(contestId, categoryId);
                succeeded = true;
                return;
            }
        }
    }
}
