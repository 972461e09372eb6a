/*
 * Builds Jetpack Compose pieces for contest screens: ranking and leaderboard rows, Coil-loaded
 * avatars, a scaffold, small dialogs, a badge, a Konfetti burst, a cyclist figure, a date dialog,
 * goal statistics and paged lists with optional pull-to-refresh. Each composable packs three bits
 * per parameter into a dirty mask, then either builds content or calls comp.R(), and lastly hands
 * the scope from comp.r() an object that can call it again. Functions taking a defaults mask swap
 * in theme colours, Modifier.Companion, null callbacks or a fresh list state. Static fields hold
 * fixed content built at class load, and some functions nest others, like ContestRankingDetailsRow
 * calling ContestAvatar.
 */
package app.contest.ui;

import app.ui.ContestScaffoldTopBar;
import androidx.compose.material3.ColorScheme;
import app.ui.i1_2;
import app.ui.i2_2;
import androidx.compose.material3.Typography;
import app.ui.ComposableRestart;
import app.ui.j9_2;
import app.ui.ke;
import app.ui.l4_2;
import app.ui.CallbackClick;
import app.ui.m2_2;
import app.ui.m4_2;
import app.ui.pd_2;
import app.ui.q3_2;
import app.ui.s1_2;
import app.ui.PagingListRefreshHandler;
import app.ui.TeamMembersRowRestart;
import app.ui.u8_2;
import app.ui.w6_2;
import app.ui.wb_2;
import app.ui.z8_2;

import android.content.Context;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.l1_2;

import d0.b2_2;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;

import d0.u1_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.state.y1_2;
import androidx.compose.runtime.State;

import fc.j_2;

import io.swagger.client.model.ContestCategory;
import io.swagger.client.model.ContestMember;
import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingType;
import io.swagger.client.model.ContestTeam;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.mibevel.R;
import org.xmlpull.v1.XmlPullParserException;

import u2.k1_2;

/**
 * Declared abstract and given only static members, so it is used as a namespace: nothing here
 * reads instance state, and the functions share data only through the static default fields and
 * their own arguments.
 */
public abstract class ContestComposables {
    /**
     * Default content values for slots, each created once in the static block from an int key and
     * a small lambda object. ContestScaffold reads the first three when it fills in omitted
     * navigation icon, top bar actions and snackbar host.
     */
    public static final n1.d_2 defaultNavigationIcon;
    public static final n1.d_2 defaultTopBarActions;
    public static final n1.d_2 defaultSnackbarHost;
    public static final n1.d_2 introContent;
    /**
     * The three recording button contents are used by AutomaticRecordingPrompt: the done content
     * after a successful recording, the dismiss and confirm contents while the question is shown.
     */
    public static final n1.d_2 recordingDoneButtonContent;
    public static final n1.d_2 recordingDismissButtonContent;
    public static final n1.d_2 recordingConfirmButtonContent;
    public static final n1.d_2 primaryButtonContent;
    public static final n1.d_2 secondaryButtonContent;
    public static final n1.d_2 tertiaryButtonContent;
    public static final n1.d_2 closeButtonContent;
    /**
     * Icon and title of the dialog that ActionBlock builds; ActionCard reuses only actionCardIcon
     * and makes its title from its message.
     */
    public static final n1.d_2 actionDialogIcon;
    public static final n1.d_2 actionDialogTitle;
    public static final n1.d_2 dialogIconContent;
    public static final n1.d_2 dialogTitleContent;
    public static final n1.d_2 dialogTextContent;
    public static final n1.d_2 actionCardIcon;
    /**
     * Header, footer, empty and error content are the four fields built from
     * ContestSingletonLambdas, with selectors 0 to 3 in that order; loadingContent uses oh.a_2
     * instead.
     */
    public static final n1.d_2 rankingHeaderContent;
    public static final n1.d_2 rankingFooterContent;
    public static final n1.d_2 emptyListContent;
    public static final n1.d_2 loadingContent;
    public static final n1.d_2 errorContent;
    /** no body in the tree: the text-button content ComposableLambda2's default kind shows (a cached lambda the tree does not hold); composes nothing. */
    public static final kotlin.jvm.functions.Function3 cachedLambda18 = (rowScope, composer, changed) -> kotlin.Unit.INSTANCE;

    static {
        // Runs once when the class loads. Each lambda class gets a distinct int selector per field
        // (b1.c_2 uses 19 to 29, oh.a_2 uses 20 to 26 with a zero byte), so reordering or
        // renumbering these calls changes which content a field carries. Every construction passes
        // false as its last argument.
        defaultNavigationIcon = new n1.d_2(-905243555, new oh.a_2((byte) 0, 20), false);
        defaultTopBarActions = new n1.d_2(-1717537698, new b1.c_2(19), false);
        defaultSnackbarHost = new n1.d_2(195698493, new oh.a_2((byte) 0, 21), false);
        introContent = new n1.d_2(1159268968, new oh.a_2((byte) 0, 22), false);
        recordingDoneButtonContent = new n1.d_2(67765058, new b1.c_2(20), false);
        recordingDismissButtonContent = new n1.d_2(769702153, new b1.c_2(21), false);
        recordingConfirmButtonContent = new n1.d_2(168672214, new b1.c_2(22), false);
        primaryButtonContent = new n1.d_2(1311633077, new b1.c_2(23), false);
        secondaryButtonContent = new n1.d_2(1810189879, new b1.c_2(24), false);
        tertiaryButtonContent = new n1.d_2(-701130571, new b1.c_2(25), false);
        closeButtonContent = new n1.d_2(1620671347, new b1.c_2(26), false);
        actionDialogIcon = new n1.d_2(531166670, new oh.a_2((byte) 0, 23), false);
        actionDialogTitle = new n1.d_2(-455416019, new oh.a_2((byte) 0, 24), false);
        dialogIconContent = new n1.d_2(2006159096, new b1.c_2(27), false);
        dialogTitleContent = new n1.d_2(913523894, new b1.c_2(28), false);
        dialogTextContent = new n1.d_2(377630929, new b1.c_2(29), false);
        actionCardIcon = new n1.d_2(-1635708648, new oh.a_2((byte) 0, 25), false);
        rankingHeaderContent = new n1.d_2(-1284361368, new ContestSingletonLambdas(0), false);
        rankingFooterContent = new n1.d_2(363940423, new ContestSingletonLambdas(1), false);
        emptyListContent = new n1.d_2(-982230719, new ContestSingletonLambdas(2), false);
        loadingContent = new n1.d_2(488710567, new oh.a_2((byte) 0, 26), false);
        errorContent = new n1.d_2(121980328, new ContestSingletonLambdas(3), false);
    }

