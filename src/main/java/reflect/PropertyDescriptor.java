package reflect;

/**
 * Callable that also reports whether the property is const or lateinit.
 */
public interface PropertyDescriptor extends KCallableBase {

    boolean isConst();

    boolean isLateinit();
}
