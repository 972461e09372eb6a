// Stand-in: Play Billing's log transport holder; hands each record on to the real datatransport Transport.
package billinglog

import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.zzkh

class TransportLogger {
    @JvmField var transport: Transport<zzkh>? = null
    @JvmField var disabled = false

    fun send(record: zzkh) {
        if (!disabled) transport?.send(Event.ofData(record))
    }
}
