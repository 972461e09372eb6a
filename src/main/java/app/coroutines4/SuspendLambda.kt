/*
 * Abstract suspend lambda base: a ContinuationImpl that also exposes its arity through
 * FunctionBase, with both members left open to subclasses.
 */
package app.coroutines4

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlin.coroutines.Continuation

/** arity付きの抽象suspendラムダ。 */
abstract class SuspendLambda(
  override val arity: Int,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion), FunctionBase<Any?> {

  /**
   * Prints as a lambda only while it has no completion.
   */
  override fun toString(): String =
    if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
