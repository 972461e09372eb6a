// no body in the tree: the graphicsLayer block (kind 6 of a merged lambda) under the blurred contest image of app.cards.CardsKt
// RankingCard; it sets nothing on the layer.
package layers

class BlurLayerConfig(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
