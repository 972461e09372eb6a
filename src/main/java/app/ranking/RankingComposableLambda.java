/*
 * Composable row content chosen by type. Type 0 draws a contest leaderboard entry through
 * RankValueCell, highlighting the entry whose id matches the activity's ranking level id and
 * animating its background while the activity is loading. Type 1 draws a team member row that is
 * clickable only in the leader case. Any other type draws one item of a LazyPagingItems list
 * through a captured composable lambda. The captured objects first, second and third change
 * meaning with type, and invoke reads the composer and changed flags from its third and fourth
 * arguments.
 */
package app.ranking;

import v.b_2;

import app.contest.ui.ContestComposables;
import app.contest2.ContestItem;
import app.contest2.ContestLeaderboardEntry;
import app.contest2.ContestMemberItem;
import app.contest2.ContestScope;
import app.contest2.ContestScoreType;
import app.contest2.ContestTeamItem;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import app.state.ScopeDispatcher;
import app.ui.TaskLambda;
import app.ui.TaskRunner;
import app.ui.fling.ColorAnimations;
import app.utils.AppUtils;

import kotlin.Unit;

import foundation.ColorDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import graphics.ColorUtils;

import lambdas.ComposableLambdaImpl;




import org.mibevel.R;
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

import java.util.List;

import androidx.paging.compose.LazyPagingItems;

import theme.AppTheme;

public final class RankingComposableLambda implements Function4 {

