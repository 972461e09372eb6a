/*
 * Lays out a full-width column holding the news title, a card list of the items in the news State,
 * and a closing spacer. The card width comes from the caller. Clicks go to a HomeActionHandler of
 * kind 2, which is kept across recompositions unless the activity changes. Unlike the other bodies
 * here, it performs no skip check, so the column is emitted on every invocation.
 */
package app.home2;

import app.cards.CardsKt;

import components.SectionKt;

import d0.b2_2;
import d0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import hb.y_2;

import java.util.List;

import org.mibevel.R;
import org.mibevel.lib.ui.home.HomeActivity;

import theme.Dimensions;
import theme.DimensionsKt;

/**
 * Column with the news title and the news carousel.
 */
public final class NewsCarouselContent implements kotlin.jvm.functions.Function3 {
    public final HomeActivity activity;
    public final float itemWidth;
    public final State news;

    public NewsCarouselContent(HomeActivity activity, float itemWidth, State news) {
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.news = news;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillWidth = b2_2.e(modifier, 1.0F);
        // The column uses the same d0.h_2.c arrangement and u1.c_2.s alignment as the home
        // screen's outer column.
        MeasurePolicy columnPolicy = t_2.a(d0.h_2.c, u1.c_2.s, composerRef, 0);
        f1.s_2 composer = f1.s_2.of(composerRef);
        long columnKey = composer.getCompositeKeyHashCode();
        // The 64-bit key is folded to an int by XORing its high and low halves.
        int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
        androidx.compose.ui.Modifier columnMaterialized = u1.a_2.c(composerRef, fillWidth);
        kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
        composer.c0();
        if (composer.getInserting()) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        f1.t_2.D(composerRef, columnPolicy, t2.g_2.f);
        f1.t_2.D(composerRef, columnLocals, t2.g_2.e);
        f1.t_2.t(composerRef, columnKeyHash, t2.g_2.g);
        f1.t_2.z(composerRef, t2.g_2.h);
        f1.t_2.D(composerRef, columnMaterialized, t2.g_2.d);
        SectionKt.SectionTitle(e8.u_2.Y(composerRef, R.string.NewsTitle), null, 0L, composerRef, 0, 6);
        // The State is read on each run, and an empty list is still passed to ItemList.
        List items = (List) news.getValue();
        HomeActivity homeActivity = this.activity;
        boolean activityChanged = composer.h(homeActivity);
        Object onNewsClick = composer.L();
        if (activityChanged || onNewsClick == f1.m_2.a) {
            // A new handler replaces the cached one when composer.h reports a changed activity or
            // the slot holds f1.m_2.a.
            onNewsClick = new HomeActionHandler(homeActivity, 2);
            composer.j0(onNewsClick);
        }
        // The list gets a fixed test tag, false as its fourth argument and the width given to the
        // constructor.
        CardsKt.ItemList(items, (kotlin.jvm.functions.Function1) onNewsClick, null, false, this.itemWidth, 0L, "HomeActivityNewsCarouselTestTag", composerRef, 1572864, 44);
        ProvidableCompositionLocal localDimensions = DimensionsKt.LocalDimensions;
        // A spacer as tall as LocalDimensions.contentPadding follows the list, and p(true) then
        // closes the column opened by c0.
        d0.d_2.f(composerRef, b2_2.o(modifier, ((Dimensions) (f1.s_2.of(composerRef)).j(localDimensions)).contentPadding));
        composer.p(true);
        return y_2.a;
    }
}
