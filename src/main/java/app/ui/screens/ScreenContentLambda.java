/*
 * Holds the arguments of one composable call so it can be run again later as a Function2 of a
 * Composer and an Integer. The constructor used sets kind: the MoreActivity constructor gives kind
 * 0, which calls MoreScreen, and the leaderboard constructor gives kind 1, which calls
 * ContestComposables.RankValueCell. The Object fields hold different argument types per kind and
 * are cast back in invoke. Each slot must therefore keep the type its constructor stored, or the
 * cast fails.
 */
package app.ui.screens;

import app.contest.ui.ContestComposables;
import app.contest2.ContestLeaderboardEntry;
import app.contest2.ContestScoreType;
import app.contest2.ContestScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.MoreActivity;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    /**
     * Holds the MoreActivity for kind 0 and the leaderboard entry for kind 1.
     */
    public final Object activity;
    /**
     * Holds the PaddingValues for kind 0 and the score type for kind 1.
     */
    public final Object scaffoldState;
    /**
     * Holds the ButtonColors for kind 0 and the ContestScope for kind 1.
     */
    public final Object startValue;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Becomes the first long argument of either target call.
     */
    public final long changedBits;
    public final long endValue;
    /**
     * invoke passes f1.t_2.G(changedFlags | 1), so bit 0 is always set before G; for example,
     * stored 4 becomes 5.
     */
    public final int changedFlags;

    public ScreenContentLambda(ContestLeaderboardEntry contestItem3, ContestScoreType contestScoreType, ContestScope contestScope, androidx.compose.ui.Modifier modifier, long j, long j2, int i) {
        this.kind = 1;
        this.activity = contestItem3;
        this.scaffoldState = contestScoreType;
        this.startValue = contestScope;
        this.modifier = modifier;
        this.changedBits = j;
        this.endValue = j2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.startValue;
        Object obj4 = this.scaffoldState;
        Object obj5 = this.activity;
        switch (i) {
            case 0:
                MoreActivity moreActivity = (MoreActivity) obj5;
                PaddingValues mapPaddingProvider = (PaddingValues) obj4;
                androidx.compose.material3.ButtonColors scaffold = (androidx.compose.material3.ButtonColors) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = 0;
                // For example, stored flags 6 become 7 before G.
                int changed = f1.t_2.G(i2 | 1);
                moreActivity.MoreScreen(this.modifier, mapPaddingProvider, this.changedBits, this.endValue, scaffold, composer, changed);
                return unit;
            default:
                ContestLeaderboardEntry contestItem3 = (ContestLeaderboardEntry) obj5;
                ContestScoreType contestScoreType = (ContestScoreType) obj4;
                ContestScope contestScope = (ContestScope) obj3;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ContestComposables.RankValueCell(contestItem3, contestScoreType, contestScope, this.modifier, this.changedBits, this.endValue, composer2, f1.t_2.G(i2 | 1));
                return unit;
        }
    }

    public ScreenContentLambda(MoreActivity moreActivity, androidx.compose.ui.Modifier modifier, PaddingValues mapPaddingProvider, long j, long j2, androidx.compose.material3.ButtonColors scaffold, int i) {
        this.kind = 0;
        this.activity = moreActivity;
        this.modifier = modifier;
        this.scaffoldState = mapPaddingProvider;
        this.changedBits = j;
        this.endValue = j2;
        this.startValue = scaffold;
        this.changedFlags = i;
    }
}
