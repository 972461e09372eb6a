// Stand-in: an R8-merged runnable (f_2) under recyclerview's package: 6 = core's ActivityRecreator marks the activity being recreated (a = recreation.LifecycleCheckCallbacks, b = its token), 7 = it unregisters those callbacks (a = the Application, b = the callbacks), 14 = a billing query timed out (b = fe.e_2 callback), 15 = tell the billing client's listener B how a reconnection ended (a = the owner whose holder is the j9.b_2 client, b = the j9.f_2 result), 22 = hand a retrieved typeface (b) to the font callback a.
package androidx.recyclerview.widget

import android.app.Application
import android.graphics.Typeface
import recreation.LifecycleCheckCallbacks

class f_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (a as LifecycleCheckCallbacks).currentlyRecreatingActivity = b
            7 -> (a as Application).unregisterActivityLifecycleCallbacks(b as LifecycleCheckCallbacks)
            14 -> (b as fe.e_2).s(j9.b0_2.k, emptyList<Any?>())
            15 -> billingListener(a)?.f(b as j9.f_2)
            22 -> (a as fe.e_2).onTypefaceRetrieved(b as Typeface)
        }
    }

    companion object {
        /** The reconnection listener of the billing client that [owner] holds in its public holder field. */
        @JvmStatic
        fun billingListener(owner: Any?): j9.c_2? {
            val client = owner?.javaClass?.getField("holder")?.get(owner) as? j9.b_2
            return client?.B as? j9.c_2
        }
    }
}
