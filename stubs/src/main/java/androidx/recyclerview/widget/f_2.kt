// Stand-in: an R8-merged runnable (f_2) under recyclerview's package: 6 = core's ActivityRecreator marks the activity being recreated (a = recreation.LifecycleCheckCallbacks, b = its token), 7 = it unregisters those callbacks (a = the Application, b = the callbacks).
package androidx.recyclerview.widget

import android.app.Application
import recreation.LifecycleCheckCallbacks

class f_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (a as LifecycleCheckCallbacks).currentlyRecreatingActivity = b
            7 -> (a as Application).unregisterActivityLifecycleCallbacks(b as LifecycleCheckCallbacks)
        }
    }
}
