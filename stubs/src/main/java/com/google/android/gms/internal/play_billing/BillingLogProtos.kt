// Stand-in: Play Billing's internal log protos (lite messages and their builders under obfuscated names); each keeps its fields in a map and zzQ gives them as bytes.
package com.google.android.gms.internal.play_billing

open class zzMessage(@JvmField val fields: Map<String, Any?>) {
    fun zzQ(): ByteArray = fields.toString().toByteArray()
}

/** Billing client info; its builder sets the response code (zzc) and a duration (zze). */
class zzjr(fields: Map<String, Any?> = emptyMap()) : zzMessage(fields) {
    fun zzq(): zzjp = zzjp(fields)
}

class zzjp(init: Map<String, Any?>) {
    private val fields = LinkedHashMap(init)
    fun zzc(code: Int): zzjp = apply { fields["code"] = code }
    fun zze(duration: Long): zzjp = apply { fields["duration"] = duration }
    fun zzi(): zzjr = zzjr(fields)
}

/** A billing event with its details (zze). */
class zziw(fields: Map<String, Any?> = emptyMap()) : zzMessage(fields) {
    fun zzq(): zziu = zziu(fields)
    fun zze(): zzjy = fields["details"] as zzjy? ?: zzjy()
}

class zziu(init: Map<String, Any?>) {
    private val fields = LinkedHashMap(init)
    fun zzd(details: zzjz): zziu = apply { fields["details"] = details.zzi() }
    fun zzi(): zziw = zziw(fields)
}

class zzjy(fields: Map<String, Any?> = emptyMap()) : zzMessage(fields) {
    fun zzq(): zzjz = zzjz(fields)
}

class zzjz(init: Map<String, Any?>) {
    private val fields = LinkedHashMap(init)
    fun zza(enabled: Boolean): zzjz = apply { fields["enabled"] = enabled }
    fun zzi(): zzjy = zzjy(fields)
}

class zzja(fields: Map<String, Any?> = emptyMap()) : zzMessage(fields)

class zzkn(fields: Map<String, Any?> = emptyMap()) : zzMessage(fields)

/** The log record sent to the transport: client info (zzd) with an event (zza), a type (zzb) or a session (zze). */
class zzkh(fields: Map<String, Any?> = emptyMap()) : zzMessage(fields) {
    class Builder {
        private val fields = LinkedHashMap<String, Any?>()
        fun zzd(info: zzjr?): Builder = apply { fields["info"] = info }
        fun zza(event: zziw?): Builder = apply { fields["event"] = event }
        fun zzb(type: zzja?): Builder = apply { fields["type"] = type }
        fun zze(session: zzkn?): Builder = apply { fields["session"] = session }
        fun zzi(): zzkh = zzkh(fields)
    }

    companion object {
        @JvmStatic fun zza(): Builder = Builder()
    }
}
