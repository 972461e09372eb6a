package app.contest;

import app.profile.queries.h0_2;

import app.spacing.AppColorProviders;
import app.spacing.AppTheme;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Draws one contest's ranking in a widget, in one of two modes set by which constructor is used.
 * Mode 1, from (item, widget), draws the contest name with h0_2.b and passes a mode-0 instance of
 * this class as the content of ud.b_2.a. Mode 0, from (widget, item), reads the current size and
 * picks the body: image plus card for the large size, the card alone for medium, renderSafeScope
 * for small, and nothing otherwise.
 */
public final class ContestWidgetContent implements kotlin.jvm.functions.Function3 {
    public final int $r8$classId;
    public final AvailableRankingInfo $item;
    public final ContestWidget this$0;

    public ContestWidgetContent(ContestWidget contestWidget, AvailableRankingInfo availableRankingInfo) {
        this.$r8$classId = 0;
        this.this$0 = contestWidget;
        this.$item = availableRankingInfo;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ProvidableCompositionLocal sizeLocal = r5.i.a;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                long size = ((q3.h_2) composerImpl.j(sizeLocal)).a;
                // The layout depends on the current widget size.
                if (q3.h_2.a(size, ContestWidget.largeSize)) {
                    composerImpl.Y(-1194080192);
                    this.this$0.renderImage(this.$item.image, composerImpl, 0);
                    // The large card passes 8 for the float and 48 as the changed flags. The
                    // trailing 0 is renderCard's defaults mask, the value ContestWidgetRowContent
                    // stores as $$default.
                    this.this$0.renderCard(this.$item, 8, composerImpl, 48, 0);
                    composerImpl.p(false);
                } else if (q3.h_2.a(size, ContestWidget.mediumSize)) {
                    composerImpl.Y(-1193907429);
                    // Here the defaults mask is 2 and the float is 0.0f, unlike the large card's 8
                    // and 0.
                    this.this$0.renderCard(this.$item, 0.0f, composerImpl, 0, 2);
                    composerImpl.p(false);
                } else {
                    if (q3.h_2.a(size, ContestWidget.smallSize)) {
                        composerImpl.Y(-1193792481);
                        this.this$0.renderSafeScope(this.$item, composerImpl, 0);
                    } else {
                        // An unmatched size still calls Y and then p(false), like the other
                        // branches, so the calls stay paired on every path while nothing is drawn.
                        composerImpl.Y(-1198788534);
                    }
                    composerImpl.p(false);
                }
                return hb.y_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                AvailableRankingInfo availableRankingInfo = this.$item;
                String contestName = availableRankingInfo.contestName;
                ProvidableCompositionLocal sizeLocal2 = r5.i.a;
                f1.s_2 composerImpl2 = f1.s_2.of(composer2);
                // The name is set at size 16 when the widget has the small size, and at 20 for any
                // other size.
                long fontSize = h0_2.B(q3.h_2.a(((q3.h_2) composerImpl2.j(sizeLocal2)).a, ContestWidget.smallSize) ? 16 : 20);
                h0_2.b(contestName, null, new d6.f_2(((AppColorProviders) composerImpl2.j(AppTheme.colors)).onSurface, new q3.o_2(fontSize), new d6.b_2(), 120), 2, composer2, 3072, 2);
                ud.b_2.a(vb.a_2.u(new z5.n_2(e6.e_2.a)), 0, 1, n1.e_2.d(-873854216, true, new ContestWidgetContent(this.this$0, availableRankingInfo), composer2), composer2, 3072);
                return hb.y_2.a;
            }
        }
    }

    public ContestWidgetContent(AvailableRankingInfo availableRankingInfo, ContestWidget contestWidget) {
        this.$r8$classId = 1;
        this.$item = availableRankingInfo;
        this.this$0 = contestWidget;
    }
}
