// Stand-in: a LiveData that recomputes its value in a coroutine when asked (lifecycle's CoroutineLiveData under an
// invented name), and the coroutine body that refreshes it; hands on to LiveData and kotlinx.coroutines.
package livedata

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

open class RefreshingLiveData(
    @JvmField val refreshContext: CoroutineContext,
    private val compute: suspend () -> Any?
) : LiveData<Any?>() {
    @JvmField val refreshPending = AtomicBoolean(false)
    @JvmField val scopeHolder = ScopeHolder()

    suspend fun refresh() {
        try {
            postValue(compute())
        } finally {
            refreshPending.set(false)
        }
    }
}

class ScopeHolder {
    @JvmField val coroutineScope = CoroutineScope(SupervisorJob())
}

class RefreshCoroutine(
    private val liveData: RefreshingLiveData,
    private val completion: Continuation<Any?>?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { liveData.refresh() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
}
