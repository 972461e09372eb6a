/*
 * Builds the Jetpack Compose UI for a contest team screen from a ContestTeamActivity and the data
 * its view model exposes. ContestTeamScreen wraps its content in AppTheme, while
 * ContestTeamContent and ContestTeamMembersScreen each pass a title read from view-model LiveData
 * to TopBar, together with their own sheet content. TeamDetailsCard shows a header that depends on
 * the team role, then TeamAvatar, the category name and member count, and TeamMessagesSection when
 * both the contest and the role allow it. TeamActionButtons picks at most one action button from
 * the team role, and ContestTeamPageLayout and TeamMembersList feed paged view-model data into
 * RefreshablePagingList. Each composable packs its arguments into a dirty bit field of three-bit
 * slots and, before it returns, stores a lambda built from those same arguments in the d field of
 * the value r returns, when that value is non-null.
 */
package contest.team.ui;

import app.ui.z8_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;
import androidx.compose.ui.graphics.Shape;

import app.format.ComposableContent;

import app.contest.ui.ComposeLabelsKt;
import app.contest.ui.ContestComposables;

import composables.TeamSheetContentLambda;

import app.contest2.ContestCategoryItem;
import app.contest2.ContestItem;
import app.contest2.ContestTeamItem;

import d0.b2_2;
import androidx.compose.foundation.layout.PaddingValues;

import d0.u1_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.state.y1_2;
import androidx.compose.runtime.State;

import io.swagger.client.model.Contest;
import io.swagger.client.model.ContestTeam;

import java.util.Iterator;
import java.util.List;

import org.mibevel.R;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

import pages.TeamPageLambda;

import app.ranking.RankingComposableLambda;

import app.waypoint.ComposeContentLambda;


import theme.AppTheme;

import app.offlinemaps3.RoundedBorderTransformation;

/**
 * Has no instance state: the static fields are built once when the class initialises, and each
 * composable gets the activity whose view model supplies its data.
 */
public abstract class ContestTeamScreens {
    // Static composable contents shared by the screens below
    public static final n1.d_2 teamHeaderLambda;
    public static final n1.d_2 teamTitleLambda;
    public static final n1.d_2 teamIconLambda;
    public static final n1.d_2 teamListHeaderLambda;
    public static final n1.d_2 teamListEmptyLambda;
    public static final n1.d_2 teamEmptyLambda;
    public static final n1.d_2 teamSectionLambda;
    /**
     * Passed to TeamMembersList's RefreshablePagingList as the content for an empty members page.
     */
    public static final n1.d_2 membersListEmptyLambda;
    public static final n1.d_2 membersLoadingLambda;
    public static final n1.d_2 membersErrorLambda;
    // Button contents for the team role specific actions
    public static final n1.d_2 unconfirmedTeamActionLambda;
    /**
     * Used by TeamActionButtons when the team role is 2.
     */
    public static final n1.d_2 teamMemberActionLambda;
    /**
     * Used by TeamActionButtons when the role is neither 1 nor 2 and the item reports
     * isTeamLeader.
     */
    public static final n1.d_2 captainActionLambda;
    // Search field labels and icon button contents the team screens call (TeamScreenStatics; not in the tree).
    public static final n1.d_2 teamNameFieldLabel = new n1.d_2(0, new TeamScreenStatics(0), false);
    public static final n1.d_2 teamSearchFieldLabel = new n1.d_2(1, new TeamScreenStatics(1), false);
    public static final n1.d_2 teamAvatarLambda = new n1.d_2(2, new TeamScreenStatics(2), false);
    public static final n1.d_2 teamIconButtonContent = new n1.d_2(3, new TeamScreenStatics(3), false);
    public static final n1.d_2 contestTeamTopBarLambda = new n1.d_2(4, new TeamScreenStatics(4), false);

