/*
 * Draws one cell of a lazy grid of offline-map products as a Function4 of item scope, index,
 * Composer and change flags. The int stored in radius picks the variant. Case 0 and every other
 * value differ only in the group key, in the action mode given to OfflineMapsDownloadAction, and
 * in whether PurchasableItemCard gets showDetails TRUE or null. Both variants read the HomeItem at
 * the index from items. They draw only when its item is an OfflineMapsPurchaseItem, placing the
 * card in a layout node with spacing read from LocalSpacing. The key and products values are
 * passed to the card unchanged.
 */
package app.extras;

import app.cards.CardsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;

import app.purchase2.OfflineMapsPurchaseItem;
import app.purchase2.StyleConfig;

import androidx.compose.ui.layout.MeasurePolicy;

import app.route.HomeItem;

import app.spacing.Spacing;
import app.spacing.SpacingKt;

public final class ProductItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the variant in invoke rather than a size: 0 gives the card without details, any
     * other value the detailed one.
     */
    public final int radius;
    /**
     * Rows indexed by the grid index; it must hold an entry at every index the grid asks for, or
     * get throws.
     */
    public final List items;
    /**
     * Passed unchanged as the card's second argument.
     */
    public final float key;
    public final ExtrasOfflineMapsActivity activity;
    /**
     * Passed unchanged as the card's fifth argument.
     */
    public final long products;

    public ProductItemContent(List list, float f, ExtrasOfflineMapsActivity activity, long j, int i) {
        this.radius = i;
        this.items = list;
        this.key = f;
        this.activity = activity;
        this.products = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.radius) {
            case 0:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope lazyItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When bits 6 are clear, the flags record whether the scope changed (4) or not
                // (2). Bits 48 do the same for the index (32 changed, 16 unchanged).
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (f1.s_2.of(composer)).f(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= (f1.s_2.of(composer)).d(intValue) ? 32 : 16;
                }
                f1.s_2 composerImpl = f1.s_2.of(composer);
                // Masked with 147, the flags equal 146 only when scope and index are both marked
                // unchanged with bit 128 set and bit 1 clear. In that case the else branch calls R
                // instead of drawing.
                if (composerImpl.O(intValue2 & 1, (intValue2 & 147) != 146)) {
                    HomeItem routeEntry = (HomeItem) this.items.get(intValue);
                    composerImpl.Y(-338279948);
                    StyleConfig styleConfig = routeEntry.item;
                    // Items of any other type yield null, and the group is closed without drawing
                    // anything.
                    OfflineMapsPurchaseItem offlineMapsPurchaseItem = styleConfig instanceof OfflineMapsPurchaseItem ? (OfflineMapsPurchaseItem) styleConfig : null;
                    if (offlineMapsPurchaseItem != null) {
                        MeasurePolicy rememberBoxMeasurePolicy = d0.o_2.d(u1.c_2.a, false);
                        long j = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XOR of its two halves, so
                        // 0x0000000100000002 gives 3.
                        int i = (int) (j ^ (j >>> 32));
                        androidx.compose.runtime.CompositionLocalMap currentDensity = composerImpl.l();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier modifier2 = u1.a_2.c(composerImpl, modifierCompanion);
                        t2.h_2.h0.getClass();
                        kotlin.jvm.functions.Function0 layoutNodeFactory = t2.g_2.b;
                        composerImpl.c0();
                        // The layout node factory is only used on the inserting pass.
                        if (composerImpl.getInserting()) {
                            composerImpl.k(layoutNodeFactory);
                        } else {
                            composerImpl.m0();
                        }
                        f1.t_2.D(composerImpl, rememberBoxMeasurePolicy, t2.g_2.f);
                        f1.t_2.D(composerImpl, currentDensity, t2.g_2.e);
                        f1.t_2.t(composerImpl, i, t2.g_2.g);
                        f1.t_2.z(composerImpl, t2.g_2.h);
                        f1.t_2.D(composerImpl, modifier2, t2.g_2.d);
                        androidx.compose.ui.Modifier fillWidth = d0.s_2.a(modifierCompanion, u1.c_2.e);
                        ProvidableCompositionLocal localSpacing = SpacingKt.LocalSpacing;
                        // The card's modifier combines fillWidth with the small and large spacing
                        // values read from LocalSpacing.
                        androidx.compose.ui.Modifier m = d0.d_2.x(fillWidth, ((Spacing) composerImpl.j(localSpacing)).small, ((Spacing) composerImpl.j(localSpacing)).large);
                        ExtrasOfflineMapsActivity offlineMapsActivity = this.activity;
                        // The action is rebuilt only when the activity or item changed or nothing
                        // is stored yet; otherwise the stored instance is reused across
                        // recompositions.
                        boolean changed = composerImpl.h(offlineMapsActivity) | composerImpl.h(offlineMapsPurchaseItem);
                        Object rememberedValue = composerImpl.L();
                        if (changed || rememberedValue == f1.m_2.a) {
                            // Mode 1 here, while the detailed variant below uses mode 0.
                            rememberedValue = new OfflineMapsDownloadAction(offlineMapsActivity, offlineMapsPurchaseItem, 1);
                            composerImpl.j0(rememberedValue);
                        }
                        // This variant passes null for showDetails.
                        CardsKt.PurchasableItemCard(m, this.key, (kotlin.jvm.functions.Function0) rememberedValue, offlineMapsPurchaseItem, this.products, null, composerImpl, 0, 32);
                        composerImpl.p(true);
                    }
                    composerImpl.p(false);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            default:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= (f1.s_2.of(composer2)).f(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= (f1.s_2.of(composer2)).d(intValue3) ? 32 : 16;
                }
                f1.s_2 composerImpl2 = f1.s_2.of(composer2);
                if (composerImpl2.O(intValue4 & 1, (intValue4 & 147) != 146)) {
                    HomeItem routeEntry2 = (HomeItem) this.items.get(intValue3);
                    composerImpl2.Y(-1906096597);
                    StyleConfig styleConfig2 = routeEntry2.item;
                    OfflineMapsPurchaseItem offlineMapsPurchaseItem2 = styleConfig2 instanceof OfflineMapsPurchaseItem ? (OfflineMapsPurchaseItem) styleConfig2 : null;
                    if (offlineMapsPurchaseItem2 != null) {
                        MeasurePolicy rememberBoxMeasurePolicy2 = d0.o_2.d(u1.c_2.a, false);
                        long j2 = composerImpl2.getCompositeKeyHashCode();
                        int i2 = (int) (j2 ^ (j2 >>> 32));
                        androidx.compose.runtime.CompositionLocalMap currentDensity2 = composerImpl2.l();
                        androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier modifier22 = u1.a_2.c(composerImpl2, modifierCompanion2);
                        t2.h_2.h0.getClass();
                        kotlin.jvm.functions.Function0 layoutNodeFactory2 = t2.g_2.b;
                        composerImpl2.c0();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.k(layoutNodeFactory2);
                        } else {
                            composerImpl2.m0();
                        }
                        f1.t_2.D(composerImpl2, rememberBoxMeasurePolicy2, t2.g_2.f);
                        f1.t_2.D(composerImpl2, currentDensity2, t2.g_2.e);
                        f1.t_2.t(composerImpl2, i2, t2.g_2.g);
                        f1.t_2.z(composerImpl2, t2.g_2.h);
                        f1.t_2.D(composerImpl2, modifier22, t2.g_2.d);
                        androidx.compose.ui.Modifier fillWidth2 = d0.s_2.a(modifierCompanion2, u1.c_2.e);
                        ProvidableCompositionLocal localSpacing2 = SpacingKt.LocalSpacing;
                        androidx.compose.ui.Modifier m2 = d0.d_2.x(fillWidth2, ((Spacing) composerImpl2.j(localSpacing2)).small, ((Spacing) composerImpl2.j(localSpacing2)).large);
                        ExtrasOfflineMapsActivity offlineMapsActivity2 = this.activity;
                        boolean changed2 = composerImpl2.h(offlineMapsActivity2) | composerImpl2.h(offlineMapsPurchaseItem2);
                        Object rememberedValue2 = composerImpl2.L();
                        if (changed2 || rememberedValue2 == f1.m_2.a) {
                            // Mode 0, while the plain variant above uses mode 1.
                            rememberedValue2 = new OfflineMapsDownloadAction(offlineMapsActivity2, offlineMapsPurchaseItem2, 0);
                            composerImpl2.j0(rememberedValue2);
                        }
                        // Only this variant passes showDetails TRUE.
                        Boolean showDetails = Boolean.TRUE;
                        CardsKt.PurchasableItemCard(m2, this.key, (kotlin.jvm.functions.Function0) rememberedValue2, offlineMapsPurchaseItem2, this.products, showDetails, composerImpl2, 196608, 0);
                        composerImpl2.p(true);
                    }
                    composerImpl2.p(false);
                } else {
                    composerImpl2.R();
                }
                return hb.y_2.a;
        }
    }
}
