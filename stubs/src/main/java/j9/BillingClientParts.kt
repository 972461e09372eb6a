// Stand-in: Play Billing's client internals under their R8 names (a_2 = BillingClient.Builder, b_2/y_2 = BillingClientImpl, f_2 = BillingResult, c_2 = reconnection listener, m_2 = PurchasesResult, n_2 = QueryProductDetailsParams(.Builder), o_2 = its Product, s_2 = purchases query, b0_2 = BillingResults); hands on to com.android.billingclient.api's stand-ins: no Play Store here, so the client never connects and nothing is bought.
package j9

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzjd
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future

class f_2(@JvmField val a: Int, @JvmField val b: String) {
    fun getResponseCode(): Int = a
    fun getDebugMessage(): String = b
}

object b0_2 {
    @JvmField val j = f_2(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
    @JvmField val k = f_2(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.")
}

interface c_2 {
    fun f(p0: f_2)
    fun i()
}

class m_2(@JvmField val a: f_2, @JvmField val b: List<Purchase>)

class o_2(@JvmField val a: String?, @JvmField val b: String?)

class n_2() {
    @JvmField var a: List<o_2>? = null

    constructor(builder: n_2) : this() { a = builder.a?.toList() }

    fun a(products: List<o_2>): n_2 { a = products; return this }
}

class a_2(@JvmField val context: Context) {
    @JvmField var a: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d = false

    /** Whether the alternative (user choice) billing client is wanted: not here. */
    fun a(): Boolean = false
}

open class b_2 : BillingClient {
    @JvmField val context: Context
    @JvmField val listener: Any?
    @JvmField var z = false
    @JvmField var B: Any? = null
    @JvmField val f = Handler(Looper.getMainLooper())
    private val executor: Executor = Executors.newSingleThreadExecutor()

    constructor(pendingPurchasesParams: Any?, context: Context, listener: Any?, builder: a_2) : super() {
        this.context = context
        this.listener = listener
    }

    constructor(pendingPurchasesParams: Any?, context: Context, builder: a_2) : super() {
        this.context = context
        this.listener = null
    }

    /** isReady: never, nothing is bound. */
    fun j0(): Boolean = false

    override fun isReady(): Boolean = j0()

    /** acknowledgePurchase: nothing is bought here, so there is nothing to acknowledge. */
    fun J(params: Any?, listener: Any?) { m0(3, zzjd.SERVICE_UNAVAILABLE, Y()) }

    /** endConnection. */
    fun K() { z = false }

    /** queryProductDetailsAsync: no store, no details. */
    fun M(params: n_2, listener: Any?) { m0(7, zzjd.SERVICE_UNAVAILABLE, Y()) }

    /** startConnection: the Play Store can't be reached, so the connection listener hears (on the main thread), as from Play Billing, that billing is unavailable. */
    fun N(listener: Any?) {
        m0(6, zzjd.SERVICE_UNAVAILABLE, Y())
        f.post { (listener as? z7.g_2)?.onBillingSetupFinished(f_2(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")) }
    }

    fun V(): Handler = f

    fun O(): Executor = executor

    /** The result reported while disconnected. */
    fun Y(): f_2 = b0_2.j

    fun m0(action: Int, reason: zzjd, result: f_2) {
        Log.i("BillingClient", "action $action: $reason (${result.a})")
    }

    companion object {
        /** Runs the call on the executor; a disconnected client schedules nothing and answers null. */
        @JvmStatic
        fun P(call: Callable<*>, timeoutMillis: Long, onTimeout: Runnable, handler: Handler, executor: Executor): Future<*>? = null
    }
}

class y_2 : b_2 {
    constructor(pendingPurchasesParams: Any?, context: Context, listener: Any?, builder: a_2) : super(pendingPurchasesParams, context, listener, builder)
    constructor(pendingPurchasesParams: Any?, context: Context, builder: a_2) : super(pendingPurchasesParams, context, builder)
}

/** The purchases query for one product type; a disconnected client answers with no purchases. */
class s_2(@JvmField val client: b_2, @JvmField val callback: Any?, @JvmField val type: String) : Callable<Any?> {
    override fun call(): Any? = m_2(client.Y(), emptyList())
}
