/*
 * Defers one of three composable calls behind a Function2 that takes a Composer and an int,
 * selected by kind. The six Object fields are reused across kinds with different meanings, so
 * their names fit kind 0 only. Each constructor fixes kind and places its arguments where the
 * matching branch casts them back.
 */
package app.ui;

import java.util.ArrayList;

import app.common.WaySurfaceType;
import app.common.WaySurfaceData;
import app.contest.ui.ComposeLabelsKt;
import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import app.layout.ColorScheme;
import kotlin.Unit;
import app.lambda.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    /**
     * 0 renders through ListRenderer, 1 invokes the stored ComposableLambda, and any other value
     * renders RankingContent.
     */
    public final int kind;
    public final int itemCount;
    public final Object header;
    public final Object body;
    public final Object footer;
    public final Object empty;
    public final Object overlay;
    public final Object dialog;

    public ListLambda(int itemCount, Function2 headerContent, ComposableLambda bodyContent, Function2 overlayContent, Function2 bottomSheetContent, ColorScheme colorScheme, Function2 topBarContent, int flags) {
        this.kind = 0;
        this.itemCount = itemCount;
        this.header = headerContent;
        this.body = bodyContent;
        this.footer = overlayContent;
        this.empty = bottomSheetContent;
        this.overlay = colorScheme;
        this.dialog = topBarContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Function2 header = (Function2) this.header;
                ComposableLambda body = (ComposableLambda) this.body;
                Function2 footer = (Function2) this.footer;
                Function2 empty = (Function2) this.empty;
                ColorScheme overlay = (ColorScheme) this.overlay;
                Function2 dialog = (Function2) this.dialog;
                // Kind 0 passes itemCount as the first render argument, not as a flag, and uses
                // the fixed flag 1.
                ListRenderer.render(this.itemCount, header, body, footer, empty, overlay, dialog, composer, ScopeDispatcher.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                ComposableLambda lambda = (ComposableLambda) this.body;
                // Kind 1 updates itemCount first and then sets bit 0, while kind 2 sets bit 0
                // before updating. For itemCount 4, kind 1 passes updateChangedFlags(4) | 1 and
                // kind 2 passes updateChangedFlags(5).
                lambda.invoke(this.header, (Boolean) this.footer, this.empty, this.dialog, this.overlay, composer2, ScopeDispatcher.updateChangedFlags(itemCount) | 1);
                break;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                ComposeLabelsKt.RankingContent((ArrayList) this.footer, (ArrayList) this.empty, (WaySurfaceData) this.dialog, (WaySurfaceType) this.body, (Function2) this.header, (Modifier) this.overlay, composer3, ScopeDispatcher.updateChangedFlags(itemCount | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 layout: the two lists go into footer and empty, the weights data into dialog, the
     * surface type into body, the icon into header and the modifier into overlay.
     */
    public ListLambda(ArrayList arrayList, ArrayList itemWeights, WaySurfaceData overlayWeights, WaySurfaceType surfaceType, Function2 leadingIcon, Modifier modifier, int itemCount) {
        this.kind = 2;
        this.footer = arrayList;
        this.empty = itemWeights;
        this.dialog = overlayWeights;
        this.body = surfaceType;
        this.header = leadingIcon;
        this.overlay = modifier;
        this.itemCount = itemCount;
    }

    /**
     * Kind 1 layout: body holds the lambda to call and footer holds the Boolean. The other four
     * values are passed to the lambda in header, empty, dialog, overlay order.
     */
    public ListLambda(ComposableLambda lambda, Object first, Boolean flag, Object second, Object third, Object fourth, int itemCount) {
        this.kind = 1;
        this.body = lambda;
        this.header = first;
        this.footer = flag;
        this.empty = second;
        this.dialog = third;
        this.overlay = fourth;
        this.itemCount = itemCount;
    }
}