    /**
     * Picks the branch in invoke: 0 and 1 have their own cases and every other value falls to the
     * paging-list case.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;


    /**
     * The parameter order is first, type, second, third, which differs from the field order.
     */
    public RankingComposableLambda(Object first, int type, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int type = this.type;
        Object key = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (type) {
            case 0: {
                ContestRankingListActivity contestRankingListActivity = (ContestRankingListActivity) first;
                ContestScoreType contestScoreType = (ContestScoreType) second;
                ContestScope contestScope = (ContestScope) third;
                ContestLeaderboardEntry item = (ContestLeaderboardEntry) obj;
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                int initialPage = ContestRankingListActivity.INITIAL_PAGE;
                boolean selected;
                // The row is selected only when the activity's ranking level id is non-null and
                // equals the item's id; for example, level 7 with item 7 is selected, but a null
                // level or item 8 is not.
                if (contestRankingListActivity.getRankingLevelId() != null) {
                    Integer rankingLevelId = contestRankingListActivity.getRankingLevelId();
                    int id = item.getId();
                    selected = rankingLevelId != null && rankingLevelId.intValue() == id;
                } else {
                    selected = false;
                }

                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Despite its name, this holds personalRankingColor for the selected row and the
                // theme's primary color otherwise; it is passed to RankValueCell after usingColor.
                long unselectedColor;
                if (selected) {
                    composerImpl.Y(-832518541);
                    unselectedColor = AppUtils.getThemeColor(composerImpl, R.color.personalRankingColor);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-832430718);
                    unselectedColor = AppTheme.colors(composerImpl).primary;
                    composerImpl.p(false);
                }

                long usingColor;
                // The animated background is used only for a selected row while isLoading is true;
                // the color state is created from the surface color l on the first pass, when the
                // slot still holds ComposerEmpty.EMPTY, and reused afterwards.
                if (selected && (Boolean) contestRankingListActivity.isLoading().getValue()) {
                    composerImpl.Y(-832240130);
                    long l = AppTheme.colors(composerImpl).surface;
                    // The target tint is personalRankingColor at half alpha.
                    long usingTintColor = ColorUtils.withAlpha(AppUtils.getThemeColor(composerImpl, R.color.personalRankingColor), 0.5f);
                    Object c = composerImpl.rememberedValue();
                    if (c == key) {
                        c = ColorAnimations.createColorState(l);
                        composerImpl.updateRememberedValue(c);
                    }
                    // ColorAnimations' colour state is the Animatable stand-in v.b_2.
                    b_2 colorAnimatable = (b_2) c;
                    Boolean effectKey = Boolean.TRUE;
                    // The RankingRetryCoroutine is rebuilt when the combined check over
                    // colorAnimatable, tint and surface color is true or its slot is empty, and it
                    // is then handed to launchEffect with the constant key TRUE.
                    boolean changed = composerImpl.h(colorAnimatable) | composerImpl.changed(usingTintColor) | composerImpl.changed(l);
                    Object effect = composerImpl.rememberedValue();
                    if (changed || effect == key) {
                        effect = new RankingRetryCoroutine(colorAnimatable, usingTintColor, l, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    ScopeDispatcher.launchEffect(composerImpl, effectKey, (Function2) effect);
                    usingColor = stubs.ui.UiBridge.unboxColor(colorAnimatable.d());
                    composerImpl.p(false);
                } else {
                    // Unselected rows, and a selected row once loading ends, use the plain surface
                    // color.
                    composerImpl.Y(-165359933);
                    usingColor = AppTheme.colors(composerImpl).surface;
                    composerImpl.p(false);
                }

                // TaskRunner(16, activity, item) is remembered as the click handler and rebuilt
                // only when the check over activity and item is true or its slot is empty;
                // otherwise the remembered instance is reused.
                boolean changed = composerImpl.h(contestRankingListActivity) | composerImpl.h(item);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == key) {
                    onClick = new TaskRunner(16, contestRankingListActivity, item);
                    composerImpl.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier modifier = ColorDefaults.clickable(androidx.compose.ui.Modifier.Companion, false, null, null, (Function0) onClick, 15);
                // The flags keep bits 1 to 3 of changedFlags and add 0x1b0 (432); for example,
                // changedFlags 6 gives 6 | 432 = 438.
                ContestComposables.RankValueCell(item, contestScoreType, contestScope, modifier, usingColor, unselectedColor, composerImpl, (changedFlags & 14) | 0x1b0);
                return unit;
            }
            case 1: {
                ContestTeamItem contestTeamItem = (ContestTeamItem) first;
                ContestTeamActivity contestTeamActivity = (ContestTeamActivity) second;
                ContestItem contestItem = (ContestItem) third;
                ContestMemberItem member = (ContestMemberItem) obj;
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                int teamRole = member.getTeamRole();
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier modifier;

                // Only a member with teamRole 1 on a team item whose isTeamLeader is true gets a
                // click handler; every other member row uses the bare Modifier.Companion.
                if (teamRole == 1 && contestTeamItem.isTeamLeader()) {
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    composerImpl.Y(318394702);
                    // TaskLambda captures the activity, team, contest and member with variant 1,
                    // and it is rebuilt when the combined check over those four is true or the
                    // slot is empty.
                    boolean changed = composerImpl.h(contestTeamActivity) | composerImpl.h(contestTeamItem)
                            | composerImpl.h(contestItem) | composerImpl.h(member);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == key) {
                        TaskLambda taskLambda = new TaskLambda(contestTeamActivity, contestTeamItem, contestItem, member, 1);
                        composerImpl.updateRememberedValue(taskLambda);
                        onClick = taskLambda;
                    }
                    modifier = ColorDefaults.clickable(companion, false, null, null, (Function0) onClick, 15);
                    composerImpl.p(false);
                } else {
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    composerImpl.Y(-821010082);
                    composerImpl.p(false);
                    modifier = companion;
                }
                // The shift binds tighter than the mask, so this is (changedFlags << 3) & 112; for
                // example, 6 becomes 48 and 14 becomes 112.
                ContestComposables.TeamMembersRow(modifier, member, composer, changedFlags << 3 & 112);
                return unit;
            }
            default: {
                LazyPagingItems pagingItems = (LazyPagingItems) first;
                Function2 passiveListener = (Function2) second;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) third;
                // The list position comes from the second argument.
                Integer index = (Integer) obj2;
                int position = index;
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // When neither 0x10 nor 0x20 is set, 32 is added if the composer reports that
                // position changed and 16 if it did not.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composerImpl.changed(position) ? 32 : 16;
                }

                // This is false only when bit 0 is clear and bits 4 and 7 are set: 144 gives
                // false, while 145 and 160 give true.
                boolean mayExecute = (changedFlags & 145) != 144;

                if (composerImpl.O(changedFlags & 1, mayExecute)) {
                    // LazyPagingItems.get makes the presenter call ahead of the snapshot read. Only the
                    // snapshot value is used as the item.
                    Object item = pagingItems.get(position);
                    // A null entry from pagingItems draws nothing for that position.
                    if (item != null) {
                        if (passiveListener == null) {
                            composerImpl.Y(2121539210);
                        } else {
                            composerImpl.Y(2121539211);
                            // When present, passiveListener is invoked with the composer and 0
                            // before every item except the one at position 0.
                            if (position > 0) {
                                composerImpl.Y(-1568709265);
                                passiveListener.invoke(composerImpl, 0);
                            } else {
                                composerImpl.Y(-1573047808);
                            }
                            composerImpl.p(false);
                        }
                        composerImpl.p(false);

                        // The item lambda gets the item, the boxed index, the composer and only
                        // bits 4 to 6 of the flags.
                        composableLambda.invoke(item, index, composerImpl, Integer.valueOf(changedFlags & 112));
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
