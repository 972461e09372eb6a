package reflect;

import kotlin.jvm.functions.Function0;

/**
 * Getter type: function details that are also an Function0.
 */
public interface GetterFunction extends FunctionDetails, Function0 {
}