    /**
     * Lays out one team member as a row: the display name takes the free width, a "+" marker
     * follows only for team role 1, and an icon ends the row. The row modifier starts from the
     * caller's modifier and adds the medium item height, background colors().p and
     * large/extraSmall spacing.
     */
    public static final void TeamMembersRow(androidx.compose.ui.Modifier modifier, app.contest2.ContestMemberItem member, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-617961133);
        int dirty;
        // Slot 0 (bits 1 to 3) belongs to modifier and slot 1 (bits 4 to 6) to member. A slot the
        // caller left at 0 is filled here, 4 or 2 from comp.f(modifier) and 32 or 16 from
        // comp.h(member); a value the caller already put in the slot is kept.
        if ((changed & 6) == 0) {
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(member) ? 32 : 16;
        }
        // The second argument is false only when (dirty & 0x13) equals 18, meaning bit 0 clear and
        // the low bit of both slots set (patterns 2 or 6, 16 or 48). Example: dirty 0x12 gives
        // false and the else branch calls comp.R(); dirty 0x14, with modifier read as 4, gives
        // true and the row is built.
        if (comp.O(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.Modifier rowModifier = d0.d_2.x(x.o_2.f(b2_2.b(b2_2.t(b2_2.e(modifier, 1.0F)), 0.0F,
                    vd.AppTheme.itemHeights(comp).medium, 1), vd.AppTheme.colors(comp).p, b2.f0_2.b),
                    vd.AppTheme.spacing(comp).large, vd.AppTheme.spacing(comp).extraSmall);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, u1.c_2.o, comp, 48);
            // (int) (key ^ key >>> 32) folds the 64-bit composite key hash into an int by XORing
            // its upper half into the lower one; for key 0x0000000100000002 the result is 3. The
            // same folding precedes every node block in this class.
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, rowModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            // getInserting() decides between comp.k(factory) and comp.m0(); the five calls that
            // follow run on both paths, so the node always receives the current measure policy,
            // composition locals, key hash and materialized modifier, in that order.
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            String name = member.getDisplayName((Context) comp.j(AndroidCompositionLocals_androidKt.getLocalContext()));
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) is a weight of 1 with fill, so the name gets the
            // width that the marker and the icon leave; the weight check just above cannot
            // trigger, since the constant 1.0 is greater than 0.
            ContestTexts.TitleWithSubtitle(name, new LayoutWeightElement(1.0F, true), null, false, 1, 0, comp, 24576, 44);
            // Only team role 1 adds the "+" marker in contest_candidate_color with its own style;
            // any other role value opens an empty group under a different key. Both branches end
            // at the same comp.p(false), so the group count is equal whichever branch ran.
            if (member.getTeamRole() == 1) {
                comp.Y(949781928);
                androidx.compose.ui.text.TextStyle plusStyle = stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(18), i3.k_2.f, 0L, 0, 0L, 16777209);
                pd_2.b("+", null, a.a_2.r(comp, R.color.contest_candidate_color), 0L, null, 0L, new p3.k_2(6), 0L, 0,
                        false, 0, 0, plusStyle, comp, 6, 12582912, 130042);
            } else {
                comp.Y(947823379);
            }
            comp.p(false);
            // Role 1 selects ic_contest_team_candidate and any other role ic_contest_team_member;
            // the description is the ContestsTeamMembers string in both cases.
            androidx.compose.ui.graphics.painter.Painter icon = c7.h0_2.F(comp,
                    member.getTeamRole() == 1 ? R.drawable.ic_contest_team_candidate : R.drawable.ic_contest_team_member);
            String description = e8.u_2.Y(comp, R.string.ContestsTeamMembers);
            // The icon size is read from the LocalIconSizes composition local (its small value),
            // not from AppTheme, which the rest of the row uses for spacing and heights.
            float iconSize = ((app.spacing.IconSizes) comp.j(app.spacing.IconSizesKt.LocalIconSizes)).small;
            x.o_2.c(icon, description, d0.d_2.A(b2_2.o(androidx.compose.ui.Modifier.Companion, iconSize), 0.0F, 1, 0.0F, 0.0F, 13), null, null,
                    0.0F, null, comp, androidx.compose.ui.graphics.painter.Painter.$stable, 120);
            comp.p(true);
        } else {
            comp.R();
        }
        // TeamMembersRowRestart receives the caller's modifier and raw changed bits, the selector
        // 27 and member, not the computed dirty mask.
        y1_2 scope = comp.r();
        if (scope != null) {
            scope.d = new TeamMembersRowRestart(modifier, changed, 27, member);
        }
    }

    /**
     * Lays out one ranking line: an avatar, a column with the formatted value and, when ranked,
     * the next-rank text, then a place block with a label and, when ranked, the position number.
     * defaults bits 0x8, 0x100 and 0x200 mark modifier, backgroundColor and onClick as omitted.
     */
    public static final void ContestRankingDetailsRow(ContestRankingDetails details, ContestRankingType type,
            String imageUrl, androidx.compose.ui.Modifier modifier, boolean highlighted, boolean showCamera, boolean enabled,
            boolean markValue, long backgroundColor, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-1947805696);
        // details, type and imageUrl fill slots 0 to 2 (2/4, 16/32, 128/256) without first
        // checking whether the caller already set those slots; the results are ORed over changed.
        int dirtyBase = (comp.h(details) ? 4 : 2) | changed | (comp.h(type) ? 32 : 16) | (comp.f(imageUrl) ? 256 : 128);
        // With defaults bit 0x8 set, modifier's slot 3 is forced to 0xc00 (pattern 6) and the
        // argument is not compared at all.
        int modifierDefault = defaults & 8;
        int dirtyModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyBase | 0xc00;
        } else {
            dirtyModifier = dirtyBase | (comp.f(modifier) ? 2048 : 1024);
        }
        // highlighted is compared only when changed left slot 4 (the 0x6000 region) empty;
        // showCamera, enabled and markValue always add their bits, 65536/131072, 524288/1048576
        // and 4194304/8388608, for slots 5 to 7.
        int dirtyFlags = ((changed & 0x6000) == 0 ? dirtyModifier | (comp.g(highlighted) ? 16384 : 8192) : dirtyModifier)
                | (comp.g(showCamera) ? 131072 : 65536) | (comp.g(enabled) ? 1048576 : 524288)
                | (comp.g(markValue) ? 8388608 : 4194304);
        int colorFlag;
        // backgroundColor is slot 8: it gets 67108864 only when the caller passed it (defaults bit
        // 0x100 clear) and comp.e reports true. An omitted colour is always marked 33554432, since
        // its value is taken from the theme further down.
        if ((defaults & 0x100) == 0 && comp.e(backgroundColor)) {
            colorFlag = 67108864;
        } else {
            colorFlag = 33554432;
        }
        int dirtyColor = dirtyFlags | colorFlag;
        // onClick is slot 9; with defaults bit 0x200 the slot is preset to 0x30000000, and the
        // null default is assigned only later, on the default path.
        int clickDefault = defaults & 0x200;
        int dirty;
        if (clickDefault != 0) {
            dirty = dirtyColor | 0x30000000;
        } else {
            dirty = dirtyColor | (comp.h(onClick) ? 536870912 : 268435456);
        }
        androidx.compose.ui.Modifier usedModifier;
        kotlin.jvm.functions.Function0 usedOnClick;
        // 0x12492493 keeps bit 0 and the low bit of slots 0 to 9. The row is built unless the
        // masked value is exactly 306783378 (0x12492492), which needs bit 0 clear and every slot
        // marked 2 or 6.
        if (comp.O(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            comp.T();
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // When changed bit 0 is set and comp.y() is false, the arguments are used as passed;
            // if the colour was omitted, & 0xf1ffffff clears bits 25 to 27 so slot 8 reads 0 for
            // what follows.
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                usedModifier = modifier;
                usedOnClick = onClick;
            } else {
                // The default path resolves omitted values: Modifier.Companion for modifier,
                // AppTheme colors().p for backgroundColor with slot 8 cleared again, and null for
                // onClick, which ContestAvatar then passes on with clickable false.
                if (modifierDefault != 0) {
                    usedModifier = empty;
                } else {
                    usedModifier = modifier;
                }
                if ((defaults & 0x100) != 0) {
                    backgroundColor = vd.AppTheme.colors(comp).p;
                    dirty &= 0xf1ffffff;
                }
                if (clickDefault != 0) {
                    usedOnClick = null;
                } else {
                    usedOnClick = onClick;
                }
            }
            comp.q();
            // A disabled row (enabled false) uses 0.38 instead of 1.0. The same factor goes to the
            // avatar, to the value and next-rank colours and to the rank colour, so every part of
            // the row receives it.
            float alpha = enabled ? 1.0F : 0.38F;
            androidx.compose.ui.Modifier rowModifier = x.o_2.f(b2_2.f(b2_2.e(usedModifier, 1.0F), 124), backgroundColor, b2.f0_2.b);
            Object horizontalStart = d0.h_2.a;
            MeasurePolicy rowPolicy = u1_2.a(horizontalStart, u1.c_2.j, comp, 0);
            long rowKey = comp.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocals = comp.l();
            androidx.compose.ui.Modifier rowMaterialized = u1.a_2.c(comp, rowModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            kotlin.jvm.functions.Function2 setPolicy = t2.g_2.f;
            f1.t_2.D(comp, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
            f1.t_2.D(comp, rowLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = t2.g_2.g;
            f1.t_2.t(comp, rowHash, setHash);
            kotlin.jvm.functions.Function1 setKey = t2.g_2.h;
            f1.t_2.z(comp, setKey);
            kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
            f1.t_2.D(comp, rowMaterialized, setModifier);
            // The ContestScope is looked up from type.getLevel() through findTypeByCode only when
            // comp.L() returns the f1.m_2.a marker, and the result is handed to comp.j0; on other
            // passes whatever comp.L() returns is cast and used.
            Object cachedScope = comp.L();
            if (cachedScope == f1.m_2.a) {
                cachedScope = app.contest2.ContestScope.findTypeByCode(type.getLevel());
                comp.j0(cachedScope);
            }
            app.contest2.ContestScope rankingScope = (app.contest2.ContestScope) cachedScope;
            androidx.compose.ui.Modifier rowScope = new androidx.compose.foundation.layout.VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically());
            ProvidableCompositionLocal localSpacing = app.spacing.SpacingKt.LocalSpacing;
            androidx.compose.ui.Modifier avatarModifier = d0.d_2.y(rowScope, 0.0F, ((app.spacing.Spacing) comp.j(localSpacing)).medium, 1);
            // dirty is shifted to line up with ContestAvatar's slots: highlighted 0xe000 >> 9
            // lands on 0x70 (slot 1), showCamera 0x70000 >> 9 on 0x380 (slot 2), details 0xe << 9
            // on 0x1c00 (slot 3), imageUrl 0x380 << 9 on 0x70000 (slot 5), and onClick keeps
            // 0x70000000 (slot 9). 0x6000 marks the scope slot 4 as 6; the modifier and alpha
            // slots stay 0, so ContestAvatar compares those itself.
            int shiftedRight = dirty >> 9;
            int shiftedLeft = dirty << 9;
            ContestAvatar(avatarModifier, highlighted, showCamera, details, rankingScope, imageUrl, alpha, 0.0F, 0L,
                    usedOnClick, comp, shiftedRight & 0x380 | (shiftedRight & 0x70 | 0x6000) | shiftedLeft & 0x1c00
                    | shiftedLeft & 0x70000 | 0x70000000 & dirty);
            androidx.compose.ui.Modifier columnModifier = d0.d_2.y(b2_2.d(empty, 1.0F), 0.0F, vd.AppTheme.spacing(comp).extraSmall, 1);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, comp, 0);
            long columnKey = comp.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = comp.l();
            androidx.compose.ui.Modifier columnMaterialized = u1.a_2.c(comp, columnModifier);
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, columnPolicy, setPolicy);
            f1.t_2.D(comp, columnLocals, setLocals);
            w0.g_2.n(columnHash, comp, setHash, comp, setKey);
            f1.t_2.D(comp, columnMaterialized, setModifier);
            comp.Y(255682468);
            // The value text is RankingFormatter.formatRankValue for the rank value and type,
            // followed by "*" when markValue is true; a formatted text X becomes X*.
            StringBuilder builder = new StringBuilder();
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) comp.j(localContext);
            builder.append(ud.RankingFormatter.formatRankValue(context, details.getRankValue(), type));
            if (markValue) {
                builder.append("*");
            }
            String valueText = builder.toString();
            comp.p(false);
            androidx.compose.ui.Modifier valueModifier = d0.d_2.y(b2_2.t(b2_2.e(empty, 1.0F)), 0.0F, vd.AppTheme.spacing(comp).extraSmall, 1);
            androidx.compose.ui.text.font.FontWeight boldWeight = i3.k_2.f;
            androidx.compose.ui.text.TextStyle valueStyle = stubs.ui.MaterialBridge.textStyle(0L, 0L, boldWeight, 0L, 0, 0L, 16777211);
            pd_2.b(valueText, valueModifier, b2.x_2.b(a.a_2.r(comp, R.color.primary_text_color), alpha), 0L, null, 0L,
                    new p3.k_2(6), 0L, 0, false, 0, 0, valueStyle, comp, 0, 12582912, 130040);
            Float rankValue = details.getRankValue();
            // A null rank value counts as 0.0, so ranked holds only for strictly positive values.
            // When not ranked, the next-rank text and the position number are left out, and the
            // label switches from ContestsPlace to ContestsNoPlacement and gets extraSmall padding
            // instead of 0.
            boolean ranked = (rankValue != null ? rankValue.floatValue() : 0.0F) > 0.0F;
            if (ranked) {
                comp.Y(-662779975);
                androidx.compose.ui.Modifier nextModifier = b2_2.t(b2_2.e(empty, 1.0F));
                Context nextContext = (Context) comp.j(localContext);
                String nextText = ud.RankingFormatter.formatNextRank(nextContext, details.getRankValue(),
                        details.getNextRankValue(), details.getNextRankPosition(), type);
                androidx.compose.ui.text.TextStyle nextStyle = stubs.ui.MaterialBridge.textStyle(0L, 0L, i3.k_2.c, 0L, 0, 0L, 16777211);
                pd_2.b(nextText, nextModifier, b2.x_2.b(a.a_2.r(comp, R.color.primary_text_color), alpha), 0L, null,
                        0L, new p3.k_2(6), 0L, 0, false, 0, 0, nextStyle, comp, 48, 12582912, 130040);
            } else {
                comp.Y(-667276184);
            }
            comp.p(false);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            d0.d_2.f(comp, new LayoutWeightElement(1.0F, true));
            Integer rankPosition = details.getRankPosition();
            // A null position prints as "0"; this same string is also the input to the comparison
            // with "1" further down.
            String positionText = String.valueOf(rankPosition != null ? rankPosition.intValue() : 0);
            long rankColor;
            // highlighted picks personalRankingColor, otherwise rankingColor, both passed with
            // alpha to b2.x_2.b; the label and the position number share the resulting colour.
            if (highlighted) {
                comp.Y(-661923383);
                rankColor = b2.x_2.b(a.a_2.r(comp, R.color.personalRankingColor), alpha);
                comp.p(false);
            } else {
                comp.Y(-661823439);
                rankColor = b2.x_2.b(a.a_2.r(comp, R.color.rankingColor), alpha);
                comp.p(false);
            }
            // The place block's modifier gets d0.d_2.t(empty, 6) appended only when
            // fc.q_2.j0(positionText, "1", false) is true; otherwise Modifier.Companion is
            // appended, and appending it adds nothing.
            androidx.compose.ui.Modifier placeModifier = b2_2.e(empty, 1.0F).then(fc.q_2.j0(positionText, "1", false) ? d0.d_2.t(empty, 6) : empty);
            MeasurePolicy placePolicy = u1_2.a(horizontalStart, u1.c_2.p, comp, 48);
            long placeKey = comp.getCompositeKeyHashCode();
            int placeHash = (int) (placeKey ^ placeKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap placeLocals = comp.l();
            androidx.compose.ui.Modifier placeMaterialized = u1.a_2.c(comp, placeModifier);
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, placePolicy, setPolicy);
            f1.t_2.D(comp, placeLocals, setLocals);
            w0.g_2.n(placeHash, comp, setHash, comp, setKey);
            f1.t_2.D(comp, placeMaterialized, setModifier);
            androidx.compose.ui.Modifier labelBase = com.google.protobuf.a_2.O(empty, 1.0F);
            androidx.compose.ui.layout.HorizontalAlignmentLine firstBaseline = androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline();
            androidx.compose.ui.Modifier labelAligned = labelBase.then(new androidx.compose.foundation.layout.WithAlignmentLineElement(firstBaseline));
            float labelPadding;
            if (ranked) {
                comp.Y(1235878368);
                comp.p(false);
                labelPadding = 0;
            } else {
                comp.Y(1235879171);
                labelPadding = vd.AppTheme.spacing(comp).extraSmall;
                comp.p(false);
            }
            androidx.compose.ui.Modifier labelModifier = d0.d_2.y(labelAligned, 0.0F, labelPadding, 1);
            String label = ranked ? w0.g_2.h(comp, -342394290, R.string.ContestsPlace, comp, false)
                    : w0.g_2.h(comp, -342302840, R.string.ContestsNoPlacement, comp, false);
            androidx.compose.ui.text.TextStyle labelStyle = stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(16), i3.k_2.d, 0L, 0, 0L, 16777209);
            pd_2.b(label, labelModifier, rankColor, 0L, null, 0L, new p3.k_2(6), 0L, 2, false, 1, 0, labelStyle, comp, 0,
                    12607872, 109560);
            if (ranked) {
                comp.Y(-341812234);
                pd_2.b(positionText, d0.d_2.A(new androidx.compose.foundation.layout.WithAlignmentLineElement(firstBaseline), vd.AppTheme.spacing(comp).extraSmall,
                        0.0F, 0.0F, 0.0F, 14), rankColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(42), boldWeight, 0L, 0, 0L, 16777209), comp, 0, 12607488, 114680);
            } else {
                comp.Y(-348599932);
            }
            comp.p(false);
            // Three comp.p(true) calls, one for each comp.c0() node block in this method (outer
            // row, value column, place block); adding or removing a node block needs a matching
            // change here.
            comp.p(true);
            comp.p(true);
            comp.p(true);
        } else {
            comp.R();
            usedModifier = modifier;
            usedOnClick = onClick;
        }
        // The lambda captures backgroundColor, usedModifier and usedOnClick as resolved on this
        // pass, so a repeated call gets the theme colour and Modifier.Companion as explicit
        // values; defaults is passed on unchanged.
        y1_2 scope = comp.r();
        if (scope != null) {
            final var backgroundColor_ = backgroundColor;
            final var usedModifier_ = usedModifier;
            final var usedOnClick_ = usedOnClick;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestRankingDetailsRow(details, type, imageUrl, usedModifier_, highlighted, showCamera, enabled, markValue, backgroundColor_, usedOnClick_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows one leaderboard cell: a rank text with alpha 0.38 when the entry is inactive, then the
     * entry's display name with its formatted score value. The entry's kind selects which object
     * supplies both the rank and the name, and scoreType selects which value must be positive for
     * the rank to count.
     */
    public static final void RankValueCell(app.contest2.ContestLeaderboardEntry entry, app.contest2.ContestScoreType scoreType, app.contest2.ContestScope listScope,
            androidx.compose.ui.Modifier modifier, long backgroundColor, long textColor, androidx.compose.runtime.Composer composer, int changed) {
        // The five entry fields are read before the composer is touched; every use below checks
        // its own field for null, so a kind whose object is missing yields "-" and an empty name.
        app.contest2.ContestMemberItem member = entry.member;
        app.contest2.ContestTeamItem team = entry.team;
        app.contest2.TopLevelContest topLevel = entry.topLevel;
        app.contest2.ContestCategoryItem category = entry.category;
        app.contest2.ScoreLevel kind = entry.kind;
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(779740410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Enums are compared by ordinal through comp.d; a null listScope is compared as -1,
            // which no ordinal equals, so null and any scope always differ.
            dirty |= comp.d(scoreType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.d(listScope == null ? -1 : listScope.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.e(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.e(textColor) ? 131072 : 65536;
        }
        boolean active = false;
        // 0x12493 covers bit 0 and slots 0 to 5; the cell is built unless the masked value is
        // exactly 74898 (0x12492).
        if (comp.O(dirty & 1, (dirty & 0x12493) != 74898)) {
            comp.T();
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
            }
            comp.q();
            androidx.compose.ui.Modifier rowModifier = x.o_2.f(b2_2.b(b2_2.t(b2_2.e(modifier, 1.0F)), 0.0F,
                    vd.AppTheme.itemHeights(comp).medium, 1), backgroundColor, b2.f0_2.b);
            ProvidableCompositionLocal localSpacing = app.spacing.SpacingKt.LocalSpacing;
            androidx.compose.ui.Modifier paddedModifier = d0.d_2.z(rowModifier, ((app.spacing.Spacing) comp.j(localSpacing)).small,
                    vd.AppTheme.spacing(comp).extraSmall, ((app.spacing.Spacing) comp.j(localSpacing)).medium,
                    vd.AppTheme.spacing(comp).extraSmall);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, u1.c_2.o, comp, 48);
            long key = comp.getCompositeKeyHashCode();
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, paddedModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            int keyHash = (int) (key ^ key >>> 32);
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            app.contest2.ContestStatus status = entry.getStatus();
            Object cachedActive = comp.L();
            // The active flag is computed only when comp.L() returns the marker, then handed to
            // comp.j0. An active contest under a scope that requires one counts; a member, team or
            // top-level scope counts unless the status is NOT_ACTIVE_NOT_STARTED; a scope that is
            // none of these and needs no active contest counts as well. Example: a null listScope
            // makes all four checks false, so the entry is active.
            if (cachedActive == f1.m_2.a) {
                boolean needsActive = listScope != null && listScope.requiresActiveContest();
                boolean topLevelScope = listScope != null && listScope == app.contest2.ContestScope.TOP_LEVEL;
                boolean memberScope = listScope != null && listScope.isMember();
                boolean teamScope = listScope != null && listScope.isTeamBased();
                // The entry is shown dimmed unless the contest state fits the list scope.
                if (needsActive && status == app.contest2.ContestStatus.ACTIVE) {
                    active = true;
                } else if ((topLevelScope || memberScope || teamScope) && status != app.contest2.ContestStatus.NOT_ACTIVE_NOT_STARTED
                        || !needsActive && !topLevelScope && !memberScope && !teamScope) {
                    active = true;
                }
                cachedActive = active;
                comp.j0(cachedActive);
            }
            boolean isActive = (Boolean) cachedActive;
            Integer rank;
            lookup: {
                // The labeled block yields a rank only through break lookup; any path that merely
                // breaks out of the switches reaches rank = null below. Null values count as 0 in
                // every check, so a score of 0 or a missing score shows "-" rather than the stored
                // rank.
                switch (kind) {
                    // Members answer five score types: TOTAL_KM, TOTAL_KM_INSIDE_BOUNDARY, their
                    // two proportional forms and TOTAL_DRIVEN_TIME. Per-member types such as
                    // KM_PER_MEMBER hit default and end as null.
                    case MEMBER:
                        if (member != null) {
                            ContestMember data = member.member;
                            switch (scoreType) {
                                case TOTAL_KM: {
                                    Float totalKm = data.getTotalKm();
                                    if ((totalKm != null ? totalKm.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_INSIDE_BOUNDARY: {
                                    Float totalKmInsideBoundary = data.getTotalKmInsideBoundary();
                                    if ((totalKmInsideBoundary != null ? totalKmInsideBoundary.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL: {
                                    Float totalKmInsideBoundaryProportional = data.getTotalKmInsideBoundaryProportional();
                                    if ((totalKmInsideBoundaryProportional != null
                                            ? totalKmInsideBoundaryProportional.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_PROPORTIONAL: {
                                    Float totalKmProportional = data.getTotalKmProportional();
                                    if ((totalKmProportional != null ? totalKmProportional.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_DRIVEN_TIME: {
                                    Float totalDrivenTime = data.getTotalDrivenTime();
                                    if ((totalDrivenTime != null ? totalDrivenTime.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    // Teams answer ten score types, including the per-member distance and
                    // driven-time ones. Example: KM_PER_MEMBER with getKmPerMember() 12.5 returns
                    // getRank(); with null or 0 it falls through to null.
                    case TEAM:
                        if (team != null) {
                            ContestTeam data = team.getTeam();
                            switch (scoreType) {
                                case TOTAL_KM: {
                                    Float totalKm = data.getTotalKm();
                                    if ((totalKm != null ? totalKm.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_PROPORTIONAL: {
                                    Float totalKmProportional = data.getTotalKmProportional();
                                    if ((totalKmProportional != null ? totalKmProportional.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_INSIDE_BOUNDARY: {
                                    Float totalKmInsideBoundary = data.getTotalKmInsideBoundary();
                                    if ((totalKmInsideBoundary != null ? totalKmInsideBoundary.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL: {
                                    Float totalKmInsideBoundaryProportional = data.getTotalKmInsideBoundaryProportional();
                                    if ((totalKmInsideBoundaryProportional != null
                                            ? totalKmInsideBoundaryProportional.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case KM_PER_MEMBER: {
                                    Float kmPerMember = data.getKmPerMember();
                                    if ((kmPerMember != null ? kmPerMember.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case KM_PER_MEMBER_PROPORTIONAL: {
                                    Float kmPerMemberProportional = data.getKmPerMemberProportional();
                                    if ((kmPerMemberProportional != null ? kmPerMemberProportional.floatValue() : 0.0F)
                                            > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case KM_PER_MEMBER_INSIDE_BOUNDARY: {
                                    Float kmPerMemberInsideBoundary = data.getKmPerMemberInsideBoundary();
                                    if ((kmPerMemberInsideBoundary != null ? kmPerMemberInsideBoundary.floatValue() : 0.0F)
                                            > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case KM_PER_MEMBER_INSIDE_BOUNDARY_PROPORTIONAL: {
                                    Float kmPerMemberInsideBoundaryProportional = data.getKmPerMemberInsideBoundaryProportional();
                                    if ((kmPerMemberInsideBoundaryProportional != null
                                            ? kmPerMemberInsideBoundaryProportional.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_DRIVEN_TIME: {
                                    Float totalDrivenTime = data.getTotalDrivenTime();
                                    if ((totalDrivenTime != null ? totalDrivenTime.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case DRIVEN_TIME_PER_MEMBER: {
                                    Float drivenTimePerMember = data.getDrivenTimePerMember();
                                    if ((drivenTimePerMember != null ? drivenTimePerMember.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    // Top-level entries skip the positive-value check: the result of
                    // getRankFor(scoreType) is used directly, and if that result is null the cell
                    // also shows "-".
                    case TOP_LEVEL:
                        if (topLevel != null) {
                            rank = topLevel.getRankFor(scoreType);
                            break lookup;
                        }
                        break;
                    // Categories answer six score types; none of the proportional types is
                    // handled, so those always end as null for a category.
                    case CATEGORY:
                        if (category != null) {
                            ContestCategory data = category.contestCategory;
                            switch (scoreType) {
                                case TOTAL_KM: {
                                    Float totalKm = data.getTotalKm();
                                    if ((totalKm != null ? totalKm.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_KM_INSIDE_BOUNDARY: {
                                    Float totalKmInsideBoundary = data.getTotalKmInsideBoundary();
                                    if ((totalKmInsideBoundary != null ? totalKmInsideBoundary.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case KM_PER_MEMBER: {
                                    Float kmPerMember = data.getKmPerMember();
                                    if ((kmPerMember != null ? kmPerMember.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case KM_PER_MEMBER_INSIDE_BOUNDARY: {
                                    Float kmPerMemberInsideBoundary = data.getKmPerMemberInsideBoundary();
                                    if ((kmPerMemberInsideBoundary != null ? kmPerMemberInsideBoundary.floatValue() : 0.0F)
                                            > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case TOTAL_DRIVEN_TIME: {
                                    Float totalDrivenTime = data.getTotalDrivenTime();
                                    if ((totalDrivenTime != null ? totalDrivenTime.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                case DRIVEN_TIME_PER_MEMBER: {
                                    Float drivenTimePerMember = data.getDrivenTimePerMember();
                                    if ((drivenTimePerMember != null ? drivenTimePerMember.floatValue() : 0.0F) > 0.0F) {
                                        rank = data.getRank();
                                        break lookup;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    // Any other kind calls qj.s0_2.t() and returns at once, so nothing after this
                    // switch runs for that pass and no object is stored in scope.d.
                    default:
                        qj.s0_2.t();
                        return;
                }
                rank = null;
            }
            // "-" is shown for a missing rank; String.valueOf gives the plain decimal, for example
            // 3 becomes "3".
            String rankText = rank != null ? String.valueOf(rank) : "-";
            androidx.compose.ui.text.TextStyle rankStyle = stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(18), i3.k_2.e, 0L, 0, 0L, 16777209);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rankModifier = b2_2.s(empty, 72);
            float rankAlpha;
            if (isActive) {
                rankAlpha = 1.0F;
            } else {
                // The rank text uses 1.0 when active and 0.38 otherwise, the same pair
                // ContestRankingDetailsRow uses for enabled and disabled rows.
                rankAlpha = 0.38F;
            }
            // dirty >> 9 & 0x380 moves textColor's slot 5 (bits 16 to 18) to bits 7 to 9, the slot
            // of pd_2.b's third argument, which is textColor; the other slots are left at 0 for
            // pd_2.b to compare.
            pd_2.b(rankText, y1.g_2.a(rankModifier, rankAlpha), textColor, 0L, null, 0L, new p3.k_2(3), 0L, 2, false, 1,
                    0, rankStyle, comp, dirty >> 9 & 0x380, 12607872, 109560);
            // Entries whose status is NOT_ACTIVE_ALREADY_FINISHED get "*" passed with the
            // formatted value through w0.g_2.i; every other status uses formatValue(scoreType) as
            // is.
            String valueText = entry.getStatus() == app.contest2.ContestStatus.NOT_ACTIVE_ALREADY_FINISHED
                    ? w0.g_2.i(entry.formatValue(scoreType), "*") : entry.formatValue(scoreType);
            Context context = entry.context;
            // displayName starts as "" and is replaced only by a non-null name from the object
            // matching kind, so a missing object or name gives an empty title, never null.
            String displayName = "";
            String resolvedName;
            switch (kind) {
                case MEMBER:
                    resolvedName = member != null ? member.getDisplayName(context) : null;
                    if (resolvedName != null) {
                        displayName = resolvedName;
                    }
                    break;
                case TEAM:
                    resolvedName = team != null ? team.getDisplayName(context) : null;
                    if (resolvedName != null) {
                        displayName = resolvedName;
                    }
                    break;
                case TOP_LEVEL:
                    resolvedName = topLevel != null ? topLevel.getDisplayName(context) : null;
                    if (resolvedName != null) {
                        displayName = resolvedName;
                    }
                    break;
                case CATEGORY:
                    resolvedName = category != null ? category.getDisplayName(context) : null;
                    if (resolvedName != null) {
                        displayName = resolvedName;
                    }
                    break;
                default:
                    qj.s0_2.t();
                    return;
            }
            androidx.compose.ui.Modifier nameModifier = d0.d_2.A(empty, vd.AppTheme.spacing(comp).extraSmall, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // The name, the value text and isActive all go to TitleWithSubtitle, whose modifier is
            // extraSmall start padding followed by a weight of 1 with fill.
            ContestTexts.TitleWithSubtitle(displayName, nameModifier.then(new LayoutWeightElement(1.0F, true)), valueText, isActive, 1, 1,
                    comp, 224256, 0);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            // ScreenContentLambda stores every argument and the raw changed bits, not the dirty
            // mask.
            scope.d = new app.ui.screens.ScreenContentLambda(entry, scoreType, listScope, modifier, backgroundColor, textColor, changed);
        }
    }

    /**
     * Emits one element whose modifier chain carries color. The parameter order is unusual,
     * changed first and composer third, and the stored lambda repeats that order.
     */
    public static final void SeparatorLine(int changed, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-1646763679);
        // color is slot 0 (2/4, compared through comp.e for a long) and modifier slot 1 (16/32);
        // both are compared unconditionally and ORed over changed.
        int dirty = (comp.e(color) ? 4 : 2) | changed | (comp.f(modifier) ? 32 : 16);
        if (comp.O(dirty & 1, (dirty & 0x13) != 18)) {
            d0.d_2.f(comp, x.o_2.f(y1.g_2.a(b2_2.e(modifier, 1.0F), 0.67F), color, b2.f0_2.b));
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                SeparatorLine(app.state.ScopeDispatcher.changedFlags(changed | 1), color, (androidx.compose.runtime.Composer) c, modifier);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Wraps j9_2.a with a top bar made from ContestScaffoldTopBar(actions, title, onBack,
     * navigation icon) and the given content. defaults bit 0x4 marks containerColor, 0x20 actions
     * and 0x40 snackbarHost as omitted.
     */
    public static final void ContestScaffold(String title, androidx.compose.ui.Modifier modifier, long containerColor, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 actions, kotlin.jvm.functions.Function2 snackbarHost, WindowInsets windowInsets, n1.d_2 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(587309474);
        // Slot 1 (modifier) is preset to 0x30 and slot 3 (navigation icon) to 0xc00, so neither
        // argument is compared; title is slot 0 and containerColor slot 2, marked 256 only when
        // passed and comp.e reports true.
        int dirtyBase = changed | (comp.f(title) ? 4 : 2) | 0x30;
        int colorFlag;
        if ((defaults & 4) == 0 && comp.e(containerColor)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int dirty = dirtyBase | colorFlag | 0xc00 | (comp.h(onBack) ? 16384 : 8192);
        int actionsDefault = defaults & 0x20;
        kotlin.jvm.functions.Function3 usedActions;
        // An omitted actions or snackbarHost has its slot preset (0x30000, 0x180000); otherwise
        // the argument is compared only when changed left the slot empty. All three branches keep
        // the argument itself until defaults are applied below.
        if (actionsDefault != 0) {
            dirty |= 0x30000;
            usedActions = actions;
        } else if ((changed & 0x30000) == 0) {
            usedActions = actions;
            dirty |= comp.h(actions) ? 131072 : 65536;
        } else {
            usedActions = actions;
        }
        int snackbarDefault = defaults & 0x40;
        kotlin.jvm.functions.Function2 usedSnackbarHost;
        if (snackbarDefault != 0) {
            dirty |= 0x180000;
            usedSnackbarHost = snackbarHost;
        } else if ((changed & 0x180000) == 0) {
            usedSnackbarHost = snackbarHost;
            dirty |= comp.h(snackbarHost) ? 1048576 : 524288;
        } else {
            usedSnackbarHost = snackbarHost;
        }
        // 0x400000 marks windowInsets' slot 7 with its low bit, without a comparison; content in
        // slot 8 is never compared here, and the mask below covers only slots 0 to 7.
        int dirtyAll = dirty | 0x400000;
        kotlin.jvm.functions.Function2 usedNavigationIcon;
        androidx.compose.ui.Modifier usedModifier;
        WindowInsets usedInsets;
        // Built unless (dirtyAll & 0x2492493) equals 38347922 (0x2492492).
        if (comp.O(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            comp.T();
            int flags;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                usedInsets = windowInsets;
                // On this path an omitted colour clears slot 2 with ~0x380, and & 0xfe3fffff
                // clears bits 22 to 24, the insets slot, in either case; the passed modifier, icon
                // and insets are used as given.
                flags = ((defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll) & 0xfe3fffff;
                usedModifier = modifier;
                usedNavigationIcon = navigationIcon;
            } else {
                if ((defaults & 4) != 0) {
                    // An omitted container colour becomes b2.x_2.f when
                    // DisplayUtils.useTransparentContainer is true for the current Context, and
                    // AppTheme colors().n otherwise.
                    if (app.net.ssl.DisplayUtils.useTransparentContainer((Context) comp.j(AndroidCompositionLocals_androidKt.getLocalContext()))) {
                        comp.Y(-1160016609);
                        comp.p(false);
                        containerColor = b2.x_2.f;
                    } else {
                        comp.Y(-1159977487);
                        containerColor = vd.AppTheme.colors(comp).n;
                        comp.p(false);
                    }
                    dirtyAll &= ~0x380;
                }
                if (actionsDefault != 0) {
                    usedActions = defaultTopBarActions;
                }
                usedSnackbarHost = snackbarDefault != 0 ? defaultSnackbarHost : usedSnackbarHost;
                WindowInsets systemBars = d0.c_2.f(comp).l;
                usedInsets = systemBars;
                flags = dirtyAll & 0xfe3fffff;
                // Unlike actions and snackbar host, the navigation icon and modifier are not tied
                // to defaults bits on this path: they become defaultNavigationIcon and
                // Modifier.Companion unconditionally, and windowInsets becomes d0.c_2.f(comp).l.
                usedNavigationIcon = defaultNavigationIcon;
                usedModifier = androidx.compose.ui.Modifier.Companion;
            }
            comp.q();
            // The flags remap slots for j9_2.a: containerColor's 0x380 << 12 becomes 0x380000
            // (slot 6, the seventh argument), the snackbar's 0x380000 >> 9 becomes 0x1c00 (slot
            // 3); 0x36 marks modifier and top bar as 6 and 0x30000000 does the same for content in
            // slot 9.
            j9_2.a(usedModifier, n1.e_2.d(1818867046, true, new ContestScaffoldTopBar(usedActions, title, onBack, usedNavigationIcon), comp),
                    null, usedSnackbarHost, null, 0, containerColor, 0L, usedInsets, content, comp,
                    flags << 12 & 0x380000 | (flags >> 9 & 0x1c00 | 0x36) | 0x30000000, 180);
        } else {
            comp.R();
            usedModifier = modifier;
            usedNavigationIcon = navigationIcon;
            usedInsets = windowInsets;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var containerColor_ = containerColor;
            final var usedActions_ = usedActions;
            final var usedInsets_ = usedInsets;
            final var usedModifier_ = usedModifier;
            final var usedNavigationIcon_ = usedNavigationIcon;
            final var usedSnackbarHost_ = usedSnackbarHost;
            // The lambda passes the values resolved here, including the default actions, snackbar
            // host and insets, while title, onBack, content and defaults go on as received.
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestScaffold(title, usedModifier_, containerColor_, usedNavigationIcon_, onBack, usedActions_, usedSnackbarHost_, usedInsets_, content, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows a column with a cyclist figure, a message and buttons. While recorded is false the
     * message uses SettingsAutomaticRecordingQuestion and there are dismiss and confirm buttons;
     * once true it uses SettingsAutomaticRecordingSuccess and a single done button wraps
     * onConfirm. recorded defaults to false through defaults bit 0x8.
     */
    public static final void AutomaticRecordingPrompt(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.ui.Modifier modifier,
            boolean recorded, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-1335098106);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = changed | (comp.h(onDismiss) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= comp.h(onConfirm) ? 32 : 16;
        }
        // modifier's slot 2 is always preset to 0x180, so the argument is never compared; the
        // column is built on Modifier.Companion, and that is also what the stored lambda passes on
        // after a run.
        int withModifier = dirtyBase | 0x180;
        int recordedDefault = defaults & 8;
        int dirty;
        // With recorded omitted, 0xd80 presets slots 2 and 3 together (0x180 | 0xc00); otherwise
        // slot 3 gets 2048 or 1024 from comp.g(recorded).
        if (recordedDefault != 0) {
            dirty = dirtyBase | 0xd80;
        } else {
            dirty = withModifier | (comp.g(recorded) ? 2048 : 1024);
        }
        androidx.compose.ui.Modifier usedModifier;
        if (comp.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (recordedDefault != 0) {
                recorded = false;
            }
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.t, comp, 48);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, empty);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, columnPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            float gap = vd.AppTheme.spacing(comp).large;
            // Landscape drops the three conditional spacers around the icon and the message; the
            // spacer before the buttons is always added.
            boolean landscape = ((Configuration) comp.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (!landscape) {
                comp.Y(-176707869);
                d0.d_2.f(comp, b2_2.f(empty, gap));
            } else {
                comp.Y(-178448922);
            }
            comp.p(false);
            // The cyclist figure gets animate = !recorded, so its animate flag is on only while
            // the question is shown.
            CyclistIcon(d0.d_2.y(empty, 0.0F, gap, 1), !recorded, comp, 0, 4);
            if (!landscape) {
                comp.Y(-176476733);
                d0.d_2.f(comp, b2_2.f(empty, gap));
            } else {
                comp.Y(-178448922);
            }
            comp.p(false);
            String message;
            // Both messages take the AppName string as their single format argument.
            if (recorded) {
                comp.Y(-176360824);
                message = e8.u_2.X(R.string.SettingsAutomaticRecordingSuccess,
                        new Object[]{e8.u_2.Y(comp, R.string.AppName)}, comp);
                comp.p(false);
            } else {
                comp.Y(-176229849);
                message = e8.u_2.X(R.string.SettingsAutomaticRecordingQuestion,
                        new Object[]{e8.u_2.Y(comp, R.string.AppName)}, comp);
                comp.p(false);
            }
            androidx.compose.ui.text.TextStyle messageStyle = app.spacing.TextStyles.title((Typography) comp.j(ke.a));
            long messageColor = vd.AppTheme.colors(comp).q;
            pd_2.b(message, d0.d_2.y(b2_2.e(empty, 1.0F), vd.AppTheme.spacing(comp).large, 0.0F, 2), messageColor, 0L,
                    null, 0L, new p3.k_2(3), 0L, 0, false, 0, 0, messageStyle, comp, 0, 0, 130040);
            if (!landscape) {
                comp.Y(-175705949);
                d0.d_2.f(comp, b2_2.f(empty, gap));
            } else {
                comp.Y(-178448922);
            }
            comp.p(false);
            d0.d_2.f(comp, b2_2.f(empty, gap));
            java.lang.Object emptyMarker = f1.m_2.a;
            // Click objects are rebuilt when their callback's slot reads exactly the changed
            // pattern, (dirty & 0x70) == 32 for onConfirm and (dirty & 0xe) == 4 for onDismiss, or
            // when comp.L() returns the marker. Each CallbackClick carries its own selector (6, 7,
            // 8), so the done and confirm objects differ although both wrap onConfirm.
            if (recorded) {
                comp.Y(-175544532);
                d0.d_2.f(comp, b2_2.f(empty, a1.z_2.d));
                boolean confirmChanged = (dirty & 0x70) == 32;
                Object confirmClick = comp.L();
                if (confirmChanged || confirmClick == emptyMarker) {
                    confirmClick = new CallbackClick(6, onConfirm);
                    comp.j0(confirmClick);
                }
                z8_2.h((kotlin.jvm.functions.Function0) confirmClick, d0.d_2.w(empty, vd.AppTheme.spacing(comp).large), false, null, null, null,
                        null, recordingDoneButtonContent, comp, 805306368, 508);
                comp.p(false);
            } else {
                comp.Y(-175127520);
                boolean dismissChanged = (dirty & 0xe) == 4;
                Object dismissClick = comp.L();
                if (dismissChanged || dismissClick == emptyMarker) {
                    dismissClick = new CallbackClick(7, onDismiss);
                    comp.j0(dismissClick);
                }
                z8_2.b((kotlin.jvm.functions.Function0) dismissClick, d0.d_2.A(empty, 0.0F, vd.AppTheme.spacing(comp).medium, 0.0F, 0.0F, 13),
                        false, null, null, null, null, null, recordingDismissButtonContent, comp, 805306368, 508);
                boolean confirmChanged = (dirty & 0x70) == 32;
                Object confirmClick = comp.L();
                if (confirmChanged || confirmClick == emptyMarker) {
                    confirmClick = new CallbackClick(8, onConfirm);
                    comp.j0(confirmClick);
                }
                z8_2.k((kotlin.jvm.functions.Function0) confirmClick, d0.d_2.A(empty, 0.0F, 0.0F, 0.0F, vd.AppTheme.spacing(comp).small, 7),
                        false, null, null, null, recordingConfirmButtonContent, comp, 805306368, 508);
                comp.p(false);
            }
            comp.p(true);
            usedModifier = empty;
        } else {
            comp.R();
            usedModifier = modifier;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var recorded_ = recorded;
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                AutomaticRecordingPrompt(onDismiss, onConfirm, usedModifier_, recorded_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows an avatar either as a short-title badge (member scopes without an image) or as a Coil
     * image with a placeholder, optionally with a circular border. Whenever defaults are resolved,
     * size and borderColor are replaced by 100 and outlineVariant, so the 0.0F and 0L that
     * ContestRankingDetailsRow passes arrive as those values.
     */
    public static final void ContestAvatar(androidx.compose.ui.Modifier modifier, boolean highlighted, boolean showCamera,
            ContestRankingDetails details, app.contest2.ContestScope listScope, String imageUrl, float alpha, float size,
            long borderColor, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-811498950);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.g(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.g(showCamera) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.h(details) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.d(listScope == null ? -1 : listScope.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.f(imageUrl) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.c(alpha) ? 1048576 : 524288;
        }
        // Slot 7 (size) is preset to 0xc00000 and, when changed left slot 8 (borderColor) empty,
        // 0x2000000 marks it too; neither value is compared because both may be replaced below.
        int dirtyAll = 0xc00000 | dirty;
        if ((0x6000000 & changed) == 0) {
            dirtyAll = 0x2c00000 | dirty;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= comp.h(onClick) ? 536870912 : 268435456;
        }
        y1_2 scope;
        kotlin.jvm.functions.Function2 restart;
        // Built unless the mask gives 306783378, which needs bit 0 clear and every slot 0 to 9
        // marked 2 or 6.
        if (comp.O(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            comp.T();
            int flags;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                // & 0xf1ffffff clears slot 8's bits 25 to 27 on both paths.
                flags = dirtyAll & 0xf1ffffff;
            } else {
                size = 100;
                borderColor = a.a_2.r(comp, R.color.outlineVariant);
                flags = dirtyAll & 0xf1ffffff;
            }
            comp.q();
            Object cachedBorder = comp.L();
            java.lang.Object emptyMarker = f1.m_2.a;
            // The initial border flag is chosen only when comp.L() returns the marker: the six
            // scopes listed give true, every other scope and null give false. f1.t_2.w wraps the
            // flag, and the cast to MutableState below depends on that.
            if (cachedBorder == emptyMarker) {
                boolean bordered;
                if (listScope != null) {
                    switch (listScope) {
                        case TEAM:
                        case MEMBER:
                        case MEMBER_BY_MEMBER_CATEGORY:
                        case MEMBER_BY_TEAM:
                        case MEMBER_PER_TOP_LEVEL:
                        case TEAM_PER_TOP_LEVEL:
                            bordered = true;
                            break;
                        default:
                            bordered = false;
                            break;
                    }
                } else {
                    bordered = false;
                }
                cachedBorder = f1.t_2.w(bordered);
                comp.j0(cachedBorder);
            }
            // The same state object is written into all four fields a to d of the l1_2 listener
            // below, so showBorder reads a value that listener holds too, rather than recomputing
            // it from listScope.
            State borderState = (MutableState) cachedBorder;
            androidx.compose.ui.Modifier sizedModifier = y1.g_2.a(b2_2.o(modifier, size), alpha);
            boolean showBorder = (Boolean) borderState.getValue();
            androidx.compose.ui.Modifier empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier borderModifier;
            // With the flag set, the avatar gets y1.g_2.c with the circle shape, then x.o_2.g with
            // the value 3, borderColor and the same circle; with it clear, Modifier.Companion adds
            // nothing.
            if (showBorder) {
                androidx.compose.ui.graphics.Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                borderModifier = x.o_2.g(y1.g_2.c(empty, circle), 3, borderColor, circle);
            } else {
                borderModifier = empty;
            }
            androidx.compose.ui.Modifier avatarModifier = sizedModifier.then(borderModifier);
            // Member avatars without an image show the short title instead.
            if (listScope != null && listScope.isMember() && (imageUrl == null || j_2.B0(imageUrl))) {
                comp.Y(1006554512);
                androidx.compose.ui.Modifier clickModifier = empty;
                // A null onClick leaves the badge without the x.o_2.j modifier; otherwise
                // CallbackClick(13) is rebuilt when slot 9 reads exactly 536870912 or comp.L()
                // returns the marker.
                if (onClick != null) {
                    comp.Y(1006654580);
                    boolean clickChanged = (0x70000000 & flags) == 536870912;
                    Object click = comp.L();
                    if (clickChanged || click == emptyMarker) {
                        click = new CallbackClick(13, onClick);
                        comp.j0(click);
                    }
                    clickModifier = x.o_2.j(empty, false, null, null, (kotlin.jvm.functions.Function0) click, 15);
                    comp.p(false);
                } else {
                    comp.Y(1006773496);
                    comp.p(false);
                }
                androidx.compose.ui.Modifier titleModifier = avatarModifier.then(clickModifier);
                String shortTitle = details.getShortTitle();
                long titleColor;
                // highlighted gives the badge personalPathColor, otherwise AppTheme colors().a.
                if (highlighted) {
                    comp.Y(1006934944);
                    titleColor = a.a_2.r(comp, R.color.personalPathColor);
                    comp.p(false);
                } else {
                    comp.Y(1007011948);
                    titleColor = vd.AppTheme.colors(comp).a;
                    comp.p(false);
                }
                ContestTexts.ShortTitleBadge(shortTitle, titleModifier, titleColor, comp, 0, 0);
                comp.p(false);
                // This branch stores its own lambda and returns, so the code at the method's end
                // is reached only by the image branch and by the else branch of the outer if.
                scope = comp.r();
                if (scope != null) {
                    final var borderColor_ = borderColor;
                    final var size_ = size;
                    restart = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                        ContestAvatar(modifier, highlighted, showCamera, details, listScope, imageUrl, alpha, size_, borderColor_, onClick, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                        return kotlin.Unit.INSTANCE;
                    };
                    scope.d = restart;
                    return;
                }
                return;
            }
            comp.Y(998362824);
            comp.p(false);
            Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.getLocalContext());
            String source;
            // A non-null imageUrl for which j_2.B0 is false is used as is. Otherwise TOP_LEVEL and
            // the four category scopes get PlaceholderUrlBuilder.buildUrl(context,
            // details.getTitle()), while null and every other scope keep imageUrl unchanged.
            // Example: TEAM_CATEGORY with a null imageUrl requests the built URL; TEAM with a null
            // imageUrl passes null as data. Member scopes without an image never get here, since
            // they returned above.
            if (imageUrl != null && !j_2.B0(imageUrl) || (listScope == null || listScope != app.contest2.ContestScope.TOP_LEVEL)
                    && (listScope == null || listScope != app.contest2.ContestScope.MEMBER_CATEGORY
                    && listScope != app.contest2.ContestScope.MEMBER_CATEGORY_PER_TOP_LEVEL
                    && listScope != app.contest2.ContestScope.TEAM_CATEGORY
                    && listScope != app.contest2.ContestScope.TEAM_CATEGORY_PER_TOP_LEVEL)) {
                source = imageUrl;
            } else {
                String title = details.getTitle();
                source = app.offlinemaps3.PlaceholderUrlBuilder.buildUrl(context, title);
            }
            int placeholder;
            // Any member scope gets ic_contest_avatar_member; a highlighted team-based scope with
            // showCamera gets ic_contest_avatar_camera_team; everything else, including a null
            // scope, gets ic_contest_avatar_team.
            if (listScope != null && listScope.isMember()) {
                placeholder = R.drawable.ic_contest_avatar_member;
            } else if (highlighted && listScope != null && listScope.isTeamBased() && showCamera) {
                placeholder = R.drawable.ic_contest_avatar_camera_team;
            } else {
                placeholder = R.drawable.ic_contest_avatar_team;
            }
            // The Coil request uses the same drawable for placeholder and error and enables
            // crossfade; only its data and listener depend on the scope.
            coil3.request.ImageRequest.Builder request = new coil3.request.ImageRequest.Builder(context);
            request.data(source);
            coil3.request.ImageRequests_androidKt.placeholder(request, placeholder);
            coil3.request.ImageRequests_androidKt.error(request, placeholder);
            coil3.request.ImageRequestsKt.crossfade(request, true);
            // l1_2 receives borderState in its fields a to d and listScope in e, and is attached
            // with request.listener, so the built request holds a reference to the border state.
            l1_2 listener = new l1_2();
            listener.a = borderState;
            listener.b = borderState;
            listener.c = borderState;
            listener.d = borderState;
            listener.e = listScope;
            request.listener(listener);
            coil3.request.ImageRequest imageRequest = request.build();
            // clickable is false for a null onClick, yet CallbackClick(14) is still created and
            // passed; the boolean passed alongside it is the only difference between the two cases
            // here.
            boolean clickable = onClick != null;
            boolean clickChanged = (0x70000000 & flags) == 536870912;
            Object click = comp.L();
            if (clickChanged || click == emptyMarker) {
                click = new CallbackClick(14, onClick);
                comp.j0(click);
            }
            q8.j_2.a(imageRequest, null, x.o_2.j(avatarModifier, clickable, null, null, (kotlin.jvm.functions.Function0) click, 14), comp,
                    1572912, 1976);
        } else {
            comp.R();
        }
        scope = comp.r();
        if (scope == null) {
            return;
        }
        final var borderColor_ = borderColor;
        final var size_ = size;
        restart = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
            ContestAvatar(modifier, highlighted, showCamera, details, listScope, imageUrl, alpha, size_, borderColor_, onClick, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
        scope.d = restart;
    }

    /**
     * Shows count in a1.w_2.a while count <= maxCount; above that it draws a box with
     * ic_sentiment_satisfied and the count text. maxCount defaults to Integer.MAX_VALUE, which
     * every int passes, so the box needs an explicit limit: count 5 with maxCount 3 takes the box,
     * count 2 the first branch.
     */
    public static final void BadgeIcon(androidx.compose.ui.Modifier modifier, long color, int count, int maxCount, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-431494899);
        int modifierDefault = defaults & 1;
        int dirtyBase;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyBase = (comp.f(modifier) ? 4 : 2) | changed;
        }
        // color is slot 1 and counts as changed (32) only when passed (defaults bit 0x2 clear) and
        // comp.e reports true; count in slot 2 is always compared.
        int dirty = dirtyBase | ((defaults & 2) == 0 && comp.e(color) ? 32 : 16) | (comp.d(count) ? 256 : 128);
        int maxDefault = defaults & 8;
        if (maxDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.d(maxCount) ? 2048 : 1024;
        }
        if (comp.O(dirty & 1, (dirty & 0x493) != 1170)) {
            comp.T();
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                // In both paths an omitted colour clears slot 1 with ~0x70; on the default path
                // the colour becomes badge_background_primary.
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    usedModifier = empty;
                }
                if ((defaults & 2) != 0) {
                    color = a.a_2.r(comp, R.color.badge_background_primary);
                    dirty &= ~0x70;
                }
                if (maxDefault != 0) {
                    maxCount = Integer.MAX_VALUE;
                }
            }
            comp.q();
            if (count <= maxCount) {
                comp.Y(172825690);
                // dirty & 0xe and dirty & 0x70 keep modifier and colour in the slots a1.w_2.a uses
                // for them; 0xc00 marks its fourth argument, the BadgeCountContent lambda, as 6.
                a1.w_2.a(usedModifier, color, 0L, n1.e_2.d(2136540757, true, new BadgeCountContent(count), comp), comp,
                        dirty & 0xe | 0xc00 | dirty & 0x70, 4);
                comp.p(false);
            } else {
                comp.Y(173219297);
                androidx.compose.ui.Modifier sized = b2_2.o(usedModifier, 19);
                androidx.compose.ui.Modifier boxModifier = x.o_2.f(sized, color, vd.AppTheme.shapes(comp).small);
                MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.a, false);
                long key = comp.getCompositeKeyHashCode();
                int keyHash = (int) (key ^ key >>> 32);
                androidx.compose.runtime.CompositionLocalMap locals = comp.l();
                androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, boxModifier);
                kotlin.jvm.functions.Function0 factory = t2.g_2.b;
                comp.c0();
                if (comp.getInserting()) {
                    comp.k(factory);
                } else {
                    comp.m0();
                }
                f1.t_2.D(comp, boxPolicy, t2.g_2.f);
                f1.t_2.D(comp, locals, t2.g_2.e);
                f1.t_2.t(comp, keyHash, t2.g_2.g);
                f1.t_2.z(comp, t2.g_2.h);
                f1.t_2.D(comp, materialized, t2.g_2.d);
                androidx.compose.ui.graphics.painter.Painter icon = c7.h0_2.F(comp, R.drawable.ic_sentiment_satisfied);
                String countText = String.valueOf(count);
                long textColor = a.a_2.r(comp, R.color.badge_text_color);
                w6_2.a(icon, countText, y1.g_2.j(x.o_2.g(empty, 3, color, vd.AppTheme.shapes(comp).small), 1.1F,
                        1.1F), textColor, comp, androidx.compose.ui.graphics.painter.Painter.$stable, 0);
                // comp.p(true) pairs with the box's comp.c0() and comp.p(false) with
                // comp.Y(173219297), in that order.
                comp.p(true);
                comp.p(false);
            }
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var color_ = color;
            final var maxCount_ = maxCount;
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                BadgeIcon(usedModifier_, color_, count, maxCount_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Passes two BannedAdCallbacks objects built around banner (selectors 0 and 1) to t3.h_2.a,
     * with a modifier made from the bottom part of the insets read as systemBars.
     */
    public static final void BannedAdSection(app.ui.screens.BannerAdActivity banner, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1958767909);
        // banner is slot 0, compared only when changed left it empty; modifier's slot 1 is preset
        // to 0x30.
        int dirty = ((changed & 6) == 0 ? (comp.h(banner) ? 4 : 2) | changed : changed) | 0x30;
        if (comp.O(dirty & 1, (dirty & 0x13) != 18)) {
            // comp.V receives the current Configuration orientation as its second argument and
            // pairs with the comp.p(false) after t3.h_2.a.
            comp.V(1180289396, ((Configuration) comp.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation);
            WindowInsets systemBars = d0.c_2.f(comp).l;
            // 32 is WindowInsetsSides.Bottom.
            WindowInsets insets = stubs.ui.UiBridge.insetsOnly(systemBars, 32);
            // The modifier parameter is overwritten with Modifier.Companion before use, so a
            // caller's modifier has no effect here, and the stored lambda passes
            // Modifier.Companion on.
            modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier taggedModifier = u2.k0_2.G(d0.d_2.F(modifier, insets), "bannedAdTestTag");
            // Each callback object is rebuilt when comp.h(banner) is true or comp.L() returns the
            // marker; the two checks call comp.h(banner) separately.
            boolean factoryChanged = comp.h(banner);
            Object cachedFactory = comp.L();
            java.lang.Object emptyMarker = f1.m_2.a;
            if (factoryChanged || cachedFactory == emptyMarker) {
                cachedFactory = new BannedAdCallbacks(banner, 0);
                comp.j0(cachedFactory);
            }
            kotlin.jvm.functions.Function1 factoryCallback = (kotlin.jvm.functions.Function1) cachedFactory;
            boolean updateChanged = comp.h(banner);
            Object cachedUpdate = comp.L();
            if (updateChanged || cachedUpdate == emptyMarker) {
                cachedUpdate = new BannedAdCallbacks(banner, 1);
                comp.j0(cachedUpdate);
            }
            t3.h_2.a(factoryCallback, taggedModifier, (kotlin.jvm.functions.Function1) cachedUpdate, comp, 0, 0);
            comp.p(false);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var modifier_ = modifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                BannedAdSection(banner, modifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Starts two Konfetti parties using the vector drawable ic_routing_profile_tourism as shape
     * and four confetti colours; onFinished reaches the view through ClickLambdas. The parties
     * differ only in x position, 0.0 and 1.0, and in -45 versus -135; landscape uses 0.45 and
     * speed 60 instead of 0.25 and 30.
     */
    public static final void ConfettiCelebration(kotlin.jvm.functions.Function0 onFinished, androidx.compose.runtime.Composer composer, int changed) {
        // The try exists because xml.next() throws the checked XmlPullParserException and
        // IOException, which this method does not declare; the catch hands any Throwable to
        // sneakyThrow, which rethrows the same object.
        try {
            f1.s_2 comp = f1.s_2.of(composer);
            comp.a0(-1392344843);
            int dirty = (comp.h(onFinished) ? 4 : 2) | changed;
            if (comp.O(dirty & 1, (dirty & 3) != 2)) {
                boolean landscape = ((Configuration) comp.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == Configuration.ORIENTATION_LANDSCAPE;
                double spread;
                // spread is the relative vertical start shared by both emitters: 0.45 in
                // landscape, 0.25 in portrait.
                if (landscape) {
                    spread = 0.45;
                } else {
                    spread = 0.25;
                }
                Context context = (Context) comp.j(AndroidCompositionLocals_androidKt.getLocalContext());
                Resources resources = (Resources) comp.j(AndroidCompositionLocals_androidKt.getLocalResources());
                Resources.Theme theme = context.getTheme();
                Configuration configuration = resources.getConfiguration();
                // The vector is rebuilt when the drawable id, Resources, theme or Configuration
                // are reported as changed; single | evaluates all four comp calls every time,
                // unlike ||.
                boolean inputsChanged = comp.d(R.drawable.ic_routing_profile_tourism) | comp.f(resources) | comp.f(theme);
                boolean anyChanged = comp.f(configuration) | inputsChanged;
                Object cachedVector = comp.L();
                java.lang.Object emptyMarker = f1.m_2.a;
                if (anyChanged || cachedVector == emptyMarker) {
                    // Load the vector drawable used as confetti shape.
                    TypedValue value = new TypedValue();
                    resources.getValue(R.drawable.ic_routing_profile_tourism, value, true);
                    XmlResourceParser xml = resources.getXml(R.drawable.ic_routing_profile_tourism);
                    int next;
                    // The loop advances to the first START_TAG (2) or END_DOCUMENT (1), the
                    // XmlPullParser event codes; a document without a start tag throws
                    // XmlPullParserException instead of reaching loadVectorResourceInner.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // value.changingConfigurations, filled by getValue above, tells the loader
                    // which configuration changes affect the drawable, so getValue must run before
                    // this line.
                    cachedVector = androidx.compose.ui.res.VectorResources_androidKt.loadVectorResourceInner(theme, resources, xml, value.changingConfigurations).getImageVector();
                    comp.j0(cachedVector);
                }
                androidx.compose.ui.graphics.vector.VectorPainter painter = androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter((androidx.compose.ui.graphics.vector.ImageVector) cachedVector, comp, 0);
                float speed = landscape ? 60.0F : 30.0F;
                Integer primaryColor = stubs.ui.UiBridge.toArgb(a.a_2.r(comp, R.color.primaryConfetti));
                Integer secondaryColor = stubs.ui.UiBridge.toArgb(a.a_2.r(comp, R.color.secondaryConfetti));
                Integer tertiaryColor = stubs.ui.UiBridge.toArgb(a.a_2.r(comp, R.color.tertiaryConfetti));
                Integer quaternaryColor = stubs.ui.UiBridge.toArgb(a.a_2.r(comp, R.color.quaternaryConfetti));
                List confettiColors = e8.u_2.O(new Integer[]{primaryColor, secondaryColor, tertiaryColor, quaternaryColor});
                List shapes = e8.u_2.N(new za.d_2(painter));
                List sizes = e8.u_2.O(new nl.dionsegijn.konfetti.core.models.Size[]{stubs.ui.UiBridge.konfettiSize(14, 4.0F), stubs.ui.UiBridge.konfettiSize(18, 8.0F),
                        stubs.ui.UiBridge.konfettiSize(24, 6.0F)});
                // The emitting time is the five-second duration in whole milliseconds, 5000, and
                // amountPerMs is set to 1/10 = 0.1; both parties share this one emitter config.
                Object duration = stubs.ui.UiBridge.duration(5, kotlin.time.DurationUnit.SECONDS);
                EmitterConfig emitter = new EmitterConfig(new Emitter(0L, java.util.concurrent.TimeUnit.MILLISECONDS));
                emitter.setEmittingTime(stubs.ui.UiBridge.inWholeMilliseconds(duration));
                emitter.setAmountPerMs(1.0F / 10);
                // The second party is a copy of the first with -135 instead of -45 and x 1.0
                // instead of 0.0, so both start at the same relative height at opposite horizontal
                // ends and share sizes, colours, shapes, rotation and emitter.
                Position.Relative leftPosition = new Position.Relative(0.0, spread);
                Party leftParty = stubs.ui.UiBridge.konfettiParty(-45, speed, sizes, confettiColors, shapes, leftPosition, new Rotation(), emitter);
                List parties = e8.u_2.O(new Party[]{leftParty,
                        stubs.ui.UiBridge.konfettiPartyCopy(leftParty, -135, new Position.Relative(1.0, spread))});
                androidx.compose.ui.Modifier fill = b2_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
                // ClickLambdas wrapping onFinished is rebuilt when onFinished's slot reads exactly
                // 4 or comp.L() returns the marker.
                boolean callbackChanged = (dirty & 0xe) == 4;
                Object onEnd = comp.L();
                if (callbackChanged || onEnd == emptyMarker) {
                    onEnd = new ClickLambdas(onFinished, 0, (byte) 0);
                    comp.j0(onEnd);
                }
                stubs.ui.UiBridge.konfettiView(fill, parties, (kotlin.jvm.functions.Function2) onEnd, comp, 70);
            } else {
                comp.R();
            }
            y1_2 scope = comp.r();
            if (scope != null) {
                scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                    ConfettiCelebration(onFinished, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                    return kotlin.Unit.INSTANCE;
                };
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks one of four cyclist drawables from ridingState and a male flag drawn at random once,
     * and places it using the value of offset, which is created from -iconSize.
     * CyclistAnimationEffect gets offset, iconSize, the spacing step, animate and the width,
     * riding and male states, and is passed with the measured width to f1.t_2.f.
     */
    public static final void CyclistIcon(androidx.compose.ui.Modifier modifier, boolean animate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1359006046);
        int modifierDefault = defaults & 1;
        int dirtyBase;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyBase = changed | (comp.f(modifier) ? 4 : 2);
        }
        // modifier is slot 0 and animate slot 1, compared only when changed left it empty; 0x180
        // presets slot 2, and the mask 0x93 checks bit 0 and slots 0 to 2 against 146.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (comp.g(animate) ? 32 : 16) : dirtyBase) | 0x180;
        if (comp.O(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            // widthState starts at 0 dp and is updated by the size callback; until the first size
            // report the width handed on is 0 dp.
            Object cachedWidth = comp.L();
            java.lang.Object emptyMarker = f1.m_2.a;
            if (cachedWidth == emptyMarker) {
                cachedWidth = f1.t_2.w((androidx.compose.ui.unit.Dp) stubs.ui.UiBridge.boxDp(0));
                comp.j0(cachedWidth);
            }
            MutableState widthState = (MutableState) cachedWidth;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) comp.j(k1_2.h);
            androidx.compose.ui.Modifier fillWidth = b2_2.e(usedModifier, 1.0F);
            // The size callback is rebuilt when Density is reported as changed, because it
            // captures density: the width in pixels is divided by density.getDensity(), so 1080 px
            // at density 2.75 gives about 392.7 dp.
            boolean densityChanged = comp.f(density);
            Object onSize = comp.L();
            if (densityChanged || onSize == emptyMarker) {
                // The measured width, in dp, goes into widthState.
                onSize = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) size -> {
                    widthState.setValue(stubs.ui.UiBridge.boxDp(stubs.ui.UiBridge.intSizeWidth(size) / density.getDensity()));
                    return kotlin.Unit.INSTANCE;
                };
                comp.j0(onSize);
            }
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillWidth, (kotlin.jvm.functions.Function1) onSize);
            MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.a, false);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, boxModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, boxPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            // iconSize 92 is used both for the drawable's size and for the starting offset -92, so
            // changing it moves both together.
            float iconSize = 92;
            float step = ((app.spacing.Spacing) comp.j(app.spacing.SpacingKt.LocalSpacing)).large;
            Object cachedOffset = comp.L();
            if (cachedOffset == emptyMarker) {
                cachedOffset = v.c_2.a(-iconSize);
                comp.j0(cachedOffset);
            }
            v.b_2 offset = (v.b_2) cachedOffset;
            // The male or female variant is drawn once with Random.Default.nextBoolean(); riding
            // and standing drawables always share that choice.
            Object cachedMale = comp.L();
            if (cachedMale == emptyMarker) {
                cachedMale = f1.t_2.w(kotlin.random.Random.Default.nextBoolean());
                comp.j0(cachedMale);
            }
            MutableState maleState = (MutableState) cachedMale;
            // ridingState is recreated as FALSE whenever comp.c reports the width as changed, so a
            // new width starts again from a standing drawable.
            boolean widthChanged = comp.c(stubs.ui.UiBridge.unboxDp(widthState.getValue()));
            Object cachedRiding = comp.L();
            if (widthChanged || cachedRiding == emptyMarker) {
                cachedRiding = f1.t_2.w(Boolean.FALSE);
                comp.j0(cachedRiding);
            }
            MutableState ridingState = (MutableState) cachedRiding;
            float width = stubs.ui.UiBridge.unboxDp(widthState.getValue());
            androidx.compose.ui.unit.Dp widthKey = (androidx.compose.ui.unit.Dp) stubs.ui.UiBridge.boxDp(width);
            // The effect object is rebuilt when offset, step, ridingState or animate's slot
            // (exactly 32) change; animate is a constructor argument, so a rebuild is the only way
            // a new animate value reaches it.
            boolean effectChanged = comp.h(offset) | comp.c(step) | comp.f(ridingState) | (dirty & 0x70) == 32;
            Object effect = comp.L();
            if (effectChanged || effect == emptyMarker) {
                effect = new CyclistAnimationEffect(offset, iconSize, step, animate, widthState, ridingState, maleState, null);
                comp.j0(effect);
            }
            f1.t_2.f(comp, widthKey, (kotlin.jvm.functions.Function2) effect);
            // Riding with male gives ic_cyclist_riding_male, riding with female
            // ic_cyclist_riding_female, and the standing pair follows the same rule; no content
            // description is passed.
            x.o_2.c(c7.h0_2.F(comp,
                    ((Boolean) ridingState.getValue()).booleanValue()
                    ? ((Boolean) maleState.getValue()).booleanValue() ? R.drawable.ic_cyclist_riding_male
                    : R.drawable.ic_cyclist_riding_female
                    : ((Boolean) maleState.getValue()).booleanValue() ? R.drawable.ic_cyclist_standing_male
                    : R.drawable.ic_cyclist_standing_female), null,
                    d0.d_2.t(b2_2.o(empty, iconSize), ((Number) offset.d()).floatValue()), null, null, 0.0F, null, comp,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                CyclistIcon(usedModifier_, animate, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a dialog through m2_2.a: a confirm button from wb_2 with onDateSelected, the state
     * and onDismiss, a dismiss button from ClickLambdas around onDismiss, and content from nh.d_2
     * with the state and showModeToggle. The state comes from r1.j_2.c with a saver and an s1_2
     * initializer built from initialDate, the range i2_2.b, selectableDates and the current
     * locale.
     */
    public static final void ModalPanel(kotlin.jvm.functions.Function1 onDateSelected, kotlin.jvm.functions.Function0 onDismiss, Long initialDate,
            boolean showModeToggle, androidx.compose.material3.SelectableDates selectableDates, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-403358106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(onDateSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.f(initialDate) ? 256 : 128;
        }
        // showModeToggle's slot 3 becomes 0x400 when changed left it empty and is not compared;
        // 0x6000 presets bits 13 and 14, and selectableDates uses 65536/131072.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= comp.f(selectableDates) ? 131072 : 65536;
        }
        if (comp.O(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            comp.T();
            int flags;
            // Both paths clear slot 3 with ~0x1c00; on the default path showModeToggle is then set
            // to true, replacing the argument.
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                flags = dirtyAll & ~0x1c00;
            } else {
                flags = dirtyAll & ~0x1c00;
                showModeToggle = true;
            }
            comp.q();
            // stateFlags realigns two slots: flags >> 6 & 0xe moves initialDate from bits 7 to 9
            // to bits 1 to 3, and (flags >> 3) & 0xe000 moves selectableDates from bits 16 to 18
            // to bits 13 to 15.
            int shifted = flags >> 3;
            int stateFlags = flags >> 6 & 0xe | shifted & 0xe000;
            kotlin.ranges.IntRange yearRange = i2_2.b;
            Locale locale = z8_2.l(comp);
            Object[] inputs = new Object[0];
            v0.k_2 saver = r1.j_2.b(new l4_2(0), new a1.w1_2(1, selectableDates, locale));
            // Each (slot ^ 6) > 4 test reads the slot pattern: 0 gives 6 > 4 and compares the
            // value with comp.f; 4 fails it but (slot & 6) == 4 holds; 2 and 6 give false for
            // both. The other terms compare initialDate again plus yearRange, 0 and locale, and
            // single | runs every comparison each time.
            boolean stateChanged = ((stateFlags & 0xe ^ 6) > 4 && comp.f(initialDate) || (stateFlags & 6) == 4)
                    | comp.f(initialDate) | comp.h(yearRange) | comp.d(0)
                    | ((stateFlags & 0xe000 ^ 0x6000) > 16384 && comp.f(selectableDates) || (stateFlags & 0x6000) == 16384)
                    | comp.h(locale);
            Object init = comp.L();
            if (stateChanged || init == f1.m_2.a) {
                // The s1_2 initializer is rebuilt when stateChanged is true or comp.L() gives the
                // marker; initialDate is passed to it twice.
                s1_2 initializer = new s1_2(initialDate, initialDate, yearRange, selectableDates, locale);
                comp.j0(initializer);
                init = initializer;
            }
            m4_2 state = (m4_2) r1.j_2.c(inputs, saver, (kotlin.jvm.functions.Function0) init, comp, 0);
            // selectableDates is written into state.d on every pass through this branch, so
            // state.d follows the current argument whatever r1.j_2.c returned.
            state.d.setValue(selectableDates);
            n1.d_2 confirmButton = n1.e_2.d(-1101706632, true, new wb_2(onDateSelected, 8, state, onDismiss), comp);
            n1.d_2 dismissButton = n1.e_2.d(-603149830, true, new ClickLambdas(onDismiss, 2, (byte) 0), comp);
            // shifted & 0xe moves onDismiss from slot 1 to slot 0, m2_2.a's first argument;
            // 0x6000c30 marks slots 1, 3 and 8, the confirm button, dismiss button and content, as
            // 6.
            m2_2.a(onDismiss, confirmButton, null, dismissButton, null, 0.0F, i2_2.c(vd.AppTheme.colors(comp).p, comp),
                    null, n1.e_2.d(1241945167, true, new nh.d_2(2, state, showModeToggle), comp), comp,
                    shifted & 0xe | 0x6000c30);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var showModeToggle_ = showModeToggle;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ModalPanel(onDateSelected, onDismiss, initialDate, showModeToggle_, selectableDates, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a column with label, u8_2.c fed a provider of progress, and value, on a background of
     * colors().p. The modifier argument is not used for the layout: slot 3 is preset to 0xc00, and
     * Modifier.Companion is what the stored lambda receives after a run.
     */
    public static final void LabelValueRow(String label, String value, float progress, androidx.compose.ui.Modifier modifier,
            float startPadding, float endPadding, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-79496692);
        int dirty = changed | (comp.f(label) ? 4 : 2) | (comp.f(value) ? 32 : 16) | (comp.c(progress) ? 256 : 128) | 0xc00
                | (comp.c(startPadding) ? 16384 : 8192) | (comp.c(endPadding) ? 131072 : 65536);
        androidx.compose.ui.Modifier usedModifier;
        if (comp.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // The first and third padding arguments add startPadding and endPadding to medium
            // spacing; with medium 16, startPadding 8 and endPadding 0 they become 24 and 16.
            androidx.compose.ui.Modifier columnModifier = d0.d_2.z(x.o_2.f(b2_2.t(b2_2.e(empty, 1.0F)), vd.AppTheme.colors(comp).p,
                    b2.f0_2.b), vd.AppTheme.spacing(comp).medium + startPadding, vd.AppTheme.spacing(comp).small,
                    vd.AppTheme.spacing(comp).medium + endPadding, vd.AppTheme.spacing(comp).small);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, comp, 0);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, columnModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, columnPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            androidx.compose.ui.Modifier labelModifier = d0.d_2.y(b2_2.e(empty, 1.0F), 0.0F, vd.AppTheme.spacing(comp).extraSmall, 1);
            ProvidableCompositionLocal localTypography = ke.a;
            androidx.compose.ui.text.TextStyle labelStyle = app.spacing.TextStyles.title((Typography) comp.j(localTypography));
            long labelColor = vd.AppTheme.colors(comp).q;
            usedModifier = empty;
            pd_2.b(label, labelModifier, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, comp, dirty & 0xe,
                    0, 131064);
            androidx.compose.ui.Modifier progressModifier = d0.d_2.y(b2_2.e(usedModifier, 1.0F), 0.0F, vd.AppTheme.spacing(comp).extraSmall, 1);
            // The provider lambda captures progress, so it is rebuilt when progress's slot reads
            // exactly 256 or comp.L() gives the marker.
            boolean progressChanged = (dirty & 0x380) == 256;
            Object progressProvider = comp.L();
            if (progressChanged || progressProvider == f1.m_2.a) {
                progressProvider = (kotlin.jvm.functions.Function0) () -> Float.valueOf(progress);
                comp.j0(progressProvider);
            }
            u8_2.c((kotlin.jvm.functions.Function0) progressProvider, progressModifier, 0L, 0L, 0, 0.0F, null, comp, 0);
            androidx.compose.ui.Modifier valueModifier = d0.d_2.y(b2_2.e(usedModifier, 1.0F), 0.0F, vd.AppTheme.spacing(comp).extraSmall, 1);
            androidx.compose.ui.text.TextStyle valueStyle = app.spacing.TextStyles.subtitle((Typography) comp.j(localTypography));
            // dirty >> 3 & 0xe moves value from slot 1 into slot 0 for pd_2.b, as dirty & 0xe did
            // for label.
            pd_2.b(value, valueModifier, vd.AppTheme.colors(comp).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                    comp, dirty >> 3 & 0xe, 0, 131064);
            comp.p(true);
        } else {
            comp.R();
            usedModifier = modifier;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                LabelValueRow(label, value, progress, usedModifier_, startPadding, endPadding, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a z8_2.a dialog with actionDialogIcon and actionDialogTitle, confirm and dismiss
     * buttons both made from onClick (ClickLambdas selectors 7 and 3), and lg.d0_2(27) as its
     * first argument. The modifier argument is not used; its slot is preset to 0x30.
     */
    public static final void ActionBlock(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(597900186);
        int dirty = (comp.h(onClick) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier usedModifier;
        if (comp.O(dirty & 1, (dirty & 0x13) != 18)) {
            long containerColor = vd.AppTheme.colors(comp).p;
            // lg.d0_2(27) takes nothing from this method, yet it is rebuilt when onClick's slot
            // reads exactly 4, as well as when comp.L() returns the marker.
            boolean clickChanged = (dirty & 0xe) == 4;
            Object cachedDismiss = comp.L();
            if (clickChanged || cachedDismiss == f1.m_2.a) {
                cachedDismiss = new lg.d0_2(27);
                comp.j0(cachedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) cachedDismiss;
            n1.d_2 confirmButton = n1.e_2.d(182530130, true, new ClickLambdas(onClick, 7, (byte) 0), comp);
            n1.d_2 dismissButton = n1.e_2.d(-1790635248, true, new ClickLambdas(onClick, 3, (byte) 0), comp);
            usedModifier = androidx.compose.ui.Modifier.Companion;
            z8_2.a(onDismissRequest, confirmButton, usedModifier, dismissButton, actionDialogIcon, actionDialogTitle, null,
                    containerColor, 0L, 0L, 0L, 0.0F, null, comp, 1772976, 16016);
        } else {
            comp.R();
            usedModifier = modifier;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ActionBlock(onClick, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows items through yb.a_2.a with g0.y_2 built from header, items, itemKey and itemContent.
     * An end flag from a1.z2_2 over the list state is read each pass and passed with uf.d_2, which
     * holds onEndReached, to f1.t_2.f.
     */
    public static final void ListSection(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState, List items, kotlin.jvm.functions.Function1 itemKey,
            kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function0 onEndReached, PaddingValues contentPadding, n1.d_2 itemContent, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1403999191);
        // Bits for modifier, itemKey, header and itemContent are never set here and come only from
        // changed; listState gets 16, items 128/256, onEndReached 65536/131072, contentPadding
        // 33554432/67108864, and 0xd80000 presets bits 19, 20, 22 and 23.
        int dirty = changed | 0x10 | (comp.h(items) ? 256 : 128) | (comp.h(onEndReached) ? 131072 : 65536) | 0xd80000
                | (comp.f(contentPadding) ? 67108864 : 33554432);
        androidx.compose.foundation.lazy.LazyListState usedState;
        if (comp.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            comp.T();
            int flags;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                flags = dirty & ~0x70;
                usedState = listState;
            } else {
                // A fresh list state from androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, comp, 0, 3) is used only on the default path.
                // ~0x70 clears the listState slot in both paths.
                usedState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, comp, 0, 3);
                flags = dirty & ~0x70;
            }
            comp.q();
            Object cachedEnd = comp.L();
            java.lang.Object emptyMarker = f1.m_2.a;
            // reachedEnd is built when comp.L() returns the marker, from the usedState of that
            // pass, and cast to State.
            if (cachedEnd == emptyMarker) {
                cachedEnd = f1.t_2.p(new a1.z2_2(usedState, 2));
                comp.j0(cachedEnd);
            }
            State reachedEnd = (State) cachedEnd;
            Boolean endValue = (Boolean) reachedEnd.getValue();
            boolean callbackChanged = (0x70000 & flags) == 131072;
            Object effect = comp.L();
            // The uf.d_2 object is rebuilt when onEndReached's bits read exactly 131072 or on the
            // marker, and is then passed together with endValue to f1.t_2.f.
            if (callbackChanged || effect == emptyMarker) {
                effect = new uf.d_2(onEndReached, reachedEnd, null, 11);
                comp.j0(effect);
            }
            f1.t_2.f(comp, endValue, (kotlin.jvm.functions.Function2) effect);
            // The g0.y_2 content is rebuilt only when comp.h(items) is true or on the marker; a
            // new header, itemKey or itemContent alone keeps the previous object.
            boolean itemsChanged = comp.h(items);
            Object content = comp.L();
            if (itemsChanged || content == emptyMarker) {
                content = new g0.y_2(header, items, itemKey, itemContent);
                comp.j0(content);
            }
            // flags >> 18 & 0x380 moves contentPadding's bits 25 to 27 to bits 7 to 9, the slot of
            // yb.a_2.a's third argument; 6 marks the modifier slot with pattern 6.
            yb.a_2.a(modifier, usedState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, comp,
                    6 | flags >> 18 & 0x380, 504);
        } else {
            comp.R();
            usedState = listState;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedState_ = usedState;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ListSection(modifier, usedState_, items, itemKey, header, onEndReached, contentPadding, itemContent, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a z8_2.a dialog with actionCardIcon, a title from message through oh.o_2 (selector
     * 3), one confirm button from onClick (ClickLambdas selector 6), no dismiss button, and
     * lg.d0_2(27) as its first argument. The modifier argument is not used; its slot is preset to
     * 0x180.
     */
    public static final void ActionCard(String message, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-2147391540);
        int dirty = changed | (comp.f(message) ? 4 : 2) | (comp.h(onClick) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier usedModifier;
        if (comp.O(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor = vd.AppTheme.colors(comp).p;
            boolean clickChanged = (dirty & 0x70) == 32;
            Object cachedDismiss = comp.L();
            if (clickChanged || cachedDismiss == f1.m_2.a) {
                cachedDismiss = new lg.d0_2(27);
                comp.j0(cachedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) cachedDismiss;
            n1.d_2 confirmButton = n1.e_2.d(1659017236, true, new ClickLambdas(onClick, 6, (byte) 0), comp);
            n1.d_2 title = n1.e_2.d(1835577177, true, new oh.o_2(message, 3), comp);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            z8_2.a(onDismissRequest, confirmButton, empty, null, actionCardIcon, title, null, containerColor, 0L, 0L, 0L,
                    0.0F, null, comp, 1769904, 16024);
            usedModifier = empty;
        } else {
            comp.R();
            usedModifier = modifier;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ActionCard(message, onClick, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a row of three parts: goalCount with the GoalsUnitCount unit, a PercentBar for
     * progress at size 54, and the remaining time. A null remainingTime shows GlobalFinished
     * without subtitle; a remainingTime for which j_2.B0 is true keeps its text but also drops the
     * subtitle.
     */
    public static final void GoalStatsSection(androidx.compose.ui.Modifier modifier, int goalCount, float progress, String remainingTime,
            String remainingSubtitle, androidx.compose.runtime.Composer composer, int changed) {
        String remainingText = remainingTime;
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1953437271);
        int dirtyBase = changed | (comp.f(modifier) ? 4 : 2) | (comp.d(goalCount) ? 32 : 16) | (comp.c(progress) ? 256 : 128)
                | (comp.f(remainingTime) ? 2048 : 1024);
        String subtitle = remainingSubtitle;
        int dirty = dirtyBase | (comp.f(remainingSubtitle) ? 16384 : 8192);
        if (comp.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.ui.Modifier rowModifier = d0.d_2.x(x.o_2.f(b2_2.e(modifier, 1.0F), vd.AppTheme.colors(comp).p, b2.f0_2.b),
                    vd.AppTheme.spacing(comp).medium, vd.AppTheme.spacing(comp).small);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.e, u1.c_2.o, comp, 54);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, rowModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            androidx.compose.ui.graphics.painter.Painter countIcon = c7.h0_2.F(comp, R.drawable.ic_goals_count);
            String countText = String.valueOf(goalCount);
            String countUnit = e8.u_2.Y(comp, R.string.GoalsUnitCount);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier iconModifier = d0.d_2.w(b2_2.o(empty, 36), 4);
            androidx.compose.ui.Modifier weighted = com.google.protobuf.a_2.O(empty, 1.0F);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable << 9;
            // The count icon gets size 36 and 4 through d0.d_2.w; 0x30 marks that modifier's slot
            // as 6, and defaults 4 leaves colorFilter to GoalRow's null default.
            GoalRow(weighted, iconModifier, null, countIcon, countText, countUnit, comp, painterFlags | 0x30, 4);
            // dirty >> 3 & 0x70 moves progress from slot 2 to slot 1, PercentBar's percent; 0x180
            // marks its size, the constant 54, as 6.
            PercentBar(com.google.protobuf.a_2.O(empty, 1.0F), progress, 54, comp, dirty >> 3 & 0x70 | 0x180, 0);
            androidx.compose.ui.graphics.painter.Painter timeIcon = c7.h0_2.F(comp, R.drawable.ic_goals_remaining_time);
            // remainingText starts as remainingTime and is replaced only for null; the subtitle
            // check just below still reads remainingTime, so a replaced text never gets the
            // subtitle.
            if (remainingTime == null) {
                remainingText = w0.g_2.h(comp, -878489305, R.string.GlobalFinished, comp, false);
            } else {
                comp.Y(-878489832);
                comp.p(false);
            }
            String timeSubtitle = remainingTime != null && !j_2.B0(remainingTime) ? subtitle : null;
            // defaults 6 leaves iconModifier and colorFilter to GoalRow's own defaults,
            // Modifier.Companion and null.
            GoalRow(com.google.protobuf.a_2.O(empty, 1.0F), null, null, timeIcon, remainingText, timeSubtitle, comp,
                    painterFlags, 6);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                GoalStatsSection(modifier, goalCount, progress, remainingTime, remainingSubtitle, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a row of three GoalRow items: goalCount with GoalsUnitCount, an empty text with
     * participantsText below it and a tinted ic_contest_team_member icon, and downloadsText with
     * GoalsUnitDownloads. All arguments are compared unconditionally and ORed over changed.
     */
    public static final void GoalDownloadsSection(androidx.compose.ui.Modifier modifier, int goalCount, String participantsText,
            String downloadsText, androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-363004825);
        int dirty = changed | (comp.f(modifier) ? 4 : 2) | (comp.d(goalCount) ? 32 : 16)
                | (comp.f(participantsText) ? 256 : 128) | (comp.f(downloadsText) ? 2048 : 1024);
        if (comp.O(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.Modifier rowModifier = d0.d_2.x(x.o_2.f(b2_2.e(modifier, 1.0F), vd.AppTheme.colors(comp).p, b2.f0_2.b),
                    vd.AppTheme.spacing(comp).medium, vd.AppTheme.spacing(comp).small);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.e, u1.c_2.o, comp, 54);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, rowModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            androidx.compose.ui.graphics.painter.Painter countIcon = c7.h0_2.F(comp, R.drawable.ic_goals_count);
            String countText = String.valueOf(goalCount);
            String countUnit = e8.u_2.Y(comp, R.string.GoalsUnitCount);
            float iconSize = 36;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier countIconModifier = d0.d_2.w(b2_2.o(empty, iconSize), 4);
            androidx.compose.ui.Modifier weighted = com.google.protobuf.a_2.O(empty, 1.0F);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable << 9;
            GoalRow(weighted, countIconModifier, null, countIcon, countText, countUnit, comp, painterFlags | 0x30, 4);
            androidx.compose.ui.graphics.painter.Painter memberIcon = c7.h0_2.F(comp, R.drawable.ic_contest_team_member);
            androidx.compose.ui.Modifier memberIconModifier = d0.d_2.w(b2_2.o(empty, iconSize), 2);
            long tint = vd.AppTheme.colors(comp).q;
            // 5 is BlendMode.SrcIn; an sRGB colour keeps its ARGB in the high 32 bits.
            androidx.compose.ui.graphics.ColorFilter tintFilter = androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asComposeColorFilter(
                    new android.graphics.PorterDuffColorFilter((int) (tint >>> 32), android.graphics.PorterDuff.Mode.SRC_IN));
            // dirty << 9 & 0x70000 moves participantsText from slot 2 to slot 5, GoalRow's
            // subtitle, and 0x6030 marks iconModifier and the constant "" text as 6.
            GoalRow(com.google.protobuf.a_2.O(empty, 1.0F), memberIconModifier, tintFilter, memberIcon, "",
                    participantsText, comp, painterFlags | 0x6030 | dirty << 9 & 0x70000, 0);
            androidx.compose.ui.graphics.painter.Painter downloadIcon = c7.h0_2.F(comp, R.drawable.ic_goals_download_count);
            String downloadUnit = e8.u_2.Y(comp, R.string.GoalsUnitDownloads);
            // dirty << 3 & 0xe000 moves downloadsText from slot 3 to slot 4, GoalRow's text;
            // defaults 6 leaves iconModifier and colorFilter to GoalRow.
            GoalRow(com.google.protobuf.a_2.O(empty, 1.0F), null, null, downloadIcon, downloadsText, downloadUnit, comp,
                    painterFlags | dirty << 3 & 0xe000, 6);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            // ComposableRestart receives the raw changed bits and the selector 25 along with the
            // arguments.
            scope.d = new ComposableRestart(goalCount, changed, 25, participantsText, downloadsText, modifier);
        }
    }

    /**
     * Builds a box with u8_2.b fed percent / 100 in the statistics colours and the text
     * yb.a_2.E(percent) + " %"; size goes to the indicator's modifier. Example: percent 42.5 gives
     * the fraction 0.425.
     */
    public static final void PercentBar(androidx.compose.ui.Modifier modifier, float percent, float size, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1660793422);
        // defaults bit 1 marks modifier as omitted (slot 0 preset to 6, later Modifier.Companion);
        // percent and size take slots 1 and 2 and are compared only when changed left them empty.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else if ((changed & 6) == 0) {
            usedModifier = modifier;
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            usedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.c(percent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.c(size) ? 256 : 128;
        }
        if (comp.O(dirty & 1, (dirty & 0x93) != 146)) {
            comp.T();
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
            } else if (modifierDefault != 0) {
                usedModifier = empty;
            }
            comp.q();
            MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.e, false);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, usedModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, boxPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            float fraction = percent / 100.0F;
            long contentColor = a.a_2.r(comp, R.color.statistics_content_color);
            long trackColor = a.a_2.r(comp, R.color.statistics_content_secondary_color);
            androidx.compose.ui.Modifier indicatorModifier = b2_2.o(empty, size);
            // The provider captures fraction and is rebuilt when comp.c(fraction) reports a
            // change, so percent 42.5 and a later 50 give providers returning 0.425 and 0.5.
            boolean fractionChanged = comp.c(fraction);
            Object fractionProvider = comp.L();
            if (fractionChanged || fractionProvider == f1.m_2.a) {
                fractionProvider = (kotlin.jvm.functions.Function0) () -> Float.valueOf(fraction);
                comp.j0(fractionProvider);
            }
            u8_2.b((kotlin.jvm.functions.Function0) fractionProvider, indicatorModifier, contentColor, 0.0F, trackColor, 0, 0.0F, comp, 0);
            String percentText = yb.a_2.E(percent) + " %";
            long fontSize = c7.h0_2.B(12);
            long textColor = a.a_2.r(comp, R.color.statistics_content_color);
            pd_2.b(percentText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    stubs.ui.MaterialBridge.textStyle(textColor, fontSize, null, 0L, 0, 0L, 16777212), comp, 0, 0, 131070);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                PercentBar(usedModifier_, percent, size, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Gives the modifier a vertical linear gradient through x.o_2.e, between color and b2.x_2.f:
     * fromTop true puts color first, false puts it last. fromTop defaults to true through defaults
     * bit 0x4.
     */
    public static final void GradientBackground(androidx.compose.ui.Modifier modifier, long color, boolean fromTop, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1462707875);
        int dirty = (comp.f(modifier) ? 4 : 2) | changed | (comp.e(color) ? 32 : 16);
        int directionDefault = defaults & 4;
        if (directionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.g(fromTop) ? 256 : 128;
        }
        if (comp.O(dirty & 1, (dirty & 0x93) != 146)) {
            comp.T();
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
            } else if (directionDefault != 0) {
                fromTop = true;
            }
            comp.q();
            androidx.compose.ui.Modifier fill = b2_2.e(modifier, 1.0F);
            List gradientColors;
            if (fromTop) {
                androidx.compose.ui.graphics.Color startColor = (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(color);
                long endColor = b2.x_2.f;
                gradientColors = e8.u_2.O(new androidx.compose.ui.graphics.Color[]{startColor, (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(endColor)});
            } else {
                long startColor = b2.x_2.f;
                gradientColors = e8.u_2.O(new androidx.compose.ui.graphics.Color[]{(androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(startColor), (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(color)});
            }
            // Offsets are packed as two float bits: (0, 0) to (0, infinity).
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Float.floatToRawIntBits(0.0F) is 0, so start packs to 0L, and end packs to
            // 0x7F800000L, the bits of positive infinity in the low half with a zero high half.
            long endX = Float.floatToRawIntBits(0.0F);
            long end = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL | endX << 32;
            d0.d_2.f(comp, x.o_2.e(fill, stubs.ui.UiBridge.linearGradient(gradientColors, start, end)));
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var fromTop_ = fromTop;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                GradientBackground(modifier, color, fromTop_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows text in a padded column. color is never compared (slot 2 preset to 0x80 and cleared
     * before use), and on the default path it is always replaced by AppTheme colors().s.
     */
    public static final void SectionCaption(String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-1068486778);
        int dirtyBase = changed | (comp.f(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirtyModifier;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyBase | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyModifier = dirtyBase | (comp.f(modifier) ? 32 : 16);
        }
        int dirty = dirtyModifier | 0x80;
        if (comp.O(dirty & 1, (dirty & 0x93) != 146)) {
            comp.T();
            int flags;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                flags = dirty & ~0x380;
            } else {
                usedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : usedModifier;
                color = vd.AppTheme.colors(comp).s;
                flags = dirty & ~0x380;
            }
            comp.q();
            androidx.compose.ui.Modifier fill = b2_2.e(usedModifier, 1.0F);
            ProvidableCompositionLocal localSpacing = app.spacing.SpacingKt.LocalSpacing;
            // The first padding argument is large plus small spacing and the second is small, all
            // from LocalSpacing; with large 16 and small 8 they are 24 and 8.
            androidx.compose.ui.Modifier padded = d0.d_2.x(fill, ((app.spacing.Spacing) comp.j(localSpacing)).large + ((app.spacing.Spacing) comp.j(localSpacing)).small,
                    ((app.spacing.Spacing) comp.j(localSpacing)).small);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, comp, 0);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, padded);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, columnPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            // flags & 0x38e keeps the text slot 0 and colour slot 2, but flags already had ~0x380
            // applied, so only the text slot survives and pd_2.b compares the colour itself.
            pd_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(18), i3.k_2.e, 0L, 0, 0L, 16777209), comp, flags & 0x38e, 12582912, 131066);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var color_ = color;
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                SectionCaption(text, usedModifier_, color_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a z8_2.a dialog titled from message (oh.o_2 selector 2), with a confirm button from
     * onConfirm (selector 4) and a dismiss button from onDismiss (selector 5); lg.d0_2(27), its
     * first argument, is rebuilt when onDismiss's slot reads exactly 256. modifier is not used;
     * its slot is preset to 0xc00.
     */
    public static final void DualActionPanel(String message, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1322451549);
        int dirty = changed | (comp.f(message) ? 4 : 2) | (comp.h(onConfirm) ? 32 : 16) | (comp.h(onDismiss) ? 256 : 128)
                | 0xc00;
        androidx.compose.ui.Modifier usedModifier;
        if (comp.O(dirty & 1, (dirty & 0x493) != 1170)) {
            long containerColor = vd.AppTheme.colors(comp).p;
            boolean dismissChanged = (dirty & 0x380) == 256;
            Object cachedDismiss = comp.L();
            if (dismissChanged || cachedDismiss == f1.m_2.a) {
                cachedDismiss = new lg.d0_2(27);
                comp.j0(cachedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) cachedDismiss;
            n1.d_2 confirmButton = n1.e_2.d(-1829788907, true, new ClickLambdas(onConfirm, 4, (byte) 0), comp);
            n1.d_2 dismissButton = n1.e_2.d(1372543187, true, new ClickLambdas(onDismiss, 5, (byte) 0), comp);
            n1.d_2 title = n1.e_2.d(1881074032, true, new oh.o_2(message, 2), comp);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            z8_2.a(onDismissRequest, confirmButton, empty, dismissButton, null, title, null, containerColor, 0L, 0L, 0L,
                    0.0F, null, comp, 1576368, 16048);
            usedModifier = empty;
        } else {
            comp.R();
            usedModifier = modifier;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                DualActionPanel(message, onConfirm, onDismiss, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a z8_2.b card with modifier passed to b2_2.a with 120 and 100, and
     * RankingChartContent from iconOffset, title, textColor, icon, accentColor and badgeCount.
     * iconOffset and badgeCount default to 0 through defaults bits 0x10 and 0x20; the three
     * colours are never compared and on the default path always become AppTheme colors().p, .a and
     * .s.
     */
    public static final void ContestRankingChart(String title, androidx.compose.ui.graphics.painter.Painter icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            float iconOffset, int badgeCount, long containerColor, long accentColor, long textColor, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(862148350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // icon is compared through comp.f, or through comp.h when changed bit 0x40 is set;
            // PagingList and RefreshablePagingList make the same switch for items.
            dirty |= ((changed & 0x40) == 0 ? comp.f(icon) : comp.h(icon)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.f(modifier) ? 2048 : 1024;
        }
        int offsetDefault = defaults & 0x10;
        if (offsetDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.c(iconOffset) ? 16384 : 8192;
        }
        int countDefault = defaults & 0x20;
        if (countDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= comp.d(badgeCount) ? 131072 : 65536;
        }
        // Slots 6 to 8, the three colours, get only their low bit (0x80000, 0x400000, 0x2000000)
        // when changed left them empty; & 0xf007ffff later clears bits 19 to 27 on both paths.
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        if (comp.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            comp.T();
            int flags;
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                flags = dirty & 0xf007ffff;
            } else {
                if (offsetDefault != 0) {
                    iconOffset = 0;
                }
                if (countDefault != 0) {
                    badgeCount = 0;
                }
                containerColor = vd.AppTheme.colors(comp).p;
                accentColor = vd.AppTheme.colors(comp).a;
                textColor = vd.AppTheme.colors(comp).s;
                flags = dirty & 0xf007ffff;
            }
            comp.q();
            androidx.compose.ui.Modifier sized = b2_2.a(modifier, 120, 100);
            androidx.compose.ui.graphics.Shape shape = vd.AppTheme.shapes(comp).small;
            long defaultColor = b2.x_2.g;
            // flags >> 6 & 0xe moves onClick from slot 2 into slot 0, z8_2.b's first argument;
            // 0x30000000 sets bits 28 and 29 without a comparison.
            z8_2.b(onClick, sized, false, shape,
                    a1.z_2.a((ColorScheme) comp.j(i1_2.a)).a(containerColor, defaultColor, defaultColor, defaultColor), null,
                    null, null, n1.e_2.d(1818196718, true,
                    new RankingChartContent(iconOffset, title, textColor, icon, accentColor, badgeCount), comp), comp,
                    flags >> 6 & 0xe | 0x30000000, 484);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var accentColor_ = accentColor;
            final var badgeCount_ = badgeCount;
            final var containerColor_ = containerColor;
            final var iconOffset_ = iconOffset;
            final var textColor_ = textColor;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestRankingChart(title, icon, onClick, modifier, iconOffset_, badgeCount_, containerColor_, accentColor_, textColor_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a column with icon, passed to x.o_2.c with iconModifier and colorFilter, above a row
     * of text and an optional subtitle, both aligned by FirstBaseline. defaults bit 0x2 makes
     * iconModifier Modifier.Companion and bit 0x4 makes colorFilter null.
     */
    public static final void GoalRow(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier iconModifier, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.ui.graphics.painter.Painter icon,
            String text, String subtitle, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1878192583);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int iconModifierDefault = defaults & 2;
        androidx.compose.ui.Modifier usedIconModifier;
        if (iconModifierDefault != 0) {
            dirty |= 0x30;
            usedIconModifier = iconModifier;
        } else if ((changed & 0x30) == 0) {
            usedIconModifier = iconModifier;
            dirty |= comp.f(iconModifier) ? 32 : 16;
        } else {
            usedIconModifier = iconModifier;
        }
        int filterDefault = defaults & 4;
        androidx.compose.ui.graphics.ColorFilter usedFilter;
        if (filterDefault != 0) {
            dirty |= 0x180;
            usedFilter = colorFilter;
        } else if ((changed & 0x180) == 0) {
            usedFilter = colorFilter;
            dirty |= comp.f(colorFilter) ? 256 : 128;
        } else {
            usedFilter = colorFilter;
        }
        if ((changed & 0xc00) == 0) {
            // icon uses comp.f, or comp.h when changed bit 0x1000, the top bit of slot 3, is set.
            dirty |= ((changed & 0x1000) == 0 ? comp.f(icon) : comp.h(icon)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.f(text) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (comp.f(subtitle) ? 131072 : 65536) : dirty;
        if (comp.O(flags & 1, (0x12493 & flags) != 74898)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if (iconModifierDefault != 0) {
                usedIconModifier = empty;
            }
            usedFilter = filterDefault != 0 ? null : usedFilter;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.t, comp, 48);
            long columnKey = comp.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnLocals = comp.l();
            androidx.compose.ui.Modifier columnMaterialized = u1.a_2.c(comp, modifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            kotlin.jvm.functions.Function2 setPolicy = t2.g_2.f;
            f1.t_2.D(comp, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
            f1.t_2.D(comp, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = t2.g_2.g;
            f1.t_2.t(comp, columnHash, setHash);
            kotlin.jvm.functions.Function1 setKey = t2.g_2.h;
            f1.t_2.z(comp, setKey);
            kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
            f1.t_2.D(comp, columnMaterialized, setModifier);
            // Flags for x.o_2.c: icon moves from slot 3 >> 9 to slot 0, iconModifier from slot 1
            // << 3 to slot 2, colorFilter from slot 2 << 12 to slot 6, and 0x30 marks the null
            // description in slot 1 as 6.
            x.o_2.c(icon, null, usedIconModifier, null, null, 0.0F, usedFilter, comp,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30 | flags >> 9 & 0xe | flags << 3 & 0x380 | flags << 12 & 0x380000, 56);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.e, u1.c_2.p, comp, 54);
            long rowKey = comp.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocals = comp.l();
            androidx.compose.ui.Modifier rowMaterialized = u1.a_2.c(comp, empty);
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, setPolicy);
            f1.t_2.D(comp, rowLocals, setLocals);
            w0.g_2.n(rowHash, comp, setHash, comp, setKey);
            f1.t_2.D(comp, rowMaterialized, setModifier);
            androidx.compose.ui.text.TextStyle textStyle = stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(18), i3.k_2.f, 0L, 0, 0L, 16777209);
            long mainColor = vd.AppTheme.colors(comp).q;
            androidx.compose.ui.layout.HorizontalAlignmentLine firstBaseline = androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline();
            // flags >> 12 & 0xe moves text from slot 4 to slot 0 of pd_2.b.
            pd_2.b(text, new androidx.compose.foundation.layout.WithAlignmentLineElement(firstBaseline), mainColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, comp,
                    flags >> 12 & 0xe, 12582912, 131064);
            // A null subtitle opens group key 1663286507 with nothing inside; a non-null one opens
            // 1663286508 and adds the subtitle with extraSmall start padding on the same baseline.
            if (subtitle == null) {
                comp.Y(1663286507);
            } else {
                comp.Y(1663286508);
                androidx.compose.ui.text.TextStyle subtitleStyle = stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(14), i3.k_2.c, 0L, 0, 0L, 16777209);
                long subtitleColor = vd.AppTheme.colors(comp).q;
                pd_2.b(subtitle, d0.d_2.A(new androidx.compose.foundation.layout.WithAlignmentLineElement(firstBaseline), vd.AppTheme.spacing(comp).extraSmall, 0.0F, 0.0F, 0.0F,
                        14), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, comp, 0, 12582912,
                        131064);
            }
            // comp.p(false) pairs with that keyed group, and the two comp.p(true) calls pair with
            // the row and column nodes, in that order.
            comp.p(false);
            comp.p(true);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedFilter_ = usedFilter;
            final var usedIconModifier_ = usedIconModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                GoalRow(modifier, usedIconModifier_, usedFilter_, icon, text, subtitle, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Passes items to yb.a_2.a through q3_2, built from header, items, footer, empty and
     * itemContent. defaults bit 0x80 makes modifier Modifier.Companion; every other argument is
     * required.
     */
    public static final void PagingList(PaddingValues contentPadding, androidx.paging.compose.LazyPagingItems items, kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function2 headerContent,
            kotlin.jvm.functions.Function2 footerContent, androidx.compose.foundation.lazy.LazyListState listState, n1.d_2 itemContent, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(907807366);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(contentPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? comp.f(items) : comp.h(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(emptyContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.h(headerContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.h(footerContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.f(listState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.h(itemContent) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            if ((changed & 0xc00000) == 0) {
                dirty |= comp.f(modifier) ? 8388608 : 4194304;
            }
        }
        if (comp.O(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (modifierDefault != 0) {
                usedModifier = androidx.compose.ui.Modifier.Companion;
            }
            // q3_2 is rebuilt when the header (exactly 2048), items, emptyContent, itemContent or
            // footerContent slots read as changed, or on the marker; items counts as changed when
            // its slot reads 32 or, with bit 0x40, when comp.h(items) is true.
            boolean contentChanged = (dirty & 0x1c00) == 2048
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && comp.h(items))
                    | (dirty & 0x380) == 256 | (0x380000 & dirty) == 1048576 | (0xe000 & dirty) == 16384;
            Object content = comp.L();
            if (contentChanged || content == f1.m_2.a) {
                q3_2 listContent = new q3_2(headerContent, items, footerContent, emptyContent, itemContent, 3);
                comp.j0(listContent);
                content = listContent;
            }
            // Flags remap: modifier slot 7 >> 21 to slot 0, listState slot 5 >> 12 to slot 1,
            // contentPadding slot 0 << 6 to slot 2, matching yb.a_2.a's first three arguments.
            yb.a_2.a(usedModifier, listState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, comp,
                    dirty >> 21 & 0xe | dirty >> 12 & 0x70 | dirty << 6 & 0x380, 504);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                PagingList(contentPadding, items, emptyContent, headerContent, footerContent, listState, itemContent, usedModifier_, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows PagingList, wrapped by c1.k_2.b with a pull-to-refresh state when refreshEnabled is
     * true. defaults bits: 0x1 modifier, 0x2 padding (zero on all sides), 0x8 empty, 0x10 header
     * and 0x20 footer (all three null), 0x40 onRefresh (a lambda calling items.refresh()), 0x80
     * listState (a fresh state), 0x100 refreshEnabled (true).
     */
    public static final void RefreshablePagingList(androidx.compose.ui.Modifier modifier, PaddingValues contentPadding, androidx.paging.compose.LazyPagingItems items,
            kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 footerContent, kotlin.jvm.functions.Function0 onRefresh, androidx.compose.foundation.lazy.LazyListState listState,
            boolean refreshEnabled, n1.d_2 itemContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-92003402);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        PaddingValues usedPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            usedPadding = contentPadding;
        } else if ((changed & 0x30) == 0) {
            usedPadding = contentPadding;
            dirty |= comp.f(contentPadding) ? 32 : 16;
        } else {
            usedPadding = contentPadding;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? comp.f(items) : comp.h(items)) ? 256 : 128;
        }
        int emptyDefault = defaults & 8;
        kotlin.jvm.functions.Function2 usedEmpty;
        if (emptyDefault != 0) {
            dirty |= 0xc00;
            usedEmpty = emptyContent;
        } else if ((changed & 0xc00) == 0) {
            usedEmpty = emptyContent;
            dirty |= comp.h(emptyContent) ? 2048 : 1024;
        } else {
            usedEmpty = emptyContent;
        }
        int headerDefault = defaults & 0x10;
        kotlin.jvm.functions.Function2 usedHeader;
        if (headerDefault != 0) {
            dirty |= 0x6000;
            usedHeader = headerContent;
        } else if ((changed & 0x6000) == 0) {
            usedHeader = headerContent;
            dirty |= comp.h(headerContent) ? 16384 : 8192;
        } else {
            usedHeader = headerContent;
        }
        int footerDefault = defaults & 0x20;
        kotlin.jvm.functions.Function2 usedFooter;
        if (footerDefault != 0) {
            dirty |= 0x30000;
            usedFooter = footerContent;
        } else if ((0x30000 & changed) == 0) {
            usedFooter = footerContent;
            dirty |= comp.h(footerContent) ? 131072 : 65536;
        } else {
            usedFooter = footerContent;
        }
        kotlin.jvm.functions.Function0 usedOnRefresh;
        if ((changed & 0x180000) == 0) {
            usedOnRefresh = onRefresh;
            // onRefresh is slot 6, marked changed only when it was passed and comp.h is true;
            // listState in slot 7 follows the same rule with comp.f.
            dirty |= (defaults & 0x40) == 0 && comp.h(onRefresh) ? 1048576 : 524288;
        } else {
            usedOnRefresh = onRefresh;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && comp.f(listState) ? 8388608 : 4194304;
        }
        int refreshDefault = defaults & 0x100;
        if (refreshDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= comp.g(refreshEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= comp.h(itemContent) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier usedModifier;
        kotlin.jvm.functions.Function2 finalFooter;
        kotlin.jvm.functions.Function2 finalEmpty;
        androidx.compose.foundation.lazy.LazyListState finalState;
        kotlin.jvm.functions.Function2 finalHeader;
        if (comp.O(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            comp.T();
            java.lang.Object emptyMarker = f1.m_2.a;
            androidx.compose.foundation.lazy.LazyListState usedState;
            // When arguments are used as given, the onRefresh and listState slots are cleared if
            // they came from defaults, so the refreshChanged check below compares onRefresh
            // afresh.
            if ((changed & 1) != 0 && !comp.y()) {
                comp.R();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                finalFooter = usedFooter;
                usedModifier = modifier;
                usedState = listState;
            } else {
                usedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if (paddingDefault != 0) {
                    float zero = 0;
                    usedPadding = stubs.ui.UiBridge.paddingValues(zero, zero, zero, zero);
                }
                // finalFooter is null for an omitted footer and usedFooter otherwise; the same
                // rule gives null for an omitted empty or header content.
                finalFooter = null;
                if (emptyDefault != 0) {
                    usedEmpty = null;
                }
                if (headerDefault != 0) {
                    usedHeader = null;
                }
                if (footerDefault == 0) {
                    finalFooter = usedFooter;
                }
                // The default onRefresh lambda captures items and is rebuilt when items' slot
                // reads exactly 256 or, with bit 0x200, when comp.h(items) is true; its slot is
                // then cleared.
                if ((defaults & 0x40) != 0) {
                    boolean itemsChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && comp.h(items);
                    Object cachedRefresh = comp.L();
                    if (itemsChanged || cachedRefresh == emptyMarker) {
                        cachedRefresh = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            items.refresh();
                            return kotlin.Unit.INSTANCE;
                        };
                        comp.j0(cachedRefresh);
                    }
                    usedOnRefresh = (kotlin.jvm.functions.Function0) cachedRefresh;
                    dirty &= ~0x380000;
                }
                // A defaulted list state comes from androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, comp, 0, 3). 0xfe3fffff clears its
                // slot (bits 22-24).
                if ((defaults & 0x80) != 0) {
                    usedState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, comp, 0, 3);
                    dirty &= 0xfe3fffff;
                } else {
                    usedState = listState;
                }
                if (refreshDefault != 0) {
                    refreshEnabled = true;
                }
            }
            comp.q();
            if (refreshEnabled) {
                comp.Y(-683569270);
                androidx.compose.material3.pulltorefresh.PullToRefreshState pullState = c1.k_2.d(comp);
                // refreshing starts as FALSE and is created only on the marker; the same object
                // goes to PagingListRefreshHandler and kh.c_2, so all of them see one value.
                Object cachedRefreshing = comp.L();
                if (cachedRefreshing == emptyMarker) {
                    cachedRefreshing = f1.t_2.w(Boolean.FALSE);
                    comp.j0(cachedRefreshing);
                }
                MutableState refreshing = (MutableState) cachedRefreshing;
                // The indicator is reset once the refresh load state is no longer loading.
                if (!(items.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Loading)) {
                    refreshing.setValue(Boolean.FALSE);
                }
                Object cachedScope = comp.L();
                if (cachedScope == emptyMarker) {
                    // The coroutine scope from f1.t_2.m is created only when comp.L() gives the
                    // marker and is handed to the refresh handler.
                    cachedScope = f1.t_2.m(comp);
                    comp.j0(cachedScope);
                }
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
                boolean isRefreshing = (Boolean) refreshing.getValue();
                // The same pattern test as in ModalPanel, on slot 6: 0 compares usedOnRefresh with
                // comp.f, 0x100000 counts as changed, 0x80000 and 0x180000 as unchanged. Example:
                // the cleared slot after a defaulted onRefresh gives 0x180000, which is greater
                // than 1048576, so the new lambda is compared.
                boolean refreshChanged = (dirty & 0x380000 ^ 0x180000) > 1048576 && comp.f(usedOnRefresh)
                        || (dirty & 0x180000) == 1048576;
                boolean handlerChanged = comp.h(coroutineScope) | refreshChanged | comp.f(pullState);
                Object refreshHandler = comp.L();
                if (handlerChanged || refreshHandler == emptyMarker) {
                    // PagingListRefreshHandler gets usedOnRefresh, the coroutine scope, refreshing
                    // and pullState with selector 5, and is rebuilt when any of those is reported
                    // as changed.
                    refreshHandler = new PagingListRefreshHandler(usedOnRefresh, coroutineScope, refreshing, pullState, 5);
                    comp.j0(refreshHandler);
                }
                finalEmpty = usedEmpty;
                finalHeader = usedHeader;
                finalState = usedState;
                // Flags for c1.k_2.b: modifier slot 0 << 6 becomes slot 2, its third argument;
                // 0x1b0000 marks the indicator and content lambdas in slots 5 and 6 as 6.
                c1.k_2.b(isRefreshing, (kotlin.jvm.functions.Function0) refreshHandler, usedModifier, pullState, null,
                        n1.e_2.d(-1725023574, true, new kh.c_2(usedPadding, 1, pullState, refreshing), comp),
                        n1.e_2.d(530480235, true, new RefreshableListContent(usedPadding, items, finalEmpty, finalHeader,
                                finalFooter, finalState, itemContent), comp), comp,
                        dirty << 6 & 0x380 | 0x1b0000);
                comp.p(false);
            } else {
                comp.Y(-682136078);
                // The flags remap each slot to PagingList's order: padding 1 to 0, items 2 to 1
                // plus 0x40, which makes PagingList use comp.h for items, empty 3 to 2, header 4
                // to 3 and footer 5 to 4, all via >> 3; listState 7 to 5 via >> 6, itemContent 9
                // to 6 via >> 9, and modifier 0 to 7 via << 21.
                int shifted = dirty >> 3;
                finalState = usedState;
                PagingList(usedPadding, items, usedEmpty, usedHeader, finalFooter, finalState, itemContent, usedModifier,
                        comp, shifted & 0xe000 | (shifted & 0xe | 0x40 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00)
                        | dirty >> 6 & 0x70000 | dirty >> 9 & 0x380000 | dirty << 21 & 0x1c00000, 0);
                finalHeader = usedHeader;
                finalEmpty = usedEmpty;
                comp.p(false);
            }
        } else {
            comp.R();
            usedModifier = modifier;
            finalEmpty = usedEmpty;
            finalHeader = usedHeader;
            finalFooter = usedFooter;
            finalState = listState;
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var finalEmpty_ = finalEmpty;
            final var finalFooter_ = finalFooter;
            final var finalHeader_ = finalHeader;
            final var finalState_ = finalState;
            final var usedModifier_ = usedModifier;
            final var refreshEnabled_ = refreshEnabled;
            final var usedOnRefresh_ = usedOnRefresh;
            final var usedPadding_ = usedPadding;
            // The lambda passes every resolved value, including the default onRefresh lambda,
            // padding and list state, while items, itemContent and defaults go on as received.
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                RefreshablePagingList(usedModifier_, usedPadding_, items, finalEmpty_, finalHeader_, finalFooter_, usedOnRefresh_, finalState_, refreshEnabled_, itemContent, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows the contest image, the title and a start line. item.getStartDate() is read before the
     * composer and must not be null, since getTime() and formatDateString are called on it.
     */
    public static final void ContestStartRow(app.contest2.ContestItem item, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Date startDate = item.getStartDate();
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-177808739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (comp.h(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(modifier) ? 32 : 16;
        }
        if (comp.O(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.Modifier boxModifier = d0.d_2.x(x.o_2.f(b2_2.t(b2_2.e(modifier, 1.0F)), vd.AppTheme.colors(comp).p, b2.f0_2.b),
                    vd.AppTheme.spacing(comp).large, vd.AppTheme.spacing(comp).medium);
            MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.a, false);
            long boxKey = comp.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = comp.l();
            androidx.compose.ui.Modifier boxMaterialized = u1.a_2.c(comp, boxModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            kotlin.jvm.functions.Function2 setPolicy = t2.g_2.f;
            f1.t_2.D(comp, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
            f1.t_2.D(comp, boxLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = t2.g_2.g;
            f1.t_2.t(comp, boxHash, setHash);
            kotlin.jvm.functions.Function1 setKey = t2.g_2.h;
            f1.t_2.z(comp, setKey);
            kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
            f1.t_2.D(comp, boxMaterialized, setModifier);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = b2_2.e(empty, 1.0F);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, u1.c_2.o, comp, 48);
            long rowKey = comp.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocals = comp.l();
            androidx.compose.ui.Modifier rowMaterialized = u1.a_2.c(comp, rowModifier);
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, setPolicy);
            f1.t_2.D(comp, rowLocals, setLocals);
            w0.g_2.n(rowHash, comp, setHash, comp, setKey);
            f1.t_2.D(comp, rowMaterialized, setModifier);
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            String title = item.getDisplayName((Context) comp.j(localContext));
            coil3.request.ImageRequest.Builder request = new coil3.request.ImageRequest.Builder((Context) comp.j(localContext));
            request.data(item.getImageUrlOrEmpty());
            coil3.request.ImageRequestsKt.crossfade(request, true);
            q8.j_2.a(request.build(), title, y1.g_2.c(b2_2.p(empty, 120, 90), vd.AppTheme.shapes(comp).extraSmall), comp, 0,
                    2040);
            ProvidableCompositionLocal localTypography = ke.a;
            androidx.compose.ui.text.TextStyle titleStyle = app.spacing.TextStyles.title((Typography) comp.j(localTypography));
            long titleColor = vd.AppTheme.colors(comp).q;
            pd_2.b(title, d0.d_2.A(empty, vd.AppTheme.spacing(comp).large, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L,
                    null, 0L, 2, false, 2, 0, titleStyle, comp, 0, 24960, 110584);
            comp.p(true);
            Context context = (Context) comp.j(localContext);
            boolean dateChanged = comp.e(startDate.getTime());
            Object cachedStart = comp.L();
            if (dateChanged || cachedStart == f1.m_2.a) {
                cachedStart = context.getString(R.string.GoalsCreationStarttimeTitle) + ": "
                        + app.common.UnitFormatter.Companion.getInstance(context).formatDateString(startDate, false);
                comp.j0(cachedStart);
            }
            String startText = (String) cachedStart;
            androidx.compose.ui.text.TextStyle startStyle = app.spacing.TextStyles.subtitle((Typography) comp.j(localTypography));
            long startColor = vd.AppTheme.colors(comp).f;
            pd_2.b(startText, d0.s_2.a(empty, u1.c_2.i), startColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, startStyle,
                    comp, 0, 24576, 114680);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestStartRow(item, modifier, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final void ContestTeamSummaryRow(androidx.compose.ui.Modifier modifier, String name, String subtitle, Integer memberCount,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(-257457319);
        int modifierDefault = defaults & 1;
        int dirtyBase;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyBase = changed | (comp.f(modifier) ? 4 : 2);
        }
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (comp.f(name) ? 32 : 16) : dirtyBase)
                | (comp.f(subtitle) ? 256 : 128) | (comp.f(memberCount) ? 2048 : 1024);
        if (comp.O(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            androidx.compose.ui.Modifier rowModifier = d0.d_2.x(x.o_2.f(b2_2.b(b2_2.t(b2_2.e(usedModifier, 1.0F)), 0.0F,
                    vd.AppTheme.itemHeights(comp).medium, 1), vd.AppTheme.colors(comp).p, b2.f0_2.b),
                    vd.AppTheme.spacing(comp).large, vd.AppTheme.spacing(comp).extraSmall);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, u1.c_2.o, comp, 48);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, rowModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            ContestTexts.TitleWithSubtitle(name, new LayoutWeightElement(1.0F, true), subtitle, false, 1, 1, comp,
                    dirty >> 3 & 0xe | 0x36000 | dirty & 0x380, 8);
            if (memberCount == null) {
                comp.Y(1823079046);
                comp.p(false);
            } else {
                comp.Y(1823079047);
                ContestTexts.TitleWithSubtitle(String.valueOf(memberCount.intValue()), null, null, false, 1, 0, comp, 24576,
                        46);
                x.o_2.c(c7.h0_2.F(comp, R.drawable.ic_contest_team_member), e8.u_2.Y(comp, R.string.ContestsTeamMembers),
                        d0.d_2.A(b2_2.o(empty, 24), 0.0F, 1, 0.0F, 0.0F, 13), null, null, 0.0F, null, comp,
                        androidx.compose.ui.graphics.painter.Painter.$stable | 0x180, 120);
                comp.p(false);
            }
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            final var usedModifier_ = usedModifier;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestTeamSummaryRow(usedModifier_, name, subtitle, memberCount, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final void ContestCellTitle(app.contest2.ContestInfo entry, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        String imageUrl = entry.logo;
        f1.s_2 comp = f1.s_2.of(composer);
        comp.a0(1228154934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.h(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(modifier) ? 32 : 16;
        }
        if (comp.O(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.Modifier rowModifier = d0.d_2.x(x.o_2.f(b2_2.t(b2_2.e(modifier, 1.0F)), vd.AppTheme.colors(comp).p, b2.f0_2.b),
                    vd.AppTheme.spacing(comp).large, vd.AppTheme.spacing(comp).medium);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, u1.c_2.o, comp, 48);
            long key = comp.getCompositeKeyHashCode();
            int keyHash = (int) (key ^ key >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = comp.l();
            androidx.compose.ui.Modifier materialized = u1.a_2.c(comp, rowModifier);
            kotlin.jvm.functions.Function0 factory = t2.g_2.b;
            comp.c0();
            if (comp.getInserting()) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            f1.t_2.D(comp, rowPolicy, t2.g_2.f);
            f1.t_2.D(comp, locals, t2.g_2.e);
            f1.t_2.t(comp, keyHash, t2.g_2.g);
            f1.t_2.z(comp, t2.g_2.h);
            f1.t_2.D(comp, materialized, t2.g_2.d);
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) comp.j(localContext);
            String name = entry.title;
            Object cachedUrl = comp.L();
            if (cachedUrl == f1.m_2.a) {
                if (imageUrl == null || j_2.B0(imageUrl)) {
                    imageUrl = app.offlinemaps3.PlaceholderUrlBuilder.buildUrl(context, name);
                }
                comp.j0(imageUrl);
                cachedUrl = imageUrl;
            }
            String source = (String) cachedUrl;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if (source == null) {
                comp.Y(-1128736261);
                comp.p(false);
            } else {
                comp.Y(-1128736260);
                coil3.request.ImageRequest.Builder request = new coil3.request.ImageRequest.Builder((Context) comp.j(localContext));
                request.data(source);
                coil3.request.ImageRequestsKt.crossfade(request, true);
                q8.j_2.a(request.build(), name, b2_2.o(empty, 90), comp, 384, 2040);
                comp.p(false);
            }
            androidx.compose.ui.text.TextStyle nameStyle = app.spacing.TextStyles.title((Typography) comp.j(ke.a));
            long nameColor = vd.AppTheme.colors(comp).q;
            pd_2.b(name, d0.d_2.A(empty, vd.AppTheme.spacing(comp).large, 0.0F, 0.0F, 0.0F, 14), nameColor, 0L, null, 0L,
                    null, 0L, 2, false, 2, 0, nameStyle, comp, 0, 24960, 110584);
            comp.p(true);
        } else {
            comp.R();
        }
        y1_2 scope = comp.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (c, f) -> {
                ContestCellTitle(entry, modifier, (androidx.compose.runtime.Composer) c, app.state.ScopeDispatcher.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The pull-to-refresh box's content in RefreshablePagingList: the same PagingList that the non-refreshable path calls
     * directly (written from its caller).
     */
    static final class RefreshableListContent implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
        private final PaddingValues padding;
        private final androidx.paging.compose.LazyPagingItems items;
        private final kotlin.jvm.functions.Function2 emptyContent;
        private final kotlin.jvm.functions.Function2 headerContent;
        private final kotlin.jvm.functions.Function2 footerContent;
        private final androidx.compose.foundation.lazy.LazyListState listState;
        private final n1.d_2 itemContent;

        RefreshableListContent(PaddingValues padding, androidx.paging.compose.LazyPagingItems items,
                kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function2 headerContent,
                kotlin.jvm.functions.Function2 footerContent, androidx.compose.foundation.lazy.LazyListState listState,
                n1.d_2 itemContent) {
            this.padding = padding;
            this.items = items;
            this.emptyContent = emptyContent;
            this.headerContent = headerContent;
            this.footerContent = footerContent;
            this.listState = listState;
            this.itemContent = itemContent;
        }

        @Override
        public kotlin.Unit invoke(Object boxScope, Object composer, Object changed) {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            if ((((Number) changed).intValue() & 0x11) == 0x10 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                PagingList(padding, items, emptyContent, headerContent, footerContent, listState, itemContent,
                        androidx.compose.ui.Modifier.Companion, c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
