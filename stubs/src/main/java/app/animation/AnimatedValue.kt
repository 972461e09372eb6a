// Stand-in: Compose's Animatable of an Offset under the name app.route.WayBackgroundTask (kind 4) uses; that kind is the
// text selection magnifier's `launch { animatable.animateTo(target, MagnifierSpringSpec) }` (the target a packed Offset).
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

typealias AnimatedValue = Animatable<Offset, AnimationVector2D>
