package app.format;

import d0.l2_2;

public final class DelegatingMeasurer implements l2_2 {
    public final f1.o1 delegate;

    /**
     * Defaults to a new d0.g0_2 as the measurer.
     */
    public DelegatingMeasurer() {
        this(new d0.g0_2());
    }

    public DelegatingMeasurer(l2_2 measurer) {
        this.delegate = f1.t_2.w(measurer);
    }

    /**
     * Each method calls delegate.getValue() on every call instead of keeping the measurer, and
     * passes arguments through unchanged.
     */
    @Override
    public final int a(q3.c_2 scope, q3.m_2 direction) {
        return ((l2_2) this.delegate.getValue()).a(scope, direction);
    }

    @Override
    public final int b(q3.c_2 scope) {
        return ((l2_2) this.delegate.getValue()).b(scope);
    }

    @Override
    public final int c(q3.c_2 scope) {
        return ((l2_2) this.delegate.getValue()).c(scope);
    }

    @Override
    public final int d(q3.c_2 scope, q3.m_2 direction) {
        return ((l2_2) this.delegate.getValue()).d(scope, direction);
    }
}
