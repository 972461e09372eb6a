// no body in the tree: the keyframes block (kind 16 of a merged lambda) of the skeleton card's shimmer in app.cards.CardsKt; it adds
// no keyframes, so the sweep runs linearly over the spec's default duration.
package material

import androidx.compose.animation.core.KeyframesSpec

class SkeletonKeyframes(@JvmField val kind: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {}
}
