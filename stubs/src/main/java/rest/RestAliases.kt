// Stand-in: Retrofit's Call, Response, Callback and Converter under invented names (aliases of the real classes), and its executor-callback call, which is package-private there.
package rest

import java.util.concurrent.Executor

typealias RestCall = retrofit2.Call<Any?>
typealias RestResponse = retrofit2.Response<Any?>
typealias ResultCallback = retrofit2.Callback<Any?>
typealias BodyConverter = retrofit2.Converter<Any?, Any?>

/** A call whose callbacks run on callbackExecutor; everything else goes to delegate. */
class ExecutorCall(@JvmField val callbackExecutor: Executor, @JvmField val delegate: RestCall) : RestCall by delegate {
    override fun clone(): RestCall = ExecutorCall(callbackExecutor, delegate.clone())
}
