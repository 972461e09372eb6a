/*
 * Holds a continuation's completed result with its optional cancel handler, cancellation callback,
 * idempotent-resume token and cancellation cause.
 */
package app.coroutines2

import app.coroutines2.j_2
import kotlin.coroutines.CoroutineContext

public data class CompletedContinuation(
    public val result: Any?,
    public val cancelHandler: j_2? = null,
    public val onCancellation: ((cause: Throwable?, result: Any?, context: CoroutineContext) -> Unit)? = null,
    public val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
