// App class written from its one caller (CoroutineTask 2): the counter whose count (c, a suspend call taking a context)
// the way takes. No file in the tree shows what it counts, so it counts 0.
package ci

import android.content.Context
import kotlin.coroutines.Continuation

class x_2 {
    fun c(context: Context, continuation: Continuation<*>): Any? = 0

    companion object {
        @JvmField val a = x_2()
    }
}
