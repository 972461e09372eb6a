/*
 * Callable contract that exposes the name, return type, type parameters, parameters, visibility
 * and modifier flags, and allows invocation with positional arguments or a parameter map.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface KCallableBase extends kotlin.reflect.KAnnotatedElement {

    String getName();

    TypeInfo getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    List getParameters();

    Object call(Object... args);

    Object callBy(Map args);
}
