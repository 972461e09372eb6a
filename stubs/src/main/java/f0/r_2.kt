// Stand-in: foundation's animated-scroll scope under its R8 name: the scroll scope an animated scroll to an item works
// through (b; b.a(delta) scrolls by delta and gives what was consumed) and the list state (c); hands on to ScrollScope.scrollBy.
package f0

import androidx.compose.foundation.gestures.ScrollScope

class r_2(scope: ScrollScope, @JvmField val c: Any?, @JvmField val kind: Int) {
    @JvmField val b = ScrollStep(scope)

    class ScrollStep(private val scope: ScrollScope) {
        fun a(delta: Float): Float = scope.scrollBy(delta)
    }
}
