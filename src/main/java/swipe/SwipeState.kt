/*
 * Watches a packed layout offset and starts a settle animation when that offset shrinks along the
 * orientation axis. Offsets, sizes and velocities are packed in a Long, with the horizontal value
 * in the high 32 bits and the vertical value in the low 32 bits. onOffsetChanged derives a
 * velocity and checks two isSettled results, which go through computeFlingOffset and
 * FlingSpec.computeDelta. It then calls launchAnimation, which launches SettleAnimation in
 * scope(). findSnapDistance picks target bounds from the handlers, and animating and pendingFling
 * stop repeated launches.
 */
package swipe

import app.collections.HandlerList
import app.geometry.CursorBounds
import app.layout.PlacementInfo
import app.log.ErrorHandler
import app.modifier.BaseScrollable
import app.node.Defaults
import app.node.ScrollListener
import app.node.ScrollModifier
import app.util.Preconditions2
import app.utils.AppUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SwipeState(orientation: ScopeUpdateScope, scrollSource: Collector, reverseLayout: Boolean, flingSpec: FlingSpec?, offsetProvider: OffsetProvider)
    : BaseScrollable(), ScrollListener, ScrollModifier {

    var orientation = orientation
    val scrollConfig = scrollSource
    var reverseLayout = reverseLayout
    var flingSpec = flingSpec
    val offsetProvider = offsetProvider

    /**
     * Registered snap handlers; findSnapDistance casts each item to SnapHandler and reads them
     * from the last index down.
     */
    val handlers = HandlerList(1)
    var animating = false
    /**
     * Set just before onOffsetChanged launches. It blocks further launches there and lets
     * findSnapDistance fall back to offsetProvider bounds.
     */
    var pendingFling = false
    /**
     * Last packed offset passed to onOffsetChanged; findSnapDistance returns 0 while it is 0.
     */
    var offset = 0L

    override fun onScrollEvent(event: PlacementInfo) {}
    override fun isScrollEnabled() = false

    /**
     * settle 애니메이션을 시작한다. onOffsetChanged 가 settle 여부를 확인한 뒤 호출한다.
     */
    fun launchAnimation(velocity: Long) {
        val spec = flingSpec ?: Defaults.obtain(this, FlingSpecLocal.key) as FlingSpec
        if (animating) {
            Preconditions2.fail("launchAnimation called when previous animation was running")
        }
        val spec2 = flingSpec ?: Defaults.obtain(this, FlingSpecLocal.key) as FlingSpec
        val state = AnimationState(spec2.value())
        // UNDISPATCHED runs SettleAnimation on the calling thread up to its first suspension
        // instead of posting it.
        scope().launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SettleAnimation(this, state, spec, velocity, null)
        )
    }

    /**
     * spec 으로 계산한 이동 거리를 orientation 축의 packed 값으로 돌려준다.
     */
    fun computeFlingOffset(bounds: CursorBounds, velocity: Long, position: Long): Long {
        // Only the orientation axis gets a delta, and the other half of the result is 0f. Example:
        // Vertical, top 100, bottom 400 and low bits of position 40 give computeDelta(60, 300, v),
        // where v is the float in the low bits of the flipped velocity.
        val velocity2 = AppUtils.flipFloatBits(velocity)
        val spec = flingSpec ?: Defaults.obtain(this, FlingSpecLocal.key) as FlingSpec
        return when (orientation) {
            ScopeUpdateScope.Vertical -> {
                val top = bounds.top
                val delta = spec.computeDelta(top - (position and 0xffffffffL).toInt(), bounds.bottom - top, Float.fromBits((velocity2 and 0xffffffffL).toInt()))
                (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
            }

            ScopeUpdateScope.Horizontal -> {
                val left = bounds.left
                val delta = spec.computeDelta(left - (position shr 32).toInt(), bounds.right - left, Float.fromBits((velocity2 shr 32).toInt()))
                (delta.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            }

            else -> {
                ErrorHandler.unreachable()
                0L
            }
        }
    }

    // 크기가 줄어들면 bounds 가 벗어났는지 확인하고 필요하면 animation 을 시작한다.
    override fun onOffsetChanged(newOffset: Long) {
        // offset is updated before the checks, so the second isSettled call below, which reads
        // state.offset, sees the new value.
        val old = offset
        offset = newOffset
        val cmp = when (orientation) {
            ScopeUpdateScope.Vertical -> ((newOffset and 0xffffffffL).toInt()).compareTo((old and 0xffffffffL).toInt())
            ScopeUpdateScope.Horizontal -> ((newOffset shr 32).toInt()).compareTo((old shr 32).toInt())
            else -> {
                ErrorHandler.unreachable()
                return
            }
        }
        if (cmp < 0) {
            // Velocity is the integer shrink on the active axis. Example: Vertical with old low
            // bits 300 and new low bits 200 gives 100 in the low bits and 0 in the high bits. With
            // reverseLayout the velocity is 0.
            val velocity = if (!reverseLayout) {
                if (orientation == ScopeUpdateScope.Vertical) {
                    (0L shl 32) or (((old and 0xffffffffL).toInt() - (newOffset and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                } else {
                    ((((old shr 32).toInt() - (newOffset shr 32).toInt()).toLong()) shl 32) or (0L and 0xffffffffL)
                }
            } else {
                0L
            }
            val bounds = offsetProvider.invoke()
            if (bounds != null && !animating && !pendingFling) {
                // Launches only when the check with the old offset and zero velocity settles and
                // the check with the new offset and the derived velocity does not. pendingFling is
                // set first so that a later change cannot launch again.
                if (isSettled(this, bounds, old, 0L, 2) && !isSettled(this, bounds, 0L, velocity, 1)) {
                    pendingFling = true
                    launchAnimation(velocity)
                }
            }
        }
    }

    companion object {
        /**
         * 등록된 handler 의 bounds 를 뒤에서부터 살펴 spec 으로 이동할 거리를 계산한다.
         */
        fun findSnapDistance(state: SwipeState, spec: FlingSpec, offset: Long): Float {
            if (state.offset == 0L) return 0.0f
            var bounds: CursorBounds? = null
            // Walks from the last handler down and skips null bounds. Each bounds whose size on
            // the axis is not greater than the current offset replaces the candidate. At the first
            // larger one the walk stops, taking it only when no candidate exists yet. Example:
            // sizes 300, 200, 100 (last) with offset 150 take 100, then stop at 200.
            var index = state.handlers.items.size - 1
            val list = state.handlers.items.array
            if (index < list.size) {
                while (index >= 0) {
                    val env = (list[index] as SnapHandler).snapProvider.invoke() as CursorBounds?
                    if (env != null) {
                        val packed = env.packedSize()
                        val peekSize = AppUtils.flipFloatBits(state.offset)
                        val comparison = when (state.orientation) {
                            ScopeUpdateScope.Vertical -> Float.fromBits((packed and 0xffffffffL).toInt()).compareTo(Float.fromBits((peekSize and 0xffffffffL).toInt()))
                            ScopeUpdateScope.Horizontal -> Float.fromBits((packed shr 32).toInt()).compareTo(Float.fromBits((peekSize shr 32).toInt()))
                            else -> {
                                ErrorHandler.unreachable()
                                return 0.0f
                            }
                        }
                        if (comparison > 0) {
                            if (bounds == null) bounds = env
                            break
                        }
                        bounds = env
                    }
                    index--
                }
            }
            if (bounds == null) {
                // Without handler bounds, offsetProvider is used only while a fling is pending;
                // otherwise the distance is 0.
                bounds = if (state.pendingFling) state.offsetProvider.invoke() as CursorBounds? else null
                if (bounds == null) return 0.0f
            }
            val peekSize = AppUtils.flipFloatBits(state.offset)
            return when (state.orientation) {
                ScopeUpdateScope.Vertical -> {
                    val top = bounds.top
                    spec.computeDelta(top - (offset and 0xffffffffL).toInt(), bounds.bottom - top, Float.fromBits((peekSize and 0xffffffffL).toInt()))
                }
                ScopeUpdateScope.Horizontal -> {
                    val left = bounds.left
                    spec.computeDelta(left - (offset shr 32).toInt(), bounds.right - left, Float.fromBits((peekSize shr 32).toInt()))
                }
                else -> {
                    ErrorHandler.unreachable()
                    0.0f
                }
            }
        }

        /**
         * 두 축 모두 0.5 이하만 움직이면 되는지 확인한다. slots 의 bit 1 은 현재 offset 을,
         * bit 2 는 velocity 대신 0 을 쓰게 한다.
         */
        fun isSettled(state: SwipeState, bounds: CursorBounds, offset: Long, velocity: Long, slots: Int): Boolean {
            // The chosen offset fills computeFlingOffset's second parameter and the chosen
            // velocity fills its third.
            val base = state.computeFlingOffset(
                bounds,
                if (slots and 1 != 0) state.offset else offset,
                if (slots and 2 != 0) 0L else velocity
            )
            val snapped = Math.abs(Float.fromBits((base shr 32).toInt())) <= 0.5f &&
                Math.abs(Float.fromBits((base and 0xffffffffL).toInt())) <= 0.5f
            return snapped
        }
    }
}
