/*
 * Draws the waypoint search screen in Compose. Kind 0 lays out a column holding the search bar and
 * the activity's search options. The bar's active flag, padding and insets follow the Boolean in
 * state, and its content is a kind 1 instance of this class that carries the column's
 * PaddingValues as its state. Kind 1 lays out a box holding the result list, built from the view
 * model's searchResults and searchHistory, and a u.y_2.b call fed by isLoading. Objects that
 * capture the activity or the states come from L() and are rebuilt, then passed to j0, only when a
 * change check or the f1.m_2.a value calls for it.
 */
package app.waypoint;

import app.ui.jd_2;
import androidx.compose.material3.SearchBarColors;
import a1.s9_2;

import android.os.Build;

import d0.b2_2;
import androidx.compose.foundation.layout.WindowInsets;
import d0.n2_2;
import androidx.compose.foundation.layout.PaddingValues;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.WeakHashMap;

import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

import androidx.compose.ui.layout.MeasurePolicy;

import u2.k1_2;

import app.ui.RankingLambda;
import app.ui.SuspendLambdaImpl;
import app.ui.SwitchLambda;
import app.ui.WaypointSearchContent;

/**
 * Two behaviours chosen by kind. Kind 0 (first constructor) draws the search bar column; kind 1
 * (second constructor) draws the result list. The state field holds a d1_2 for kind 0 and an PaddingValues
 * for kind 1, and invoke casts it by kind, so a mismatched constructor fails with
 * ClassCastException.
 */
