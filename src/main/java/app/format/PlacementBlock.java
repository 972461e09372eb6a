package app.format;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of ComposableContent's measure blocks, written from them: the child was measured wider (axis 1)
 * or taller (axis 0) by twice the inset than the size reported, so it is placed back by one inset on that axis and
 * overhangs both edges equally.
 */
public final class PlacementBlock implements Function1<Placeable.PlacementScope, Unit> {
    public final int inset;
    public final int axis;
    public final Placeable placeable;

    public PlacementBlock(int inset, int axis, Placeable placeable) {
        this.inset = inset;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        if (axis == 1) {
            scope.place(placeable, -inset, 0, 0.0f);
        } else {
            scope.place(placeable, 0, -inset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
