/*
 * Supplies the body for a group of screens through one Function3: the variant fixed at
 * construction picks a branch, and the stored target is cast to the type that branch needs. Most
 * branches take a PaddingValues, a Composer and an int of change bits, and decide from those bits
 * whether to emit content or call R. They then lay out one activity's screen, often followed by
 * ContestComposables.BannedAdSection while that activity's ad-visibility flow reads true. Branch 9
 * instead turns a Modifier into a new Modifier, and the default branch forwards a long from its
 * second argument to a member of the target. Every branch except 9 returns the same Unit value.
 */
package app.ui.screens;

import androidx.compose.material3.Typography;
import app.ui.ke;
import app.ui.pd_2;
import app.ui.z8_2;
import app.ui.z9;

import android.app.Activity;

import app.zallebex.ui.ActivityAction;
import app.zallebex.ui.BaseScanActivity;
import app.zallebex.ui.ScanComposables;
import theme.AppTheme;
import app.ui.screens.ActivityCallback;
import app.ui.components.LoadingOverlayKt;
import app.contest.ui.ContestComposables;
import app.ui.components.WebViewKt;
import app.ui.disclosure.ButtonLabel;
import app.spacing.Spacing;
import app.spacing.SpacingKt;
import app.spacing.TextStyles;

import d0.b2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import org.mibevel.lib.ui.InfoWebViewActivity;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.MoreActivity;
import org.mibevel.lib.ui.MoreAppInfoActivity;
import org.mibevel.lib.ui.PermissionDisclosureActivity;
import org.mibevel.lib.ui.PrivacyActivity;
import org.mibevel.lib.ui.PrivacySettingsActivity;
import org.mibevel.lib.ui.WebLoginActivity;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;

import u2.k1_2;

