// Stand-in: datastore-core's internals under their R8 names, holding only what CoroutineTask 16 and 17 (the store's data
// flow and updateData) read. States: x0_2 (State, its version a), c_2 (Data: value b), p0_2 (ReadException: error b),
// n0_2 (Final: error b), z0_2 (UnInitialized, instance b). d0_2 is the store (DataStoreImpl): its scope (c), in-memory
// cache (h: flow a, current state b()), write actor (l: scope a, queue c, counter holder d) and the Message.Update it
// sends (o0_2). This store keeps its value in memory only (it reads and writes no file); the real DataStore, which the
// app's stores use through DataStoreFactory (e5.g_2), does the file work.
package e5

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class x0_2(@JvmField val a: Int)

class c_2(@JvmField val b: Any?, @JvmField val hash: Int, version: Int) : x0_2(version)

class p0_2(@JvmField val b: Throwable, version: Int) : x0_2(version)

class n0_2(@JvmField val b: Throwable) : x0_2(Int.MAX_VALUE)

class z0_2 private constructor() : x0_2(-1) {
    companion object {
        @JvmField val b = z0_2()
    }
}

/** Message.Update: the transform, its ack, the state it was sent in and the caller's context. */
class o0_2(
    @JvmField val a: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: x0_2,
    @JvmField val d: CoroutineContext,
)

class d0_2(@JvmField val c: CoroutineScope) {
    /** DataStoreInMemoryCache */
    class Cache {
        @JvmField val a = MutableStateFlow<x0_2>(z0_2.b)

        fun b(): x0_2 = a.value
    }

    /** SimpleActor: its scope, its message queue and its remaining-messages counter (in z7.g_2's field b). */
    inner class Actor {
        @JvmField val a: CoroutineScope = this@d0_2.c
        @JvmField val c = Channel<Any?>(Channel.UNLIMITED)
        @JvmField val d = z7.g_2(null, 0)

        /** The consumer launched for the first queued message: takes messages until none remains. */
        @Suppress("UNCHECKED_CAST")
        @JvmField val consumer: Function2<Any?, Any?, Any?> = (suspend { scope: CoroutineScope ->
            do {
                handleUpdate(c.receive() as o0_2)
            } while ((d.b as AtomicInteger).decrementAndGet() != 0)
        }) as Function2<Any?, Any?, Any?>
    }

    @JvmField val h = Cache()
    @JvmField val l = Actor()
    private var collectors = 0

    /** readState: the in-memory state (this store reads no file). */
    suspend fun readState(requireLock: Boolean): x0_2 = h.b()

    fun incrementCollector() {
        collectors++
    }

    fun decrementCollector() {
        collectors--
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleUpdate(update: o0_2) {
        try {
            val current = h.b()
            val value = if (current is c_2) current.b else null
            val transform = update.a as suspend (Any?) -> Any?
            val next = transform(value)
            if (next != value) h.a.value = c_2(next, next?.hashCode() ?: 0, current.a + 1)
            update.b.complete(next)
        } catch (t: Throwable) {
            update.b.completeExceptionally(t)
        }
    }
}
