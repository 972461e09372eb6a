// App class the code names (no file holds it; nothing in the tree creates one): the holder whose animatable
// animationCoroutine's kind 0 animates back to 0.
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimationHolder(val animatable: Animatable<Float, AnimationVector1D>)
