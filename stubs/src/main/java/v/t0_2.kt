// Stand-in: the minified FiniteAnimationSpec type (package v), handing every call on to the real spec it wraps.
package v

import androidx.compose.animation.core.FiniteAnimationSpec

open class t0_2(@JvmField val real: FiniteAnimationSpec<Any?>) : FiniteAnimationSpec<Any?> by real
