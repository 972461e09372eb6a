// App class written from its one caller (CoroutineTask 18): a source whose value (a, a suspend call in its compiled form)
// the caller keeps in a holder. No file in the tree shows a source, so this names only that call.
package e7

import kotlin.coroutines.Continuation

fun interface v_2 {
    fun a(continuation: Continuation<Any?>): Any?
}
