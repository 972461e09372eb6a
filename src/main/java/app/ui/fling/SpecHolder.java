package app.ui.fling;

/**
 * Holds a kotlin.jvm.functions.Function2 in an immutable field.
 */
public final class SpecHolder {
    public final kotlin.jvm.functions.Function2 spring;

    public SpecHolder(kotlin.jvm.functions.Function2 spring) {
        this.spring = spring;
    }
}
