// Stand-in: foundation's SelectionMagnifierKt under its R8 name x0.g0_2: `a` is its MagnifierSpringSpec.
package x0

import androidx.compose.animation.core.SpringSpec

object g0_2 {
    @JvmField
    val a: SpringSpec<*> = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
        .getMethod("getMagnifierSpringSpec").invoke(null) as SpringSpec<*>
}
