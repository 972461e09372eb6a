/*
 * Reads a state each time it runs and applies the value. Kind 0 fills the draw scope with the
 * state's color, and any other kind passes the state's float to a layer scope.
 */
package app.ui;

public final class ProgressDrawLambda implements functions.Callback1 {
    public final int kind;
    public final androidx.compose.runtime.State valueState;

    public ProgressDrawLambda(androidx.compose.runtime.State valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                {
                    drawing.DrawScope scope = (drawing.DrawScope) it;
                    // The state must hold a graphics.Color. Reading it inside the call picks up
                    // the current value on every run.
                    long color = ((graphics.Color) this.valueState.getValue()).value;
                    // Nothing is drawn while the color is unspecified.
                    if (!graphics.Color.isSame(color, graphics.Color.UNSPECIFIED)) {
                        com.google.protobuf.a_2.m(scope, color, 0L, 0L, 0.0F, null, 126);
                    }
                    return core.UnitResult.INSTANCE;
                }
            default:
                ((graphics.LayerScope) it).applyValue(((Number) this.valueState.getValue()).floatValue());
                return core.UnitResult.INSTANCE;
        }
    }
}
