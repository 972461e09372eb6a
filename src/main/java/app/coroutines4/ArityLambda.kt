/*
 * Declares an abstract continuation that also reports a fixed arity as a function, built on the
 * stdlib's internal restricted continuation base that the suppressions above make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines4

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as ContinuationBase

/** arity付きの抽象ラムダ。 */
internal abstract class ArityLambda(
  final override val arity: Int,
  completion: Continuation<Any?>?,
) : ContinuationBase(completion), FunctionBase<Any> {

  /**
   * With no completion the object is a plain lambda value, so it prints as a lambda.
   */
  final override fun toString(): String =
    if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
