/*
 * BillingCoordinator holds two untyped fields, client and holder. Each constructor fills them with
 * different types, and each method casts them back to the type it expects, so a method works only
 * on an instance built by the matching constructor. The roles it serves include starting, querying
 * and acknowledging purchases and handling reconnection results, opening a database connection
 * under a file lock, and forwarding action-mode callbacks and window insets. It also handles a
 * token HTTP response, resolves image request options, maps points up a view hierarchy, reads a
 * cache under a lock and launches loaders through a continuation.
 */
package app.billing2

import app.ui.ContestCategoriesLoader
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewPropertyAnimatorCompat as i1_2
import androidx.core.view.WindowInsetsCompat as j2_2
import androidx.core.view.ViewCompat as q0_2
import androidx.core.view.OnApplyWindowInsetsListener as y_2
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import b2.f0_2
import b2.k0_2
import app.waypoint.g0_2
import app.profile.queries.a0_2
import app.profile.queries.e0_2
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbw
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjd
import com.google.android.gms.internal.play_billing.zzp
import com.google.gson.JsonParser
import contest.team.ui.TopLevelCategoryLeaderboardLoader
import h.v_2
import ic.d0_2
import kotlinx.coroutines.CompletableDeferred
import j9.b0_2
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableSharedFlow
import lc.c1_2
import org.mibevel.lib.contest.RankingTimePeriod
import p6.m2_2
import java.util.concurrent.Executor as h0_2
import app.log.s0_2
import androidx.collection.MutableScatterMap as i0_2
import u2.d1_2

class BillingCoordinator : l7.b_2, m7.b_2, m.a_2, cd.d_2, j9.c_2, qj.e_2, r1.i, d1_2, y_2 {
    /**
     * Its type depends on the constructor used: for example a j9.b_2 built from a Context, a View,
     * a driver, a Rect or a FloatArray scratch matrix.
     */
    @JvmField
    var client: Any? = null

    /**
     * The second role object, such as a WeakReference, a lock, an executor, a Lazy or a ViewPager;
     * endConnection sets it to null.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Builds the purchases object with this instance as its listener, so purchase updates come
     * back through this class's overrides.
     */
    constructor(context: Context) {
        val builder = j9.a_2(context)
        builder.c = this
        builder.a = e8.r_2(14)
        builder.d = true
        // Each required builder field is checked in turn; a missing one is logged through s0_2.u
        // and then a NullPointerException is thrown, so no object is built.
        if (builder.c == null) {
            s0_2.u("Please provide a valid listener for purchases updates.")
            throw NullPointerException()
        }
        if (builder.a == null) {
            s0_2.u("Pending purchases for one-time products must be supported.")
            throw NullPointerException()
        }
        val listener = builder.c
        val pendingPurchasesParams = builder.a
        val billingClient: j9.b_2
        if (listener != null) {
            // builder.a() chooses which of two constructors builds the object; either result is
            // stored in client as j9.b_2.
            billingClient = if (builder.a()) {
                j9.y_2(pendingPurchasesParams, context, builder.c, builder)
            } else {
                j9.b_2(pendingPurchasesParams, context, builder.c, builder)
            }
        } else {
            billingClient = if (builder.a()) {
                j9.y_2(pendingPurchasesParams, context, builder)
            } else {
                j9.b_2(pendingPurchasesParams, context, builder)
            }
        }
        client = billingClient
    }

    /**
     * The first argument goes to holder and the second to client, the reverse of the two-argument
     * constructor below; the Boolean is not read.
     */
    constructor(first: Any?, second: Any?, marker: Boolean) {
        holder = first
        client = second
    }

    /**
     * The context is held weakly, so loadWithContext returns an empty result once the context has
     * been collected instead of keeping it alive.
     */
    constructor(context: Context?, source: app.contest2.ContestCategoryType) {
        client = source
        holder = WeakReference(context)
    }

