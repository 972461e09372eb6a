package app.persistence

import action.CancelAction
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.Choreographer
import android.widget.EditText
import androidx.recyclerview.widget.p2_2
import billing.ProductQuery
import billing.ProductsListener
import billinglog.TransportLogger
import collect.ListOps
import androidx.collection.SparseArrayCompat
import collection.ObjectIntMap
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zziu
import com.google.android.gms.internal.play_billing.zziw
import com.google.android.gms.internal.play_billing.zzja
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzjr
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.gms.internal.play_billing.zzkn
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.CancellableContinuation as CancellableTask
import emoji.EmojiCallback
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import emoji.SpannableWrapper
import emojitext.EmojiEditableFactory
import emojitext.EmojiTextWatcher
import events.AppEventListener
import events.ScreenModel
import filters.FilterEntry
import grid.GridItemInfo
import grid.GridLayoutInfo
import grid.GridState
import guard.BlockSource
import okhttp3.ResponseBody
import inspect.TraceSource
import java.util.concurrent.ConcurrentHashMap
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.foundation.gestures.Orientation
import lazylayout.ItemContentFactory
import location.LocationCallback2
import location.LocationRequester
import location.Sample
import logging.AppLog
import mapcamera.CameraModeListener
import modifier.ModifierNode
import node.DelegatingTreeNode
import node.LayoutTreeNode
import node.NodeState
import node.NodeUtils
import node.PositionAwareNode
import org.maplibre.android.maps.s_2
import org.maplibre.geojson.Point
import app.net.ssl.ViewFinder
import androidx.core.util.Pools
import retrofit2.Converter
import checks.Checks
import rest.ExecutorCall
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import androidx.compose.runtime.CancellationHandle
import runtime.SlotEditor
import scope.ScopeOwner
import snap.SnapAnchor
import snap.SnapLayoutProvider
import snap.SnapThresholds
import subcompose.SlotApplier
import subcompose.SlotHandle
import subcompose.SlotIdSet
import subcompose.SlotReusePolicy
import subcompose.SubcomposeState
import com.google.android.gms.tasks.OnSuccessListener
import traces.Traces
import vector.ObjectVector
import ways.WayListPresenter
import ways.WayLoadListener
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.WorkerParameters
import workimpl.MultiAdapter
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.utils.StopWorkRunnable

/*
 * Holder shared by several small roles; [kind] tells which role an instance plays
 * and what [first] and [second] hold.
 */
