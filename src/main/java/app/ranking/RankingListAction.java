/*
 * A no-argument callback for ContestRankingListActivity. Type 0 launches the activity's
 * resultLauncher with AppTheme.createLaunchInput() and a null second argument, and any other type
 * finishes the activity; both paths return Unit.
 */
package app.ranking;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;

import theme.AppTheme;

public final class RankingListAction implements Function0 {

    public final int type;

    public final ContestRankingListActivity activity;


    /**
     * The argument order is activity, then type.
     */
    public RankingListAction(ContestRankingListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ContestRankingListActivity activity = this.activity;

        switch (type) {
            case 0:
                activity.resultLauncher.launch(AppTheme.createLaunchInput(), null);
                return unit;
            default:
                int i = ContestRankingListActivity.INITIAL_PAGE;
                activity.finish();
                return unit;
        }
    }
}
