package tokenwork

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messaging.PushTokenHandler

/** Hands a received push token to its handler; launched as a coroutine block. */
class TokenWork(
    private val handler: PushTokenHandler,
    private val token: String,
    completion: Continuation<Any?>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        handler.onToken(token)
        return Unit
    }
}
