package app.ui.fling;

/**
 * Holds a wb.p_2 in an immutable field.
 */
public final class SpecHolder {
    public final wb.p_2 spring;

    public SpecHolder(wb.p_2 spring) {
        this.spring = spring;
    }
}
