// Stand-in: Retrofit's default CallAdapter under its R8 name (a = responseType, h = adapt; u_2 = Call) and ExecutorCallbackCall (m_2: callbacks run on the executor); hands on to retrofit2.
package qj

import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

typealias u_2 = Call<Any?>

interface e_2 : CallAdapter<Any?, Any?> {
    fun a(): Type?
    fun h(p0: u_2?): Any?

    override fun responseType(): Type = a()!!
    override fun adapt(call: Call<Any?>): Any? = h(call)
}

class m_2(@JvmField val executor: Executor, @JvmField val delegate: u_2?) : Call<Any?> {
    private val call: Call<Any?> get() = delegate!!

    /**
     * A null callback fails Kotlin's parameter check with a NullPointerException that names the
     * parameter, where Retrofit's requireNonNull gives "callback == null".
     */
    override fun enqueue(callback: Callback<Any?>) {
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(c: Call<Any?>, response: Response<Any?>) {
                executor.execute {
                    if (call.isCanceled) callback.onFailure(this@m_2, IOException("Canceled"))
                    else callback.onResponse(this@m_2, response)
                }
            }

            override fun onFailure(c: Call<Any?>, t: Throwable) {
                executor.execute { callback.onFailure(this@m_2, t) }
            }
        })
    }

    override fun execute(): Response<Any?> = call.execute()
    override fun isExecuted(): Boolean = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled(): Boolean = call.isCanceled
    override fun clone(): Call<Any?> = m_2(executor, call.clone())
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}
