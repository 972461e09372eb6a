// no body in the tree: the keyframes block (kind 16 of a merged lambda) of the skeleton card's shimmer in app.cards.CardsKt; it adds
// no keyframes, so the sweep runs linearly over the spec's default duration.
package material

class SkeletonKeyframes(@JvmField val kind: Int) : (animation.KeyframesSpecConfig) -> Unit {
    override fun invoke(config: animation.KeyframesSpecConfig) {}
}
