package app.format;

import androidx.compose.foundation.layout.WindowInsets;

public final class DelegatingMeasurer implements WindowInsets {
    public final f1.o1 delegate;

    /**
     * Defaults to a new d0.g0_2 as the measurer.
     */
    public DelegatingMeasurer() {
        this(new d0.g0_2());
    }

    public DelegatingMeasurer(WindowInsets measurer) {
        this.delegate = f1.t_2.w(measurer);
    }

    /**
     * Each method calls delegate.getValue() on every call instead of keeping the measurer, and
     * passes arguments through unchanged.
     */
    @Override
    public final int a(androidx.compose.ui.unit.Density scope, androidx.compose.ui.unit.LayoutDirection direction) {
        return ((WindowInsets) this.delegate.getValue()).a(scope, direction);
    }

    @Override
    public final int b(androidx.compose.ui.unit.Density scope) {
        return ((WindowInsets) this.delegate.getValue()).b(scope);
    }

    @Override
    public final int c(androidx.compose.ui.unit.Density scope) {
        return ((WindowInsets) this.delegate.getValue()).c(scope);
    }

    @Override
    public final int d(androidx.compose.ui.unit.Density scope, androidx.compose.ui.unit.LayoutDirection direction) {
        return ((WindowInsets) this.delegate.getValue()).d(scope, direction);
    }
}
