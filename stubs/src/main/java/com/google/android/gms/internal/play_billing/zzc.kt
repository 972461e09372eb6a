// Stand-in: Play Billing's internal logging helper (zzc); hands on to android.util.Log.
package com.google.android.gms.internal.play_billing

import android.util.Log

object zzc {
    @JvmStatic fun zzn(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun zzo(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun zzp(tag: String, message: String, t: Throwable?) { Log.w(tag, message, t) }
}
