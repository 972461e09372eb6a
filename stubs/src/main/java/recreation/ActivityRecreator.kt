// Stand-in: core's ActivityRecreator (package-private in androidx.core.app) under an invented name: the main handler and
// the ActivityThread members it reaches by reflection, and its lifecycle callbacks that watch the recreated activity.
package recreation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRecreator {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    private val activityThread: Class<*>? = try { Class.forName("android.app.ActivityThread") } catch (t: Throwable) { null }

    /**
     * These lookups throw when Activity has no mToken or mMainThread, whereas core's
     * ActivityRecreator catches the failure and keeps null.
     */
    val tokenField: Field by lazy { Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true } }
    val mainThreadField: Field by lazy { Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true } }
    val performStopMethod: Method? by lazy {
        method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)
    }
    val performStopLegacyMethod: Method? by lazy {
        method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)
    }
    val relaunchMethod: Method? by lazy {
        method("requestRelaunchActivity", android.os.IBinder::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, android.content.res.Configuration::class.java,
            android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!)
    }

    private fun method(name: String, vararg types: Class<*>): Method? =
        try { activityThread?.getDeclaredMethod(name, *types)?.apply { isAccessible = true } } catch (t: Throwable) { null }
}

class LifecycleCheckCallbacks(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField var currentlyRecreatingActivity: Any? = null
    @JvmField var started = false
    @JvmField var destroyed = false
    @JvmField var stopQueued = false
    private val activityHash = activity.hashCode()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { if (this.activity === activity) started = true }
    override fun onActivityResumed(activity: Activity) {}
    /**
     * This is empty in this stub. In core, this callback queues performStopActivity for a
     * recreated activity that was destroyed before it started, then sets stopQueued.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity || activity.hashCode() == activityHash) {
            this.activity = null
            destroyed = true
        }
    }
}
