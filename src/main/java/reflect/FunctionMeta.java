package reflect;

import kotlin.Function;

/**
 * Function metadata that adds the external, infix, inline, operator and suspend flags.
 */
public interface FunctionMeta extends KCallableBase, Function {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
