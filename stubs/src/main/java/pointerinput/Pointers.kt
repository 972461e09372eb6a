// Stand-in: Compose UI's pointer event conversion internals (PointerInputEventData, the per-pointer previous state, PointerInputChange, the PointerInputEvent they come from) with positions as packed Offsets (Long).
package pointerinput

class RawPointer(
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val position: Long,
    @JvmField val rawPosition: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val history: List<Any?> = emptyList(),
    @JvmField val scrollDelta: Long = 0L,
    @JvmField val originalPosition: Long = position,
)

class PreviousPointerState(@JvmField val time: Long, @JvmField val rawPosition: Long, @JvmField val down: Boolean)

/**
 * Unlike Compose's PointerInputChange, which has isConsumed and consume(), this stub keeps no
 * consumed state.
 */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousTime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val history: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)

class PointerInputEvent(@JvmField val uptime: Long, @JvmField val entries: List<RawPointer>, @JvmField val motionEvent: android.view.MotionEvent?)
