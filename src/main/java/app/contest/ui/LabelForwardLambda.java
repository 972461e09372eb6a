/*
 * Replays one of two label calls with the captured text, modifier and color, plus one extra object
 * whose type depends on kind. The painter constructor sets kind 1 and leads to TintedLabel, with
 * the stored flags (bit 0 set) converted into the changed mask. The style constructor sets kind 0
 * and leads to StyledLabel, where flags goes through as the defaults mask and the changed mask is
 * built from 1 alone.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelForwardLambda implements Function2<Object, Object, Unit> {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final long color;
    /**
     * A Painter for kind 1 or a p3.k_2 for kind 0; the cast in invoke relies on this pairing.
     */
    public final Object extra;
    /**
     * Its role depends on kind: the changed mask for kind 1, the defaults mask for kind 0.
     */
    public final int flags;

    public LabelForwardLambda(String text, Modifier modifier, long color, Painter painter, int flags) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.extra = painter;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        switch (kind) {
            case 0:
                {
                    p3.k_2 style = (p3.k_2) extra;
                    Composer composer = (Composer) objectValue;
                    // Only bit 0 is set here, so StyledLabel receives no per-argument change bits
                    // from the original call.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeLabelsKt.StyledLabel(modifier, text, style, color, composer, changedFlags, flags);
                    break;
                }
            default:
                {
                    Painter painter = (Painter) extra;
                    Composer composer = (Composer) objectValue;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeLabelsKt.TintedLabel(text, modifier, color, painter, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Modifier comes before text here, the reverse of the painter constructor.
     */
    public LabelForwardLambda(Modifier modifier, String text, p3.k_2 style, long color, int extraFlags, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.extra = style;
        this.color = color;
        this.flags = flags;
    }
}