    static {
        // Each content object is created just before its wrapper, so every field is set once, in
        // this order, when the class initialises.
        TeamPageLambda headerContent = new TeamPageLambda(21);
        teamHeaderLambda = new n1.d_2(-275450977, headerContent, false);
        TeamPageLambda titleContent = new TeamPageLambda(25);
        teamTitleLambda = new n1.d_2(-792941406, titleContent, false);
        TeamPageLambda iconContent = new TeamPageLambda(26);
        teamIconLambda = new n1.d_2(-1622590399, iconContent, false);
        TeamPageLambda listHeaderContent = new TeamPageLambda(27);
        teamListHeaderLambda = new n1.d_2(447338429, listHeaderContent, false);
        TeamPageLambda listEmptyContent = new TeamPageLambda(28);
        teamListEmptyLambda = new n1.d_2(-304210724, listEmptyContent, false);
        TeamPageLambda emptyContent = new TeamPageLambda(29);
        teamEmptyLambda = new n1.d_2(-923326091, emptyContent, false);
        TeamSectionLambda sectionContent = new TeamSectionLambda(0);
        teamSectionLambda = new n1.d_2(2090280149, sectionContent, false);
        TeamPageLambda membersEmptyContent = new TeamPageLambda(22);
        membersListEmptyLambda = new n1.d_2(-1138626254, membersEmptyContent, false);
        TeamPageLambda membersLoadingContent = new TeamPageLambda(23);
        membersLoadingLambda = new n1.d_2(-1567213161, membersLoadingContent, false);
        TeamPageLambda membersErrorContent = new TeamPageLambda(24);
        membersErrorLambda = new n1.d_2(76772599, membersErrorContent, false);
        ComposableContent unconfirmedContent = new ComposableContent(4);
        unconfirmedTeamActionLambda = new n1.d_2(-172883759, unconfirmedContent, false);
        ComposableContent memberContent = new ComposableContent(5);
        teamMemberActionLambda = new n1.d_2(-1881030086, memberContent, false);
        ComposableContent captainContent = new ComposableContent(6);
        captainActionLambda = new n1.d_2(1551633049, captainContent, false);
    }

    /**
     * Entry composable: passes AppTheme.AppThemeContent a body that n1.e_2.d builds from a
     * TeamContentLambda with selector 1 for this activity, under key 384167708.
     */
    public static final void ContestTeamScreen(ContestTeamActivity contestTeamActivity, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(1615256018);
        // Only the activity slot matters here. With changed 0 and h returning false, dirty is 2,
        // so dirty & 3 equals 2 and O gets false as its second argument; with h true, dirty is 4
        // and dirty & 3 is 0.
        int dirty = (composerImpl.h(contestTeamActivity) ? 4 : 2) | changed;
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            AppTheme.AppThemeContent(null,
                    n1.e_2.d(384167708, true, new TeamContentLambda(contestTeamActivity, 1), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.R();
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            // The stored lambda reruns this function with the same activity and passes changed | 1
            // through ScopeDispatcher.changedFlags; bit 0 is the value dirty & 1 hands to O as its
            // first argument on that rerun.
            rememberRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestTeamScreen(contestTeamActivity, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows at most one action button for a team row, chosen by role: role 1 gives the unconfirmed
     * action, role 2 the member action, and otherwise a team leader gets the captain action while
     * everyone else gets no button.
     */
    public static final void TeamActionButtons(ContestTeamActivity contestTeamActivity, ContestTeamItem teamItem, int index,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(690533863);
        // Three bits per argument: activity gives 4 or 2, teamItem 32 or 16, index 256 or 128 and
        // modifier 2048 or 1024, each depending on its h, d or f check.
        int dirty = changed | (composerImpl.h(contestTeamActivity) ? 4 : 2) | (composerImpl.h(teamItem) ? 32 : 16)
                | (composerImpl.d(index) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024);
        y1_2 rememberRestartGroup;
        TeamStateLambda teamStateLambda;
        // Mask 0x493 keeps bit 0 plus the low bit of each slot. If all four checks return false
        // and changed is 0, dirty & 0x493 is 2|16|128|1024 = 1170, so O gets false; any true check
        // or bit 0 makes it true.
        if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // A null item draws nothing. It stores a TeamStateLambda with selector 1 and returns,
            // skipping the selector-0 lambda stored at the end.
            if (teamItem == null) {
                rememberRestartGroup = composerImpl.r();
                if (rememberRestartGroup != null) {
                    teamStateLambda = new TeamStateLambda(contestTeamActivity, teamItem, index, modifier, changed, 1);
                    rememberRestartGroup.d = teamStateLambda;
                    return;
                }
                return;
            }
            ContestTeam contestTeam = teamItem.getTeam();
            Integer teamRole = contestTeam.getTeamRole();
            // A missing role becomes -1, which fails both the role-1 and the role-2 test and falls
            // through to the team-leader check.
            int role = teamRole != null ? teamRole.intValue() : -1;
            java.lang.Object empty = f1.m_2.a;
            if (role == 1) {
                composerImpl.Y(-1198805092);
                boolean invalid = composerImpl.h(contestTeamActivity) | composerImpl.h(teamItem)
                        | ((dirty & 0x380) == 256);
                Object rememberedValue = composerImpl.L();
                // Otherwise the value L returned earlier is reused, so the same TeamActionLambda
                // instance is passed to z8_2.h across calls while nothing changes.
                if (invalid || rememberedValue == empty) {
                    // The last argument, 1, matches this role-1 branch; the role-2 and captain
                    // branches pass 2 and 0.
                    rememberedValue = new TeamActionLambda(contestTeamActivity, teamItem, index, 1);
                    composerImpl.j0(rememberedValue);
                }
                z8_2.h((kotlin.jvm.functions.Function0) rememberedValue, modifier, false, null, null, null, null, unconfirmedTeamActionLambda,
                        composerImpl, dirty >> 6 & 0x70 | 0x30000000, 508);
                composerImpl.p(false);
            } else {
                // The role is read again here rather than reusing role, so both reads must agree
                // for the branch choice to match the first test.
                Integer memberRole = contestTeam.getTeamRole();
                if ((memberRole != null ? memberRole.intValue() : -1) == 2) {
                    composerImpl.Y(-1198522868);
                    boolean invalid = composerImpl.h(contestTeamActivity) | composerImpl.h(teamItem)
                            | ((dirty & 0x380) == 256);
                    Object rememberedValue = composerImpl.L();
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new TeamActionLambda(contestTeamActivity, teamItem, index, 2);
                        composerImpl.j0(rememberedValue);
                    }
                    z8_2.h((kotlin.jvm.functions.Function0) rememberedValue, modifier, false, null, null, null, null, teamMemberActionLambda,
                            composerImpl, dirty >> 6 & 0x70 | 0x30000000, 508);
                    composerImpl.p(false);
                } else {
                    // The captain action is checked only after both role tests fail, so a leader
                    // whose role is 1 or 2 gets the unconfirmed or member action instead.
                    if (teamItem.isTeamLeader()) {
                        composerImpl.Y(-1198254966);
                        boolean invalid = composerImpl.h(contestTeamActivity) | composerImpl.h(teamItem)
                                | ((dirty & 0x380) == 256);
                        Object rememberedValue = composerImpl.L();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new TeamActionLambda(contestTeamActivity, teamItem, index, 0);
                            composerImpl.j0(rememberedValue);
                        }
                        z8_2.h((kotlin.jvm.functions.Function0) rememberedValue, modifier, false, null, null, null, null, captainActionLambda,
                                composerImpl, dirty >> 6 & 0x70 | 0x30000000, 508);
                    } else {
                        // With no button to show, only Y is called with this key; the p(false)
                        // below is shared by both inner branches, so each Y call here is matched
                        // by one p(false).
                        composerImpl.Y(-1216309893);
                    }
                    composerImpl.p(false);
                }
            }
        } else {
            composerImpl.R();
        }
        rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup == null) {
            return;
        }
        // Selector 0 sets this lambda apart from the selector-1 one stored on the null-item path.
        teamStateLambda = new TeamStateLambda(contestTeamActivity, teamItem, index, modifier, changed, 0);
        rememberRestartGroup.d = teamStateLambda;
    }

