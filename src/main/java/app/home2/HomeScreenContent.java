/*
 * Compose bodies of the home screen and of its search bar. Kind 0 builds a scrolling column. The
 * column holds an animated banner driven by the home view model's state, and the four activity
 * tiles in one row in landscape or two rows otherwise. It also holds a news section shown while
 * news is loading or present, the extras list from the purchase view model, and a closing spacer.
 * A divider follows after the column. Other kinds place SearchBar inside a BoxScope, aligned and
 * padded, and read its expanded flag from a State. All inputs arrive as untyped constructor
 * arguments and are cast on each invocation.
 */
package app.home2;

import app.ui.HomeBannerContent;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Lazy;

import banner.BannerState;

import app.cards.CardsKt;

import components.SearchBarKt;
import components.SectionKt;

import d0.b2_2;
import androidx.compose.foundation.layout.PaddingValues;

import d0.t_2;
import d0.u1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import d0.v_2;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import hb.y_2;

import java.util.List;

import org.mibevel.R;
import org.mibevel.lib.ui.home.HomeActivity;

import theme.AppTheme;

import theme.Dimensions;
import theme.DimensionsKt;

import app.ui.fling.r0_2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import androidx.compose.foundation.ScrollState;

/**
 * Composable content of the home screen (kind 0) and of the search bar placed in a box (other kinds).
 */
