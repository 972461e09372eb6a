// Stand-in: Play Billing's internal ImmutableList factory (zzbw), its failure reasons (zzjd) and the reconnection completer (zzp); hand on to kotlin's lists and java.util.concurrent.
package com.google.android.gms.internal.play_billing

import java.util.concurrent.CompletableFuture

object zzbw {
    @JvmStatic fun zzk(): List<Any?> = emptyList()
    @JvmStatic fun zzj(items: Collection<*>): List<Any?> = items.toList()
}

enum class zzjd { REASON_UNSPECIFIED, SERVICE_UNAVAILABLE, MISSING_RESULT_FROM_EXECUTE_ASYNC }

/** Completes the future a reconnection waits on. */
class zzp(@JvmField val future: CompletableFuture<Any?> = CompletableFuture()) {
    fun zzb(value: Any?): Boolean = future.complete(value)
}