    /**
     * Builds the team page: a TopBar whose title content uses the subtitle LiveData and whose
     * sheet content is TeamSheetContentLambda selector 7 over the activity and contest item.
     */
    public static final void ContestTeamContent(ContestTeamActivity contestTeamActivity, ContestItem contestItem,
            androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(889233552);
        // The activity slot gives 4 or 2 and the contest-item slot 32 or 16; mask 0x13 compared
        // with 18 (2|16) gives false only when both checks are false and bit 0 of changed is
        // clear.
        int dirty = (composerImpl.h(contestTeamActivity) ? 4 : 2) | changed | (composerImpl.h(contestItem) ? 32 : 16);
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The empty string is the initial value handed to e8.u_2.S together with the LiveData;
            // the resulting State goes to TeamScreenLambda selector 0.
            State title = e8.u_2.S(contestTeamActivity.getViewModel().subtitleLiveData, "", composerImpl, 48);
            // The bar state is created starting from SearchBarValue.Expanded.
            androidx.compose.material3.SearchBarState sheetState = app.ui.TopBarComposables.rememberBarState(
                    androidx.compose.material3.SearchBarValue.Expanded, composerImpl);
            long background = AppTheme.colors(composerImpl).background;
            Shape shape = f0_2.b;
            // The TopBar modifier combines the theme background colour with shape f0_2.b through
            // x.o_2.f.
            androidx.compose.ui.Modifier modifier = x.o_2.f(androidx.compose.ui.Modifier.Companion, background, shape);
            app.ui.TopBarComposables.TopBar(sheetState, n1.e_2.d(-1104592901, true, new TeamScreenLambda(contestTeamActivity, title, 0), composerImpl),
                    modifier, null, null, 0.0F, 0.0F, null, null,
                    n1.e_2.d(-1145073309, true, new TeamSheetContentLambda(7, contestTeamActivity, contestItem), composerImpl),
                    composerImpl, 805306416);
        } else {
            composerImpl.R();
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            rememberRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestTeamContent(contestTeamActivity, contestItem, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Lays out the team details: unless hideDetails is set, a role-based header, the avatar row, a
     * summary row with name, category and member count, and possibly the messages section; then,
     * in every case, a spacer and the team-members header.
     */
    public static final void TeamDetailsCard(ContestTeamActivity contestTeamActivity, ContestTeamItem teamItem,
            ContestItem contestItem, boolean hideDetails, androidx.compose.runtime.Composer composer, int changed) {
        // teamItem is dereferenced before any check, so a null item ends in a
        // NullPointerException, unlike TeamActionButtons, which accepts null.
        ContestTeam contestTeam = teamItem.getTeam();
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(-857541013);
        // The slots hold activity (4 or 2), teamItem (32 or 16), contestItem (256 or 128) and
        // hideDetails (2048 or 1024), the last from the g check.
        int dirty = changed | (composerImpl.h(contestTeamActivity) ? 4 : 2) | (composerImpl.h(teamItem) ? 32 : 16)
                | (composerImpl.h(contestItem) ? 256 : 128) | (composerImpl.g(hideDetails) ? 2048 : 1024);
        if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its high and low halves; for example
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
            androidx.compose.ui.Modifier materializedModifier = u1.a_2.c(composerImpl, androidx.compose.ui.Modifier.Companion);
            kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
            composerImpl.c0();
            // The node factory is handed to k only while the composer reports inserting; otherwise
            // m0 is called instead.
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.m0();
            }
            f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
            f1.t_2.D(composerImpl, localMap, t2.g_2.e);
            f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
            f1.t_2.z(composerImpl, t2.g_2.h);
            f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d);
            if (!hideDetails) {
                composerImpl.Y(1102636755);
                boolean isTeamLeader = teamItem.isTeamLeader();
                int titleRes;
                // Team leader takes priority: a leader always gets the captain title, even with
                // role 1; otherwise role 1 (or -1 when missing) picks between the unconfirmed and
                // plain team titles.
                if (isTeamLeader) {
                    titleRes = R.string.ContestsCurrentTeamCaptain;
                } else {
                    Integer teamRole = contestTeam.getTeamRole();
                    titleRes = (teamRole != null ? teamRole.intValue() : -1) == 1 ? R.string.ContestsCurrentTeamUnconfirmed
                            : R.string.ContestsTeam;
                }
                components.SettingsRowsKt.SectionHeader(e8.u_2.Y(composerImpl, titleRes), null, composerImpl, 0);
                // 0x3fe keeps bits 1 to 9, the activity, teamItem and contestItem slots, and drops
                // bit 0 and the hideDetails slot; TeamAvatar and TeamMessagesSection take those
                // three arguments in the same order.
                int forwardedChanged = dirty & 0x3fe;
                TeamAvatar(contestTeamActivity, teamItem, contestItem, composerImpl, forwardedChanged);
                Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
                // The category list comes from the view model's category flow; the name lookup
                // below runs again only when f reports a change in that list or no value has been
                // stored yet.
                State categories = k9.a_2.m(contestTeamActivity.getViewModel().getCategoryFlow(), composerImpl);
                boolean categoriesChanged = composerImpl.f((List) categories.getValue());
                Object rememberedValue = composerImpl.L();
                if (categoriesChanged || rememberedValue == f1.m_2.a) {
                    // Look up the category the team belongs to
                    Iterator iterator = ((List) categories.getValue()).iterator();
                    Object candidate;
                    int categoryId;
                    Integer teamCategoryId;
                    // Linear scan for the first category whose getUid2 equals the team's category
                    // id; a missing id becomes -1, so it then matches only a category whose
                    // getUid2 is -1.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        categoryId = ((ContestCategoryItem) candidate).getUid2();
                        teamCategoryId = contestTeam.getCategoryId();
                    } while (categoryId != (teamCategoryId != null ? teamCategoryId.intValue() : -1));
                    ContestCategoryItem category = (ContestCategoryItem) candidate;
                    // With no matching category the stored name is null, and that null is passed
                    // on as categoryName to ContestTeamSummaryRow.
                    if (category != null) {
                        rememberedValue = category.getDisplayName(context);
                    } else {
                        rememberedValue = null;
                    }
                    composerImpl.j0(rememberedValue);
                }
                String categoryName = (String) rememberedValue;
                String teamName = teamItem.getDisplayName((Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext()));
                Integer numberOfMembers = contestTeam.getNumberOfMembers();
                // A missing member count is shown as 0.
                ContestComposables.ContestTeamSummaryRow(null, teamName, categoryName,
                        numberOfMembers != null ? numberOfMembers.intValue() : 0, composerImpl, 0, 1);
                Boolean teamMessagesAvailable = contestItem.getContest().isTeamMessagesAvailable();
                // A missing isTeamMessagesAvailable counts as false. Even when it is true, only
                // role 2 or a team leader gets the messages section, so unconfirmed (role 1)
                // members never see it.
                if (teamMessagesAvailable != null ? teamMessagesAvailable.booleanValue() : false) {
                    Integer teamRole = contestTeam.getTeamRole();
                    if ((teamRole != null ? teamRole.intValue() : -1) == 2 || teamItem.isTeamLeader()) {
                        composerImpl.Y(1103630119);
                        TeamMessagesSection(contestTeamActivity, teamItem, contestItem, composerImpl, forwardedChanged);
                    } else {
                        composerImpl.Y(1089273709);
                    }
                } else {
                    // The same key 1089273709 is passed to Y on all three paths that skip the
                    // messages section, each followed by the p(false) below.
                    composerImpl.Y(1089273709);
                }
                composerImpl.p(false);
            } else {
                composerImpl.Y(1089273709);
            }
            // This p(false) closes the Y opened for the hideDetails choice at either 1102636755 or
            // 1089273709.
            composerImpl.p(false);
            // The spacer and members header are drawn whether or not details are hidden, so the
            // members list always has a title.
            ComposeLabelsKt.SectionSpacer(0.0F, composerImpl, 0, 1);
            components.SettingsRowsKt.SectionHeader(e8.u_2.Y(composerImpl, R.string.ContestsTeamMembers), null, composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            // The stored ContestTeamMemberAction receives the same five arguments, including the
            // original changed.
            rememberRestartGroup.d = new ContestTeamMemberAction(contestTeamActivity, teamItem, contestItem, hideDetails,
                    changed);
        }
    }

    /**
     * Shows the paged team list from the view model's category pager with the static
     * teamListHeaderLambda and teamListEmptyLambda and a ComposeContentLambda selector-4 row.
     */
    public static final void ContestTeamPageLayout(ContestTeamActivity contestTeamActivity, androidx.compose.ui.Modifier modifier,
            PaddingValues contentPadding, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(679655862);
        int activityDirty;
        // The h check runs only when the caller left bits 1 to 2 of changed clear; otherwise
        // changed already describes the activity and is used as is.
        if ((changed & 6) == 0) {
            activityDirty = (composerImpl.h(contestTeamActivity) ? 4 : 2) | changed;
        } else {
            activityDirty = changed;
        }
        // 0x30 marks the modifier slot as both bits set without any check on modifier.
        int dirty = activityDirty | 0x30;
        int paddingDefault = defaults & 2;
        PaddingValues padding;
        if (paddingDefault != 0) {
            // A defaulted padding marks its slot with both bits too: 0x1b0 is 0x30 | 0x180.
            dirty = activityDirty | 0x1b0;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composerImpl.f(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        androidx.compose.ui.Modifier usedModifier;
        // Mask 0x93 compared with 146 (2|16|128) gives O false only when the activity, modifier
        // and padding slots each hold just their low flag and bit 0 is clear.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (paddingDefault != 0) {
                // When defaults bit 2 is set, every side of the padding is 0 and the passed
                // contentPadding is ignored.
                float zero = 0;
                padding = stubs.ui.UiBridge.paddingValues(zero, zero, zero, zero);
            }
            androidx.paging.compose.LazyPagingItems teams = q6.c_2.a(contestTeamActivity.getViewModel().getCategoryPager(), composerImpl);
            n1.d_2 itemContent = n1.e_2.d(-1751678051, true, new ComposeContentLambda(contestTeamActivity, 4), composerImpl);
            // dirty >> 3 moves the modifier slot (bits 4-5) to bits 1-2 and the padding slot (bits
            // 7-9) to bits 4-6, matching RefreshablePagingList's first two arguments; since 0x30
            // is always set, shifted & 0xe is always 6.
            int shifted = dirty >> 3;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            ContestComposables.RefreshablePagingList(modifierCompanion, padding, teams, null, teamListHeaderLambda,
                    teamListEmptyLambda, null, null, false, itemContent, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0x30036000) | 0x200, 456);
            // In this branch the list uses Modifier.Companion, and that modifier, not the one
            // passed in, is what the stored lambda passes back on a rerun.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.R();
            usedModifier = modifier;
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            final var usedModifier_ = usedModifier;
            final var padding_ = padding;
            rememberRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestTeamPageLayout(contestTeamActivity, usedModifier_, padding_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws one row with the team avatar; when the viewer may change it, the image also gets a
     * ContestTeamCommandAction selector-5 callback.
     */
    public static final void TeamAvatar(ContestTeamActivity contestTeamActivity, ContestTeamItem teamItem,
            ContestItem contestItem, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(901836556);
        int dirty = changed | (composerImpl.h(contestTeamActivity) ? 4 : 2) | (composerImpl.h(teamItem) ? 32 : 16)
                | (composerImpl.h(contestItem) ? 256 : 128);
        // Mask 0x93 against 146 (2|16|128) covers bit 0 and the low bits of the activity, teamItem
        // and contestItem slots.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = d0.h_2.e;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = d0.d_2.w(x.o_2.f(b2_2.e(modifierCompanion, 1.0F),
                    AppTheme.colors(composerImpl).surface, f0_2.b), AppTheme.spacing(composerImpl).cardPadding);
            MeasurePolicy measurePolicy = u1_2.a(arrangement, u1.c_2.j, composerImpl, 6);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Same fold as in TeamDetailsCard; >>> binds tighter than ^, so swapping the XOR
            // operands gives the same int.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
            androidx.compose.ui.Modifier materializedModifier = u1.a_2.c(composerImpl, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
            composerImpl.c0();
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.m0();
            }
            f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
            f1.t_2.D(composerImpl, localMap, t2.g_2.e);
            f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
            f1.t_2.z(composerImpl, t2.g_2.h);
            f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d);
            // Only the captain of a team that isn't full may change the avatar
            boolean canChangeAvatar = teamItem.isTeamLeader() && !contestItem.isFull();
            State avatarUrl = k9.a_2.m(contestTeamActivity.getViewModel().getLogoUrl(), composerImpl);
            int placeholderRes;
            // The camera variant of the placeholder tells whether the avatar can be changed, and
            // the same choice is used for both the placeholder and the error image.
            if (canChangeAvatar) {
                placeholderRes = R.drawable.ic_contest_avatar_camera_team;
            } else {
                placeholderRes = R.drawable.ic_contest_avatar_team;
            }
            androidx.compose.ui.Modifier avatarModifier = b2_2.o(modifierCompanion, 120);
            ProvidableCompositionLocal localContext;
            // The Coil request uses the logo URL State value as its data and the LocalContext
            // value as the builder's context.
            coil3.request.ImageRequest.Builder requestBuilder = new coil3.request.ImageRequest.Builder((Context) composerImpl.j(localContext = AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data((String) avatarUrl.getValue());
            coil3.request.ImageRequests_androidKt.placeholder(requestBuilder, placeholderRes);
            coil3.request.ImageRequests_androidKt.error(requestBuilder, placeholderRes);
            coil3.request.ImageRequestsKt.crossfade(requestBuilder, true);
            // The transformation is given the secondary_background colour read from resources
            // through the same context.
            coil3.request.ImageRequestsKt.transformations(requestBuilder, new RoundedBorderTransformation(
                    j4.a_2.getColor((Context) composerImpl.j(localContext), R.color.secondary_background)));
            coil3.request.ImageRequest request = requestBuilder.build();
            // The team display name doubles as the image's content description.
            String contentDescription = teamItem.getDisplayName((Context) composerImpl.j(localContext));
            // Only the canChangeAvatar branch passes avatarModifier through x.o_2.j with the
            // callback; the other branch keeps the sized modifier and just calls Y and p(false)
            // with its own key.
            if (canChangeAvatar) {
                composerImpl.Y(-2092557937);
                boolean activityChanged = composerImpl.h(contestTeamActivity);
                Object rememberedValue = composerImpl.L();
                if (activityChanged || rememberedValue == f1.m_2.a) {
                    rememberedValue = new ContestTeamCommandAction(contestTeamActivity, 5);
                    composerImpl.j0(rememberedValue);
                }
                avatarModifier = x.o_2.j(avatarModifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 15);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-67492395);
                composerImpl.p(false);
            }
            q8.j_2.a(request, contentDescription, avatarModifier, composerImpl, 0, 2040);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            // Selector 0 marks this as TeamAvatar's lambda; TeamMessagesSection stores selector 1
            // with the same arguments.
            rememberRestartGroup.d = new ContestTeamTeamAction(contestTeamActivity, teamItem, contestItem, changed, 0);
        }
    }

    /**
     * Draws the messages header, an optional send row and the received-messages row with its
     * badge.
     */
    public static final void TeamMessagesSection(ContestTeamActivity contestTeamActivity, ContestTeamItem teamItem,
            ContestItem contestItem, androidx.compose.runtime.Composer composer, int changed) {
        // Both teamItem and contestItem are dereferenced before anything else, so neither may be
        // null.
        ContestTeam contestTeam = teamItem.getTeam();
        Contest contest = contestItem.getContest();
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(-1747777747);
        int dirty = changed | (composerImpl.h(contestTeamActivity) ? 4 : 2) | (composerImpl.h(teamItem) ? 32 : 16)
                | (composerImpl.h(contestItem) ? 256 : 128);
        // canSend starts true and is cleared only inside the mayWriteMessages branch; it isn't
        // read outside that branch.
        boolean canSend = true;
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeLabelsKt.SectionSpacer(0.0F, composerImpl, 0, 1);
            components.SettingsRowsKt.SectionHeader(e8.u_2.Y(composerImpl, R.string.ContestsTeamMessagesTitle), null, composerImpl, 0);
            boolean mayWriteMessages;
            // A team leader may always write; any other member may write only when
            // isIsSendTeamMessagesAllowedByMembers is true (null counts as false) and their role
            // is 2.
            if (!teamItem.isTeamLeader()) {
                Boolean isSendTeamMessagesAllowedByMembers = contest.isIsSendTeamMessagesAllowedByMembers();
                if (isSendTeamMessagesAllowedByMembers != null ? isSendTeamMessagesAllowedByMembers.booleanValue()
                        : false) {
                    Integer teamRole = contestTeam.getTeamRole();
                    mayWriteMessages = (teamRole != null ? teamRole.intValue() : -1) == 2;
                } else {
                    mayWriteMessages = false;
                }
            } else {
                mayWriteMessages = true;
            }
            java.lang.Object empty = f1.m_2.a;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (mayWriteMessages) {
                composerImpl.Y(-158059752);
                Boolean isSendTeamMessagesAllowed = contest.isIsSendTeamMessagesAllowed();
                boolean sendingAllowed = isSendTeamMessagesAllowed != null ? isSendTeamMessagesAllowed.booleanValue()
                        : false;
                Integer numberOfMembers = contestTeam.getNumberOfMembers();
                // A team needs at least two members to send: a count of 1, 0 or a missing count
                // (taken as 0) makes hasOtherMembers false and so canSend false.
                boolean hasOtherMembers = (numberOfMembers != null ? numberOfMembers.intValue() : 0) > 1;
                if (!sendingAllowed || !hasOtherMembers) {
                    canSend = false;
                }
                String sendLabel = e8.u_2.Y(composerImpl, R.string.ContestsTeamMessagesSendMessage);
                androidx.compose.ui.Modifier sendModifier;
                // The send row gets the ContestTeamCommandAction selector-6 callback through
                // x.o_2.j only when sending is possible; canSend is also passed as NavigationRow's
                // sixth argument.
                if (canSend) {
                    composerImpl.Y(-282185336);
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object rememberedValue = composerImpl.L();
                    if (activityChanged || rememberedValue == empty) {
                        rememberedValue = new ContestTeamCommandAction(contestTeamActivity, 6);
                        composerImpl.j0(rememberedValue);
                    }
                    sendModifier = x.o_2.j(modifierCompanion, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 15);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-282183307);
                    composerImpl.p(false);
                    sendModifier = modifierCompanion;
                }
                ComposeLabelsKt.NavigationRow(sendModifier, sendLabel, null, null, null, canSend, 0L, 0.0F, composerImpl, 0,
                        444);
            } else {
                composerImpl.Y(-174613163);
            }
            composerImpl.p(false);
            // A badge count appears only when teamBadgeCount is positive: null, 0 or a negative
            // value give null, while 3 gives 3.
            Number teamRoster = contestItem.teamBadgeCount;
            Integer badgeCount;
            if (teamRoster != null) {
                int intValue = teamRoster.intValue();
                badgeCount = intValue > 0 ? Integer.valueOf(intValue) : null;
            } else {
                badgeCount = null;
            }
            String fromTeamLabel = e8.u_2.Y(composerImpl, R.string.ContestsTeamMessagesFromTeam);
            boolean activityChanged = composerImpl.h(contestTeamActivity);
            Object rememberedValue = composerImpl.L();
            // The received-messages row is wired to ContestTeamCommandAction selector 7 for every
            // viewer who reaches this section, whatever mayWriteMessages is.
            if (activityChanged || rememberedValue == empty) {
                rememberedValue = new ContestTeamCommandAction(contestTeamActivity, 7);
                composerImpl.j0(rememberedValue);
            }
            ComposeLabelsKt.NavigationRow(x.o_2.j(modifierCompanion, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 15),
                    fromTeamLabel, null, null, badgeCount, false, 0L, 0.0F, composerImpl, 0, 476);
        } else {
            composerImpl.R();
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            rememberRestartGroup.d = new ContestTeamTeamAction(contestTeamActivity, teamItem, contestItem, changed, 1);
        }
    }

    /**
     * Shows the paged member list for the team taken from the view model's search flow, with
     * ContestTeamMemberAction as the header content and a RankingComposableLambda row per member.
     */
    public static final void TeamMembersList(ContestTeamActivity contestTeamActivity, ContestItem contestItem,
            boolean hideDetails, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(340793100);
        int baseDirty = changed | (composerImpl.h(contestTeamActivity) ? 4 : 2) | (composerImpl.h(contestItem) ? 32 : 16);
        // When defaults bit 2 (value 4) is set, the modifier slot is marked 0xc00 without a check
        // and Modifier.Companion replaces the passed modifier.
        int modifierDefault = defaults & 4;
        int dirty;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty = baseDirty | 0xc00;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = baseDirty | (composerImpl.f(modifier) ? 2048 : 1024);
        }
        y1_2 rememberRestartGroup;
        kotlin.jvm.functions.Function2 restartLambda;
        if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                usedModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Without a contest item nothing is drawn; the rerun lambda is stored and the function
            // returns early.
            if (contestItem == null) {
                rememberRestartGroup = composerImpl.r();
                if (rememberRestartGroup != null) {
                    final var usedModifier_ = usedModifier;
                    restartLambda = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                        TeamMembersList(contestTeamActivity, contestItem, hideDetails, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                        return kotlin.Unit.INSTANCE;
                    };
                    rememberRestartGroup.d = restartLambda;
                    return;
                }
                return;
            }
            // The team item is the current value of the view model's searchFlow State; a null
            // value also returns early after storing the rerun lambda.
            ContestTeamItem teamItem = (ContestTeamItem) k9.a_2.m(contestTeamActivity.getViewModel().searchFlow,
                    composerImpl).getValue();
            if (teamItem == null) {
                rememberRestartGroup = composerImpl.r();
                if (rememberRestartGroup != null) {
                    final var usedModifier_ = usedModifier;
                    restartLambda = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                        TeamMembersList(contestTeamActivity, contestItem, hideDetails, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                        return kotlin.Unit.INSTANCE;
                    };
                    rememberRestartGroup.d = restartLambda;
                    return;
                }
                return;
            }
            // The members come from the view model's search pager as LazyPagingItems.
            androidx.paging.compose.LazyPagingItems members = q6.c_2.a(contestTeamActivity.getViewModel().getSearchPager(), composerImpl);
            n1.d_2 headerContent = n1.e_2.d(-464559469, true,
                    new ContestTeamMemberAction(contestTeamActivity, teamItem, contestItem, hideDetails), composerImpl);
            n1.d_2 itemContent = n1.e_2.d(1187971158, true,
                    new RankingComposableLambda(teamItem, 1, contestTeamActivity, contestItem), composerImpl);
            // dirty >> 9 & 0xe moves the modifier slot from bits 10-11 down to bits 1-2, matching
            // usedModifier as RefreshablePagingList's first argument.
            ContestComposables.RefreshablePagingList(usedModifier, null, members, null, headerContent, membersListEmptyLambda, null,
                    null, false, itemContent, composerImpl, dirty >> 9 & 0xe | 0x36036200, 202);
        } else {
            composerImpl.R();
        }
        // Reached on both the drawn path and the O-false path; the early-return paths store their
        // own identical lambdas instead.
        rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup == null) {
            return;
        }
        final var usedModifier_ = usedModifier;
        restartLambda = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
            TeamMembersList(contestTeamActivity, contestItem, hideDetails, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        };
        rememberRestartGroup.d = restartLambda;
    }

    /**
     * Members screen: the same TopBar arrangement as ContestTeamContent, but the title comes from
     * titleLiveData and the sheet content is TeamLayoutLambda selector 0.
     */
    public static final void ContestTeamMembersScreen(ContestTeamActivity contestTeamActivity, androidx.compose.runtime.Composer composer,
            int changed) {
        f1.s_2 composerImpl = f1.s_2.of(composer);
        composerImpl.a0(-1474780562);
        // With changed 0, dirty is 2 or 4, so dirty & 3 is 2 only when h returns false.
        int dirty = (composerImpl.h(contestTeamActivity) ? 4 : 2) | changed;
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            State title = e8.u_2.S(contestTeamActivity.getViewModel().titleLiveData, "", composerImpl, 48);
            androidx.compose.material3.SearchBarState sheetState = app.ui.TopBarComposables.rememberBarState(
                    androidx.compose.material3.SearchBarValue.Expanded, composerImpl);
            long background = AppTheme.colors(composerImpl).background;
            Shape shape = f0_2.b;
            androidx.compose.ui.Modifier modifier = x.o_2.f(androidx.compose.ui.Modifier.Companion, background, shape);
            // TeamScreenLambda gets selector 1 here and selector 0 in ContestTeamContent, each
            // with its own title State.
            app.ui.TopBarComposables.TopBar(sheetState, n1.e_2.d(1217099737, true, new TeamScreenLambda(contestTeamActivity, title, 1), composerImpl),
                    modifier, null, null, 0.0F, 0.0F, null, null,
                    n1.e_2.d(1199675713, true, new TeamLayoutLambda(contestTeamActivity, 0), composerImpl), composerImpl,
                    805306416);
        } else {
            composerImpl.R();
        }
        y1_2 rememberRestartGroup = composerImpl.r();
        if (rememberRestartGroup != null) {
            rememberRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestTeamMembersScreen(contestTeamActivity, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
