package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect blocks that capture a focus requester, launched as coroutine blocks (invoke(scope,
 * continuation)); [kind] 1 moves the focus to the requester's field.
 */
class FocusRequestEffects(private val focusRequester: FocusRequester, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            1 -> focusRequester.requestFocus()
            else -> throw IllegalArgumentException("FocusRequestEffects kind $kind")
        }
    }
}
