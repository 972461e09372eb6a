/*
 * Draws a painter with an optional count badge above a one-line text label, building a column node
 * and an inner box node step by step on the composer. Inside the column, the box holds the
 * $textStyle painter tinted with $contentColor and, only when $badgeCount is positive, a
 * ContestComposables.CountBadge. The text $text follows in $color. The whole body runs only when
 * composerImpl.O accepts the flag word; otherwise composerImpl.R is called.
 */
package app.contest.ui;

import app.ui.pd_2;
import app.ui.w6_2;

import app.theme.AppTheme;

import d0.b2_2;

import org.mibevel.R;

public final class RankingLabel implements kotlin.jvm.functions.Function3 {
    public final float $offset;
    public final String $text;
    public final long $color;
    public final androidx.compose.ui.graphics.painter.Painter $textStyle;
    public final long $contentColor;
    public final int $badgeCount;

    public RankingLabel(float offset, String text, long color, androidx.compose.ui.graphics.painter.Painter textStyle, long contentColor, int badgeCount) {
        this.$offset = offset;
        this.$text = text;
        this.$color = color;
        this.$textStyle = textStyle;
        this.$contentColor = contentColor;
        this.$badgeCount = badgeCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        boolean notSkipped = (i & 0x11) != 16;
        int forceFlag = i & 1;
        f1.s_2 composerImpl = f1.s_2.of(composer);
        if (composerImpl.O(forceFlag, notSkipped)) {
            // Column: icon box on top, label text below
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit key hash is folded to an int by XORing its high half into its low half,
            // so 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.l();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = u1.a_2.c(composerImpl, companion);
            kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
            composerImpl.c0();
            // When the composer is inserting, nodeFactory goes to composerImpl.k; otherwise
            // composerImpl.m0 is called. The box below makes the same choice with the same
            // factory.
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.m0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = t2.g_2.f;
            // The measure policy, composition locals, key hash, t2.g_2.h step and modifier are
            // applied in this order. The box further down reuses the same setters in the same
            // order, with w0.g_2.n covering the key-hash and t2.g_2.h steps together.
            f1.t_2.D(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = t2.g_2.e;
            f1.t_2.D(composerImpl, locals, setLocals);
            Integer boxedKeyHash = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = t2.g_2.g;
            f1.t_2.t(composerImpl, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyNode = t2.g_2.h;
            f1.t_2.z(composerImpl, applyNode);
            kotlin.jvm.functions.Function2 setModifier = t2.g_2.d;
            f1.t_2.D(composerImpl, columnModifier, setModifier);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = u1.c_2.t;
            androidx.compose.foundation.layout.HorizontalAlignElement alignElement = new androidx.compose.foundation.layout.HorizontalAlignElement(horizontalAlignment);
            float spacing = AppTheme.getDimensions(composerImpl).spacing;
            float offset = this.$offset;
            // This value shrinks as the offset grows: a spacing of 16 with an offset of 8 gives 16
            // - 8 / 2 = 12.
            androidx.compose.ui.Modifier boxModifier = d0.d_2.w(alignElement, spacing - offset / 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = d0.o_2.d(u1.c_2.a, false);
            long boxKeyHash = composerImpl.getCompositeKeyHashCode();
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.l();
            androidx.compose.ui.Modifier materializedBox = u1.a_2.c(composerImpl, boxModifier);
            composerImpl.c0();
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.m0();
            }
            f1.t_2.D(composerImpl, boxPolicy, setMeasurePolicy);
            f1.t_2.D(composerImpl, boxLocals, setLocals);
            w0.g_2.n(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
            f1.t_2.D(composerImpl, materializedBox, setModifier);
            // The painter size value grows with the offset, the opposite way to the box value
            // above: an offset of 8 gives 50 + 8 = 58.
            androidx.compose.ui.Modifier iconModifier = b2_2.o(companion, 50 + offset);
            int painterStable = androidx.compose.ui.graphics.painter.Painter.$stable;
            androidx.compose.ui.graphics.painter.Painter painter = this.$textStyle;
            String text = this.$text;
            w6_2.a(painter, text, iconModifier, this.$contentColor, composerImpl, painterStable, 0);
            int badgeCount = this.$badgeCount;
            // A count of zero or less draws no badge. Each branch passes a different constant to
            // composerImpl.Y before the shared composerImpl.p(false) that follows.
            if (badgeCount > 0) {
                composerImpl.Y(1510859588);
                // The badge color comes from the R.color.statistics_content_color resource, while
                // the badge outline uses the theme outline color and the small theme shape, and 9
                // is passed alongside badgeCount.
                long badgeColor = a.a_2.r(composerImpl, R.color.statistics_content_color);
                ContestComposables.CountBadge(d0.d_2.w(x.o_2.g(d0.s_2.a(companion, u1.c_2.c), 1, AppTheme.getColors(composerImpl).outline, AppTheme.getShapes(composerImpl).small), (float) 0.2), badgeColor, badgeCount,
                        9, composerImpl, 3072, 0);
            } else {
                composerImpl.Y(1508317712);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            // The label style is set only through c7.h0_2.B(18) and i3.k_2.e; the remaining
            // arguments are zeros and the 16777209 mask.
            androidx.compose.ui.text.TextStyle textStyle = stubs.ui.MaterialBridge.textStyle(0L, c7.h0_2.B(18), i3.k_2.e, 0L, 0, 0L, 16777209);
            // $text is the same string given to w6_2.a above, and the theme spacing is passed
            // again, here as the fourth float of d0.d_2.A.
            pd_2.b(text, d0.d_2.A(new androidx.compose.foundation.layout.HorizontalAlignElement(horizontalAlignment), 0.0F, 0.0F, 0.0F, AppTheme.getDimensions(composerImpl).spacing, 7), this.$color, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, textStyle, composerImpl, 0, 12607872, 110584);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
