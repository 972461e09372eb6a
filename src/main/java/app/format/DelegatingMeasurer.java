/*
 * Implements WindowInsets by forwarding each side query to another WindowInsets kept in a
 * MutableState, so the inset source can be swapped by writing delegate without replacing this
 * object. Every read goes through getValue, so Compose snapshot readers see the change.
 */
package app.format;

import androidx.compose.foundation.layout.WindowInsets;

public final class DelegatingMeasurer implements WindowInsets {
    public final androidx.compose.runtime.MutableState delegate;

    /**
     * Defaults to zero insets (WindowInsets(0, 0, 0, 0)) as the measurer.
     */
    public DelegatingMeasurer() {
        this(androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0));
    }

    public DelegatingMeasurer(WindowInsets measurer) {
        // The given insets become the starting value; later swaps go through delegate.
        this.delegate = f1.t_2.w(measurer);
    }

    @Override
    public final int getLeft(androidx.compose.ui.unit.Density scope, androidx.compose.ui.unit.LayoutDirection direction) {
        // Left and right take the layout direction because their meaning flips in right-to-left
        // layouts; top and bottom do not need it.
        return ((WindowInsets) this.delegate.getValue()).getLeft(scope, direction);
    }

    @Override
    public final int getTop(androidx.compose.ui.unit.Density scope) {
        return ((WindowInsets) this.delegate.getValue()).getTop(scope);
    }

    @Override
    public final int getBottom(androidx.compose.ui.unit.Density scope) {
        return ((WindowInsets) this.delegate.getValue()).getBottom(scope);
    }

    @Override
    public final int getRight(androidx.compose.ui.unit.Density scope, androidx.compose.ui.unit.LayoutDirection direction) {
        return ((WindowInsets) this.delegate.getValue()).getRight(scope, direction);
    }
}
