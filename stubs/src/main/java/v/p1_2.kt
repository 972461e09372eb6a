// Stand-in: the minified TwoWayConverterImpl (package v): its two conversion functions, as a real TwoWayConverter.
package v

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

@Suppress("UNCHECKED_CAST")
open class p1_2(to: Any?, from: Any?) : TwoWayConverter<Any?, AnimationVector> {
    override val convertToVector = to as (Any?) -> AnimationVector
    override val convertFromVector = from as (AnimationVector) -> Any?

    constructor(real: TwoWayConverter<*, *>) : this(real.convertToVector, real.convertFromVector)
}
