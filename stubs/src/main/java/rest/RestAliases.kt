// Stand-in: Retrofit's executor-callback call, which is package-private there.
package rest

import java.util.concurrent.Executor
import retrofit2.Call

/** A call whose callbacks run on callbackExecutor; everything else goes to delegate. */
class ExecutorCall(@JvmField val callbackExecutor: Executor, @JvmField val delegate: Call<Any?>) : Call<Any?> by delegate {
    override fun clone(): Call<Any?> = ExecutorCall(callbackExecutor, delegate.clone())
}
