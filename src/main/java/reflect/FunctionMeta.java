package reflect;

import app.lang.MetaFunction;

/**
 * Adds function-only modifier flags. isSuspend is redeclared to merge both parent contracts.
 */
public interface FunctionMeta extends KCallableBase, MetaFunction {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