class ClickHandler : SnapLayoutProvider, CancellationHandle, TraceSource, SlotReusePolicy, okhttp3.Callback,
    ProductsListener, OnSuccessListener<Any?>, EmojiCallback, WayLoadListener, s_2, AppEventListener,
    Callback<Any?>, SlotApplier, Converter<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                first = Pools.SimplePool<Any>(8)
                second = SparseArrayCompat<Any?>(16)
            }
            26 -> {
                first = HashMap<Double, MutableList<Double>>()
                second = HashMap<Double, MutableList<Double>>()
            }
            27 -> first = ObjectVector(arrayOfNulls<LayoutTreeNode>(16))
            28 -> {
                first = ObjectVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            else -> {
                first = Choreographer.getInstance()
                second = Looper.myLooper()
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(second: Any?, kind: Int, first: Any?, flag: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(context: Context, info: zzjr?) {
        kind = 15
        val transaction = TransportLogger()
        try {
            TransportRuntime.initialize(context)
            transaction.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport(
                    "PLAY_BILLING_LIBRARY",
                    zzkh::class.java,
                    Encoding.of("proto"),
                    MultiAdapter(15)
                )
        } catch (t: Throwable) {
            transaction.disabled = true
        }
        second = transaction
        first = info
    }

    constructor(requester: LocationRequester) {
        kind = 6
        first = requester
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                val nodeClient = Wearable.getNodeClient(context)
                first = nodeClient
                val messageClient = Wearable.getMessageClient(context)
                second = messageClient
            }
            else -> {
                val sharedPreferences = context.getSharedPreferences("mibevel_recorder_data", Context.MODE_PRIVATE)
                second = sharedPreferences
                first = sharedPreferences.edit()
            }
        }
    }

    constructor(ref: ScopeOwner) {
        kind = 4
        first = ref
        second = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }

    constructor(source: BlockSource) {
        kind = 5
        first = AtomicInteger(0)
        second = AtomicBoolean(false)
    }

    constructor(action: CancelAction) {
        kind = 8
        first = action
        second = AtomicInteger(0)
    }

    constructor(root: Processor, job: TaskExecutor) {
        kind = 7
        first = root
        second = job
    }

    constructor(cont: CancellableTask<Any?>) {
        kind = 19
        second = cont
    }

    constructor(factory: ItemContentFactory) {
        kind = 11
        first = factory
        second = ObjectIntMap()
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(editText: EditText) {
        kind = 18
        first = editText
        val watcher = EmojiTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (t: Throwable) {
                        // The watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    constructor(model: ScreenModel, response: Response<Any?>) {
        kind = 21
        second = model
        first = response
    }

    @Synchronized
    fun isServiceRecording(): Boolean {
        return (second as SharedPreferences).getBoolean("serviceRecordingState", false)
    }

    @Synchronized
    fun setServiceRecording(z1: Boolean) {
        (first as SharedPreferences.Editor).putBoolean("serviceRecordingState", z1)
        (first as SharedPreferences.Editor).commit()
    }

    fun getRecordedWayId(): Long {
        return (second as SharedPreferences).getLong("recWayId", -1L)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val executor = (second as ExecutorCall).callbackExecutor
        val callback = first as Callback<Any?>
        executor.execute { callback.onFailure(second as ExecutorCall, t) }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = (second as ExecutorCall).callbackExecutor
        val callback = first as Callback<Any?>
        executor.execute {
            if ((second as ExecutorCall).isCanceled) callback.onFailure(second as ExecutorCall, IOException("Canceled"))
            else callback.onResponse(second as ExecutorCall, response)
        }
    }

    override fun apply(): SlotHandle {
        return (first as SubcomposeState).handleFor(second)
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: TypefaceEmojiRasterizer): Boolean {
        if (glyph.isPreferredSystemRender) {
            return true
        }
        if (first == null) {
            first = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = TypefaceEmojiSpan(glyph)
        (first as SpannableWrapper).setSpan(span, start, end, 33)
        return true
    }

    override fun getResult(): Any? {
        return first as SpannableWrapper?
    }

    override fun cancel() {
        when (kind) {
            8 -> {
                if ((second as AtomicInteger).compareAndSet(0, 1)) {
                    (first as CancelAction).invoke()
                }
            }
            else -> return
        }
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val gson = first as Gson
        val fetchStringBuffer = body.charStream()
        val reader = gson.newJsonReader(fetchStringBuffer)
        val result: Any?
        try {
            result = (second as TypeAdapter<*>).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            body.close()
        }
        return result
    }

    // Keeps at most seven slots of each content type for reuse.
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = second as ObjectIntMap
        counts.clear()
        val set = slotIds.set
        val elements = set.elements
        val links = set.links
        var index = set.head
        while (index != Int.MAX_VALUE) {
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (first as ItemContentFactory).contentType(slotId)
            val found = counts.findIndex(type)
            val count = if (found >= 0) counts.values[found] else 0
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                counts.set(type, count + 1)
            }
            index = next
        }
    }

    override fun snapOffset(velocity: Float): Float {
        val state = first as GridState
        val items = state.layoutInfo().visibleItems
        val position = second as SnapAnchor
        val size = items.size
        var direction = 0
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (i in 0 until size) {
            val item = items[i] as GridItemInfo?
            if (item == null || !item.excludedFromSnap) {
                val layoutInfo = state.layoutInfo()
                val layoutSize = (if (layoutInfo.orientation == Orientation.Vertical) {
                    layoutInfo.viewportSize() and 0xffffffffL
                } else {
                    layoutInfo.viewportSize() shr 32
                }).toInt()
                val beforePadding = -state.layoutInfo().beforeContentPadding
                val afterPadding = state.layoutInfo().afterContentPadding
                val itemSize = item!!.size
                val itemOffset = item.offset
                val offset = itemOffset.toFloat() - position.position(layoutSize, itemSize, beforePadding, afterPadding)
                if (offset <= 0.0f && offset > lowerBound) {
                    lowerBound = offset
                }
                if (offset >= 0.0f && offset < upperBound) {
                    upperBound = offset
                }
            }
        }
        val density = (state.layoutInfoState.value as GridLayoutInfo).density
        if (!(Math.abs(velocity) < density.toPx(SnapThresholds.MIN_FLING_VELOCITY))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        var result = lowerBound
        if (direction == 0) {
            if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                result = upperBound
            }
        } else if (direction != 1) {
            if (direction != 2) {
                result = 0.0f
            }
        } else {
            result = upperBound
        }
        if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return result
    }

    override fun trace(index: Int?): List<Any?> {
        val list = (first as TraceSource).trace(null)
        val editor = second as SlotEditor
        val parent = editor.parent
        if (parent < 0) {
            return list
        }
        return Traces.build(editor, index, parent, editor.dataIndex(editor.groups, parent)) + list
    }

    override fun onReady() {
        (second as ScreenModel).loaded.update(true)
    }

    override fun onEvent(value: Long, enabled: Boolean, text: String?) {}

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = first as ItemContentFactory
        return factory.contentType(slotId) == factory.contentType(reusableSlotId)
    }

    override fun onWaysLoaded(success: Boolean, ways: ArrayList<*>?, name: String?, message: String?, code: Int?) {
        val continuation = second as CancellableTask<Any?>
        val presenter = first as WayListPresenter?
        presenter?.hideProgress()
        if (success) {
            val current = first as WayListPresenter?
            if (current != null) {
                current.showWays(ways, name)
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(null))
                }
                return
            }
        } else {
            AppLog.LOG.debug("Cannot load server ways")
            first = null
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(null))
            }
        }
    }

    fun isEnabled(): Boolean {
        return true
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val continuation = second as CancellableTask<Any?>
        val context = first as Context
        val body = response.body
        val responseText: String? = body?.string()
        val log = AppLog.LOG
        try {
            val asJsonObject = JsonParser.parseString(responseText).asJsonObject
            val asString = asJsonObject.get("access_token").asString
            val asInt = asJsonObject.get("expires_in").asInt
            val asString1 = asJsonObject.get("refresh_token").asString
            log.debug("Access token expires in: $asInt")
            if (asString == null || asString.isBlank() || asInt <= 0 || asString1 == null || asString1.isBlank()) {
                throw Exception("Invalid token response")
            }
            val validUntil = System.currentTimeMillis() + asInt * 1000
            val editor = ViewFinder.openPreferences(context, "huaweiAuthPreferences").edit()
            editor.putString("accessToken", asString)
            editor.putLong("accessTokenValidUntil", validUntil)
            editor.commit()
            val refreshEditor = ViewFinder.openPreferences(context, "huaweiAuthPreferences").edit()
            refreshEditor.putString("refreshToken", asString1)
            refreshEditor.commit()
            continuation.resumeWith(Result.success(true))
        } catch (e: Exception) {
            AppLog.LOG.error(e, "Failed to parse token response")
            continuation.resumeWith(Result.success(false))
        }
    }

    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        val abs = Math.abs(decayOffset)
        val items = (first as GridState).layoutInfo().visibleItems
        val empty = items.isEmpty()
        var average = 0
        if (!empty) {
            val size = items.size
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                average += (iterator.next() as GridItemInfo).size
            }
            average /= size
        }
        val remaining = abs - average
        val clamped = if (remaining < 0.0f) 0.0f else remaining
        return Math.signum(decayOffset) * clamped
    }

    fun block(): Boolean {
        synchronized(this) {
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun unblock() {
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun onCancel() {
        val animator = second as org.maplibre.android.location.k_2
        animator.j = false
        val listener = first as CameraModeListener?
        if (listener != null) {
            val mode = animator.a
            val component = listener.locationComponent
            (component.k as org.maplibre.android.location.d_2).i(component.a.d.d(), mode == 36)
        }
    }

    override fun onFinish() {
        val animator = second as org.maplibre.android.location.k_2
        animator.j = false
        val listener = first as CameraModeListener?
        listener?.onTransitionFinished(animator.a)
    }

    override fun onSuccess(result: Any?) {
        val list = result as List<*>?
        AppLog.LOG.debug("Found devices: $list")
        val devices = first as ArrayList<Any?>
        devices.addAll(list!!)
        (second as CancellableTask<Any?>).resumeWith(Result.success(devices))
    }

    override fun onProductsResult(responseCode: Int, products: List<*>) {
        val continuation = second as CancellableTask<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(ListOps.transform(products)))
        }
        first = null
    }

    fun accept(entry: FilterEntry): Boolean {
        return true
    }

    fun build(): ProductQuery? {
        val productType = second as String?
        if ("first_party" != productType) {
            if (first as String? != null) {
                if (productType != null) {
                    return ProductQuery(this)
                }
                Checks.failArgument("Product type must be provided.")
                return null
            }
            Checks.failArgument("Product id must be provided.")
            return null
        }
        Checks.failArgument("Serialized doc id must be provided for first party products.")
        return null
    }

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        AppLog.LOG.error(e, "Failed to request token")
        (second as CancellableTask<Any?>).resumeWith(Result.success(false))
    }

    fun startWork(token: StartStopToken, extras: WorkerParameters.RuntimeExtras?) {
        val executor = second as TaskExecutor
        executor.executeOnTaskThread { (first as Processor).startWork(token, extras) }
    }

    fun stopWork(token: StartStopToken, reason: Int) {
        val executor = second as TaskExecutor
        val task = StopWorkRunnable(first as Processor, token, false, reason)
        executor.executeOnTaskThread(task)
    }

    fun logEvent(event: zziw?) {
        try {
            logRecord(event, first as zzjr?)
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
        }
    }

    fun logEventWithDuration(event: zziw?, code: Int, extra: Long) {
        try {
            val builder = (first as zzjr?)!!.zzq() as zzjp
            builder.zzc(code)
            var info = builder.zzi() as zzjr
            first = info
            if (extra != 0L) {
                val extraBuilder = info.zzq() as zzjp
                extraBuilder.zze(extra)
                info = extraBuilder.zzi() as zzjr
            }
            logRecord(event, info)
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
        }
    }

    fun logPurchase(event: zziw?, extra: Long, enabled: Boolean) {
        val updated: zziw
        try {
            val builder = event!!.zzq() as zziu
            val details = event.zze().zzq() as zzjz
            details.zza(enabled)
            builder.zzd(details)
            updated = builder.zzi() as zziw
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
            return
        }
        var info = first as zzjr
        try {
            if (extra != 0L) {
                val extraBuilder = info.zzq() as zzjp
                extraBuilder.zze(extra)
                info = extraBuilder.zzi() as zzjr
            }
            logRecord(updated, info)
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
        }
    }

    fun logPurchaseWithDuration(event: zziw?, code: Int, extra: Long, enabled: Boolean) {
        val updated: zziw
        try {
            val infoBuilder = (first as zzjr?)!!.zzq() as zzjp
            infoBuilder.zzc(code)
            first = infoBuilder.zzi() as zzjr
            val builder = event!!.zzq() as zziu
            val details = event.zze().zzq() as zzjz
            details.zza(enabled)
            builder.zzd(details)
            updated = builder.zzi() as zziw
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
            return
        }
        var info = first as zzjr
        try {
            if (extra != 0L) {
                val extraBuilder = info.zzq() as zzjp
                extraBuilder.zze(extra)
                info = extraBuilder.zzi() as zzjr
            }
            logRecord(updated, info)
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
        }
    }

    fun logSession(session: zzkn?) {
        try {
            val transport = second as TransportLogger
            val builder = zzkh.zza()
            builder.zzd(first as zzjr?)
            builder.zze(session)
            transport.send(builder.zzi() as zzkh)
        } catch (t: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", t)
        }
    }

    fun logRecord(event: zziw?, info: zzjr?) {
        if (event != null) {
            try {
                val builder = zzkh.zza()
                builder.zzd(info)
                builder.zza(event)
                val record = builder.zzi() as zzkh
                (second as TransportLogger).send(record)
            } catch (t: Throwable) {
                zzc.zzp("BillingLogger", "Unable to log.", t)
            }
        }
    }

    fun logRecordWithType(type: zzja?, info: zzjr?) {
        if (type != null) {
            try {
                val builder = zzkh.zza()
                builder.zzd(info)
                builder.zzb(type)
                (second as TransportLogger).send(builder.zzi() as zzkh)
            } catch (t: Throwable) {
                zzc.zzp("BillingLogger", "Unable to log.", t)
            }
        }
    }

    fun unregisterCallback(callback: LocationCallback2?) {
        if (callback != null) {
            val requester = first as LocationRequester
            val callbacks = second as ConcurrentHashMap<Any?, Any?>?
            requester.save(callbacks?.remove(callback))
            return
        }
        Checks.failNull("callback == null")
    }

    fun registerCallback(request: Sample?, callback: LocationCallback2?, backgroundLooper: Looper?) {
        if (request != null) {
            if (callback != null) {
                val requester = first as LocationRequester
                if (second == null) {
                    second = ConcurrentHashMap<Any?, Any?>()
                }
                var listener = (second as ConcurrentHashMap<Any?, Any?>)[callback]
                if (listener == null) {
                    listener = requester.query(callback)
                }
                (second as ConcurrentHashMap<Any?, Any?>)[callback] = listener
                requester.requestUpdates(
                    request,
                    listener,
                    backgroundLooper ?: Looper.getMainLooper()
                )
                return
            }
            Checks.failNull("callback == null")
            return
        }
        Checks.failNull("request == null")
    }

    fun insertSlots(insertPos: Int, numSlots: Int) {
        if (first != null && insertPos < (first as IntArray).size) {
            ensureCapacity(insertPos + numSlots)
            System.arraycopy(
                first,
                insertPos,
                first,
                insertPos + numSlots,
                (first as IntArray).size - insertPos - numSlots
            )
            Arrays.fill((first as IntArray), insertPos, insertPos + numSlots, -1)
            if (second != null) {
                for (i in (second as ArrayList<p2_2?>).indices.reversed()) {
                    val p2 = (second as ArrayList<p2_2?>)[i]
                    if (p2!!.a >= insertPos) {
                        p2.a += numSlots
                    }
                }
            }
        }
    }

    fun removeSlots(removePos: Int, numSlots: Int) {
        if (first != null && removePos < (first as IntArray).size) {
            ensureCapacity(removePos + numSlots)
            System.arraycopy(
                first,
                removePos + numSlots,
                first,
                removePos,
                (first as IntArray).size - removePos - numSlots
            )
            val ibegin = (first as IntArray).size - numSlots
            val ilast = (first as IntArray).size
            Arrays.fill(first as IntArray, ibegin, ilast, -1)
            if (second != null) {
                for (i in (second as ArrayList<p2_2?>).indices.reversed()) {
                    val p2 = (second as ArrayList<p2_2?>)[i]
                    if (p2!!.a >= removePos) {
                        if (p2.a < removePos + numSlots) {
                            (second as ArrayList<*>).removeAt(i)
                        } else {
                            p2.a -= numSlots
                        }
                    }
                }
            }
        }
    }

    fun clearRecording() {
        val ids = first as IntArray?
        if (ids != null) {
            Arrays.fill(ids, -1)
        }
        second = null
    }

    fun ensureCapacity(minEntries: Int) {
        val ids = first as IntArray?
        if (ids == null) {
            val newIds = IntArray(Math.max(minEntries, 10) + 1)
            first = newIds
            Arrays.fill(newIds, -1)
            return
        }
        if (minEntries >= ids.size) {
            var newSize = ids.size
            while (newSize <= minEntries) {
                newSize *= 2
            }
            first = IntArray(newSize)
            System.arraycopy(ids, 0, first, 0, ids.size)
            val grown = first as IntArray
            Arrays.fill(grown, ids.size, grown.size, -1)
        }
    }

    private fun noOp() {}

    companion object {
        @JvmField
        var instance: ClickHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ClickHandler {
            if (instance == null) {
                instance = ClickHandler(context, 0)
            }
            return instance!!
        }

        // Records an axis-aligned edge as an interval on its row (same latitude) or column (same longitude).
        @JvmStatic
        fun addEdge(handler: ClickHandler, thisP: Point, pp: Point) {
            if (thisP.latitude() == pp.latitude()) {
                val map = handler.first as HashMap<Double, MutableList<Double>>
                var top = thisP
                var bottom = pp
                if (thisP.longitude() > pp.longitude()) {
                    top = pp
                    bottom = thisP
                }
                var entryList = map.get(top.latitude())
                if (entryList == null) {
                    entryList = ArrayList()
                }
                entryList.sort()
                val iUpper = entryList.indexOf(bottom.longitude())
                val towardsZero = iUpper and 1
                if (iUpper > 0 && towardsZero != 0) {
                    if (entryList[iUpper - 1] != top.longitude()) {
                        entryList.add(top.longitude())
                        entryList.add(bottom.longitude())
                    }
                } else {
                    entryList.add(top.longitude())
                    entryList.add(bottom.longitude())
                }
                map.put(top.latitude(), entryList)
                return
            }
            if (thisP.longitude() == pp.longitude()) {
                val map = handler.second as HashMap<Double, MutableList<Double>>
                var left = thisP
                var right = pp
                if (thisP.latitude() > pp.latitude()) {
                    left = pp
                    right = thisP
                }
                var sidesList = map.get(left.longitude())
                if (sidesList == null) {
                    sidesList = ArrayList()
                }
                sidesList.sort()
                val iUpper = sidesList.indexOf(right.latitude())
                if (iUpper > 0 && (iUpper and 1) != 0) {
                    if (sidesList[iUpper - 1] != left.latitude()) {
                        sidesList.add(left.latitude())
                        sidesList.add(right.latitude())
                    }
                } else {
                    sidesList.add(left.latitude())
                    sidesList.add(right.latitude())
                }
                map.put(left.longitude(), sidesList)
            }
        }

        @JvmStatic
        fun dispatchOnPositioned(node: LayoutTreeNode) {
            if (node.positionObserverCount > 0) {
                if (node.layoutDelegate.state == NodeState.Idle && !node.measurePending() &&
                    !node.layoutPending() && !node.deactivated && node.isAttached()
                ) {
                    var current: ModifierNode? = node.nodeChain.head as ModifierNode
                    if ((current!!.aggregateKindSet and 0x100) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x100) != 0) {
                                var item: ModifierNode? = current
                                var stack: ObjectVector<ModifierNode>? = null
                                while (item != null) {
                                    if (item is PositionAwareNode) {
                                        item.onPositioned(NodeUtils.requireCoordinator(item, 256))
                                    } else if ((item.kindSet and 0x100) != 0 && item is DelegatingTreeNode) {
                                        var delegate = item.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                if (++count == 1) {
                                                    item = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (item != null) {
                                                        stack.add(item)
                                                        item = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    item = NodeUtils.pop(stack)
                                }
                            }
                            if ((current.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                node.needsPositionDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchOnPositioned(content[i] as LayoutTreeNode)
                }
            }
        }

        @JvmStatic
        fun removeDuplicatePairs(list: MutableList<Any?>) {
            val size = list.size
            val duplicates = ArrayList<Any?>()
            val last = size - 1
            var index = 0
            while (index < last) {
                val value = (list[index] as Number).toDouble()
                val next = index + 1
                if (value == (list[next] as Number).toDouble()) {
                    duplicates.add(list[index])
                    duplicates.add(list[next])
                }
                index = next
            }
            list.removeAll(duplicates)
        }
    }
}
