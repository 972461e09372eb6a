// Stand-in: foundation's MagnifierSpringSpec (internal there, read through x0.g0_2) under the name
// app.route.WayBackgroundTask (kind 4, the selection magnifier's animation) uses.
package app.theme

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

@Suppress("UNCHECKED_CAST")
object AnimationDefaults {
    @JvmField
    val defaultSpec: SpringSpec<Offset> = x0.g0_2.a as SpringSpec<Offset>
}
