/*
 * Supplies two composable bodies, chosen by variant, that the user report screen hands to its
 * scaffold. Variant 0 passes a remembered UserReportSubmitAction as the click lambda to z8_2.e,
 * together with the default style. Any other variant reads the scaffold's PaddingValues and writes
 * pixel sizes of the bottom and start insets onto the activity. It then emits a layout node
 * holding t3.h_2.a, fed a remembered UserReportLocationAction, and a divider sized from the bottom
 * inset. Remembered lambdas are rebuilt only when the activity instance changes.
 */
package app.userreport;

import app.ui.z8_2;

import app.contest.ui.ContestComposables;

import d0.b2_2;
import androidx.compose.foundation.layout.PaddingValues;
import d0.o_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.state.m_2;
import app.state.s_2;
import app.state.t_2;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;

import org.mibevel.lib.ui.userreport.UserReportActivity;

import androidx.compose.ui.layout.MeasurePolicy;

import t2.h_2;

import androidx.compose.ui.Modifier;

import u2.k1_2;

import theme.AppTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UserReportBodyContent implements Function3 {
    public final UserReportActivity activity;
    public final int variant;

    public UserReportBodyContent(UserReportActivity userReportActivity, int i) {
        this.variant = i;
        this.activity = userReportActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UserReportActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                s_2 composer = s_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                int stable = UserReportActivity.$stable;
                // The first argument is bit 0 of changed; the second is false only when the bits
                // under mask 17 read exactly 16, and in that case the else branch calls R instead
                // of emitting anything.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    boolean activityChanged = composer.h(activity);
                    Object onClick = composer.L();
                    // The remembered lambda is reused unless the activity changed or the slot
                    // holds m_2.a, so recomposition does not allocate a new one each time.
                    if (activityChanged || onClick == m_2.a) {
                        onClick = new UserReportSubmitAction(activity, 0);
                        composer.j0(onClick);
                    }
                    z8_2.e((Function0) onClick, null, false, null, null, UserReportStyles.defaultStyle, composer, 1572864, 62);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues inset = (PaddingValues) scopeArg;
                s_2 composer = s_2.of(composerArg);
                int intValue = ((Number) changedArg).intValue();
                int stable = UserReportActivity.$stable;
                // When the caller has left the inset's change bits (mask 6) unset, they are
                // computed here: 4 if composer.f reports the inset as changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(inset) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    float bottomInset = stubs.ui.UiBridge.bottomPadding(inset);
                    ProvidableCompositionLocal localDensity = k1_2.h;
                    // The dp inset is multiplied by the current density before going through
                    // yb.a_2.E; for example, 16 dp at density 2.5 gives 40.0.
                    activity.extraHeight = yb.a_2.E(((androidx.compose.ui.unit.Density) composer.j(localDensity)).getDensity() * (bottomInset));
                    // The start inset depends on the layout direction read from k1_2.n.
                    float startInset = d0.d_2.k(inset, (androidx.compose.ui.unit.LayoutDirection) composer.j(k1_2.n));
                    activity.pendingOffset = yb.a_2.E(((androidx.compose.ui.unit.Density) composer.j(localDensity)).getDensity() * (startInset));
                    MeasurePolicy measurePolicy = o_2.d(u1.c_2.a, false);
                    long key = composer.getCompositeKeyHashCode();
                    // The 64-bit key is folded into an int by XOR-ing its high and low halves.
                    int keyHash = (int) (key ^ (key >>> 32));
                    CompositionLocalMap locals = composer.l();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier materialized = u1.a_2.c(composer, modifier);
                    h_2.h0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
                    composer.c0();
                    // A node is created with nodeFactory only while inserting; otherwise the
                    // existing node is reused through m0.
                    if (composer.getInserting()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the current
                    // node before its children are emitted.
                    t_2.D(composer, measurePolicy, t2.g_2.f);
                    t_2.D(composer, locals, t2.g_2.e);
                    t_2.t(composer, keyHash, t2.g_2.g);
                    t_2.z(composer, t2.g_2.h);
                    t_2.D(composer, materialized, t2.g_2.d);
                    boolean activityChanged = composer.h(activity);
                    Object factory = composer.L();
                    if (activityChanged || factory == m_2.a) {
                        factory = new UserReportLocationAction(activity, 1);
                        composer.j0(factory);
                    }
                    // The content's modifier is offset by the top inset taken from the scaffold
                    // padding.
                    t3.h_2.a((Function1) factory, d0.d_2.A(b2_2.d(modifier, 1.0f), 0.0f, stubs.ui.UiBridge.topPadding(inset), 0.0f, 0.0f, 13), null, composer, 0, 4);
                    // The divider takes the theme's divider colour, and its height is set from the
                    // bottom inset.
                    ContestComposables.SeparatorLine(0, AppTheme.colors(composer).divider, composer, d0.s_2.a(b2_2.f(b2_2.e(modifier, 1.0f), stubs.ui.UiBridge.bottomPadding(inset)), u1.c_2.h));
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
