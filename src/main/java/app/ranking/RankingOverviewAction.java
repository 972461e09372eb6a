/*
 * Composable content for ContestRankingOverviewActivity, selected by type. Type 0 wraps a nested
 * RankingOverviewAction of type 1 in AppThemeContent. Any other type draws a ContestScaffold
 * titled with the ContestsRankings string, with a remembered DispatchedAction as its Function0
 * argument and a ScreenLambda as its body. invoke expects a Composer and an Integer of changed
 * flags as its two arguments.
 */
package app.ranking;

import api.ArrayListFactory;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.ui.DispatchedAction;
import app.ui.ScreenLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import org.mibevel.R;
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity;

public final class RankingOverviewAction implements Function2 {

    public final int type;

    public final ContestRankingOverviewActivity activity;


    public RankingOverviewAction(ContestRankingOverviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ContestRankingOverviewActivity activity = this.activity;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;

        switch (type) {
            case 0: {
                int defaultIndex = ContestRankingOverviewActivity.DEFAULT_INDEX;
                // mayExecute is false only when the two low bits equal 2, so flags 2 give false
                // while 0, 1 and 3 give true; skipToGroupEnd runs when the check fails.
                boolean mayExecute = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);

                if (composerImpl.O(changedFlags & 1, mayExecute)) {
                    // The nested action uses type 1, so the themed content is the default branch
                    // below.
                    AppTheme.AppThemeContent(null,
                            ComposableLambdas.composableLambda(-1036286927, true, new RankingOverviewAction(activity, 1), composerImpl),
                            composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                int defaultIndex = ContestRankingOverviewActivity.DEFAULT_INDEX;
                boolean mayExecute = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);

                if (composerImpl.O(changedFlags & 1, mayExecute)) {
                    String str = ArrayListFactory.getString(composerImpl, R.string.ContestsRankings);
                    // DispatchedAction(activity, 24) is remembered and rebuilt only when the check
                    // on activity is true or the slot holds ComposerEmpty.EMPTY.
                    boolean changed = composerImpl.h(activity);

                    Object result = composerImpl.rememberedValue();
                    if (changed || result == ComposerEmpty.EMPTY) {
                        result = new DispatchedAction(activity, 24);
                        composerImpl.updateRememberedValue(result);
                    }

                    ContestComposables.ContestScaffold(str, null, 0L, null, (Function0) result, null, null, null,
                            ComposableLambdas.composableLambda(1333786928, true, new ScreenLambda(activity, 8), composerImpl),
                            composerImpl, 100663296, 238);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