public final class WaypointSearchComposable implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Holds a MutableState of Boolean for kind 0, and for kind 1 the PaddingValues that kind 0
     * hands down.
     */
    public final Object state;
    public final WaypointSearchActivity activity;
    /**
     * Kind 0 picks the container colour from it and passes it on. Kind 1 gives it to
     * WaypointSearchContent.
     */
    public final boolean expanded;
    /**
     * Kind 0 only passes it on, to RankingLambda and to the nested kind 1 instance. Kind 1 adds it
     * to the change checks for the list content.
     */
    public final State sheetState;

    public WaypointSearchComposable(MutableState state, WaypointSearchActivity activity, boolean expanded, MutableState sheetState) {
        this.kind = 0;
        this.state = state;
        this.activity = activity;
        this.expanded = expanded;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        // When L() returns this value, the object at that slot is created whatever the change
        // checks say.
        java.lang.Object key = f1.m_2.a;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int changedBit = 4;
        Object stateRef = state;
        switch (kind) {
            case 0:
                {
                    State visibleState = (MutableState) stateRef;
                    PaddingValues scope = (PaddingValues) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    scope.getClass();
                    // The change bits for scope are computed only when neither bit 2 nor bit 4 is
                    // set. If f(scope) is true it adds 4, otherwise 2, so flags 0 becomes 2 when f
                    // is false.
                    if ((flags & 6) == 0) {
                        flags |= !(f1.s_2.of(composer)).f(scope) ? 2 : changedBit;
                    }
                    // active is false only when bits 16 and 2 are set and bit 1 is clear: flags 18
                    // gives false, while flags 2 or 4 gives true.
                    boolean active = (flags & 19) != 18;
                    int force = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(force, active)) {
                        int sdk = Build.VERSION.SDK_INT;
                        WaypointSearchActivity act = activity;
                        // Only below API 28 does this branch add a jd_2.a element and pass the
                        // current Boolean, with a SuspendLambdaImpl(act, visibleState), to
                        // f1.t_2.f. From API 28 up nothing is drawn here, and both branches share
                        // the single p(false) that follows.
                        if (sdk < 28) {
                            composerImpl.Y(1987471119);
                            Object remembered = composerImpl.L();
                            if (remembered == key) {
                                // Unlike the other cached objects, this one has no change check:
                                // SwitchLambda(25) is created only when L() returns key.
                                remembered = new SwitchLambda(25);
                                composerImpl.j0(remembered);
                            }
                            jd_2.a((kotlin.jvm.functions.Function1) remembered, b2_2.f(modifier, 1), false, null, null, null, null, 0, 0, null, null, composerImpl, 438);
                            Boolean value = (Boolean) visibleState.getValue();
                            // Throws NullPointerException if the state holds null, before f1.t_2.f
                            // is reached.
                            value.getClass();
                            // The non-short-circuit | makes both f(visibleState) and h(act) run on
                            // every pass, whatever the first one returns.
                            boolean changedAny = composerImpl.f(visibleState) | composerImpl.h(act);
                            Object effect = composerImpl.L();
                            if (changedAny || effect == key) {
                                effect = new SuspendLambdaImpl(act, visibleState, null, 22);
                                composerImpl.j0(effect);
                            }
                            f1.t_2.f(composerImpl, value, (kotlin.jvm.functions.Function2) effect);
                        } else {
                            composerImpl.Y(1970689827);
                        }
                        composerImpl.p(false);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
                        long hash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit hash into an int by XOR of its two halves. For example,
                        // 0x0000000100000002 gives 0x100000003, whose low 32 bits are 3.
                        int keyHash = (int) (hash ^ hash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(composerImpl, modifier);
                        t2.h_2.h0.getClass();
                        kotlin.jvm.functions.Function0 factory = t2.g_2.b;
                        composerImpl.c0();
                        // factory goes to k only while getInserting() is true; otherwise m0 is
                        // called. The five f1.t_2 calls below then pair the policy, the locals,
                        // the key hash and the modifier with t2.g_2 targets, and the p(true) at
                        // the end of the branch matches the c0 above.
                        if (composerImpl.getInserting()) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.m0();
                        }
                        f1.t_2.D(composerImpl, columnPolicy, t2.g_2.f);
                        f1.t_2.D(composerImpl, locals, t2.g_2.e);
                        f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
                        f1.t_2.z(composerImpl, t2.g_2.h);
                        f1.t_2.D(composerImpl, materialized, t2.g_2.d);
                        androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) composerImpl.j(k1_2.n);
                        float horizontalPadding;
                        // The padding target is 0 while the state is true and Spacing.extraLarge
                        // otherwise. v.d_2.a turns it into animatedPadding, whose value goes twice
                        // into the padding call further down.
                        if ((Boolean) visibleState.getValue()) {
                            composerImpl.Y(319721099);
                            composerImpl.p(false);
                            horizontalPadding = 0;
                        } else {
                            composerImpl.Y(319721907);
                            horizontalPadding = ((app.spacing.Spacing) composerImpl.j(app.spacing.SpacingKt.LocalSpacing)).extraLarge;
                            composerImpl.p(false);
                        }
                        State animatedPadding = v.d_2.a(horizontalPadding, null, composerImpl, 384, 10);
                        boolean booleanValue = (Boolean) visibleState.getValue();
                        s9_2 defaults = s9_2.a;
                        boolean isExpanded = expanded;
                        long containerColor;
                        // When expanded is true, field h of vd.b_2.o's result becomes the colour
                        // given to searchBarColors; otherwise field n does.
                        if (isExpanded) {
                            composerImpl.Y(1324101754);
                            containerColor = vd.b_2.o(composerImpl).h;
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(1324201698);
                            containerColor = vd.b_2.o(composerImpl).n;
                            composerImpl.p(false);
                        }
                        SearchBarColors colors = stubs.ui.MaterialBridge.searchBarColors(containerColor, composerImpl, 0);
                        WindowInsets insets;
                        // While the state is true the bar gets the inset from d0.c_2.f. While it
                        // is false, the insets are zero on all four sides.
                        if ((Boolean) visibleState.getValue()) {
                            composerImpl.Y(319818515);
                            WeakHashMap holders = n2_2.w;
                            WindowInsets systemInsets = d0.c_2.f(composerImpl).f;
                            composerImpl.p(false);
                            insets = systemInsets;
                        } else {
                            composerImpl.Y(319819035);
                            composerImpl.p(false);
                            float none = 0;
                            insets = stubs.ui.UiBridge.windowInsets(none, none, none, none);
                        }
                        // Full width, padded by the top padding of scope and two values derived
                        // from scope and direction, with 0.0F passed for the last side.
                        androidx.compose.ui.Modifier barModifier = x.o_2.f(d0.d_2.A(b2_2.e(modifier, 1.0F), d0.d_2.k(scope, direction), stubs.ui.UiBridge.topPadding(scope), d0.d_2.j(scope, direction), 0.0F, 8), vd.b_2.o(composerImpl).p, b2.f0_2.b);
                        float padding = stubs.ui.UiBridge.unboxDp(animatedPadding.getValue());
                        float topPadding;
                        if ((Boolean) visibleState.getValue()) {
                            composerImpl.Y(319838667);
                            composerImpl.p(false);
                            topPadding = 0;
                        } else {
                            composerImpl.Y(319839471);
                            topPadding = ((app.spacing.Spacing) composerImpl.j(app.spacing.SpacingKt.LocalSpacing)).medium;
                            composerImpl.p(false);
                        }
                        // topPadding is 0 while the state is true and Spacing.medium otherwise. In
                        // this call it sits between the two reads of animatedPadding.
                        androidx.compose.ui.Modifier paddedModifier = d0.d_2.A(barModifier, padding, topPadding, stubs.ui.UiBridge.unboxDp(animatedPadding.getValue()), 0.0F, 8);
                        State sheet;
                        // sheet is assigned inside the argument list, so the same State reaches
                        // RankingLambda here and the kind 1 instance built for the bar's content.
                        n1.d_2 inputField = n1.e_2.d(-744398583, true, new RankingLambda(act, 2, sheet = sheetState, visibleState), composerImpl);
                        boolean activityChanged = composerImpl.h(act);
                        Object listener = composerImpl.L();
                        if (activityChanged || listener == key) {
                            // Kind 0 of WaypointSearchFlagListener writes the bar's Boolean into
                            // the view model's searchExpanded flow. It is rebuilt only when h(act)
                            // reports true or L() returns key.
                            listener = new WaypointSearchFlagListener(act, 0);
                            composerImpl.j0(listener);
                        }
                        // Gives the bar a kind 1 instance of this class with scope as its state,
                        // so the result list takes its bottom padding from the same PaddingValues.
                        stubs.ui.MaterialBridge.searchBar(inputField, booleanValue, (kotlin.jvm.functions.Function1) listener, paddedModifier, null, colors, 0.0F, 0.0F, insets, n1.e_2.d(-1932548318, true, new WaypointSearchComposable(act, scope, sheet, isExpanded), composerImpl), composerImpl, 805306374);
                        // Called after the bar, inside the same column, with the end padding
                        // computed from scope.
                        act.WaypointSearchOptions(app.spacing.SpacingKt.calculateEndPadding(scope, composerImpl), composerImpl, 0);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            default:
                {
                    // Here state is the PaddingValues scope passed in by kind 0, and p1 is the column scope.
                    PaddingValues scope = (PaddingValues) stateRef;
                    androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    column.getClass();
                    // Uses the same bit scheme as kind 0, but the change check is made on the
                    // column scope.
                    if ((flags & 6) == 0) {
                        flags |= !(f1.s_2.of(composer)).f(column) ? 2 : changedBit;
                    }
                    boolean active = (flags & 19) != 18;
                    int force = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(force, active)) {
                        MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.a, false);
                        long hash = composerImpl.getCompositeKeyHashCode();
                        int keyHash = (int) (hash ^ hash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(composerImpl, modifier);
                        t2.h_2.h0.getClass();
                        kotlin.jvm.functions.Function0 factory = t2.g_2.b;
                        composerImpl.c0();
                        if (composerImpl.getInserting()) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.m0();
                        }
                        f1.t_2.D(composerImpl, boxPolicy, t2.g_2.f);
                        f1.t_2.D(composerImpl, locals, t2.g_2.e);
                        f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
                        f1.t_2.z(composerImpl, t2.g_2.h);
                        f1.t_2.D(composerImpl, materialized, t2.g_2.d);
                        WaypointSearchActivity act = activity;
                        // Both lists come from view-model flows through k9.a_2. The results call
                        // also takes ib.t_2.a.
                        State results = k9.a_2.k(act.getViewModel().searchResults, ib.t_2.a, composerImpl);
                        State history = k9.a_2.m(act.getViewModel().searchHistory, composerImpl);
                        androidx.compose.ui.Modifier listModifier = u2.k0_2.G(modifier, "waypointListTestTag");
                        // Only the bottom of contentPadding is non-zero, and it is taken from the
                        // kind 0 scope.
                        PaddingValues contentPadding = d0.d_2.e(0.0F, 0.0F, 0.0F, stubs.ui.UiBridge.bottomPadding(scope), 7);
                        boolean changedAny = composerImpl.f(results) | composerImpl.h(act);
                        State sheet = sheetState;
                        // Each of f(results), h(act), f(sheet) and f(history) is evaluated through
                        // a non-short-circuit |, and any true result rebuilds
                        // WaypointSearchContent.
                        boolean anyChanged = changedAny | composerImpl.f(sheet) | composerImpl.f(history);
                        Object listContent = composerImpl.L();
                        if (anyChanged || listContent == key) {
                            WaypointSearchContent content = new WaypointSearchContent(results, expanded, act, sheet, history);
                            composerImpl.j0(content);
                            listContent = content;
                        }
                        yb.a_2.a(listModifier, null, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composerImpl, 6, 506);
                        // isLoading is read into a State and unboxed here, so a null value would
                        // throw NullPointerException.
                        u.y_2.b(column, ((Boolean) k9.a_2.m(act.getViewModel().isLoading, composerImpl).getValue()).booleanValue(), null, null, null, null, ComposableSingletons.contentFive, composerImpl, flags & 0xe | 0x180000, 30);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0 uses this constructor for the bar's content. Its argument order differs from the
     * other constructor's.
     */
    public WaypointSearchComposable(WaypointSearchActivity activity, PaddingValues state, State sheetState, boolean expanded) {
        this.kind = 1;
        this.activity = activity;
        this.state = state;
        this.sheetState = sheetState;
        this.expanded = expanded;
    }
}
