/*
 * Answers four sizing queries by handing the given size unchanged to the corresponding method of
 * the measurable. These methods are final, so subclasses cannot change these answers, and the
 * modifier never adjusts the size.
 */
package app.ui.fling;

public abstract class AbstractScrollModifier extends u1.q_2 implements t2.x_2 {
    @Override
    public final int b(t2.o0_2 scope, androidx.compose.ui.layout.Measurable measurable, int size) {
        return measurable.G(size);
    }

    @Override
    public final int c(t2.o0_2 scope, androidx.compose.ui.layout.Measurable measurable, int size) {
        return measurable.x(size);
    }

    @Override
    public final int d(t2.o0_2 scope, androidx.compose.ui.layout.Measurable measurable, int size) {
        return measurable.c(size);
    }

    @Override
    public final int e(t2.o0_2 scope, androidx.compose.ui.layout.Measurable measurable, int size) {
        return measurable.I(size);
    }
}