/**
 * Arguments arrive as raw Objects and each branch casts them itself, so a caller that passes the
 * wrong type for the chosen variant gets a ClassCastException at the cast, before anything is
 * emitted.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read once at the start of invoke. Values 0 to 10 have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int variant;
    /**
     * Shared by all branches but typed only inside each case. An activity for most variants, an
     * x0.t0_2 for variant 9 and an m0.v0_2 for the default branch.
     */
    public final Object target;

    /**
     * The target comes first and the variant second, which is the reverse of the field order.
     * Swapping them at a call site would not compile because the types differ.
     */
    public ScreenContent(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        // Read once before the switch so that branches 4, 7 and 10 can pass the same shape with
        // their background or surface colour.
        androidx.compose.ui.graphics.Shape shape = b2.f0_2.b;
        // Marker object compared by reference (==) with values returned from impl.L(). A stored
        // value equal to it means nothing has been kept yet, so the branch builds one.
        java.lang.Object empty = f1.m_2.a;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // The single Unit instance returned by every branch except 9, which returns a Modifier
        // instead.
        kotlin.Unit unit = hb.y_2.a;
        Object target = this.target;
        // Each case is a self-contained block. Locals such as padding, impl and changed are
        // redeclared per case, and no branch falls through into the next.
        switch (variant) {
            case 0:
                {
                    // The cast checks the InfoWebViewActivity type even though only the Activity
                    // methods are used afterwards. A target of another Activity subclass still
                    // fails here.
                    Activity activity = (InfoWebViewActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    // Only when bits 2 and 4 (mask 6) are both clear does the code consult
                    // f(padding), ORing in 4 on true and 2 on false. With changed = 0 and a true
                    // result, changed becomes 4. If either bit is already set, the call is
                    // skipped.
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    // skip recomposition when nothing changed
                    boolean shouldRender = (changed & 0x13) != 18;
                    // changed & 0x13 equals 18 only when bits 2 and 16 are set and bit 1 is clear.
                    // For example, changed = 18 gives false, while 19 or 4 give true. O receives
                    // that flag together with changed & 1, and R runs on the other path.
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(changed & 1, shouldRender)) {
                        // The URL is read from the launching intent on every pass that emits. A
                        // missing keyUrl extra leaves only the Y/p pair with no WebView.
                        String url = activity.getIntent().getStringExtra("keyUrl");
                        if (url == null) {
                            impl.Y(-422546749);
                        } else {
                            // The two branches pass different constants to Y, and both reach the
                            // shared p(false) below, so the call sequence keeps the same shape
                            // either way.
                            impl.Y(-422546748);
                            // A fresh callback wrapping the activity with selector 2 is created on
                            // every emitting pass. It is not kept through impl.L()/j0 as the
                            // callbacks in other branches are.
                            ActivityCallback callback = new ActivityCallback(activity, 2);
                            // The modifier is built inside out. b2_2.d with 1.0 is applied to the
                            // bare Modifier first, then the scaffold padding through d0.d_2.v,
                            // then the tag string infoWebViewTestTag through u2.k0_2.G.
                            WebViewKt.WebView(url, u2.k0_2.G(d0.d_2.v(b2_2.d(modifier, 1.0F), padding), "infoWebViewTestTag"), callback,
                                    impl, 0, 0);
                        }
                        impl.p(false);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 1:
                {
                    MapSettingsActivity activity = (MapSettingsActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    // Same change-bit setup as branch 0. Only padding is tracked, because the
                    // activity comes from the target field and is not a parameter.
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(forceFlag, shouldRender)) {
                        // Only padding's bits (mask 0xe) are passed on, unshifted. For example,
                        // changed = 4 passes 4, and changed = 18 passes 2 because bit 16 is masked
                        // off.
                        activity.SettingsContent(padding, impl, changed & 0xe);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 2:
                {
                    MoreActivity activity = (MoreActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(forceFlag, shouldRender)) {
                        // The MeasurePolicy comes from the d0.h_2.c arrangement and the u1.c_2.s
                        // alignment, and it is built before the node starts so that it can be
                        // handed to the node below.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        // The 64-bit composite key hash is folded to an int by XORing its high
                        // half into its low half. For example, 0x0000000100000002 becomes 1 ^ 2 =
                        // 3.
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        // The plain Modifier is passed through u1.a_2.c with the composer before
                        // being set on the node, and the result is what reaches the setter.
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        // getInserting decides whether k receives the node factory or m0 is called
                        // instead. c0 must come first, and exactly one of the two paths runs
                        // before the properties are set.
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        // Policy, locals, folded key and modifier are handed to the node in this
                        // order, each paired with its t2.g_2 function. The key goes through t, and
                        // z is called between the key and the modifier.
                        f1.t_2.D(impl, columnPolicy, t2.g_2.f);
                        f1.t_2.D(impl, locals, t2.g_2.e);
                        f1.t_2.t(impl, compositeKey, t2.g_2.g);
                        f1.t_2.z(impl, t2.g_2.h);
                        f1.t_2.D(impl, materialized, t2.g_2.d);
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The first argument is a weight element of 1.0 with fill set to true. The
                        // two 0L values and null fill the next three parameters. changed << 3 &
                        // 0x70 moves padding's bits three places left, so changed = 4 gives 32,
                        // changed = 2 gives 16, and bit 16 is dropped.
                        activity.MoreScreen(new LayoutWeightElement(1.0F, true), padding, 0L, 0L, null, impl, changed << 3 & 0x70);
                        // The flow is read through e8.u_2.S with FALSE as the start value, so the
                        // section stays hidden until the flow reports true.
                        if ((Boolean) e8.u_2.S(activity.getAdVisibility(), Boolean.FALSE, impl, 48).getValue()) {
                            impl.Y(1700327239);
                            ContestComposables.BannedAdSection(activity, null, impl, 0);
                        } else {
                            impl.Y(1695835246);
                        }
                        // p(false) closes the Y group opened by whichever ad branch ran, and
                        // p(true) then closes the layout node opened by c0 above. Reordering them
                        // would close the wrong group.
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 3:
                {
                    MoreAppInfoActivity activity = (MoreAppInfoActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(forceFlag, shouldRender)) {
                        // Same layout as branch 2 except that the outer modifier carries the tag
                        // appInfoListTestTag before it is materialised.
                        androidx.compose.ui.Modifier tagged = u2.k0_2.G(modifier, "appInfoListTestTag");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, tagged);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        f1.t_2.D(impl, columnPolicy, t2.g_2.f);
                        f1.t_2.D(impl, locals, t2.g_2.e);
                        f1.t_2.t(impl, compositeKey, t2.g_2.g);
                        f1.t_2.z(impl, t2.g_2.h);
                        f1.t_2.D(impl, materialized, t2.g_2.d);
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // renderContent takes the shifted change bits first and the weighted
                        // modifier last, the reverse of MoreScreen's order. changed = 4 still
                        // becomes 32 here.
                        activity.renderContent(changed << 3 & 0x70, padding, impl, new LayoutWeightElement(1.0F, true));
                        if ((Boolean) e8.u_2.S(activity.getAdVisibility(), Boolean.FALSE, impl, 48).getValue()) {
                            impl.Y(1388743834);
                            ContestComposables.BannedAdSection(activity, null, impl, 0);
                        } else {
                            impl.Y(1386586792);
                        }
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 4:
                {
                    PermissionDisclosureActivity activity = (PermissionDisclosureActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(changed & 1, shouldRender)) {
                        // Unlike branches 2 and 3, padding is applied to this outer layout itself.
                        // b2_2.d with 1.0 comes first, then the theme background with the shared
                        // shape, then padding.
                        androidx.compose.ui.Modifier screenModifier = d0.d_2.v(x.o_2.f(b2_2.d(modifier, 1.0F), AppTheme.colors(impl).background, shape), padding);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, screenModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        // The t2.g_2 functions are kept in locals here because the nested box
                        // below reuses the same policy, locals, key, apply and modifier functions.
                        kotlin.jvm.functions.Function2 setPolicy = t2.g_2.f;
                        f1.t_2.D(impl, columnPolicy, setPolicy);
                        kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
                        f1.t_2.D(impl, locals, setLocals);
                        Integer boxedKey = compositeKey;
                        kotlin.jvm.functions.Function2 setKey = t2.g_2.g;
                        f1.t_2.t(impl, boxedKey, setKey);
                        kotlin.jvm.functions.Function1 applyNode = t2.g_2.h;
                        f1.t_2.z(impl, applyNode);
                        kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
                        f1.t_2.D(impl, materialized, setModifier);
                        // The page-count function wraps the activity with selector 11. It is
                        // rebuilt only when h(activity) is true or nothing has been stored yet;
                        // otherwise the stored instance is reused.
                        boolean activityChanged = impl.h(activity);
                        Object pageCountValue = impl.L();
                        if (activityChanged || pageCountValue == empty) {
                            pageCountValue = new v.f0_2(activity, 11);
                            impl.j0(pageCountValue);
                        }
                        kotlin.jvm.functions.Function0 pageCount = (kotlin.jvm.functions.Function0) pageCountValue;
                        // rememberSaveable keeps the pager state across passes; the page count is read on each pass.
                        androidx.compose.foundation.pager.PagerState rememberedPager = stubs.ui.PagerBridge.rememberPager(pageCount, app.state.ComposerImpl.unwrap(impl), 0);
                        // The pager is written to the activity and then read back through
                        // getPermissionsViewModel below, so the null check there sees whatever the
                        // activity's setter and getter hold.
                        activity.setPermissionsViewModel(rememberedPager);
                        // The scope is created only when the stored value is the empty marker,
                        // with no other key, so the same scope is kept across passes and
                        // reassigned to the activity each time.
                        Object scope = impl.L();
                        if (scope == empty) {
                            scope = f1.t_2.m(impl);
                            impl.j0(scope);
                        }
                        activity.composeScope = (kotlinx.coroutines.CoroutineScope) scope;
                        androidx.compose.foundation.pager.PagerState pagerState = activity.getPermissionsViewModel();
                        // With no pager, the Y group is opened and closed at once, and none of the
                        // pager, box or button is emitted.
                        if (pagerState == null) {
                            impl.Y(551756216);
                            impl.p(false);
                        } else {
                            impl.Y(551756217);
                            // The all-granted flow starts as FALSE. The returned State is cast to
                            // MutableState for PermissionItemContent, so it must be a MutableState
                            // at runtime or the cast throws.
                            State lastPageState = e8.u_2.S(activity.getAllGranted(), Boolean.FALSE, impl, 48);
                            if (!(1.0F > 0.0)) {
                                e0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The pager takes a weight of 1.0 so that it fills the space left
                            // above the button box, and each page's content comes from
                            // PermissionItemContent holding the activity and that state.
                            z8.g_2.a(pagerState, new LayoutWeightElement(1.0F, true), null, null, 0.0F, null, null, false, null, null, null,
                                    n1.e_2.d(1017006425, true, new PermissionItemContent(activity, (MutableState) lastPageState), impl), impl, 100663296);
                            // A second layout node, a box using the u1.c_2.e alignment, is nested
                            // inside the outer one. It reuses the outer node factory and the same
                            // t2.g_2 functions.
                            androidx.compose.ui.Modifier boxModifier = b2_2.e(modifier, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.e, false);
                            long boxKeyHash = impl.getCompositeKeyHashCode();
                            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                            androidx.compose.runtime.CompositionLocalMap boxLocals = impl.l();
                            androidx.compose.ui.Modifier boxMaterialized = u1.a_2.c(impl, boxModifier);
                            impl.c0();
                            if (impl.getInserting()) {
                                impl.k(nodeFactory);
                            } else {
                                impl.m0();
                            }
                            f1.t_2.D(impl, boxPolicy, setPolicy);
                            f1.t_2.D(impl, boxLocals, setLocals);
                            // One call to w0.g_2.n receives the box key, the key function and the
                            // apply function, where the outer layout used separate t and z calls.
                            w0.g_2.n(boxKey, impl, setKey, impl, applyNode);
                            f1.t_2.D(impl, boxMaterialized, setModifier);
                            // The checks are joined with the non-short-circuit |, so
                            // f(lastPageState), h(activity) and f(pagerState) all run on every
                            // pass even when an earlier one is already true.
                            boolean clickChanged = impl.f(lastPageState) | impl.h(activity) | impl.f(pagerState);
                            Object onClick = impl.L();
                            if (clickChanged || onClick == empty) {
                                // The click handler captures the activity, pagerState and
                                // lastPageState with selector 12, so it is rebuilt whenever any of
                                // them is reported changed.
                                onClick = new b1.s_2(activity, 12, pagerState, lastPageState);
                                impl.j0(onClick);
                            }
                            // The button is padded by the theme's screenPadding dimension, and its
                            // label is a ButtonLabel over the same lastPageState, so the label and
                            // the click handler read one shared state.
                            z8_2.h((kotlin.jvm.functions.Function0) onClick, d0.d_2.w(modifier, AppTheme.dimensions(impl).screenPadding), false, null, null, null, null,
                                    n1.e_2.d(-864810736, true, new ButtonLabel(lastPageState, 1), impl), impl, 805306368, 508);
                            // p(true) closes the box node and p(false) closes the non-null Y
                            // group. The final p(true) after the if closes the outer layout for
                            // both the null and non-null paths.
                            impl.p(true);
                            impl.p(false);
                        }
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 5:
                {
                    PrivacyActivity activity = (PrivacyActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    // Identical in structure to branch 3 but with an untagged outer modifier.
                    // Padding reaches only renderContent, through the bits and the padding
                    // argument.
                    if (impl.O(forceFlag, shouldRender)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        f1.t_2.D(impl, columnPolicy, t2.g_2.f);
                        f1.t_2.D(impl, locals, t2.g_2.e);
                        f1.t_2.t(impl, compositeKey, t2.g_2.g);
                        f1.t_2.z(impl, t2.g_2.h);
                        f1.t_2.D(impl, materialized, t2.g_2.d);
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        activity.renderContent(changed << 3 & 0x70, padding, impl, new LayoutWeightElement(1.0F, true));
                        if ((Boolean) e8.u_2.S(activity.getAdVisibility(), Boolean.FALSE, impl, 48).getValue()) {
                            // The two ad branches pass their own Y constants, different from those
                            // in branches 2 and 3, and both end at the shared p(false).
                            impl.Y(-1703115266);
                            ContestComposables.BannedAdSection(activity, null, impl, 0);
                        } else {
                            impl.Y(-1704914072);
                        }
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 6:
                {
                    PrivacySettingsActivity activity = (PrivacySettingsActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(forceFlag, shouldRender)) {
                        // Same untagged outer layout and renderContent call shape as branch 5, for
                        // the privacy-settings activity.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        f1.t_2.D(impl, columnPolicy, t2.g_2.f);
                        f1.t_2.D(impl, locals, t2.g_2.e);
                        f1.t_2.t(impl, compositeKey, t2.g_2.g);
                        f1.t_2.z(impl, t2.g_2.h);
                        f1.t_2.D(impl, materialized, t2.g_2.d);
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        activity.renderContent(changed << 3 & 0x70, padding, impl, new LayoutWeightElement(1.0F, true));
                        if ((Boolean) e8.u_2.S(activity.getAdVisibility(), Boolean.FALSE, impl, 48).getValue()) {
                            // Only the Y constants differ from branch 5. The ad section is shown
                            // on the same FALSE-initialised visibility read.
                            impl.Y(-61696874);
                            ContestComposables.BannedAdSection(activity, null, impl, 0);
                        } else {
                            impl.Y(-63665560);
                        }
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 7:
                {
                    WebLoginActivity activity = (WebLoginActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(changed & 1, shouldRender)) {
                        // Background with the shared shape is applied first, then b2_2.d with 1.0,
                        // then the scaffold padding.
                        androidx.compose.ui.Modifier viewModifier = d0.d_2.v(b2_2.d(x.o_2.f(modifier, AppTheme.colors(impl).background, shape), 1.0F), padding);
                        // The factory callback (selector 0) is rebuilt only when h(activity)
                        // reports a change or nothing is stored yet. It is handed to t3.h_2.a as a
                        // Function1.
                        boolean factoryChanged = impl.h(activity);
                        Object factory = impl.L();
                        if (factoryChanged || factory == empty) {
                            factory = new WebLoginCallback(activity, 0);
                            impl.j0(factory);
                        }
                        kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) factory;
                        // h(activity) is called a second time for the update callback (selector
                        // 1), so each stored callback is checked on its own.
                        boolean updateChanged = impl.h(activity);
                        Object update = impl.L();
                        if (updateChanged || update == empty) {
                            update = new WebLoginCallback(activity, 1);
                            impl.j0(update);
                        }
                        // This branch emits no Y/p group of its own. The factory, the modifier and
                        // the update callback go straight to t3.h_2.a.
                        t3.h_2.a(viewFactory, viewModifier, (kotlin.jvm.functions.Function1) update, impl, 0, 0);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 8:
                {
                    BaseScanActivity activity = (BaseScanActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(forceFlag, shouldRender)) {
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The outermost layout is tagged deviceScanListTestTag. Arrangement and
                        // alignment are kept in locals because the inner layout is built with the
                        // same pair.
                        androidx.compose.ui.Modifier tagged = u2.k0_2.G(companion, "deviceScanListTestTag");
                        Object arrangement = d0.h_2.c;
                        androidx.compose.ui.Alignment.Horizontal alignment = u1.c_2.s;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(arrangement, alignment, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, tagged);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = t2.g_2.f;
                        f1.t_2.D(impl, columnPolicy, setPolicy);
                        kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
                        f1.t_2.D(impl, locals, setLocals);
                        Integer boxedKey = compositeKey;
                        kotlin.jvm.functions.Function2 setKey = t2.g_2.g;
                        f1.t_2.t(impl, boxedKey, setKey);
                        kotlin.jvm.functions.Function1 applyNode = t2.g_2.h;
                        f1.t_2.z(impl, applyNode);
                        kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
                        f1.t_2.D(impl, materialized, setModifier);
                        // Despite the name, this state holds the activity's ad-visibility flow,
                        // starting at FALSE. It later both removes the bottom inset and shows the
                        // ad section.
                        State loadingState = e8.u_2.S(activity.getAdVisibility(), Boolean.FALSE, impl, 48);
                        // The inner layout gets a 1.0 weight with fill set to true through
                        // d0.v_2.b, so it takes the height left inside the outer layout.
                        androidx.compose.ui.Modifier innerModifier = d0.v_2.b(companion, 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = d0.t_2.a(arrangement, alignment, impl, 0);
                        long innerKeyHash = impl.getCompositeKeyHashCode();
                        int innerKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap innerLocals = impl.l();
                        androidx.compose.ui.Modifier innerMaterialized = u1.a_2.c(impl, innerModifier);
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        f1.t_2.D(impl, innerPolicy, setPolicy);
                        f1.t_2.D(impl, innerLocals, setLocals);
                        w0.g_2.n(innerKey, impl, setKey, impl, applyNode);
                        f1.t_2.D(impl, innerMaterialized, setModifier);
                        // Inside the inner layout, a box with a weight of 1.0 and b2_2.e 1.0 uses
                        // the u1.c_2.a alignment, so the status text and the button sit over the
                        // same area as the device list.
                        androidx.compose.ui.Modifier boxModifier = b2_2.e(d0.v_2.b(companion, 1.0F, true), 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.a, false);
                        long boxKeyHash = impl.getCompositeKeyHashCode();
                        int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap boxLocals = impl.l();
                        androidx.compose.ui.Modifier boxMaterialized = u1.a_2.c(impl, boxModifier);
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        f1.t_2.D(impl, boxPolicy, setPolicy);
                        f1.t_2.D(impl, boxLocals, setLocals);
                        w0.g_2.n(boxKey, impl, setKey, impl, applyNode);
                        f1.t_2.D(impl, boxMaterialized, setModifier);
                        // The message text is only read and composed while `showMessage` is true.
                        // The scan base's status flows: isSearching shows statusText (searching / not found); isBusy the action
                        // button, isAvailable the bottom content (the only readers of the two, by their start values).
                        if ((Boolean) k9.a_2.m(activity.isSearching(), impl).getValue()) {
                            impl.Y(56582842);
                            // The status text is placed with d0.s_2.a at the u1.c_2.e alignment,
                            // on top of the list inside the box.
                            String message = (String) k9.a_2.m(activity.getStatusText(), impl).getValue();
                            // The Typography read through impl.j(ke.a) is passed to
                            // TextStyles.message, and the colour is the theme's textPrimary.
                            androidx.compose.ui.text.TextStyle textStyle = TextStyles.message((Typography) impl.j(ke.a));
                            long textColor = AppTheme.colors(impl).textPrimary;
                            pd_2.b(message, d0.s_2.a(companion, u1.c_2.e), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0,
                                    0, 131064);
                        } else {
                            impl.Y(51067942);
                        }
                        impl.p(false);
                        // The device list (the base's showScanContent): padding's bits go in unshifted
                        // (mask 0xe), the modifier takes its default. For example, changed = 4 passes 4.
                        activity.showScanContent(padding, null, impl, changed & 0xe, 2);
                        // Read through k9.a_2.m, which takes no start value, unlike the e8.u_2.S
                        // reads in other branches.
                        if ((Boolean) k9.a_2.m(activity.isBusy(), impl).getValue()) {
                            impl.Y(57439899);
                            // The click handler wraps the activity with selector 1 and is rebuilt
                            // only when h(activity) is true or nothing has been stored yet.
                            boolean activityChanged = impl.h(activity);
                            Object onClick = impl.L();
                            if (activityChanged || onClick == empty) {
                                onClick = new ActivityAction(activity, 1);
                                impl.j0(onClick);
                            }
                            // The button is aligned with u1.c_2.h inside the box and padded by the
                            // medium value of the LocalSpacing composition local.
                            z8_2.b((kotlin.jvm.functions.Function0) onClick, d0.d_2.w(d0.s_2.a(companion, u1.c_2.h), ((Spacing) impl.j(SpacingKt.LocalSpacing)).medium), false,
                                    null, null, null, null, null, ScanComposables.actionLabel, impl, 805306368, 508);
                        } else {
                            impl.Y(51067942);
                        }
                        // p(false) closes the busy Y group and p(true) closes the box node, so the
                        // toggle below belongs to the inner layout.
                        impl.p(false);
                        impl.p(true);
                        if ((Boolean) k9.a_2.m(activity.isAvailable(), impl).getValue()) {
                            impl.Y(-403056334);
                            // The layout direction is read so that d0.d_2.k and d0.d_2.j can
                            // resolve the padding's direction-dependent sides.
                            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) impl.j(k1_2.n);
                            // bottom inset is dropped while the loading overlay is shown
                            activity.showAutoReconnectToggle(d0.d_2.A(companion, d0.d_2.k(padding, layoutDirection), 0.0F, d0.d_2.j(padding, layoutDirection),
                                    ((Boolean) loadingState.getValue()).booleanValue() ? 0 : stubs.ui.UiBridge.bottomPadding(padding), 2), impl, 0);
                        } else {
                            impl.Y(-410207104);
                        }
                        // p(false) closes the available group and p(true) closes the inner layout.
                        // The ad section below is a child of the outer layout.
                        impl.p(false);
                        impl.p(true);
                        // The same ad-visibility state read at the top decides both the toggle's
                        // bottom inset and this section, so they change together.
                        if ((Boolean) loadingState.getValue()) {
                            impl.Y(1832825661);
                            ContestComposables.BannedAdSection(activity, null, impl, 0);
                        } else {
                            impl.Y(1825002346);
                        }
                        // p(true) here closes the outermost tagged layout opened before
                        // loadingState was read.
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            case 9:
                {
                    // This branch takes a Modifier as its first argument, ignores arg3, and does
                    // not use the change-bit checks the other branches use.
                    x0.t0_2 selectionState = (x0.t0_2) target;
                    androidx.compose.ui.Modifier baseModifier = (androidx.compose.ui.Modifier) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    f1.s_2 impl = f1.s_2.of(composer);
                    // Y opens a group here and p(false) closes it just before the return, with no
                    // skip path, so every call emits the same group.
                    impl.Y(1980580247);
                    // The Density read through impl.j(k1_2.h) is the key for rebuilding the size
                    // update callback below.
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) impl.j(k1_2.h);
                    Object sizeValue = impl.L();
                    // The size state, holding a q3.l_2 of 0L at first, is created only when
                    // nothing is stored, so one instance is kept for the life of this slot.
                    if (sizeValue == empty) {
                        sizeValue = f1.t_2.w(new q3.l_2(0L));
                        impl.j0(sizeValue);
                    }
                    MutableState sizeState = (MutableState) sizeValue;
                    // The position function captures the target and the size state with selector
                    // 13, and it is rebuilt when h(selectionState) is true.
                    boolean stateChanged = impl.h(selectionState);
                    Object positionValue = impl.L();
                    if (stateChanged || positionValue == empty) {
                        positionValue = new m8.n_2(13, selectionState, sizeState);
                        impl.j0(positionValue);
                    }
                    kotlin.jvm.functions.Function0 position = (kotlin.jvm.functions.Function0) positionValue;
                    // The size update callback is rebuilt when f(density) is true, and it receives
                    // the same sizeState instance that the position function captured.
                    boolean densityChanged = impl.f(density);
                    Object sizeUpdateValue = impl.L();
                    if (densityChanged || sizeUpdateValue == empty) {
                        sizeUpdateValue = new x0.x0_2(density, sizeState, 0);
                        impl.j0(sizeUpdateValue);
                    }
                    kotlin.jvm.functions.Function1 sizeUpdate = (kotlin.jvm.functions.Function1) sizeUpdateValue;
                    androidx.compose.animation.core.SpringSpec animationSpec = x0.g0_2.a;
                    // The new Modifier wraps the incoming one through u1.a_2.a together with a z9
                    // of selector 15 holding both functions. It is returned in place of Unit.
                    androidx.compose.ui.Modifier result = u1.a_2.a(baseModifier, new z9(15, position, sizeUpdate));
                    impl.p(false);
                    return result;
                }
            case 10:
                {
                    UserProfileActivity activity = (UserProfileActivity) target;
                    PaddingValues padding = (PaddingValues) arg1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    f1.s_2 impl = f1.s_2.of(composer);
                    if (impl.O(forceFlag, shouldRender)) {
                        // Arrangement and alignment are kept in locals because the inner layout
                        // below reuses the same pair.
                        Object arrangement = d0.h_2.c;
                        androidx.compose.ui.Alignment.Horizontal alignment = u1.c_2.s;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(arrangement, alignment, impl, 0);
                        long keyHash = impl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = impl.l();
                        androidx.compose.ui.Modifier materialized = u1.a_2.c(impl, modifier);
                        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = t2.g_2.f;
                        f1.t_2.D(impl, columnPolicy, setPolicy);
                        kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
                        f1.t_2.D(impl, locals, setLocals);
                        Integer boxedKey = compositeKey;
                        kotlin.jvm.functions.Function2 setKey = t2.g_2.g;
                        f1.t_2.t(impl, boxedKey, setKey);
                        kotlin.jvm.functions.Function1 applyNode = t2.g_2.h;
                        f1.t_2.z(impl, applyNode);
                        kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
                        f1.t_2.D(impl, materialized, setModifier);
                        // The outer layout carries no padding. The scaffold padding is applied
                        // only inside the inner layout's modifier.
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The inner modifier is built from the inside out: a 1.0 weight with fill,
                        // then b2_2.e 1.0, then x.o_2.p with the value from x.o_2.o(impl) and
                        // true, then the surface colour with the shared shape, then padding.
                        androidx.compose.ui.Modifier scrollModifier = d0.d_2.v(x.o_2.f(x.o_2.p(b2_2.e(new LayoutWeightElement(1.0F, true), 1.0F), x.o_2.o(impl), true),
                                AppTheme.colors(impl).surface, shape), padding);
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = d0.t_2.a(arrangement, alignment, impl, 0);
                        long innerKeyHash = impl.getCompositeKeyHashCode();
                        int innerKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap innerLocals = impl.l();
                        androidx.compose.ui.Modifier innerMaterialized = u1.a_2.c(impl, scrollModifier);
                        impl.c0();
                        if (impl.getInserting()) {
                            impl.k(nodeFactory);
                        } else {
                            impl.m0();
                        }
                        f1.t_2.D(impl, innerPolicy, setPolicy);
                        f1.t_2.D(impl, innerLocals, setLocals);
                        w0.g_2.n(innerKey, impl, setKey, impl, applyNode);
                        f1.t_2.D(impl, innerMaterialized, setModifier);
                        // The profile section is the only child of the inner layout, and p(true)
                        // right after it closes that node.
                        activity.ProfileSection(impl, 0);
                        impl.p(true);
                        // The loading flag from the activity's view model starts as FALSE. The
                        // overlay is a child of the unpadded outer layout, not of the inner one.
                        if ((Boolean) e8.u_2.S(activity.getViewModel().getLoading(), Boolean.FALSE, impl, 48).getValue()) {
                            impl.Y(-955057686);
                            LoadingOverlayKt.LoadingOverlay(activity, null, impl, 0);
                        } else {
                            impl.Y(-961119240);
                        }
                        // p(false) closes the loading Y group and p(true) closes the outer layout
                        // opened at the start of this branch.
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch casts all three arguments but reads only field c of the
                    // second one. The first argument and the Offset are not used after their
                    // casts.
                    m0.v0_2 state = (m0.v0_2) target;
                    o2.v_2 previous = (o2.v_2) arg1;
                    o2.v_2 current = (o2.v_2) arg2;
                    androidx.compose.ui.geometry.Offset event = (androidx.compose.ui.geometry.Offset) arg3;
                    long position = current.c;
                    // Field c of current, a long, is passed with the constant x0.w_2.d to b on the
                    // target's b member, and then Unit is returned.
                    state.b.b(position, x0.w_2.d);
                    return unit;
                }
        }
    }
}