public final class HomeScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * kind selects the body. Kind 0 expects primary as ScrollState, secondary as PaddingValues and tertiary as
     * HomeActivity. Other kinds expect PaddingValues, c1.r_2 and d1_2. Any other types fail with
     * ClassCastException.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The argument order differs from the field order: primary comes first, then kind, secondary
     * and tertiary.
     */
    public HomeScreenContent(Object primary, int kind, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = y_2.a;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    // These casts run before the skip check, so wrong argument types fail even on
                    // a call that would not compose.
                    ScrollState scrollState = (ScrollState) primary;
                    PaddingValues contentPadding = (PaddingValues) secondary;
                    HomeActivity activity = (HomeActivity) tertiary;
                    // The Lazy is forced through getValue only inside the composing branch, so a
                    // skipped call does not create the news view model.
                    Lazy newsViewModelLazy = activity.newsViewModelLazy;
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The mask here is 0x11. changed = 16 gives shouldCompose false, while 17 (bit
                    // 0 set) or 0 give true.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    f1.s_2 composer = f1.s_2.of(composerRef);
                    if (composer.O(forceFlag, shouldCompose)) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // The column's modifier chains full width (fraction 1.0), then x.o_2.p
                        // with scrollState and true, and finally d0.d_2.v with the padding passed
                        // in.
                        androidx.compose.ui.Modifier columnModifier = d0.d_2.v(x.o_2.p(b2_2.e(modifier, 1.0F), scrollState, true), contentPadding);
                        Object topArrangement = d0.h_2.c;
                        androidx.compose.ui.Alignment.Horizontal startAlignment = u1.c_2.s;
                        MeasurePolicy columnPolicy = t_2.a(topArrangement, startAlignment, composer, 0);
                        long columnKey = composer.getCompositeKeyHashCode();
                        // The 64-bit key hash is folded to an int by XORing its halves. For
                        // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                        androidx.compose.ui.Modifier columnMaterialized = u1.a_2.c(composer, columnModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        // getInserting() chooses between k(nodeFactory) and m0(), and the setters
                        // below run in both cases. The rows nested further down repeat this
                        // sequence.
                        composer.c0();
                        if (composer.getInserting()) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The measure policy, locals, key hash, reuse callback and materialized
                        // modifier are applied in this order. The same t2.g_2 setter functions are
                        // reused for every nested row.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = t2.g_2.f;
                        f1.t_2.D(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
                        f1.t_2.D(composer, columnLocals, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = t2.g_2.g;
                        f1.t_2.t(composer, boxedKeyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 onReuse = t2.g_2.h;
                        f1.t_2.z(composer, onReuse);
                        kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
                        f1.t_2.D(composer, columnMaterialized, setModifier);
                        boolean isLandscape;
                        // Every orientation other than landscape gets the two-row layout.
                        if (((Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            isLandscape = true;
                        } else {
                            isLandscape = false;
                        }
                        // The whole banner State, not only its visible flag, goes to
                        // HomeBannerContent (kind 2) along with the orientation flag. The flag
                        // alone drives u.y_2.b with the combined enter and exit transitions.
                        State bannerState = k9.a_2.m(activity.getHomeViewModel().state, composer);
                        boolean bannerVisible = ((BannerState) bannerState.getValue()).visible;
                        androidx.compose.ui.Alignment.Vertical centerVertically = u1.c_2.j;
                        EnterTransition enter = r0_2.c(null, 13).plus(r0_2.d(null, 3));
                        ExitTransition exit = r0_2.h(null, 13).plus(r0_2.e(null, 3));
                        n1.d_2 bannerContent = n1.e_2.d(1235978003, true, new HomeBannerContent(activity, 2, bannerState, isLandscape), composer);
                        u.y_2.b(v_2.a, bannerVisible, null, enter, exit, null, bannerContent, composer, 1600518, 18);
                        composer.Y(866974336);
                        // Throughout this body, each c0() is later matched by one p(true) and each
                        // Y(key) by one p(false), nested like brackets. The landscape branch
                        // closes its row and its Y group. The portrait branch closes two rows, the
                        // grid and its Y group. Any call added here must keep these counts
                        // balanced.
                        if (isLandscape) {
                            // All four tiles in one row
                            composer.Y(-1900747917);
                            ProvidableCompositionLocal localDimensions = DimensionsKt.LocalDimensions;
                            // The row is padded by LocalDimensions.contentPadding through d0.d_2.w
                            // and lays out its children with d0.h_2.a and vertical centring.
                            androidx.compose.ui.Modifier rowModifier = d0.d_2.w(modifier, ((Dimensions) composer.j(localDimensions)).contentPadding);
                            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, centerVertically, composer, 0);
                            long rowKey = composer.getCompositeKeyHashCode();
                            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
                            androidx.compose.ui.Modifier rowMaterialized = u1.a_2.c(composer, rowModifier);
                            composer.c0();
                            if (composer.getInserting()) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            f1.t_2.D(composer, rowPolicy, setMeasurePolicy);
                            f1.t_2.D(composer, rowLocals, setLocals);
                            // w0.g_2.n takes the key hash, key setter and reuse callback in one
                            // call, where the outer column used separate t and z calls.
                            w0.g_2.n(rowKeyHash, composer, setKeyHash, composer, onReuse);
                            f1.t_2.D(composer, rowMaterialized, setModifier);
                            // The four values of 0.25 sum to 1.0, and the two values of 0.5 per
                            // row in the portrait grid also sum to 1.0.
                            activity.TopStartTile(com.google.protobuf.a_2.O(modifier, 0.25F), composer, 0);
                            // The itemSpacing spacers sit only between tiles, so four tiles get
                            // three spacers.
                            d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(localDimensions)).itemSpacing));
                            activity.TopEndTile(com.google.protobuf.a_2.O(modifier, 0.25F), composer, 0);
                            d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(localDimensions)).itemSpacing));
                            activity.BottomStartTile(com.google.protobuf.a_2.O(modifier, 0.25F), composer, 0);
                            d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(localDimensions)).itemSpacing));
                            activity.BottomEndTile(com.google.protobuf.a_2.O(modifier, 0.25F), composer, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Tiles in two rows of two
                            composer.Y(-1900184244);
                            ProvidableCompositionLocal localDimensions = DimensionsKt.LocalDimensions;
                            androidx.compose.ui.Modifier gridModifier = d0.d_2.w(modifier, ((Dimensions) composer.j(localDimensions)).contentPadding);
                            // The grid is a column using the same arrangement and alignment as the
                            // outer column, and it holds two rows.
                            MeasurePolicy gridPolicy = t_2.a(topArrangement, startAlignment, composer, 0);
                            long gridKey = composer.getCompositeKeyHashCode();
                            int gridKeyHash = (int) (gridKey ^ gridKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap gridLocals = composer.l();
                            androidx.compose.ui.Modifier gridMaterialized = u1.a_2.c(composer, gridModifier);
                            composer.c0();
                            if (composer.getInserting()) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            f1.t_2.D(composer, gridPolicy, setMeasurePolicy);
                            f1.t_2.D(composer, gridLocals, setLocals);
                            w0.g_2.n(gridKeyHash, composer, setKeyHash, composer, onReuse);
                            f1.t_2.D(composer, gridMaterialized, setModifier);
                            Object startArrangement = d0.h_2.a;
                            MeasurePolicy topRowPolicy = u1_2.a(startArrangement, centerVertically, composer, 0);
                            long topRowKey = composer.getCompositeKeyHashCode();
                            int topRowKeyHash = (int) (topRowKey ^ topRowKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap topRowLocals = composer.l();
                            // The rows use the bare modifier, unlike the padded grid, so
                            // contentPadding is applied once at the grid level.
                            androidx.compose.ui.Modifier topRowMaterialized = u1.a_2.c(composer, modifier);
                            composer.c0();
                            if (composer.getInserting()) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            f1.t_2.D(composer, topRowPolicy, setMeasurePolicy);
                            f1.t_2.D(composer, topRowLocals, setLocals);
                            w0.g_2.n(topRowKeyHash, composer, setKeyHash, composer, onReuse);
                            f1.t_2.D(composer, topRowMaterialized, setModifier);
                            activity.TopStartTile(com.google.protobuf.a_2.O(modifier, 0.5F), composer, 0);
                            d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(localDimensions)).itemSpacing));
                            activity.TopEndTile(com.google.protobuf.a_2.O(modifier, 0.5F), composer, 0);
                            // The top row is closed before the vertical spacer, so the spacer sits
                            // in the grid column between the two rows instead of inside a row.
                            composer.p(true);
                            d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(localDimensions)).itemSpacing));
                            MeasurePolicy bottomRowPolicy = u1_2.a(startArrangement, centerVertically, composer, 0);
                            long bottomRowKey = composer.getCompositeKeyHashCode();
                            int bottomRowKeyHash = (int) (bottomRowKey ^ bottomRowKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap bottomRowLocals = composer.l();
                            androidx.compose.ui.Modifier bottomRowMaterialized = u1.a_2.c(composer, modifier);
                            composer.c0();
                            if (composer.getInserting()) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            f1.t_2.D(composer, bottomRowPolicy, setMeasurePolicy);
                            f1.t_2.D(composer, bottomRowLocals, setLocals);
                            w0.g_2.n(bottomRowKeyHash, composer, setKeyHash, composer, onReuse);
                            f1.t_2.D(composer, bottomRowMaterialized, setModifier);
                            activity.BottomStartTile(com.google.protobuf.a_2.O(modifier, 0.5F), composer, 0);
                            d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(localDimensions)).itemSpacing));
                            activity.BottomEndTile(com.google.protobuf.a_2.O(modifier, 0.5F), composer, 0);
                            // These calls close the bottom row, then the grid, then the portrait Y
                            // group.
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                        // This closes the Y(866974336) group that wraps both orientation branches.
                        composer.p(false);
                        // The width is computed once and shared by the news carousel and the
                        // extras list, so both use the same card width.
                        float itemWidth = CardsKt.ColumnWidth(activity, composer);
                        composer.Y(-1357593733);
                        State newsState = k9.a_2.m(((NewsViewModel) newsViewModelLazy.getValue()).news, composer);
                        // The news section shows while isLoading is true or the list is non-empty.
                        // Loading with no items yet shows it, and loading false with an empty list
                        // hides it. Both flows are collected before the test.
                        u.y_2.c((Boolean) k9.a_2.m(((NewsViewModel) newsViewModelLazy.getValue()).isLoading, composer).getValue()
                                || !((List) newsState.getValue()).isEmpty(), null, null, null, null,
                                n1.e_2.d(-290133085, true, new NewsCarouselContent(activity, itemWidth, newsState), composer), composer, 196608, 30);
                        composer.Y(1022538147);
                        composer.p(false);
                        SectionKt.SectionTitle(e8.u_2.Y(composer, R.string.HomeExtras), modifier, 0L, composer, 0, 4);
                        State extrasState = k9.a_2.m(activity.getPurchaseViewModel().products, composer);
                        State extrasLoadingState = k9.a_2.m(activity.getPurchaseViewModel().initialized, composer);
                        List extras = (List) extrasState.getValue();
                        // A new HomeActionHandler of kind 1 replaces the cached handler when
                        // composer.h reports a changed activity or the read slot holds f1.m_2.a.
                        // Otherwise the cached one is passed on.
                        boolean activityChanged = composer.h(activity);
                        Object onExtraClick = composer.L();
                        if (activityChanged || onExtraClick == f1.m_2.a) {
                            onExtraClick = new HomeActionHandler(activity, 1);
                            composer.j0(onExtraClick);
                        }
                        // The fourth argument is the negated initialized flag. While the purchase
                        // view model's initialized is false, it passes true.
                        CardsKt.ItemList(extras, (kotlin.jvm.functions.Function1) onExtraClick, null, !(Boolean) extrasLoadingState.getValue(), itemWidth, 0L, null, composer, 0, 100);
                        d0.d_2.f(composer, b2_2.o(modifier, ((Dimensions) composer.j(DimensionsKt.LocalDimensions)).contentPadding));
                        // These calls close the news group and then the outer column, so the
                        // divider below is emitted after the scrolling column, not inside it.
                        composer.p(false);
                        composer.p(true);
                        long dividerColor = AppTheme.colors(composer).divider;
                        // The divider spans the full width, takes dividerThickness as its height
                        // through b2_2.f, and uses the theme's divider color.
                        SectionKt.SectionDivider(b2_2.f(b2_2.e(modifier, 1.0F), AppTheme.dimensions(composer).dividerThickness), dividerColor, false, composer, 0, 4);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    PaddingValues padding = (PaddingValues) primary;
                    Object focusRequester = secondary;
                    State expandedState = (MutableState) tertiary;
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 of changed are empty, composer.f(boxScope) adds 4 or 2.
                    // With changed = 16 and f false, the value becomes 18, and 18 & 0x13 = 18
                    // skips composing. If f is true, the value is 20, and 20 & 0x13 = 16, so the
                    // body composes.
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composerRef)).f(boxScope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 composer = f1.s_2.of(composerRef);
                    if (composer.O(forceFlag, shouldCompose)) {
                        // The bar is aligned in the box through d0.s_2.a with u1.c_2.b, then
                        // padded. Unboxing the expanded flag throws if the State holds null.
                        SearchBarKt.SearchBar(d0.d_2.v(d0.s_2.a(androidx.compose.ui.Modifier.Companion, u1.c_2.b), padding), (Boolean) expandedState.getValue(), focusRequester, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
