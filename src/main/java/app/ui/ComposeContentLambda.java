/*
 * Stores every argument of one SlotLayout.layout call so the call can be run later as a
 * two-argument function that takes a Composer and an Integer. The Integer is only checked for
 * null, and its value is not used. The stored flags are adjusted before the call, and the result
 * is always Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import androidx.compose.ui.text.TextStyle;
import composable.ComposableBlock;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final Modifier layoutState;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 body;
    public final LayoutStyle scrollState;
    public final TextStyle arrangement;
    public final float spacing;
    public final ComposableBlock shape;
    public final int changedFlags;

    public ComposeContentLambda(Modifier layoutState, Function2 header, Function2 footer, Function2 body, LayoutStyle scrollState, TextStyle arrangement, float spacing, ComposableBlock shape, int changedFlags) {
        this.layoutState = layoutState;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.scrollState = scrollState;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags. For example, stored flags of 6 become 7,
        // while odd flags such as 5 pass through the OR unchanged.
        int updateChangedFlags = ScopeDispatcher.updateChangedFlags(this.changedFlags | 1);
        SlotLayout.layout(this.layoutState, this.header, this.footer, this.body, this.scrollState, this.arrangement, this.spacing, this.shape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
