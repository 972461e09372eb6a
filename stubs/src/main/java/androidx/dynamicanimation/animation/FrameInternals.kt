// Stand-in: dynamicanimation's AnimationHandler (e_2), SpringAnimation (m_2) and frame callback (d_2) under their R8 names,
// with the fields the merged frame runnable a_2 reads; the spring step hands on to the library's SpringForce, and
// ProcessLifecycleOwner's private counters are read by reflection.
package androidx.dynamicanimation.animation

import android.view.Choreographer
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

class e_2 {
    @JvmField val a = HashMap<Any?, Long>()
    @JvmField val b = ArrayList<Any?>()
    @JvmField val c = CallbackDispatcher(this)
    @JvmField var d: Runnable? = null
    @JvmField val e = FrameScheduler()
    @JvmField var f = false
    @JvmField var g = 1.0f
    @JvmField val h = DurationScaleListener()
}

class CallbackDispatcher(@JvmField val b: Any?)

class FrameScheduler {
    val choreographer: Any get() = Choreographer.getInstance()
}

class DurationScaleListener {
    @JvmField var registered = false
    fun a() { registered = false }
}

class d_2(@JvmField val a: Any?, @JvmField val kind: Int) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (a as Runnable).run()
    }
}

class m_2 {
    @JvmField var a = 0f
    @JvmField var b = 0f
    @JvmField var c = false
    @JvmField var f = false
    @JvmField var g = Float.MAX_VALUE
    @JvmField var h = -Float.MAX_VALUE
    @JvmField var i = 0L
    @JvmField val k = ArrayList<Any?>()
    @JvmField val m = SpringState()
    @JvmField var n = Float.MAX_VALUE
    @JvmField var o = false

    fun c(value: Float) { b = value }

    companion object {
        /**
         * This gives one handler for the whole process, unlike dynamicanimation's
         * AnimationHandler.getInstance(), which keeps one handler per thread in a ThreadLocal.
         */
        private val handler = e_2()
        @JvmStatic fun b(): e_2 = handler
    }
}

class SpringState {
    @JvmField val spring = SpringForce()
    @JvmField var d = 0.75f
    @JvmField var e = 46.875f
    var i: Double
        get() = spring.finalPosition.toDouble()
        set(value) { spring.setFinalPosition(value.toFloat()) }

    fun c(value: Float, velocity: Float, deltaT: Long): MassValue {
        spring.setValueThreshold(d.toDouble())
        val state = spring.updateValues(value.toDouble(), velocity.toDouble(), deltaT)
        return MassValue(state.mValue, state.mVelocity)
    }
}

class MassValue(@JvmField val a: Float, @JvmField val b: Float)

private fun ownerField(name: String) =
    ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

val ProcessLifecycleOwner.f: LifecycleRegistry get() = ownerField("registry").get(this) as LifecycleRegistry
val ProcessLifecycleOwner.a: Int get() = ownerField("startedCounter").getInt(this)
val ProcessLifecycleOwner.b: Int get() = ownerField("resumedCounter").getInt(this)
var ProcessLifecycleOwner.c: Boolean
    get() = ownerField("pauseSent").getBoolean(this)
    set(value) = ownerField("pauseSent").setBoolean(this, value)
var ProcessLifecycleOwner.d: Boolean
    get() = ownerField("stopSent").getBoolean(this)
    set(value) = ownerField("stopSent").setBoolean(this, value)