    /**
     * The first UUID goes only to client; the remaining UUIDs are de-duplicated into a HashSet in
     * holder, so passing the same id twice stores it once.
     */
    constructor(first: UUID?, vararg uuids: UUID) {
        client = first
        val set = HashSet<UUID>()
        holder = set
        for (uuid in uuids) {
            set.add(uuid)
        }
    }

    constructor(first: Any?, second: Any?) {
        client = first
        holder = second
    }

    /**
     * A null contest, a time-period flag that is not exactly true (null counts as false), or a
     * missing start or end date each throw before any field is set.
     */
    @Throws(RankingTimePeriod.RankingTimePeriodInitializationException::class)
    constructor(contest: app.contest2.TopLevelContest?) {
        if (contest == null) {
            throw RankingTimePeriod.RankingTimePeriodInitializationException()
        }
        val withTimePeriod = contest.topLevel.isWithTimePeriod()
        if (withTimePeriod != true) {
            throw RankingTimePeriod.RankingTimePeriodInitializationException()
        }
        if (contest.startDate == null) {
            throw RankingTimePeriod.RankingTimePeriodInitializationException()
        }
        if (contest.endDate == null) {
            throw RankingTimePeriod.RankingTimePeriodInitializationException()
        }
        client = contest.startDate
        holder = contest.endDate
    }

    /**
     * LazyThreadSafetyMode.NONE defers the system-service lookup until inputMethodManager is first
     * read and adds no locking, so reads must come from one thread.
     */
    constructor(view: View?) {
        client = view
        holder = e8.u_2.J(kotlin.LazyThreadSafetyMode.NONE) { (client as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) }
    }

    /**
     * Stores the room manager in holder and the wrapped driver in client; e and r use this layout.
     */
    constructor(roomManager: a0_2?, driver: l7.b_2) {
        holder = roomManager
        client = driver
    }

    /**
     * Mode 7 gives two scatter maps and mode 20 sets only holder, leaving client null. Any other
     * value, for example 0, gives two SparseIntArrays.
     */
    constructor(mode: Int) {
        when (mode) {
            7 -> {
                client = i0_2<Any?, Any?>()
                holder = i0_2<Any?, Any?>()
            }
            // setTarget casts this value to MutableSharedFlow and calls tryEmit; with DROP_OLDEST
            // a full buffer drops its oldest value instead of refusing the new one.
            20 -> holder = c1_2.b(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, 2)
            else -> {
                client = SparseIntArray()
                holder = SparseIntArray()
            }
        }
    }

    /**
     * Leaves both fields null, so any method that casts them needs them set first.
     */
    constructor()

    /**
     * A null token is logged and the method returns without sending a request; otherwise the token
     * goes into the params and DelegatingTask receives this and the purchase for the reply.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val token = purchase.purchaseToken
        if (token == null) {
            s0_2.u("Purchase token must be set")
            return
        }
        val params: ad.u_2 = ad.u_2(2)
        params.b = token
        val listener = app.billing.DelegatingTask(0, this, purchase)
        (client as j9.b_2).J(
            params,
            listener
        )
    }

    override fun a(): Type? {
        var a: Type? = null
        a = client as Type?
        return a
    }

    /**
     * Chains two factories: the object in holder builds its own result from p0, and that result is
     * wrapped together with the name in client and the callback version.
     */
    override fun b(p0: m7.a_2): m7.c_2 {
        var b: m7.c_2? = null
        b = g7.b_2(
            p0.context,
            (client as String),
            p0.callback.version,
            (holder as m7.b_2).b(p0)
        )
        return b
    }

    /**
     * The wrapped callback runs first. Then, on the holder, a pending l0 callback is removed if k0
     * is set, and a running m0 animation is replaced by a fade of j0 to alpha 0. Next i0 is
     * reported as finished and cleared, and insets are requested again before I() runs.
     */
    override fun c(p0: m.b_2?) {
        (client as m.a_2).c(p0)
        (holder as h.d0_2).apply {
            if (k0 != null) {
                p.decorView.removeCallbacks(l0)
            }
            if (j0 != null) {
                val runningAnimation: i1_2? = m0
                runningAnimation?.cancel()
                val fadeOut = androidx.core.view.ViewCompat.animate(j0!!)
                fadeOut.alpha(0.0f)
                m0 = fadeOut
                fadeOut.setListener(v_2(this@BillingCoordinator, 2))
            }
            (t as androidx.appcompat.app.AppCompatCallback).onSupportActionModeFinished(i0)
            i0 = null
            val subDecor = o0
            q0_2.requestApplyInsets(subDecor)
            I()
        }
    }

