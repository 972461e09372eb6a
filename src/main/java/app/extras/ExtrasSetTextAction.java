/*
 * Writes a fixed string into a MutableState when invoked. Both kind branches perform the same
 * setValue, so kind does not change the result.
 */
package app.extras;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasSetTextAction implements Function0 {
    public final int kind;
    public final String text;
    public final MutableState state;

    /**
     * Each invoke writes the same stored text again, so repeated calls leave the state unchanged
     * after the first.
     */
    public ExtrasSetTextAction(String str, MutableState stateFlowRef, int i) {
        this.kind = i;
        this.text = str;
        this.state = stateFlowRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = ExtrasDetailsActivity.$stable;
                this.state.setValue(this.text);
                return Unit.INSTANCE;
            default:
                int i2 = ExtrasDetailsActivity.$stable;
                this.state.setValue(this.text);
                return Unit.INSTANCE;
        }
    }
}
