// Stand-in: paging's page fetcher snapshot retry consumer under its R8 name mc.d_2 (kind 7, a coroutine body for launch
// in CoroutineTask2 24): the snapshot stand-in p6.x0_2 holds no retry state, so it ends at once.
package mc

import kotlin.coroutines.Continuation

class d_2(private val channel: Any?, private val pagingData: p6.x0_2, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    init {
        require(kind == 7) { "d_2 kind $kind" }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
