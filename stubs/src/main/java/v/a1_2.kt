// Stand-in: the minified TargetBasedAnimation (package v), handed on to androidx.compose.animation.core.TargetBasedAnimation.
package v

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

/**
 * Not itself a TargetBasedAnimation: it hands on only the Animation members, so an instance check
 * for that class fails.
 */
@Suppress("UNCHECKED_CAST")
class a1_2(spec: Any?, converter: Any?, initialValue: Any?, targetValue: Any?, initialVelocity: Any?) :
    Animation<Any?, AnimationVector> by TargetBasedAnimation(spec as AnimationSpec<Any?>,
        converter as TwoWayConverter<Any?, AnimationVector>, initialValue, targetValue, initialVelocityVector = initialVelocity as AnimationVector?)
