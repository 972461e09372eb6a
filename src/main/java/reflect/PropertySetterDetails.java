package reflect;

import kotlin.jvm.functions.Function1;

/**
 * Function details that can also be invoked with one argument.
 */
public interface PropertySetterDetails extends FunctionDetails, Function1 {
}
