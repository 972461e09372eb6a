package reflect;

import kotlin.jvm.functions.Function1;

/**
 * Property read through a receiver argument that can also be called as a one-argument function.
 */
public interface ExtensionProperty extends PropertyDescriptor, Function1 {

    Object get(Object receiver);

    Object getDelegate(Object receiver);

    PropertySetterDetails getGetter();
}
