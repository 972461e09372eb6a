/*
 * Fills slots of the team scaffold. Variant 0 draws the page layout inside a column, variant 1 the
 * top bar button, and any other variant the body. The body collects four values as Compose State,
 * so it recomposes when they change: the selected contest, the loading flag, the searched team and
 * the refreshing flag. With a team it shows the members list and, if the contest allows changes,
 * the action buttons. Without a team it shows the page layout and a primary button bound to
 * command 8. On every path, each Y call is matched by a later p(false) and each c0 by a p(true).
 */
package contest.team.ui;

import app.ui.s6_2;
import app.ui.u8_2;
import app.ui.z8_2;

import app.contest2.ContestItem;
import app.contest2.ContestTeamItem;

import d0.b2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.RowScope;

import app.spacing.Spacing;
import app.spacing.SpacingKt;

import androidx.compose.runtime.State;

import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

import androidx.compose.ui.layout.MeasurePolicy;

import theme.AppTheme;

/**
 * Layout lambda that composes the team page scaffold slots.
 *
 * <p>Provides the page layout, the top bar action and the main content area for the team screen.</p>
 */
public final class TeamLayoutLambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final ContestTeamActivity activity;

    public TeamLayoutLambda(ContestTeamActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Scope lambdas test bits 0 and 4. intValue 16 gives false; 0, 1 or 17 give true.
                boolean changed = (intValue & 0x11) != 16;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    // Passes null modifier and padding with 3 as the last argument.
                    ContestTeamScreens.ContestTeamPageLayout(this.activity, null, null, composerImpl, 0, 3);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    ContestTeamActivity contestTeamActivity = this.activity;
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object obj4 = composerImpl.L();
                    if (activityChanged || obj4 == f1.m_2.a) {
                        // Command 9 is cached the same way as the other handlers: it is rebuilt
                        // when h reports the activity changed or the slot read equals the f1.m_2.a
                        // value.
                        obj4 = new ContestTeamCommandAction(contestTeamActivity, 9);
                        composerImpl.j0(obj4);
                    }
                    z8_2.e((kotlin.jvm.functions.Function0) obj4, null, false, null, null, ContestTeamScreens.contestTeamTopBarLambda,
                            composerImpl, 1572864, 62);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
            default: {
                PaddingValues padding = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                padding.getClass();
                // When the caller has not filled bits 1 and 2, this lambda fills them itself. It
                // ORs in 4 when f(padding) returns true, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                }
                // This tests bits 0, 1 and 4. Example: intValue 0x10 with f false becomes 0x12, so
                // 0x12 & 0x13 is 18 and changed is false. The same input with f true becomes 0x14
                // and gives true.
                boolean changed = (intValue & 0x13) != 18;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    ContestTeamActivity contestTeamActivity = this.activity;
                    State contestState = k9.a_2.m(contestTeamActivity.getViewModel().getSelectionFlow(), composerImpl);
                    State loadingState = k9.a_2.m(contestTeamActivity.getViewModel().getLoadingState(), composerImpl);
                    boolean loading = (Boolean) loadingState.getValue();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The full-size u8_2.d here shows only while loading before any contest is
                    // selected. Once a contest exists, loading is drawn inside the column or box
                    // layouts below, and not at all while refreshing.
                    if (loading && contestState.getValue() == null) {
                        // Both branches call Y before the shared p(false), so the calls stay
                        // paired whichever branch runs.
                        composerImpl.Y(2131663485);
                        u8_2.d(d0.d_2.v(b2_2.e(modifier, 1.0F), padding), 0L, 0L, 0, 0.0F, composerImpl, 0, 30);
                    } else {
                        composerImpl.Y(2127689223);
                    }
                    composerImpl.p(false);
                    ContestItem contest = (ContestItem) contestState.getValue();
                    // With no contest selected the body stops here and collects no further flows.
                    if (contest != null) {
                        // searchFlow supplies the ContestTeamItem. Its presence selects between
                        // the team layout and the no-team layout.
                        State teamState = k9.a_2.m(contestTeamActivity.getViewModel().searchFlow, composerImpl);
                        if ((ContestTeamItem) teamState.getValue() != null) {
                            composerImpl.Y(2132076157);
                            // While refreshingState is true the body shows ContestTeamContent.
                            // Otherwise it builds the column inline below.
                            if ((Boolean) k9.a_2.m(contestTeamActivity.getViewModel().refreshingState, composerImpl)
                                    .getValue()) {
                                composerImpl.Y(2132168320);
                                ContestTeamScreens.ContestTeamContent(contestTeamActivity, contest, composerImpl, 0);
                                composerImpl.p(false);
                            } else {
                                composerImpl.Y(2132275611);
                                androidx.compose.ui.Modifier columnModifier = d0.d_2.v(b2_2.d(modifier, 1.0F), padding);
                                androidx.compose.ui.layout.MeasurePolicy measurePolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
                                long keyHash = composerImpl.getCompositeKeyHashCode();
                                // Folds the 64-bit key hash into an int by XORing its high and low
                                // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                                int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
                                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
                                androidx.compose.ui.Modifier materialized = u1.a_2.c(composerImpl, columnModifier);
                                t2.h_2.h0.getClass();
                                kotlin.jvm.functions.Function0 constructor = t2.g_2.b;
                                composerImpl.c0();
                                // When getInserting is true, the node constructor goes to k;
                                // otherwise m0 runs. The five t_2 calls after this hand over the
                                // measure policy, the locals, the key and the modifier in a fixed
                                // order.
                                if (composerImpl.getInserting()) {
                                    composerImpl.k(constructor);
                                } else {
                                    composerImpl.m0();
                                }
                                f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
                                f1.t_2.D(composerImpl, localMap, t2.g_2.e);
                                f1.t_2.t(composerImpl, compositeKey, t2.g_2.g);
                                f1.t_2.z(composerImpl, t2.g_2.h);
                                f1.t_2.D(composerImpl, materialized, t2.g_2.d);
                                // Placed before the list in the column, this loading bar sits
                                // above the members while loadingState is true.
                                if ((Boolean) loadingState.getValue()) {
                                    composerImpl.Y(1274684480);
                                    u8_2.d(b2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composerImpl, 6, 30);
                                } else {
                                    composerImpl.Y(1269897491);
                                }
                                composerImpl.p(false);
                                // The weight is the constant 1.0, so this check never reports. It
                                // matches the weight given to LayoutWeightElement below.
                                if (!(1.0F > 0.0)) {
                                    e0.a_2.a("invalid weight; must be greater than zero");
                                }
                                ContestTeamScreens.TeamMembersList(contestTeamActivity, contest, false,
                                        new LayoutWeightElement(1.0F, true), composerImpl, 384, 0);
                                // The buttons appear only when canModifyTeams is true. teamState
                                // was checked for null above, and the contest uid comes from the
                                // selected contest.
                                if (contest.canModifyTeams()) {
                                    composerImpl.Y(1275087108);
                                    androidx.compose.ui.Alignment.Horizontal alignment = u1.c_2.t;
                                    androidx.compose.ui.Modifier buttonsModifier = d0.d_2.w(new HorizontalAlignElement(alignment),
                                            ((Spacing) composerImpl.j(SpacingKt.LocalSpacing)).medium);
                                    ContestTeamScreens.TeamActionButtons(contestTeamActivity,
                                            (ContestTeamItem) teamState.getValue(), contest.getUid(), buttonsModifier,
                                            composerImpl, 0);
                                } else {
                                    composerImpl.Y(1269897491);
                                }
                                composerImpl.p(false);
                                // p(true) closes the node opened by c0, and the p(false) calls
                                // close the Y groups on this path.
                                composerImpl.p(true);
                                composerImpl.p(false);
                            }
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(2133375088);
                            if ((Boolean) k9.a_2.m(contestTeamActivity.getViewModel().refreshingState, composerImpl)
                                    .getValue()) {
                                // With no team but refreshing on, the members screen is shown
                                // instead of the box.
                                composerImpl.Y(2133453363);
                                ContestTeamScreens.ContestTeamMembersScreen(contestTeamActivity, composerImpl, 0);
                                composerImpl.p(false);
                            } else {
                                composerImpl.Y(2133556283);
                                androidx.compose.ui.Modifier boxModifier = b2_2.d(modifier, 1.0F);
                                // The box stacks its children from u1.c_2.a. The page layout, the
                                // button and the loading bar are drawn in that order, so later
                                // ones paint over earlier ones.
                                MeasurePolicy measurePolicy = d0.o_2.d(u1.c_2.a, false);
                                long keyHash = composerImpl.getCompositeKeyHashCode();
                                // Same fold of the key hash as in the column branch, with the XOR
                                // operands swapped.
                                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
                                androidx.compose.ui.Modifier materialized = u1.a_2.c(composerImpl, boxModifier);
                                t2.h_2.h0.getClass();
                                kotlin.jvm.functions.Function0 constructor = t2.g_2.b;
                                composerImpl.c0();
                                if (composerImpl.getInserting()) {
                                    composerImpl.k(constructor);
                                } else {
                                    composerImpl.m0();
                                }
                                f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
                                f1.t_2.D(composerImpl, localMap, t2.g_2.e);
                                f1.t_2.t(composerImpl, compositeKey, t2.g_2.g);
                                f1.t_2.z(composerImpl, t2.g_2.h);
                                f1.t_2.D(composerImpl, materialized, t2.g_2.d);
                                ContestTeamScreens.ContestTeamPageLayout(contestTeamActivity, null, padding,
                                        composerImpl, intValue << 6 & 0x380, 1);
                                // The button is aligned in the box by u1.c_2.i. It is padded first
                                // by the scaffold padding and then by the theme's screenPadding.
                                androidx.compose.ui.Modifier buttonModifier = d0.d_2.w(
                                        d0.d_2.v(d0.s_2.a(modifier, u1.c_2.i), padding),
                                        AppTheme.dimensions(composerImpl).screenPadding);
                                long containerColor = AppTheme.colors(composerImpl).primary;
                                long contentColor = AppTheme.colors(composerImpl).onPrimary;
                                boolean activityChanged = composerImpl.h(contestTeamActivity);
                                Object obj5 = composerImpl.L();
                                if (activityChanged || obj5 == f1.m_2.a) {
                                    // Command 8 is the action for the no-team button, coloured
                                    // with the theme's primary and onPrimary colours.
                                    obj5 = new ContestTeamCommandAction(contestTeamActivity, 8);
                                    composerImpl.j0(obj5);
                                }
                                s6_2.a((kotlin.jvm.functions.Function0) obj5, buttonModifier, false, null, containerColor, contentColor, null,
                                        composerImpl, 54);
                                // Drawn last in the box, this loading bar covers the page and the
                                // button while loadingState is true.
                                if ((Boolean) loadingState.getValue()) {
                                    composerImpl.Y(1767604858);
                                    u8_2.d(d0.d_2.v(b2_2.e(modifier, 1.0F), padding), 0L, 0L, 0, 0.0F, composerImpl,
                                            0, 30);
                                } else {
                                    composerImpl.Y(1760583916);
                                }
                                composerImpl.p(false);
                                composerImpl.p(true);
                                composerImpl.p(false);
                            }
                            composerImpl.p(false);
                        }
                    }
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
        }
    }
}
