/*
 * Draws one part of a StyleConfig row by calling StyleContent, StyleList or StyleFooter on
 * ExtrasDetailsActivity for kind 0, kind 1 or any other value. Each call gets the stored flags
 * with bit 0 set through t_2.G, then the Composer, the item and the stored Modifier.
 */
package app.extras;

import app.purchase2.StyleConfig;

import androidx.compose.runtime.Composer;
import app.state.t_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasRowContent implements Function2 {
    public final int kind;
    public final ExtrasDetailsActivity activity;
    public final StyleConfig item;
    /**
     * Passed unchanged as the last argument of whichever Style method runs.
     */
    public final Modifier state;
    public final int flags;

    /**
     * General constructor: flags is the fourth argument and kind the fifth.
     */
    public ExtrasRowContent(ExtrasDetailsActivity extrasDetailsActivity, StyleConfig styleConfig, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.activity = extrasDetailsActivity;
        this.item = styleConfig;
        this.state = modifier;
        this.flags = i;
    }

    /**
     * Overload with the Modifier before the StyleConfig. It always sets kind 1, so invoke calls
     * StyleList.
     */
    public ExtrasRowContent(ExtrasDetailsActivity extrasDetailsActivity, Modifier modifier, StyleConfig styleConfig, int i) {
        this.kind = 1;
        this.activity = extrasDetailsActivity;
        this.state = modifier;
        this.item = styleConfig;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = ExtrasDetailsActivity.STABILITY_FLAGS;
                // Argument order here puts the flags value first, then the composer, the item and
                // the Modifier. This differs from ExtrasSectionContent, which puts the item first.
                this.activity.StyleContent(t_2.G(this.flags | 1), composer, this.item, this.state);
                return Unit.INSTANCE;
            case 1:
                int i2 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.StyleList(t_2.G(this.flags | 1), composer, this.item, this.state);
                return Unit.INSTANCE;
            default:
                int i3 = ExtrasDetailsActivity.STABILITY_FLAGS;
                // Any kind other than 0 or 1, such as 2, draws StyleFooter.
                this.activity.StyleFooter(t_2.G(this.flags | 1), composer, this.item, this.state);
                return Unit.INSTANCE;
        }
    }
}
