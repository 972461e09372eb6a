package reflect;

import kotlin.jvm.functions.Function0;

/**
 * Property with no receiver that is read with get and can also be called as a no-argument
 * function.
 */
public interface Property extends PropertyDescriptor, Function0 {

    Object get();

    Object getDelegate();

    GetterFunction getGetter();
}
