package reflect;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * Function type taking one argument, returned as a mutable property's setter.
 */
public interface SetterFunction extends Function, Function1 {
}
