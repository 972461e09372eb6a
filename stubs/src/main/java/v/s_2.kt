// Stand-in: the minified DecayAnimationSpecImpl (package v), handed on to the real generateDecayAnimationSpec() of the float decay spec.
package v

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

class s_2(floatDecaySpec: Any?) : DecayAnimationSpec<Any?> by (floatDecaySpec as FloatDecayAnimationSpec).generateDecayAnimationSpec()
