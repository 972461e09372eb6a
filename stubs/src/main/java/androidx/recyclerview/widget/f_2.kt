// Stand-in: R8-merged Runnable (target, kind, argument, flag); kinds 6 and 7 are core's ActivityRecreator steps (mark the
// activity being recreated, unregister the lifecycle callbacks), handed on to recreation.LifecycleCheckCallbacks.
package androidx.recyclerview.widget

import android.app.Application
import recreation.LifecycleCheckCallbacks

class f_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?, @JvmField val c: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (a as LifecycleCheckCallbacks).currentlyRecreatingActivity = b
            7 -> (a as Application).unregisterActivityLifecycleCallbacks(b as LifecycleCheckCallbacks)
            else -> throw UnsupportedOperationException("f_2 kind $kind")
        }
    }
}