    /**
     * Insets are requested on o0 before the wrapped callback decides the return value.
     */
    override fun d(p0: m.b_2?, p1: Menu?): Boolean {
        (holder as h.d0_2).apply {
            val wrapper: View = o0
            q0_2.requestApplyInsets(wrapper)
        }
        return (client as m.a_2).d(p0, p1)
    }

    /**
     * Opens a connection while holding the connection manager's lock, so concurrent opens of the
     * same path are serialized.
     */
    override fun e(p0: String): l7.a_2 {
        val roomManager = holder as a0_2
        // Build the path to the database only if we are not using in-memory DB
        var databasePath = p0
        // ":memory:" is passed through unchanged; any other name, for example "app.db", becomes
        // the absolute path from getDatabasePath.
        if (databasePath != ":memory:") {
            databasePath = (roomManager.d as androidx.room.DatabaseConfiguration).context.getDatabasePath(databasePath).absolutePath
        }
        val connectionManager = d7.a_2(
            databasePath,
            !roomManager.b && !roomManager.c && databasePath != ":memory:"
        )
        connectionManager.a.lock()
        try {
            val observer: qj.n0_2? = connectionManager.b
            try {
                // Any failure here is rethrown as IllegalStateException carrying the path, so the
                // caller sees which database failed.
                observer?.B()
            } catch (t: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + databasePath + "'. Was a proper path / name used in Room's database builder?",
                    t
                )
            }
            try {
                // c is true only while a0_2.a runs below, so re-entering e from that call fails
                // here instead of recursing.
                check(!roomManager.c) {
                    "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?"
                }

                val connection = (client as l7.b_2).e(databasePath)
                if (!roomManager.b) {
                    try {
                        // Setting c before the call and clearing it in finally keeps the flag from
                        // staying true after an exception.
                        roomManager.c = true
                        a0_2.a(roomManager, connection)
                    } finally {
                        roomManager.c = false
                    }
                } else {
                    a0_2.f(connection)
                    // Write-ahead logging gets synchronous NORMAL and any other journal mode gets
                    // FULL, before onOpen is told about the connection.
                    if ((roomManager.d as androidx.room.DatabaseConfiguration).journalMode == androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        kd.d_2.s(connection, "PRAGMA synchronous = NORMAL");
                    } else {
                        kd.d_2.s(connection, "PRAGMA synchronous = FULL");
                    }
                    (roomManager.e as androidx.room.RoomOpenDelegate).onOpen(connection);
                }
                return connection
            } finally {
                // Release the lock file channel
                if (observer != null) {
                    // The channel is closed and the field is nulled even when close throws, so a
                    // later open never sees a stale channel.
                    val channel = observer.c as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            observer.c = null
                        }
                    }
                }
            }
        } finally {
            // The outer finally releases the lock on every path, including the exceptions thrown
            // above.
            connectionManager.a.unlock()
        }
    }

    /**
     * The completer is given the result first; a failure there is only logged, so the notification
     * below still runs. When B is set, the runnable runs at once on the main thread and is posted
     * through f from any other thread.
     */
    override fun f(p0: j9.f_2) {
        val a = p0.a

        zzc.zzn("BillingClient", "Reconnection finished with result: $a")
        try {
            (client as zzp).zzb(p0)
        } catch (e: Throwable) {
            zzc.zzp("BillingClient", "Exception setting completer.", e)
        }
        (holder as j9.b_2).apply {
            if (B != null) {
                val finalNotifyRunnable = androidx.recyclerview.widget.f_2(this@BillingCoordinator, 15, p0, false)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    finalNotifyRunnable.run();
                } else {
                    f.post(finalNotifyRunnable);
                }
            }
        }
    }

    override fun g(p0: m.b_2?, p1: Menu?): Boolean {
        return (client as m.a_2).g(p0, p1)
    }

    /**
     * With a non-null executor in holder, p0 is wrapped with it; otherwise p0 is returned
     * unchanged.
     */
    override fun h(p0: qj.u_2?): Any? {
        var res: Any? = (holder as Executor?)?.let { qj.m_2(it, p0) } ?: p0

        return res
    }

    /**
     * Same flow as f, but the completer receives b0_2.j instead of a result.
     */
    override fun i() {
        zzc.zzn("BillingClient", "Reconnection attempt failed.")
        try {
            (client as zzp).zzb(b0_2.j)
        } catch (e: Throwable) {
            zzc.zzp("BillingClient", "Exception setting completer.", e)
        }
        (holder as j9.b_2).apply {
            if (B != null) {
                val finalNotifyRunnable = androidx.customview.widget.g_2(this@BillingCoordinator, 6)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    finalNotifyRunnable.run();
                } else {
                    f.post(finalNotifyRunnable);
                }
            }
        }
    }

    override fun j(p0: Any?): Any? {
        var res: Any? =  (holder as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(p0);
        return res
    }

    override fun k(p0: m.b_2?, p1: MenuItem?): Boolean {
        return (client as m.a_2).k(p0, p1)
    }

    /**
     * Both outcomes resume the continuation with success, true or false, so the caller never gets
     * an exception. The body is read once and must be a JSON object with access_token and
     * expires_in. A parse error, a missing field or a failed check is caught, and the stored
     * preferences are then cleared.
     */
    override fun l(call: gd.h_2, r: cd.d0_2) {
        val continuation = holder as kotlin.coroutines.Continuation<Boolean>
        val context = client as Context

        val g: cd.g0_2? = r.body
        val responseBody = g?.string()
        try {
            // resonse body expects to be a json object
            val jsonObject = JsonParser.parseString(responseBody).asJsonObject
            val accessToken = jsonObject.get("access_token").asString
            val expiresIn = jsonObject.get("expires_in").asInt
            // A blank token or an expiry of zero or less is treated like a parse failure and leads
            // to the catch block.
            if (accessToken.isNullOrBlank() || expiresIn <= 0) {
                throw Exception("Invalid token response - Access token: $accessToken")
            }
            // Expiry is counted from the current time: expires_in 3600 gives now plus 3,600,000
            // ms.
            val validUntilMs = System.currentTimeMillis() + expiresIn * 1000
            val editor = oi.a_2.V(context, "huaweiAuthPreferences").edit()
            editor.putString("accessToken", accessToken)
            editor.putLong("accessTokenValidUntil", validUntilMs)
            // commit writes synchronously, so the stored token is in place before the continuation
            // resumes.
            editor.commit()
            continuation.resumeWith(Result.success(true))

        } catch (e: Exception) {
            uj.a_2.a.m(e, "Failed to parse token response")
            oi.a_2.V(context, "huaweiAuthPreferences").edit().clear().commit()
            continuation.resumeWith(Result.success(false))
        }
    }

    override fun m(p0: r1.a_2, p1: Any?): Any? {
        var res: Any? =  (client as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p0, p1);
        return res
    }

    /**
     * p1 goes through k0_2.d before mapPointsToRoot applies each view's transforms to it.
     */
    override fun n(p0: View, p1: FloatArray) {
        k0_2.d(p1)
        mapPointsToRoot(p0, p1)
    }

    /**
     * Default handling runs first, and consumed insets are returned unchanged. Otherwise each side
     * starts at the pager's inset and takes the minimum over what each child returns: a top of 50
     * with children returning 50 and 0 gives a top of 0.
     */
    override fun onApplyWindowInsets(p0: View, p1: j2_2): j2_2 {
        val mPager: ViewPager = holder as ViewPager
        val new_p1 = q0_2.onApplyWindowInsets(p0, p1)
        if ((new_p1.isConsumed)) {
            return new_p1
        }
        // The Rect in client is reused as scratch on every call, so its values after a call are
        // the last insets computed.
        val mChildPadding = client as Rect
        mChildPadding.left = new_p1.systemWindowInsetLeft
        mChildPadding.top = new_p1.systemWindowInsetTop
        mChildPadding.right = new_p1.systemWindowInsetRight
        mChildPadding.bottom = new_p1.systemWindowInsetBottom
        var i = 0
        val count: Int = mPager.childCount
        while (i < count) {
            val child = mPager.getChildAt(i)
            val childInsets = q0_2.dispatchApplyWindowInsets(child, new_p1)
            mChildPadding.left = Math.min(childInsets.systemWindowInsetLeft, mChildPadding.left)
            mChildPadding.top = Math.min(childInsets.systemWindowInsetTop, mChildPadding.top)
            mChildPadding.right = Math.min(childInsets.systemWindowInsetRight, mChildPadding.right)
            mChildPadding.bottom = Math.min(childInsets.systemWindowInsetBottom, mChildPadding.bottom)
            i++
        }
        val modified = new_p1.replaceSystemWindowInsets(
            mChildPadding.left, mChildPadding.top,
            mChildPadding.right, mChildPadding.bottom
        )
        return modified
    }

    override fun r(): Boolean {
        val res = (client as l7.b_2?)!!.r()
        return res
    }

    /**
     * A network failure is logged and resumes the continuation with false, the same result as a
     * bad response in l.
     */
    override fun s(p0: gd.h_2?, p1: IOException?) {
        uj.a_2.a.m(p1, "Failed to request token")
        var continuation = holder as kotlin.coroutines.Continuation<Boolean>
        continuation.resumeWith(Result.success(false))
    }


    /**
     * All three cache methods lock the same holder object, so reads and removals never interleave;
     * holder must be non-null or the !! throws.
     */
    fun getCachedEntry(key: l8.i): e8.i {
        synchronized(holder!!) {
            return (client as e0_2).f(key)
        }
    }

    fun hasCachedEntry(key: l8.i?): Boolean {
        synchronized(holder!!) {
            return (client as e0_2).a.containsKey(key)
        }
    }

    /**
     * Only client is cleared; the SparseIntArray in holder keeps its entries.
     */
    fun clearSparseArray() {
        (client as SparseIntArray).clear();
    }

    /**
     * Does nothing once endConnection has nulled holder; a null purchase list is passed on as an
     * empty list.
     */
    fun deliverResult(result: j9.f_2, purchases: List<Purchase>?) {
        holder?.apply {
            (this as app.billing.PurchaseListener).onProductDetailsResponse(result.a, purchases ?: emptyList<Purchase>())
        }
    }

    /**
     * Code 0 means success and the typeface must be non-null; any other code is forwarded as the
     * reason. Both paths run the callback on the executor in holder.
     */
    fun onTypefaceResult(result: s4.f_2) {
        val executor = holder as h0_2
        val callback = client as fe.e_2
        val reason = result.b
        if (reason == 0) {
            val typeface: Typeface = result.a!!
            executor.execute(androidx.recyclerview.widget.f_2(callback, 22, typeface, false))
            return
        }
        executor.execute(k5.h_2(callback, reason))
    }

    /**
     * Merges the request's extras over the defaults, then writes back only the config and RGB565
     * values that changed. If the transformations are non-empty and the config fails the ib.k_2.X
     * check, the config becomes ARGB_8888. A config that passes k4.c_2.B but is not allowed by
     * isHardwareAllowed or holder's b(size) also becomes ARGB_8888.
     */
    fun createOptions(request: d9.i, size: e9.h_2): d9.o_2 {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val diskCacheKey = request.diskCacheKey
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = d9.k_2.b
        var config = p8.l_2.e(request, configKey) as Bitmap.Config?
        val allowRgb565Key = d9.k_2.g
        val allowRgb565 = p8.l_2.e(request, allowRgb565Key) as Boolean
        val transformationsKey = d9.j_2.a
        val configValid = (p8.l_2.e(request, transformationsKey) as List<*>).isEmpty() ||
                ib.k_2.X(i9.p_2.a, p8.l_2.e(request, configKey) as Bitmap.Config?)
        val hardwareValid = !k4.c_2.B(p8.l_2.e(request, configKey) as Bitmap.Config?) ||
                (isHardwareAllowed(request, p8.l_2.e(request, configKey) as Bitmap.Config?) &&
                        (holder as i9.e_2).b(size))
        if (!configValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // The RGB565 allowance survives only with no transformations and a config other than
        // ALPHA_8; with one transformation it becomes false.
        val resolvedAllowRgb565 = allowRgb565 &&
                (p8.l_2.e(request, transformationsKey) as List<*>).isEmpty() &&
                config != Bitmap.Config.ALPHA_8
        val defaults = request.defaults.extras.asMap()
        val extras = request.extras.asMap()
        // Request extras override the defaults
        val merged = LinkedHashMap<Any?, Any?>(defaults)
        merged.putAll(extras)
        val resolved = LinkedHashMap<Any?, Any?>(merged)
        // Keys are written only when the resolved value differs from what the request returns, and
        // a null config removes its key.
        if (config != p8.l_2.e(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                resolved[configKey] = config
            } else {
                resolved.remove(configKey)
            }
        }
        if (resolvedAllowRgb565 != (p8.l_2.e(request, allowRgb565Key) as Boolean)) {
            resolved[allowRgb565Key] = resolvedAllowRgb565
        }
        val resolvedExtras = p8.i(ud.b_2.c0(resolved))
        return d9.o_2(
            context, size, scale, precision, diskCacheKey, fileSystem,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy, resolvedExtras
        )
    }

    /**
     * holder is cleared first so deliverResult stops forwarding. K() is called only when z is set
     * or j0() returns true.
     */
    fun endConnection() {
        holder = null
        val billingClient = client as j9.b_2
        if (billingClient.z || billingClient.j0()) {
            billingClient.K()
        }
    }

    /**
     * Subscriptions are fetched first and one-time products second, each awaited before the next
     * starts; the result lists subscriptions first. Any exception is logged and gives an empty
     * list.
     */
    suspend fun fetchOpenPurchases(): List<Purchase> {
        val billingClient = client as j9.b_2
        try {
            // Subscriptions
            val subsDeferred: CompletableDeferred<Any?> = d0_2.b() as CompletableDeferred<Any?>
            val subsCallback = fe.e_2(14, false)
            subsCallback.b = subsDeferred
            // P is given a 30000 ms timeout. When it returns null, the callback is completed here
            // with the Y() result, so the await below still returns.
            if (j9.b_2.P(
                    j9.s_2(billingClient, subsCallback, "subs"), 30000L,
                    androidx.recyclerview.widget.f_2(billingClient, 14, subsCallback, false),
                    billingClient.V(), billingClient.O()
                ) == null
            ) {
                val result = billingClient.Y()
                billingClient.m0(9, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC, result)
                subsCallback.s(result, zzbw.zzk())
            }
            val subscriptions = subsDeferred.await() as j9.m_2

            // One-time products
            val inappDeferred: CompletableDeferred<Any?> = d0_2.b() as CompletableDeferred<Any?>
            val inappCallback = fe.e_2(14, false)
            inappCallback.b = inappDeferred
            if (j9.b_2.P(
                    j9.s_2(billingClient, inappCallback, "inapp"), 30000L,
                    androidx.recyclerview.widget.f_2(billingClient, 14, inappCallback, false),
                    billingClient.V(), billingClient.O()
                ) == null
            ) {
                val result = billingClient.Y()
                billingClient.m0(9, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC, result)
                inappCallback.s(result, zzbw.zzk())
            }
            val products = inappDeferred.await() as j9.m_2
            return subscriptions.b + products.b
        } catch (e: Exception) {
            uj.a_2.a.m(e, "Error while fetching open purchases.")
            return emptyList()
        }
    }

    /**
     * Only when the config passes k4.c_2.B and holder's a() returns false is a copy returned with
     * ARGB_8888; otherwise the same instance comes back.
     */
    fun forceArgb8888(o: d9.o_2): d9.o_2 {
        var extras = o.extras
        val configKey = d9.k_2.b
        var modified = false
        if (
            k4.c_2.B(p8.l_2.f(o, configKey) as Bitmap.Config?) &&
            !(holder as i9.e_2).a()
        ) {
            extras = extras.let {
                val mutable = ib.x_2.M(it.asMap())
                mutable[configKey] = Bitmap.Config.ARGB_8888
                p8.i(ud.b_2.c0(mutable))
            }
            modified = true
        }

        return if (modified) {
            o.copy(extras = extras)
        } else {
            o
        }
    }

    /**
     * Works only on an instance built from a View, whose holder is the Lazy; the first read
     * performs the lookup.
     */
    val inputMethodManager: InputMethodManager
        get() {
            val res = (holder as kotlin.Lazy<*>).value
            return res as InputMethodManager
        }

    /**
     * A null symbol is logged together with the name in holder and falls back to "wrap".
     */
    fun resolveDimension(): z3.c_2 {
        val symbol = client as String?
        if (symbol != null) {
            return z3.h_2.g(symbol)
        }
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + (holder as String?) + ". Using WrapContent.")
        return z3.h_2.g("wrap")
    }

    /**
     * If the context has been collected, an empty ListHolder is returned and no loader starts;
     * otherwise the loader runs through d0_2.O on qc.e_2.c and receives this.
     */
    fun loadWithContext(id: Int, offset: Int = 0, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val context = (holder as WeakReference<*>).get() as Context?
            ?: return app.contest3.ListHolder(emptyList<Any>(), null)
        return d0_2.O(qc.e_2.c, ContestCategoriesLoader(context, id, this, offset, null, null), continuation)
    }

    /**
     * Same launch path as loadAsync, but with CategoryLeaderboardLoader and a fixed 0 where
     * loadAsync passes maxPoolSize.
     */
    fun loadAsyncDefault(context: Context?, resId: Int, initialPoolSize: Int, callback: kotlin.coroutines.Continuation<Any?>): Any? {
        return d0_2.O(qc.e_2.c, pf.CategoryLeaderboardLoader(resId, initialPoolSize, 0, context, null), callback)
    }

    fun loadAsync(context: Context?, resId: Int, initialPoolSize: Int, maxPoolSize: Int, callback: kotlin.coroutines.Continuation<Any?>): Any? {
        return d0_2.O(qc.e_2.c, TopLevelCategoryLeaderboardLoader(resId, initialPoolSize, maxPoolSize, context, null), callback)
    }

    /**
     * Requests one product, typed "subs" or "inapp". If the product list is not set, the error is
     * logged and no flow starts; otherwise ProductDetailsLauncher gets the offer, the index and
     * the activity.
     */
    fun launchPurchaseFlow(activity: Activity, productId: String, isSubscription: Boolean, offerId: String?, index: Int) {
        val productBuilder = pi.d_2(14, false)
        productBuilder.b = productId
        productBuilder.c = if (isSubscription) "subs" else "inapp"
        val product = productBuilder.r()
        val paramsBuilder = j9.n_2()
        paramsBuilder.a(e8.u_2.N(product))
        if (paramsBuilder.a != null) {
            val params = j9.n_2(paramsBuilder)
            (client as j9.b_2).M(params, app.billing.ProductDetailsLauncher(isSubscription, offerId, index, this, activity))
            return
        }
        s0_2.u("Product list must be set to a non empty list.")
    }

    /**
     * Recurses to the parent first, so outer transforms are applied before this view's own. Each
     * level applies the negative scroll, then the layout offset, then the view's matrix. The
     * topmost view uses its window location from holder, which getLocationInWindow needs to be at
     * least two long. The FloatArray in client is overwritten at each step.
     */
    fun mapPointsToRoot(p0: View, p1: FloatArray) {
        val matrix = client as FloatArray
        val parent = p0.parent
        if (parent is View) {
            mapPointsToRoot(parent, p1)

            // Apply scroll to account for difference between screen positions and layout positions
            val scrollX: Float = -p0.scrollX.toFloat()
            val scrollY: Float = -p0.scrollY.toFloat()
            k0_2.d(matrix);
            k0_2.f(matrix, scrollX, scrollY);
            u2.k0_2.D(p1, matrix);

            // Translate into the parent's coordinate system
            val layoutX: Float = p0.left.toFloat()
            val layoutY: Float = p0.top.toFloat()
            k0_2.d(matrix);
            k0_2.f(matrix, layoutX, layoutY);
            u2.k0_2.D(p1, matrix);
        } else {
            val offsetInWindow = holder as IntArray
            p0.getLocationInWindow(offsetInWindow)

            // Apply scroll to account for difference between screen positions and layout positions
            val scrollX: Float = -p0.scrollX.toFloat()
            val scrollY: Float = -p0.scrollY.toFloat()
            k0_2.d(matrix);
            k0_2.f(matrix, scrollX, scrollY);
            u2.k0_2.D(p1, matrix);

            // Translate by the view's position in the window
            val layoutX: Float = offsetInWindow[0].toFloat()
            val layoutY: Float = offsetInWindow[1].toFloat()
            k0_2.d(matrix);
            k0_2.f(matrix, layoutX, layoutY);
            u2.k0_2.D(p1, matrix);
        }

        // Apply the view's own transform
        val lm = p0.matrix
        // An identity matrix is skipped because it would not change p1.
        if (!lm.isIdentity) {
            f0_2.v(lm, matrix);
            u2.k0_2.D(p1, matrix);
        }
    }

    /**
     * Every id gets the same product type; the reply goes to g0_2, which receives isSubscription.
     */
    fun queryProductDetails(productIds: List<String>, isSubscription: Boolean) {
        val productType = if (isSubscription) "subs" else "inapp"

        val productList: MutableList<j9.o_2> = ArrayList()

        for (id in productIds){
            val product = pi.d_2(14, false).apply {
                b = id
                c = productType
            }

            productList.add(product.r())
        }
        val builder = j9.n_2().apply { a(productList) }
        val params = builder.also {
            // If the product list is not set, the error is logged and the method returns before
            // any query.
            if (it.a == null) {
                s0_2.u("Product list must be set to a non empty list.")
                return;
            }
        }.let {
            j9.n_2(
                builder
            )
        }

        (client as j9.b_2).M(
            params,
            g0_2(this, isSubscription)
        )
    }

    fun queryPurchases() {
        (client as j9.b_2).N(z7.g_2(this,19))
    }

    fun removeCachedEntry(key: l8.i?): e8.i {
        synchronized(holder!!) {
            return (client as e0_2).i(key)
        }
    }

    /**
     * client is always replaced, even with null, but only a non-null target is emitted to the flow
     * in holder.
     */
    fun setTarget(target: m2_2?) {
        client = target
        if (target != null) {
            (holder as MutableSharedFlow<Any?>).tryEmit(target)
        }
    }

    companion object {
        @JvmStatic
        fun findLifecycle(request: d9.i): Lifecycle? {
            val target = request.target
            var context: Context? = if (target is f9.a_2) {
                target.view.context
            } else {
                request.context
            }
            while (context !is androidx.lifecycle.LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as androidx.lifecycle.LifecycleOwner).lifecycle
        }

        @JvmStatic
        fun countRows(count: Int, perRow: Int): Int {
            var inRow = 0
            var rows = 0
            for (i in 0 until count) {
                if (++inRow == perRow) {
                    rows++
                    inRow = 0
                } else if (inRow > perRow) {
                    rows++
                    inRow = 1
                }
            }
            return if (inRow + 1 > perRow) rows + 1 else rows
        }

        @JvmStatic
        fun isHardwareAllowed(request: d9.i, config: Bitmap.Config?): Boolean {
            if (k4.c_2.B(config)) {
                if (p8.l_2.e(request, d9.k_2.f) as Boolean) {
                    val target = request.target
                    if (target !is f9.a_2) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }

}
